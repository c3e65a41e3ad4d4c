package rensanex.Mathioks.Entity.NewClanEntity.Nara;

import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Shadow that Nara_2_Entity leaves on the entity it catches: it stays where it spawns, cannot be
 * hit or collided with and is removed after 200 ticks. The damage is dealt by Nara_2_Entity.
 */
public class Nara_2_Entity_1 extends EntityThrowable {

	public Nara_2_Entity_1(World world) {
		super(world);
		this.field_70145_X = true;
	}

	/** No gravity, so it stays put. */
	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70173_aa >= 200) {
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}
}
