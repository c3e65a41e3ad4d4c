package rensanex.Mathioks.Rinnegan;

import net.minecraft.world.World;
import rensanex.Mathioks.Jutsu.EntityJutsuSummon;

/**
 * Limbo shadow (Rinnegan): an invisible tameable that follows and defends its owner and strikes for
 * 10 damage. It is removed after 800 ticks, the 40-second cooldown of RinneganLimbo.
 */
public class EntityLimbo extends EntityJutsuSummon {

	public EntityLimbo(World world) {
		super(world, 0.6F, 1.8F, 100.0D, 10.0F, 800);
		this.func_82142_c(true);
	}
}
