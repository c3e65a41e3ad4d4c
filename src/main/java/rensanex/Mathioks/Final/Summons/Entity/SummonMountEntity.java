package rensanex.Mathioks.Final.Summons.Entity;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.world.World;

/**
 * Legendary summon that its summoning item spawns already owned and tamed by the summoner, who
 * rides it like a horse. Size 2x2, max health 200, movement speed 0.3; it never despawns.
 */
public abstract class SummonMountEntity extends EntityHorse {

	public SummonMountEntity(World world) {
		super(world);
		this.func_70105_a(2.0F, 2.0F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}

	/**
	 * Never despawns, so the summon stays until killed.
	 */
	protected boolean func_70692_ba() {
		return false;
	}
}
