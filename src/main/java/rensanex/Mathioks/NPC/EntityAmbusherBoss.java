package rensanex.Mathioks.NPC;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/**
 * Leader of an ambush on an A-rank escort: a stronger ambusher that hunts the nearest player and
 * hits in melee. Max health 200, attack damage 15, movement speed 0.35.
 */
public class EntityAmbusherBoss extends EntityAmbusherGenin {

	public EntityAmbusherBoss(World world) {
		super(world);
		this.field_70728_aV = 50;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
	}
}
