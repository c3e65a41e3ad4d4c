package rensanex.Mathioks.HolidayEvents.Easter2018;

import rensanex.Mathioks.ExtendedPlayer;

import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Easter egg that stands still 2 blocks in front of the user for 200 ticks. Once a second on the
 * server, every player within 20 blocks, the user included, loses 5 chakra, and every mob within
 * 20 blocks gets Slowness II for 40 ticks.
 */
public class Easter2018PandorasEggEntity extends EntityThrowable {

	public Easter2018PandorasEggEntity(World world) {
		super(world);
	}

	public Easter2018PandorasEggEntity(World world, EntityLivingBase thrower) {
		super(world, thrower);
		Vec3 look = thrower.func_70040_Z();
		this.func_70107_b(thrower.field_70165_t + look.field_72450_a * 2.0D, thrower.field_70163_u, thrower.field_70161_v + look.field_72449_c * 2.0D);
		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;
	}

	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70173_aa >= 200) {
			this.func_70106_y();
		}
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 20 == 0) {
			List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 20, this.field_70163_u - 20, this.field_70161_v - 20, this.field_70165_t + 20, this.field_70163_u + 20, this.field_70161_v + 20));
			for (int index = 0; index < list.size(); ++index) {
				EntityLivingBase entity = (EntityLivingBase) list.get(index);
				if (entity.func_70032_d(this) > 20.0F) {
					continue;
				}
				if (entity instanceof EntityPlayer) {
					ExtendedPlayer.get((EntityPlayer) entity).consumeMana(5);
				}
				if (entity instanceof EntityLiving) {
					entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 40, 1));
				}
			}
		}
	}

	/**
	 * The egg stays where it was set down, whatever touches it.
	 */
	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
	}
}
