package rensanex.Mathioks.NickModels;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Model of the Night Guy technique worn by its owner: each tick it stands on the owner with the
 * owner's yaw, takes no damage (so the technique's own area hits leave it alone) and is removed
 * after 40 ticks, the length of the technique's strike phase.
 */
public class NightGuyEntity extends EntityTameable {

	public NightGuyEntity(World world) {
		super(world);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		EntityLivingBase owner = this.func_70902_q();
		if (owner != null) {
			this.func_70080_a(owner.field_70165_t, owner.field_70163_u, owner.field_70161_v, owner.field_70177_z, 0.0F);
			this.field_70759_as = this.field_70761_aq = owner.field_70177_z;
		}
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa >= 40) {
			this.func_70106_y();
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public EntityAgeable func_90011_a(EntityAgeable parent) {
		return null;
	}
}
