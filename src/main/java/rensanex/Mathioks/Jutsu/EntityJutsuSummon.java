/*
 * Base for the summoned tameables. The constructor takes size, health, hit damage and lifetime
 * from the subclass, fills health to the new maximum and installs movement tasks that follow the
 * owner and target tasks that defend it. Each server tick compares the creature's age with its
 * lifetime and removes it once that age is reached.
 */
package rensanex.Mathioks.Jutsu;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A creature that a jutsu calls up: a tameable that follows and defends its owner (the AI of
 * ChinoikeGenjutsuEntity), with its own health and hit damage. It never despawns; a lifetime above
 * zero removes it after that many ticks.
 */
public abstract class EntityJutsuSummon extends EntityTameable {
	private final float damage;
	/**
	 * Age in ticks at which the server removes the creature; zero or below keeps it until it is
	 * killed.
	 */
	private final int lifetime;

	public EntityJutsuSummon(World world, float width, float height, double health, float damage, int lifetime) {
		super(world);
		this.damage = damage;
		this.lifetime = lifetime;
		this.func_70105_a(width, height);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
		// Sets current health to the new maximum; without this the creature would start with the
		// health it had before the maximum was raised.
		this.func_70606_j((float) health);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		// Lower numbers take precedence: it first goes after whatever hurt the owner, then
		// whatever the owner attacks, and only then strikes back at its own attacker.
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}

	/**
	 * Returning true turns on the task-based AI, so the tasks added in the constructor run.
	 */
	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Removal happens only on the server and only for a positive lifetime. For example, a
		// lifetime of 600 removes the creature on the tick its age reaches 600, which is 30
		// seconds at 20 ticks per second.
		if (!this.field_70170_p.field_72995_K && this.lifetime > 0 && this.field_70173_aa >= this.lifetime) {
			this.func_70106_y();
		}
	}

	/**
	 * A melee hit from the attack task deals the creature's damage.
	 */
	public boolean func_70652_k(Entity target) {
		return target.func_70097_a(DamageSource.func_76358_a(this), this.damage);
	}

	protected boolean func_70692_ba() {
		return false;
	}

	/**
	 * No offspring: breeding yields no child.
	 */
	public EntityAgeable func_90011_a(EntityAgeable parent) {
		return null;
	}
}
