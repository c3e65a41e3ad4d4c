/*
 * Base hostile melee mob. The constructor sets its size, experience and AI tasks, and the
 * attribute method sets its health, damage, speed and search range, which EntityAmbusherBoss then
 * raises after calling this version.
 */
package rensanex.Mathioks.NPC;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Hostile genin that the escort missions spawn around the player: it hunts the nearest player and
 * hits in melee. Max health 40, attack damage 6, movement speed 0.3.
 */
public class EntityAmbusherGenin extends EntityMob {

	public EntityAmbusherGenin(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		// Experience dropped on death; EntityAmbusherBoss raises it to 50.
		this.field_70728_aV = 10;
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Closes in only on players, chasing the target that the target tasks below choose.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		// Striking back at whatever hurt it outranks hunting the nearest player, which only checks
		// targets it can see.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		// Follow range of 40, so targets are sought up to 40 blocks away.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
	}

	/**
	 * Enables the task-based AI so the constructor's tasks run.
	 */
	protected boolean func_70650_aV() {
		return true;
	}
}
