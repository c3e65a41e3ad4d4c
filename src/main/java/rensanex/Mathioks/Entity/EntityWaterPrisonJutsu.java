package rensanex.Mathioks.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Water prison bubble: flies straight leaving splashes; the living thing it strikes is held in
 * the bubble for 100 ticks (see EntityHoldingShot).
 */
public class EntityWaterPrisonJutsu extends EntityHoldingShot {

	public EntityWaterPrisonJutsu(World world) {
		super(world);
	}

	public EntityWaterPrisonJutsu(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected String getParticle() {
		return "splash";
	}
}
