package rensanex.Mathioks.Entity;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The body a Yamanaka leaves behind while its mind is away: an owned, motionless body with 20
 * health that never despawns. If it is removed any way other than by the jutsu itself (which sets
 * killed first), its owner dies with it.
 */
public class EntityYamanakaFool extends EntityTameable {

	/** Set by the jutsu just before it removes the body, so that removal spares the owner. */
	public boolean killed;

	public EntityYamanakaFool(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
	}

	public void func_70106_y() {
		super.func_70106_y();
		if (!this.killed && !this.field_70170_p.field_72995_K && this.func_70902_q() != null) {
			// Out-of-world damage is the one kind that resistance does not lessen.
			this.func_70902_q().func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
		}
	}

	/**
	 * Removed on the first death tick, so the owner dies at once.
	 */
	protected void func_70609_aI() {
		this.func_70106_y();
	}

	protected boolean func_70692_ba() {
		return false;
	}

	public EntityAgeable func_90011_a(EntityAgeable other) {
		return null;
	}
}
