package rensanex.Mathioks.Final.CT;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * The Rashomon gate that RashomonItem raises on its summoning circle: a defensive wall that stands
 * where it is put, facing the way its summoner faced. It never moves, turns, is pushed or knocked
 * back, and it blocks whatever runs into it until its 200 health are worn down; it never despawns.
 */
public class RashomonEntity extends EntityLiving {

	public RashomonEntity(World world) {
		super(world);
		this.func_70105_a(3.0F, 4.0F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
	}

	/**
	 * No action of its own, so it neither wanders nor turns.
	 */
	protected void func_70626_be() {}

	public boolean func_70104_M() {
		return false;
	}

	/**
	 * Solid collision box, so whatever runs into the gate is blocked.
	 */
	@Override
	public AxisAlignedBB func_70046_E() {
		return this.field_70121_D;
	}

	/**
	 * Never despawns, so the gate stands until destroyed.
	 */
	protected boolean func_70692_ba() {
		return false;
	}
}
