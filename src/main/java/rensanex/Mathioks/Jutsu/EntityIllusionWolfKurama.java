package rensanex.Mathioks.Jutsu;

import net.minecraft.world.World;

/**
 * Kurama clan illusion wolf: a tameable that follows and defends its owner, bites for 6 damage and
 * fades (is removed) after 400 ticks, the 20-second cooldown of KuramaClanHerd.
 */
public class EntityIllusionWolfKurama extends EntityJutsuSummon {

	public EntityIllusionWolfKurama(World world) {
		super(world, 0.6F, 0.85F, 20.0D, 6.0F, 400);
	}
}
