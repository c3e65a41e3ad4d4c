package rensanex.Mathioks.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Ash stone seal: flies straight leaving smoke; the living thing it strikes is held in place
 * for 100 ticks (see EntityHoldingShot).
 */
public class EntityLavaAshStone extends EntityHoldingShot {

	public EntityLavaAshStone(World world) {
		super(world);
	}

	public EntityLavaAshStone(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected String getParticle() {
		return "smoke";
	}
}
