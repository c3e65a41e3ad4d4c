/*
 * Spawning sets the spider's size and registers its movement and targeting AI tasks, then its base
 * attributes are set. Each tick, once it has a target, it checks the distance on the server and
 * explodes. Targets come from the targeting tasks; the movement tasks close the gap until the
 * distance check fires.
 */
package rensanex.Mathioks.Final;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Clay spider of ExplosiveClaySpiders: a tameable that follows its owner, goes after what the owner
 * fights, what hurts it and nearby monsters, and explodes (strength 2, sparing the owner) once it
 * comes within 2 blocks of its target, removing itself.
 */
public class ExplosiveClaySpidersEntity extends EntityTameable {

	public ExplosiveClaySpidersEntity(World world) {
		super(world);
		// The hitbox is 0.7 wide and 0.5 tall.
		this.func_70105_a(0.7F, 0.5F);
		// Lower numbers win when tasks compete, so swimming and attacking come before following
		// the owner or wandering.
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(3, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		// Targets are picked in this order: whatever attacks the owner, then what the owner
		// attacks, then what hurt the spider, then the nearest monster.
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityMob.class, 0, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Max health 10 and movement speed 0.35 replace the tameable defaults.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
	}

	/**
	 * Returning true makes the task lists set up in the constructor drive the spider.
	 */
	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		EntityLivingBase target = this.func_70638_az();
		// The dead check keeps a spider already removed this tick from exploding again. With the
		// owner as exploder, the blast does not hurt the owner. The false flags mean it lights no
		// fire and breaks no blocks.
		if (!this.field_70170_p.field_72995_K && !this.field_70128_L && target != null && this.func_70032_d(target) < 2.0F) {
			this.field_70170_p.func_72885_a(this.func_70902_q(), this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0F, false, false);
			this.func_70106_y();
		}
	}

	/**
	 * Returning null means the spider never has offspring.
	 */
	public EntityAgeable func_90011_a(EntityAgeable parent) {
		return null;
	}
}
