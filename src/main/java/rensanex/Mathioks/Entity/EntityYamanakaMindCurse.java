package rensanex.Mathioks.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Puppet curse: flies straight leaving spell particles; the living thing it strikes is held like
 * a puppet for 100 ticks (see EntityHoldingShot).
 */
public class EntityYamanakaMindCurse extends EntityHoldingShot {

	public EntityYamanakaMindCurse(World world) {
		super(world);
	}

	public EntityYamanakaMindCurse(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected String getParticle() {
		return "spell";
	}
}
