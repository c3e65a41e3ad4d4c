package rensanex.Mathioks.Jutsu;

import net.minecraft.world.World;

/**
 * Genjutsu crow: a small tameable bird that follows and defends its owner, pecks for 2 damage and
 * scatters (is removed) 200 ticks after it appears, as long as the hiding it covers.
 */
public class EntityCrowDisguiseJutsu extends EntityJutsuSummon {

	public EntityCrowDisguiseJutsu(World world) {
		super(world, 0.5F, 0.5F, 4.0D, 2.0F, 200);
	}
}
