/*
 * Defines a tameable summoned undead fighter that guards its owner: the constructor fills the
 * movement and targeting task lists, and the overridden hooks set 100 health, zombie sounds, a
 * 3-point melee hit, no despawning and instant removal when health hits zero. Target tasks follow
 * the owner's fights first, then react to whoever hurts the summon itself. Kills feed back into
 * the owner's progression: each kill of a non-EntityCreature target raises the owning player's
 * chakra experience by one and pushes the new value to that player's client.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.ExtraFunctions.SyncChakraExperienceMessage;
import rensanex.Mathioks.PacketDispatcher;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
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
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ChinoikeGenjutsuEntity extends EntityTameable {

    public int deathTicks;

    public ChinoikeGenjutsuEntity(World world) {
		super(world);
        // When tasks share a list, lower numbers take precedence, so melee attack (4) outranks
        // following the owner (5), and wandering and idle looking fill in only when neither runs.
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
        // Targets are chosen in this order: whatever hurt the owner, then whatever the owner hit,
        // then whatever hurt this entity; true on the last one also alerts nearby entities of the
        // same class.
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
        this.field_70714_bg.func_75776_a(10, new EntityAISwimming(this));
        this.func_82142_c(true);
        
        // Only the server side sets up combat; a client copy or a null world skips it.
        if (world != null && !world.field_72995_K)
        {
            this.setCombatTask();
        }

        // Hitbox of 0.6 wide by 1.8 tall, the same as a player.
        this.func_70105_a(0.6F, 1.8F);
    }

    /**
     * Gives the owning player chakra experience when this entity kills a non-creature target.
     */
    @Override
    public void func_70074_a(EntityLivingBase target)
	{
		super.func_70074_a(target);
		// Only a player owner is rewarded, and kills of EntityCreature subclasses give nothing.
		if ((this.func_70902_q() != null) && (this.func_70902_q() instanceof EntityPlayer) && !(target instanceof EntityCreature))
		{
			EntityPlayer owner = (EntityPlayer)this.func_70902_q();
			ExtendedPlayer props = ExtendedPlayer.get(owner);
			props.setChakraExperience(props.getChakraExperience() + 1);
			// The experience change is made on the server, so it is sent to the owner's client to
			// keep both in step.
			PacketDispatcher.sendTo((new SyncChakraExperienceMessage(owner)), (EntityPlayerMP)owner);
		}
	}

    /**
     * The melee task's hit, as hard as a zombie's, whose sounds and undead kind this summon has.
     */
    @Override
    public boolean func_70652_k(Entity target)
    {
        // Mob damage of 3.0 takes one and a half hearts from an unarmoured target; the result is
        // whether the hit landed.
        return target.func_70097_a(DamageSource.func_76358_a(this), 3.0F);
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Maximum health of 100 (fifty hearts) and a base movement speed of 0.2.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);

    }

    /**
     * Returning true turns on the task-based AI, so the task lists filled in the constructor are
     * what drive this entity.
     */
    protected boolean func_70650_aV()
    {
        return true;
    }

    public void setCombatTask()
    {
        
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
    }

    /**
     * Sets this creature to being angry and giving chase or not.
     */
    public void setAngry(boolean par1)
    {
        // Index 16 holds the tameable flag byte; only bit value 2 is changed. For example, with b0
        // = 4, setting gives 4 | 2 = 6 and clearing gives 6 & -3 = 4, leaving other bits as they
        // were.
        byte b0 = this.field_70180_af.func_75683_a(16);

        if (par1)
        {
            this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) (b0 | 2)));
        }
        else
        {
            this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) (b0 & -3)));
        }
    }

    /**
     * Returns true if the entity family is Undead.
     */
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEAD;
    }

    /**
     * The summon never despawns on its own, even far from players.
     */
    protected boolean func_70692_ba()
    {
        return false;
    }

    public EntityAgeable func_90011_a(EntityAgeable parent)
    {
		// No offspring is produced from breeding.
		return null;
    }

    protected String func_70639_aQ()
    {
        return "mob.zombie.say";
    }

    protected String func_70621_aR()
    {
        return "mob.zombie.hurt";
    }

    protected String func_70673_aS()
    {
        return "mob.zombie.death";
    }

    protected void playStepSound(int par1, int par2, int par3, Block par4)
    {
        // Step sound at volume 0.15 and normal pitch.
        this.func_85030_a("mob.zombie.step", 0.15F, 1.0F);
    }


    /**
     * Called when the mob's health reaches 0.
     */
    protected void func_70609_aI()
    {

        // Removing the entity at once skips the usual fall-over death ticks.
        this.func_70106_y();
            

    }
	
}
