/*
 * Runs a boss mob whose attacks come from one tick counter, attackCounter, rather than from its AI
 * tasks. Each tick func_70071_h_ first checks two health thresholds. At a quarter it spawns one
 * EntityCalleVan above itself, and at a tenth it sets the static EntityCalleVan.OnByEntity once.
 * It then keeps a target found within 100, turns toward it, and while that target is closer than
 * 64 and visible it steps attackCounter through one of two timed schedules, chosen by the Susanoo
 * flag. func_70626_be repeats the same targeting on the same fields with a shorter schedule, and
 * both routines publish whether the counter is above 10 through watcher slot 16 for
 * func_110182_bF.
 */
package rensanex.Mathioks.Boss;

import CalleVan.EntityCalleVan;

import rensanex.Mathioks.Entity.EntityAmaterasu;
import rensanex.Mathioks.Entity.EntityTsukuyomi;
import rensanex.Mathioks.Final.CT.GreatFireBallEntity;
import rensanex.Mathioks.Jutsu.EntityCrowDisguiseJutsu;
import rensanex.Mathioks.item.ShurikenSmallEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * A boss mob driven by attackCounter. While it sees a target within range it fires a fixed
 * schedule of projectiles and summons. After it has spawned an EntityCalleVan, it switches
 * to a second schedule. Slot 16 of field_70180_af is kept at 1 while attackCounter is above 10.
 */
public class AkatsukiItachi extends EntityMob implements IMob
{
    public int courseChangeCooldown;
    /**
     * waypointX, waypointY and waypointZ are the destination point that isCourseTraversable steps
     * this mob's bounding box toward.
     */
    public double waypointX;
    public double waypointY;
    public double waypointZ;
    /**
     * Target for the scripted attacks, kept apart from the AI target field_70717_bb. It is cleared
     * once its field_70128_L flag is set, and it is searched for again within 100 whenever
     * aggroCooldown runs out.
     */
    private Entity targetedEntity;
    /**
     * Ticks until the next target search. A successful search sets it to 20, and the check
     * post-decrements it, so a held target is searched for again every 21 ticks. After a failed
     * search it keeps falling below zero, so a search runs on every tick.
     */
    private int aggroCooldown;
    /**
     * Copy of attackCounter taken at the start of the targeting logic on each tick, before that
     * tick's increment, decrement or reset changes it.
     */
    public int prevAttackCounter;
    /**
     * Clock for both attack schedules. It rises by one per tick while the target is visible and
     * falls by one toward 0 while the target is not visible. The final step sets it to -40, which
     * leaves 60 visible ticks before the first step at 20 fires again.
     */
    public int attackCounter;
    /**
     * Copied into field_92057_e of every EntityLargeFireball this mob spawns. It starts at 1 and
     * is the only field of this class written to and read from NBT, under the key ExplosionPower.
     */
    private int explosionStrength = 1;
    public int deathTicks;
    /**
     * Set once the EntityCalleVan has been spawned. It blocks a second spawn, and it also moves
     * the attack branch of func_70071_h_ from the first schedule to the second.
     */
    private boolean Susanoo = false;
    /**
     * True from the EntityCalleVan spawn until the tenth-health check uses it up, so that check
     * sets EntityCalleVan.OnByEntity at most once for each instance of this class.
     */
    private boolean SusanooBuffs = false;
    
    private static final String __OBFID = "CL_00001689";
    /**
     * Random source for the periodic knock, the drop counts and the spawn check, created new for
     * each instance.
     */
    Random field_70146_Z = new Random();

    /**
     * Sets a size of 0.6 by 1.8 and sets field_70728_aV to 500. It then fills two task lists by
     * priority, lower numbers first. field_70714_bg holds swimming, melee against players and then
     * tameables, moving back toward its restriction, wandering and looking around. field_70715_bh
     * holds the target choice: whoever hurt it first, then the nearest player, then the nearest
     * tameable.
     */
    public AkatsukiItachi(World p_i1738_1_)
    {
        super(p_i1738_1_);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70728_aV = 500;
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Every movement task here uses a speed of 0.4, so changing the pace of this mob means
        // changing all of the 0.4 arguments together.
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 0.4D, false));
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityTameable.class , 0.4D, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 0.4D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.4D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityTameable.class, 8.0F));
        this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTameable.class, 0, true));
    }

    /**
     * Reads watcher slot 16, which the server-side part of both tick routines writes. It returns
     * true while that byte is nonzero, and the tick sets it to 1 only while attackCounter is above
     * 10, for example from 11 up to 400 in a schedule.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_110182_bF()
    {
        return this.field_70180_af.func_75683_a(16) != 0;
    }

  
    /**
     * Returns a constant false for this mob.
     */
    protected boolean func_70692_ba()
    {
        return false;
    }

    /**
     * Returns a constant true for this mob.
     */
    protected boolean func_70650_aV()
    {
        return true;
    }

    /**
     * Turns the damage away and returns false while func_85032_ar() is true. Otherwise the base
     * class decides both the effect and the result.
     */
    public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_)
    {
        return this.func_85032_ar() ? false : super.func_70097_a(p_70097_1_, p_70097_2_);
    }

    /**
     * Calls super first and then adds slot 16 with a byte 0. Both tick routines and func_110182_bF
     * read and write this slot, so adding it here means their first read finds a 0.
     */
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte)0));
    }

    /**
     * Calls super first so the three attributes are already registered when func_110148_a looks
     * them up. func_111128_a then sets them to 10000, 10 and 1.2 in that order.
     */
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10000.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.2D);
    }
 
    /**
     * Runs the per-tick boss logic after the base class tick, in this order: the random knock,
     * removal on peaceful difficulty, the two health thresholds, target upkeep, one schedule step
     * and the watcher sync. Each section reads the fields the sections before it wrote on the same
     * tick.
     */
    public void func_70071_h_()
    {
        super.func_70071_h_();
    	
        // Occasionally knocks the current attack target around
        if (this.field_70146_Z.nextInt(100) == 0 && !this.field_70170_p.field_72995_K && this.field_70717_bb != null)
        {
            // Each horizontal part is nextFloat() - 0.5, which lies between -0.5 and 0.5, and the
            // vertical part is a fixed 0.8. nextInt(100) == 0 gives a 1 in 100 chance per tick,
            // and it applies only where field_72995_K is false.
            this.field_70717_bb.func_70024_g(this.field_70146_Z.nextFloat() - 0.5D, 0.8D, this.field_70146_Z.nextFloat() - 0.5D);
        }
              
        // On peaceful difficulty func_70106_y is called where field_72995_K is false. The rest of
        // this tick still runs in the same call.
        if (!this.field_70170_p.field_72995_K && this.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL)
        {
            this.func_70106_y();
        }
    	
        // At a quarter of max health the Perfect Susanoo is summoned once
        if (func_110143_aJ() <= func_110138_aP()/4)
    	{
    		// Susanoo stops repeat spawns, and the field_72995_K test limits the spawn to the side
    		// that adds entities. Example: if func_110138_aP() returns 10000, this block fires on
    		// the first tick that func_110143_aJ() is 2500 or less.
    		if(!Susanoo && !this.field_70170_p.field_72995_K)
    		{
    	    	// The EntityCalleVan gets this mob as its second constructor argument, along with
    	    	// the same world.
    	    	EntityCalleVan susanoo = new EntityCalleVan(this.field_70170_p, this);
    	    	this.SusanooBuffs = true;
    	    	double f1 = 4.0D;
    	        Vec3 vec3 = this.func_70676_i(1.0F);
    	        susanoo.field_70165_t = this.field_70165_t;
    	        // The summon is placed directly overhead, at this mob's x and z and six above its
    	        // y.
    	        susanoo.field_70163_u = this.field_70163_u + 6;
    	        susanoo.field_70161_v = this.field_70161_v;
    	        this.field_70170_p.func_72838_d(susanoo);
    	        // Set right after func_72838_d, so later ticks skip the block even while health
    	        // stays at or below a quarter.
    	        Susanoo = true;
    	        
    	        // SusanooBuffs was set to true a few lines above, so both effects are added on the
    	        // spawn tick. Both last 10 ticks, with amplifiers 10 and 2.
    	        if(this.SusanooBuffs)
        		{
    	        	this.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 10, 10));
    	        	this.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 10, 2));
    	        }
    	    	
    		}

    	}
    	
    	// Anything at or below a tenth is also at or below a quarter, and the quarter block above
    	// runs first in the same call, so Susanoo is already true whenever this test passes.
    	// OnByEntity is a static field, so the value set here is shared by every
    	// EntityCalleVan, not only the one spawned by this entity. SusanooBuffs makes it set
    	// only once.
    	if (func_110143_aJ() <= func_110138_aP()/10)
    	{
    		if(Susanoo && this.SusanooBuffs)
    		{
    			EntityCalleVan.OnByEntity = true;
    			this.SusanooBuffs = false;
    		}
    	}
         
        // func_70623_bb runs on every tick before the targeting logic, whether or not a target is
        // found.
        this.func_70623_bb();
        this.prevAttackCounter = this.attackCounter;

        // A target whose field_70128_L flag is set is dropped first, so the search below can
        // replace it on the same tick.
        if (this.targetedEntity != null && this.targetedEntity.field_70128_L)
        {
            this.targetedEntity = null;
        }

        // A null target searches at once. Otherwise the post-decrement lowers the cooldown on
        // every tick, so with aggroCooldown at 20 the tests see 20, 19 and so on down to 0, and
        // the search runs on the 21st tick.
        if (this.targetedEntity == null || this.aggroCooldown-- <= 0)
        {
            // The search reaches 100, which is farther than the 64 attack range below, so a target
            // that is found can still be too far away to attack.
            this.targetedEntity = this.field_70170_p.func_72890_a(this, 100.0D);

            if (this.targetedEntity != null)
            {
                // Only a successful search restarts the 20-tick cooldown. After a miss
                // aggroCooldown keeps falling, and the next tick searches again.
                this.aggroCooldown = 20;
            }
        }
         	
        // Attack range. func_70068_e is compared with 64 * 64 = 4096, so a target at squared
        // distance 3600 (60 away) is in range and one at 4225 (65 away) is not.
        double d0 = 64.0D;

        // A null target and a target out of range both lead to the final else branch, where the
        // mob faces its own motion and the counter only decays.
        if (this.targetedEntity != null && this.targetedEntity.func_70068_e(this) < d0 * d0)
        {
            // d1 and d3 are the x and z offsets to the target. d2 is the target's
            // field_70121_D.field_72338_b plus half its field_70131_O, minus this mob's y plus
            // half its own field_70131_O. These offsets are recomputed on every tick, so the
            // fireball aim follows the target's current position.
            double d1 = this.targetedEntity.field_70165_t - this.field_70165_t;
            double d2 = this.targetedEntity.field_70121_D.field_72338_b + (double)(this.targetedEntity.field_70131_O / 2.0F) - (this.field_70163_u + (double)(this.field_70131_O / 2.0F));
            double d3 = this.targetedEntity.field_70161_v - this.field_70161_v;
            // Yaw comes from the horizontal offset. d1 = 5, d3 = 0 gives atan2 = pi/2 and so -90
            // degrees, and d1 = 0, d3 = 5 gives 0 degrees. Both fields receive the same angle.
            this.field_70761_aq = this.field_70177_z = -((float)Math.atan2(d1, d3)) * 180.0F / (float)Math.PI;

            // First schedule. It needs sight of the target through func_70685_l, no EntityCalleVan
            // spawned yet, and field_72995_K false. Where field_72995_K is true neither schedule
            // branch runs, so on that side the counter only counts down through the last else-if.
            if (this.func_70685_l(this.targetedEntity) && !Susanoo && !this.field_70170_p.field_72995_K)
            {
            	if(this.attackCounter == 10)
            	{
            	}
            	    
            	// The increment comes before every step test. The steps are 20, 70, 100, 120, 150,
            	// 180, 200, 230, 250, 300, 350 and 400, so with uninterrupted sight the last one
            	// comes 400 ticks after 0. A step fires each time the counter climbs to its value,
            	// so losing sight and climbing back can fire the same step again.
            	++this.attackCounter;
            	
                if (this.attackCounter == 20)
                {
                    // The fireball takes its direction from d1, d2 and d3 and is then moved to the
                    // shared spawn point. That point is 4 along the x and z of the
                    // func_70676_i(1.0F) vector, at this mob's y plus half of field_70131_O plus
                    // 0.5, which is 1.4 above y when field_70131_O is 1.8.
                    EntityLargeFireball entitylargefireball1 = new EntityLargeFireball(this.field_70170_p, this, d1, d2, d3);
                    entitylargefireball1.field_92057_e = this.explosionStrength;
                    double f1 = 4.0D;
                    Vec3 vec3 = this.func_70676_i(1.0F);
                    entitylargefireball1.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                    entitylargefireball1.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                    entitylargefireball1.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                    this.field_70170_p.func_72838_d(entitylargefireball1);
                }
                
            	if (this.attackCounter == 70)
                {
                    // GreatFireBallEntity gets only the world and this mob, not d1, d2 and d3.
                    // This code sets only its position, at the same spawn point as the large
                    // fireballs.
                    GreatFireBallEntity greatFireBall = new GreatFireBallEntity(this.field_70170_p, this);
                    double f1 = 4.0D;
                    Vec3 vec3 = this.func_70676_i(1.0F);
                    greatFireBall.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                    greatFireBall.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                    greatFireBall.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                    this.field_70170_p.func_72838_d(greatFireBall);
                }
            	
            	    if (this.attackCounter == 100)
            	    {
                        EntityLargeFireball entitylargefireball = new EntityLargeFireball(this.field_70170_p, this, d1, d2, d3);
                        entitylargefireball.field_92057_e = this.explosionStrength;
                        
                        EntityLargeFireball entitylargefireball1 = new EntityLargeFireball(this.field_70170_p, this, d1, d2, d3);
                        entitylargefireball1.field_92057_e = this.explosionStrength;
                        
                        EntityLargeFireball entitylargefireball2 = new EntityLargeFireball(this.field_70170_p, this, d1, d2, d3);
                        entitylargefireball2.field_92057_e = this.explosionStrength;
                        
                        
                        double f1 = 4.0D;
                        Vec3 vec3 = this.func_70676_i(1.0F);
                        entitylargefireball.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                        entitylargefireball.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                        entitylargefireball.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                        this.field_70170_p.func_72838_d(entitylargefireball);
                    }
            	    if (this.attackCounter == 120)
            	    {
                         // Step 120 creates 26 ShurikenSmallEntity objects from the world alone,
                         // then places and adds each one, from shuriken through shuriken25.
                         ShurikenSmallEntity shuriken = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken1 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken2 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken3 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken4 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken5 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken6 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken7 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken8 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken9 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken10 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken11 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken12 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken13 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken14 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken15 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken16 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken17 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken18 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken19 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken20 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken21 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken22 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken23 = new ShurikenSmallEntity(this.field_70170_p);
                         
                         ShurikenSmallEntity shuriken24 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken25 = new ShurikenSmallEntity(this.field_70170_p);
                         
                         double f1 = 4.0D;
                         // vec3 is computed once for the volley, so all 26 shurikens start at
                         // exactly the same coordinates.
                         Vec3 vec3 = this.func_70676_i(1.0F);
                         shuriken.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken);
                         shuriken1.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken1.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken1.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken1);
                         shuriken2.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken2.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken2.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken2);
                         shuriken3.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken3.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken3.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken3);
                         shuriken4.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken4.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken4.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken4);
                         shuriken5.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken5.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken5.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken5);
                         shuriken6.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken6.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken6.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken6);
                         shuriken7.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken7.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken7.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken7);
                         shuriken8.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken8.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken8.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken8);
                         shuriken9.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken9.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken9.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken9);
                         shuriken10.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken10.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken10.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken10);
                         shuriken11.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken11.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken11.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken11);
                         shuriken12.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken12.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken12.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken12);
                         shuriken13.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken13.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken13.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken13);
                         shuriken14.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken14.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken14.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken14);
                         shuriken15.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken15.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken15.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken15);
                         shuriken16.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken16.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken16.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken16);
                         shuriken17.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken17.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken17.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken17);
                         shuriken18.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken18.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken18.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken18);
                         shuriken19.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken19.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken19.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken19);
                         shuriken20.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken20.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken20.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken20);
                         shuriken21.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken21.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken21.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken21);
                         shuriken22.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken22.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken22.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken22);
                         shuriken23.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken23.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken23.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken23);
                         
                         shuriken24.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken24.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken24.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken24);
                         
                         shuriken25.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken25.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken25.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken25);
                         
                         
                     }

            	    if (this.attackCounter == 150)
            	    {
                        // Steps 150, 200 and 250 each spawn one EntityLargeFireball, aimed with
                        // that tick's d1, d2 and d3 and placed at the shared spawn point.
                        EntityLargeFireball entitylargefireball = new EntityLargeFireball(this.field_70170_p, this, d1, d2, d3);
                        entitylargefireball.field_92057_e = this.explosionStrength;
                        double f1 = 4.0D;
                        Vec3 vec3 = this.func_70676_i(1.0F);
                        entitylargefireball.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                        entitylargefireball.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                        entitylargefireball.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                        this.field_70170_p.func_72838_d(entitylargefireball);
                    }
            	    if (this.attackCounter == 180)
            	    {
                         // Step 180 repeats the 26-shuriken volley of step 120 unchanged,
                         // including the single shared position.
                         ShurikenSmallEntity shuriken = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken1 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken2 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken3 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken4 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken5 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken6 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken7 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken8 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken9 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken10 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken11 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken12 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken13 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken14 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken15 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken16 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken17 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken18 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken19 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken20 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken21 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken22 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken23 = new ShurikenSmallEntity(this.field_70170_p);
                         
                         ShurikenSmallEntity shuriken24 = new ShurikenSmallEntity(this.field_70170_p);
                         ShurikenSmallEntity shuriken25 = new ShurikenSmallEntity(this.field_70170_p);
                         
                         double f1 = 4.0D;
                         Vec3 vec3 = this.func_70676_i(1.0F);
                         shuriken.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken);
                         shuriken1.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken1.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken1.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken1);
                         shuriken2.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken2.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken2.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken2);
                         shuriken3.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken3.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken3.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken3);
                         shuriken4.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken4.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken4.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken4);
                         shuriken5.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken5.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken5.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken5);
                         shuriken6.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken6.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken6.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken6);
                         shuriken7.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken7.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken7.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken7);
                         shuriken8.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken8.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken8.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken8);
                         shuriken9.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken9.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken9.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken9);
                         shuriken10.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken10.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken10.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken10);
                         shuriken11.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken11.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken11.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken11);
                         shuriken12.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken12.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken12.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken12);
                         shuriken13.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken13.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken13.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken13);
                         shuriken14.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken14.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken14.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken14);
                         shuriken15.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken15.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken15.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken15);
                         shuriken16.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken16.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken16.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken16);
                         shuriken17.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken17.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken17.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken17);
                         shuriken18.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken18.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken18.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken18);
                         shuriken19.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken19.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken19.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken19);
                         shuriken20.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken20.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken20.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken20);
                         shuriken21.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken21.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken21.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken21);
                         shuriken22.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken22.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken22.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken22);
                         shuriken23.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken23.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken23.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken23);
                         
                         shuriken24.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken24.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken24.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken24);
                         
                         shuriken25.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                         shuriken25.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                         shuriken25.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                         this.field_70170_p.func_72838_d(shuriken25);
                         
                         
                     }
            	    if (this.attackCounter == 200)
            	    {
                        EntityLargeFireball entitylargefireball = new EntityLargeFireball(this.field_70170_p, this, d1, d2, d3);
                        entitylargefireball.field_92057_e = this.explosionStrength;
                        double f1 = 4.0D;
                        Vec3 vec3 = this.func_70676_i(1.0F);
                        entitylargefireball.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                        entitylargefireball.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                        entitylargefireball.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                        this.field_70170_p.func_72838_d(entitylargefireball);
                    }
            	    if (this.attackCounter == 230)
            	    {
                        // Step 230 spawns EntityTsukuyomi, with this mob passed as its second
                        // constructor argument, at the shared spawn point.
                        EntityTsukuyomi entityTsukuyomi = new EntityTsukuyomi(this.field_70170_p, this);
                        double f1 = 4.0D;
                        Vec3 vec3 = this.func_70676_i(1.0F);
                        entityTsukuyomi.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                        entityTsukuyomi.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                        entityTsukuyomi.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                        this.field_70170_p.func_72838_d(entityTsukuyomi);
                        
                    }

            	    if (this.attackCounter == 250)
            	    {
                        EntityLargeFireball entitylargefireball = new EntityLargeFireball(this.field_70170_p, this, d1, d2, d3);
                        entitylargefireball.field_92057_e = this.explosionStrength;
                        double f1 = 4.0D;
                        Vec3 vec3 = this.func_70676_i(1.0F);
                        entitylargefireball.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                        entitylargefireball.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                        entitylargefireball.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                        this.field_70170_p.func_72838_d(entitylargefireball);
                    }
            	    if (this.attackCounter == 300)
            	    {
                        // Step 300 spawns a GreatFireBallEntity the same way as step 70.
                        GreatFireBallEntity greatFireBall = new GreatFireBallEntity(this.field_70170_p, this);
                        double f1 = 4.0D;
                        Vec3 vec3 = this.func_70676_i(1.0F);
                        greatFireBall.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                        greatFireBall.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                        greatFireBall.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                        this.field_70170_p.func_72838_d(greatFireBall);
                        
                    }
            	    if (this.attackCounter == 350)
            	    {
            	    	// Step 350 makes eight EntityBat objects. func_70107_b places them at this
            	    	// mob's own position, not at the spawn point 4 ahead.
            	    	EntityBat bat = new EntityBat(this.field_70170_p);
            	    	EntityBat bat1 = new EntityBat(this.field_70170_p);
            	    	EntityBat bat2 = new EntityBat(this.field_70170_p);
            	    	EntityBat bat3 = new EntityBat(this.field_70170_p);
            	    	EntityBat bat4 = new EntityBat(this.field_70170_p);
            	    	EntityBat bat5 = new EntityBat(this.field_70170_p);
            	    	EntityBat bat6 = new EntityBat(this.field_70170_p);
            	    	EntityBat bat7 = new EntityBat(this.field_70170_p);
            	        
            	        // Turns invisible while the bats scatter
            	        this.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 150, 10));
            	        
            	    			bat.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat);
            		            
            		            bat1.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat1);
            		            
            		            bat3.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat3);
            		            
            		            bat4.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat4);
            		            
            		            bat5.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat5);
            		            
            		            bat6.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat6);
            		            
            		            bat7.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat7);
            		            
            		            bat2.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat2);
            	        
                    }
            	    if (this.attackCounter == 400)
                    {
            	    	// Step 400 spawns EntityAmaterasu at the shared spawn point and then ends
            	    	// the loop.
            	    	EntityAmaterasu entityAmaterasu = new EntityAmaterasu(this.field_70170_p, this);
                        double f1 = 4.0D;
                        Vec3 vec3 = this.func_70676_i(1.0F);
                        entityAmaterasu.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                        entityAmaterasu.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                        entityAmaterasu.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                        this.field_70170_p.func_72838_d(entityAmaterasu);
                        
                        // Resetting to -40 rather than 0 adds a pause: 60 more visible ticks are
                        // needed to reach step 20, so a full loop takes 440 visible ticks. While
                        // sight is lost the counter stays at -40, because the decrement below acts
                        // only above 0.
                        this.attackCounter = -40;
                    }
            }
            
            else if(this.func_70685_l(this.targetedEntity) && this.Susanoo && !this.field_70170_p.field_72995_K)
        	{
            	
            	if(this.attackCounter == 10)
            	{

            	}
            	
            	// Second schedule, used once Susanoo is set. It uses the same counter and step
            	// spacing, but steps 20, 70, 150, 200, 250 and 300 spawn GreatFireBallEntity, 100
            	// keeps the EntityLargeFireball, 230 spawns Tsukuyomi and 400 spawns Amaterasu. It
            	// has no shuriken or bat steps.
            	++this.attackCounter;
                                
            	if (this.attackCounter == 20)
                {
                    GreatFireBallEntity greatFireBall = new GreatFireBallEntity(this.field_70170_p, this);
                    double f1 = 4.0D;
                    Vec3 vec3 = this.func_70676_i(1.0F);
                    greatFireBall.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                    greatFireBall.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                    greatFireBall.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                    this.field_70170_p.func_72838_d(greatFireBall);
                }
            	
            	if (this.attackCounter == 70)
                {
                    GreatFireBallEntity greatFireBall = new GreatFireBallEntity(this.field_70170_p, this);
                    double f1 = 4.0D;
                    Vec3 vec3 = this.func_70676_i(1.0F);
                    greatFireBall.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                    greatFireBall.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                    greatFireBall.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                    this.field_70170_p.func_72838_d(greatFireBall);
                }
            	
            	    if (this.attackCounter == 100)
            	    {
                        EntityLargeFireball entitylargefireball = new EntityLargeFireball(this.field_70170_p, this, d1, d2, d3);
                        entitylargefireball.field_92057_e = this.explosionStrength;
                        EntityLargeFireball entitylargefireball1 = new EntityLargeFireball(this.field_70170_p, this, d1, d2, d3);
                        entitylargefireball1.field_92057_e = this.explosionStrength;
                        EntityLargeFireball entitylargefireball2 = new EntityLargeFireball(this.field_70170_p, this, d1, d2, d3);
                        entitylargefireball2.field_92057_e = this.explosionStrength;
                        double f1 = 4.0D;
                        Vec3 vec3 = this.func_70676_i(1.0F);
                        entitylargefireball.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                        entitylargefireball.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                        entitylargefireball.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                        this.field_70170_p.func_72838_d(entitylargefireball);
                    }

            	    if (this.attackCounter == 150)
            	    {
                        GreatFireBallEntity greatFireBall = new GreatFireBallEntity(this.field_70170_p, this);
                        double f1 = 4.0D;
                        Vec3 vec3 = this.func_70676_i(1.0F);
                        greatFireBall.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                        greatFireBall.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                        greatFireBall.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                        this.field_70170_p.func_72838_d(greatFireBall);
                    }
                      
            	    if (this.attackCounter == 200)
            	    {
                        GreatFireBallEntity greatFireBall = new GreatFireBallEntity(this.field_70170_p, this);
                        double f1 = 4.0D;
                        Vec3 vec3 = this.func_70676_i(1.0F);
                        greatFireBall.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                        greatFireBall.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                        greatFireBall.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                        this.field_70170_p.func_72838_d(greatFireBall);
                    }
                      
            	    if (this.attackCounter == 230)
            	    {
                        EntityTsukuyomi entityTsukuyomi = new EntityTsukuyomi(this.field_70170_p, this);
                        double f1 = 4.0D;
                        Vec3 vec3 = this.func_70676_i(1.0F);
                        entityTsukuyomi.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                        entityTsukuyomi.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                        entityTsukuyomi.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                        this.field_70170_p.func_72838_d(entityTsukuyomi);
                        
                    }

            	    if (this.attackCounter == 250)
            	    {
                        GreatFireBallEntity greatFireBall = new GreatFireBallEntity(this.field_70170_p, this);
                        double f1 = 4.0D;
                        Vec3 vec3 = this.func_70676_i(1.0F);
                        greatFireBall.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                        greatFireBall.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                        greatFireBall.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                        this.field_70170_p.func_72838_d(greatFireBall);
                    }
            	     
            	    if (this.attackCounter == 300)
            	    {
                        GreatFireBallEntity greatFireBall = new GreatFireBallEntity(this.field_70170_p, this);
                        double f1 = 4.0D;
                        Vec3 vec3 = this.func_70676_i(1.0F);
                        greatFireBall.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                        greatFireBall.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                        greatFireBall.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                        this.field_70170_p.func_72838_d(greatFireBall);
                    }
                     
            	    // Step 400 ends the second schedule exactly as it ends the first: it spawns
            	    // EntityAmaterasu and sets the counter to -40.
            	    if (this.attackCounter == 400)
                    {
            	    	EntityAmaterasu entityAmaterasu = new EntityAmaterasu(this.field_70170_p, this);
                        double f1 = 4.0D;
                        Vec3 vec3 = this.func_70676_i(1.0F);
                        entityAmaterasu.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                        entityAmaterasu.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                        entityAmaterasu.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                        this.field_70170_p.func_72838_d(entityAmaterasu);
                        
                        // Switching schedules does not reset the counter. A counter at 180 when
                        // Susanoo turns on goes on from 181 in the second schedule, and its next
                        // step is 200.
                        this.attackCounter = -40;
                    }
            	 
        	}
            	
            else if (this.attackCounter > 0)
            {
                // Reached when the target is within 64 but not visible, or on the side where
                // field_72995_K is true. A counter at 150 drops by one per tick, so sight regained
                // later resumes from the lower value.
                --this.attackCounter;
            }
        }
         	
        else
        {
            // With no target within 64, yaw follows field_70159_w and field_70179_y through the
            // same atan2 formula, and the counter decays toward 0.
            this.field_70761_aq = this.field_70177_z = -((float)Math.atan2(this.field_70159_w, this.field_70179_y)) * 180.0F / (float)Math.PI;

            if (this.attackCounter > 0)
            {
                --this.attackCounter;
            }
        }

        // Runs only where field_72995_K is false, and slot 16 is written only when the byte
        // changes. Example: the counter going from 10 to 11 flips the byte to 1, and the reset to
        // -40 flips it back to 0.
        if (!this.field_70170_p.field_72995_K)
        {
            byte b0 = this.field_70180_af.func_75683_a(16);
            byte b1 = (byte)(this.attackCounter > 10 ? 1 : 0);

            if (b0 != b1)
            {
                this.field_70180_af.func_75692_b(16, Byte.valueOf(b1));
            }
        }
    }
     
    /**
     * A second tick routine that works on the same targetedEntity, aggroCooldown, attackCounter
     * and slot 16 as func_70071_h_, but without the knock and the health thresholds. Any tick that
     * runs both routines advances attackCounter twice.
     */
    protected void func_70626_be()
    {
        if (!this.field_70170_p.field_72995_K && this.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL)
        {
            this.func_70106_y();
        }

        this.func_70623_bb();
        this.prevAttackCounter = this.attackCounter;

        if (this.targetedEntity != null && this.targetedEntity.field_70128_L)
        {
            this.targetedEntity = null;
        }

        if (this.targetedEntity == null || this.aggroCooldown-- <= 0)
        {
            // The search call is func_72856_b instead of the func_72890_a used in func_70071_h_.
            // The 100 range, the 20-tick cooldown and the 64 attack range are the same.
            this.targetedEntity = this.field_70170_p.func_72856_b(this, 100.0D);

            if (this.targetedEntity != null)
            {
                this.aggroCooldown = 20;
            }
        }

        double d0 = 64.0D;

        if (this.targetedEntity != null && this.targetedEntity.func_70068_e(this) < d0 * d0)
        {
            double d1 = this.targetedEntity.field_70165_t - this.field_70165_t;
            double d2 = this.targetedEntity.field_70121_D.field_72338_b + (double)(this.targetedEntity.field_70131_O / 2.0F) - (this.field_70163_u + (double)(this.field_70131_O / 2.0F));
            double d3 = this.targetedEntity.field_70161_v - this.field_70161_v;
            this.field_70761_aq = this.field_70177_z = -((float)Math.atan2(d1, d3)) * 180.0F / (float)Math.PI;

            // Here sight alone picks this branch. There is no Susanoo or field_72995_K test, so
            // the spawns below happen wherever this routine runs.
            if (this.func_70685_l(this.targetedEntity))
            {
            	if(this.attackCounter == 10)
                {
                }
            	// This counter is shared with func_70071_h_, so the value incremented here can be
            	// one that the other routine's schedule left behind.
            	++this.attackCounter;

                if (this.attackCounter == 20)
                {
                    EntityLargeFireball entitylargefireball1 = new EntityLargeFireball(this.field_70170_p, this, d1, d2, d3);
                    entitylargefireball1.field_92057_e = this.explosionStrength;
                    double f1 = 4.0D;
                    Vec3 vec3 = this.func_70676_i(1.0F);
                    entitylargefireball1.field_70165_t = this.field_70165_t + vec3.field_72450_a * f1;
                    entitylargefireball1.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                    entitylargefireball1.field_70161_v = this.field_70161_v + vec3.field_72449_c * f1;
                    this.field_70170_p.func_72838_d(entitylargefireball1);
                    // Step 20 fires one EntityLargeFireball at the shared spawn point and resets
                    // the counter to -40. A counter that starts at 20 or below is therefore sent
                    // back before reaching 60, and step 60 is met only when the counter arrives
                    // here already above 20.
                    this.attackCounter = -40;
                }
            	    if (this.attackCounter == 60)
            	    {
            	    	EntityBat bat = new EntityBat(this.field_70170_p);
            	    	EntityBat bat1 = new EntityBat(this.field_70170_p);
            	    	EntityBat bat2 = new EntityBat(this.field_70170_p);
            	    	EntityBat bat3 = new EntityBat(this.field_70170_p);
            	    	EntityBat bat4 = new EntityBat(this.field_70170_p);
            	    	EntityBat bat5 = new EntityBat(this.field_70170_p);
            	    	EntityBat bat6 = new EntityBat(this.field_70170_p);
            	    	EntityBat bat7 = new EntityBat(this.field_70170_p);
            	    	
            	    	// Step 60 places two EntityCrowDisguiseJutsu and then eight EntityBat, all
            	    	// at this mob's own position through func_70107_b.
            	    	EntityCrowDisguiseJutsu crowJutsu = new EntityCrowDisguiseJutsu(this.field_70170_p);
            	    	EntityCrowDisguiseJutsu crowJutsu1 = new EntityCrowDisguiseJutsu(this.field_70170_p);
            	    			
        	            crowJutsu.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        	            this.field_70170_p.func_72838_d(crowJutsu);
        	            
        	            crowJutsu1.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        	            this.field_70170_p.func_72838_d(crowJutsu1);
        	            
            	    			bat.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat);
            		            
            		            bat1.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat1);
            		            
            		            bat3.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat3);
            		            
            		            bat4.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat4);
            		            
            		            bat5.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat5);
            		            
            		            bat6.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat6);
            		            
            		            bat7.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat7);
            		            
            		            bat2.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            		            this.field_70170_p.func_72838_d(bat2);
            	        
                    }
            	 
            }
            else if (this.attackCounter > 0)
            {
                // Same decay as in func_70071_h_: when the target is in range but not visible, a
                // counter above 0 drops by one.
                --this.attackCounter;
            }
        }
         	
        else
        {
            this.field_70761_aq = this.field_70177_z = -((float)Math.atan2(this.field_70159_w, this.field_70179_y)) * 180.0F / (float)Math.PI;

            if (this.attackCounter > 0)
            {
                --this.attackCounter;
            }
        }

        // Same slot 16 sync as in func_70071_h_, done once this routine has changed the counter.
        if (!this.field_70170_p.field_72995_K)
        {
            byte b0 = this.field_70180_af.func_75683_a(16);
            byte b1 = (byte)(this.attackCounter > 10 ? 1 : 0);

            if (b0 != b1)
            {
                this.field_70180_af.func_75692_b(16, Byte.valueOf(b1));
            }
        }
    }

  
    /**
     * Checks whether this mob's box can move in a straight line to the waypoint. The offset is
     * split into p_70790_7_ equal steps, the box is shifted one step per pass, and the method
     * returns false at the first position where func_72945_a returns a non-empty list. Example:
     * p_70790_7_ = 4 with the waypoint 8 away in x gives steps of 2, and the passes test the box
     * shifted 2, 4 and 6 along x. When p_70790_7_ is 1 or less the loop does not run and the
     * result is true.
     */
    private boolean isCourseTraversable(double p_70790_1_, double p_70790_3_, double p_70790_5_, double p_70790_7_)
    {
        double d4 = (this.waypointX - this.field_70165_t) / p_70790_7_;
        double d5 = (this.waypointY - this.field_70163_u) / p_70790_7_;
        double d6 = (this.waypointZ - this.field_70161_v) / p_70790_7_;
        AxisAlignedBB axisalignedbb = this.field_70121_D.func_72329_c();

        for (int i = 1; (double)i < p_70790_7_; ++i)
        {
            axisalignedbb.func_72317_d(d4, d5, d6);

            if (!this.field_70170_p.func_72945_a(this, axisalignedbb).isEmpty())
            {
                return false;
            }
        }

        return true;
    }

 
  
    /**
     * Drops two item kinds, one at a time through func_145779_a. The first count is nextInt(2) +
     * nextInt(1 + p_70628_2_), so it is 0 or 1 when p_70628_2_ is 0 and 0 to 4 when it is 3. The
     * second count is nextInt(3) + nextInt(1 + p_70628_2_), so 0 to 2 plus 0 to p_70628_2_.
     * p_70628_2_ must be 0 or more, because nextInt throws IllegalArgumentException for a bound of
     * 0 or less.
     */
    protected void func_70628_a(boolean p_70628_1_, int p_70628_2_)
    {
    	int i = this.field_70146_Z.nextInt(2) + this.field_70146_Z.nextInt(1 + p_70628_2_);
        int j;

        for (j = 0; j < i; ++j)
        {
            this.func_145779_a(Items.field_151073_bk, 1);
        }
        
        
         	i = this.field_70146_Z.nextInt(3) + this.field_70146_Z.nextInt(1 + p_70628_2_);

        for (j = 0; j < i; ++j)
        {
            this.func_145779_a(Items.field_151016_H, 1);
        }
       
    }

    /**
     * Returns the same item that func_70628_a drops in its second loop.
     */
    protected Item func_146068_u()
    {
        return Items.field_151016_H;
    }

    /**
     * nextInt(20) == 0 is tested first, so in about 19 of 20 calls the result is false without the
     * base check being called. The peaceful test comes last.
     */
    public boolean func_70601_bi()
    {
        return this.field_70146_Z.nextInt(20) == 0 && super.func_70601_bi() && this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL;
    }

    public int func_70641_bl()
    {
        return 1;
    }

    /**
     * Writes the base data first, then explosionStrength as an int under ExplosionPower.
     * attackCounter, Susanoo and SusanooBuffs are not written, so a loaded mob starts them from
     * their field defaults of 0 and false.
     */
    public void func_70014_b(NBTTagCompound p_70014_1_)
    {
        super.func_70014_b(p_70014_1_);
        p_70014_1_.func_74768_a("ExplosionPower", this.explosionStrength);
    }

   
    public void func_70037_a(NBTTagCompound p_70037_1_)
    {
        super.func_70037_a(p_70037_1_);

        // If the key is absent or fails the type check with 99, explosionStrength keeps its
        // default of 1.
        if (p_70037_1_.func_150297_b("ExplosionPower", 99))
        {
            this.explosionStrength = p_70037_1_.func_74762_e("ExplosionPower");
        }
    }

    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }

    protected void fall() {}

    /**
     * The empty body means nothing happens when func_70069_a is called, whatever float is passed
     * in.
     */
    protected void func_70069_a(float p_70069_1_) {}

    /**
     * Called when the mob's health reaches 0.
     */
    protected void func_70609_aI()
    {
        // Removes the mob at once through func_70106_y, the same call used on peaceful difficulty,
        // instead of handing this call to the base class.
        this.func_70106_y();
    }
}
