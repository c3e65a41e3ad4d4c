/*
 * A sticky EntityThrowable that lives up to 300 ticks and sprays particles every tick. On the
 * server, with an owner present, each EntityLiving or non-owner EntityPlayer inside a box around
 * it stops the projectile, has the projectile's position copied onto it, and receives two short
 * PotionEffects. Damage of 10 is dealt only on ticks when the motion is already zero, so the first
 * contact only stops it and the hits come afterwards. func_70184_a does nothing, incoming damage
 * is ignored, and data-watcher slot 10 backs isInvulnerable and setInvulnerable.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Kurama;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Kurama_1_Entity extends EntityThrowable {

    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter = 0;
    private int ticksInGround;
    public Kurama_1_Entity(World par1World)
    {
        super(par1World);
        this.field_70159_w *= 1.5;
        this.field_70181_x *= 1.5;
        this.field_70179_y *= 1.5;
        float f = 0.4F;
        this.func_70105_a(0.5F, 0.5F);
    }

    public Kurama_1_Entity(World par1World, EntityLivingBase par2EntityLivingBase)
    {
        super(par1World, par2EntityLivingBase);
        // This scales the launch motion from the super constructor by 1.5, so a value of 1.0 per
        // tick becomes 1.5.
        this.field_70159_w *= 1.5;
        this.field_70181_x *= 1.5;
        this.field_70179_y *= 1.5;
    }

    protected float func_70185_h()
    {
        // With 0 returned here, nothing is subtracted from field_70181_x each tick, so flight
        // stays level and a zeroed motion stays zero.
        return 0.0F;
    }
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // The lifetime check comes before the effects, so on the tick it reaches 300 the particles
        // and the scan still run one last time.
        if(this.field_70173_aa >= 300)
        {
            this.func_70106_y();
        }
        // These eighteen identical calls put a burst of splash particles at the centre every tick;
        // they sit outside the field_72995_K test, so they run on both sides.
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);

        // The cloud is offset on X and Z by independent Gaussian draws with mean 0 and spread 1,
        // while Y stays at the entity's height.
        this.field_70170_p.func_72869_a("cloud", this.field_70165_t+ this.field_70146_Z.nextGaussian(), this.field_70163_u, this.field_70161_v+ this.field_70146_Z.nextGaussian(), 0D, 0D, 0D);

        // Reaching 2 blocks each way makes the box 4 by 4 by 4.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t - 2.0D, field_70163_u - 2.0D, field_70161_v - 2.0D, field_70165_t + 2.0D, field_70163_u + 2.0D, field_70161_v + 2.0D));

        if (this.func_85052_h() != null)
        {
            for (int i = 0; i < list.size(); i++) {

                if (!field_70170_p.field_72995_K) {
                    Entity entity2 = (Entity) list.get(i);
                    String user = this.func_85052_h().func_110124_au().toString();
                    {

                        // Only deals damage once it has stopped, then sticks to the target and slows it
                        if (entity2 instanceof EntityLiving ) {
                            // Worked case: on the first tick a mob is in range, the motion is
                            // still nonzero, so no damage is dealt and the lines below zero it. On
                            // the next tick all three values are 0.0, so 10 damage lands, and it
                            // lands again on each later tick while the mob stays in the box.
                            if(this.field_70159_w == 0.0 && this.field_70181_x == 0.0 && this.field_70179_y == 0.0){
                                entity2.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 10);
                            }
                            // Zeroing the motion and copying the target's coordinates makes the
                            // projectile follow the target; with several targets in the box, it
                            // ends the tick at the last one processed.
                            this.field_70181_x = 0.0;this.field_70159_w = 0.0;this.field_70179_y = 0.0;
                            field_70165_t = entity2.field_70165_t;
                            field_70163_u = entity2.field_70163_u;
                            field_70161_v = entity2.field_70161_v;
                            ((EntityLiving) entity2).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 5, 300));
                            ((EntityLiving) entity2).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 5, -6));

                        }
                        // A non-owner player gets the same stop-then-damage rule and the same two
                        // 5-tick effects, with amplifiers 300 and -6. Here the effects are applied
                        // before the motion is cleared, which does not change the damage test
                        // because that test has already been evaluated.
                        if (entity2 instanceof EntityPlayer && !entity2.func_110124_au().toString().equals(user)){
                            if(this.field_70159_w == 0.0 && this.field_70181_x == 0.0 && this.field_70179_y == 0.0) {
                                entity2.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 10);
                            }
                            ((EntityPlayer) entity2).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 5, 300));
                            ((EntityPlayer) entity2).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 5, -6));
                            this.field_70181_x = 0.0;this.field_70159_w = 0.0;this.field_70179_y = 0.0;
                            field_70165_t = entity2.field_70165_t;
                            field_70163_u = entity2.field_70163_u;
                            field_70161_v = entity2.field_70161_v;
                        }

                    }
                }

            }
        }
    }

    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        // The condition has an empty body, so an impact changes nothing; sticking, slowing and
        // damage come only from the scan in func_70071_h_.
        if (!this.field_70170_p.field_72995_K && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
        {
        }
    }

    @Override
    public boolean func_70067_L()
    {
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
        // Returns false for every DamageSource and amount, so nothing done to this entity counts
        // as damage.
        return false;
    }
    @Override
    protected void func_70088_a() {
        // Slot 10 must be registered here with 0 before isInvulnerable or setInvulnerable can read
        // or write it.
        this.field_70180_af.func_75682_a(10, new Byte((byte)0));
    }

    public boolean isInvulnerable()
    {
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean par1)
    {
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(par1 ? 1 : 0)));
    }
}
