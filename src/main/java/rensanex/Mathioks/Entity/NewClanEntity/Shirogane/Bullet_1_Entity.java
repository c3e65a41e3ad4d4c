/*
 * A projectile built on EntityThrowable that, each tick, applies damage and two potion effects to
 * entities inside a box around itself, so it hits without relying on its contact callback.
 * func_70071_h_ first runs the superclass update, then calls func_70106_y once field_70173_aa
 * reaches 100, emits six smoke particles, and finally sweeps the box. The sweep needs a non-null
 * func_85052_h, which supplies both the DamageSource owner and the func_110124_au string used to
 * pass over the owner's own player. Shirogane_1_Entity creates instances of this class.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Shirogane;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Bullet_1_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
    private int ticksInGround;

    public Bullet_1_Entity(World p_i1793_1_)
    {
        super(p_i1793_1_);
        this.field_70159_w *= 1.0;
        this.field_70181_x *= 1.0;
        this.field_70179_y *= 1.0;
        float f = 0.4F;
        // Only this one-argument constructor sets the 0.5F by 0.5F size through func_70105_a; the
        // two-argument form below leaves the superclass default.
        this.func_70105_a(0.5F, 0.5F);
    }


    public Bullet_1_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
    {
        // The world and the EntityLivingBase go straight to the EntityThrowable constructor.
        super(Par4World, Par5EntityLivingBase);
        this.field_70159_w *= 1.0;
        this.field_70181_x *= 1.0;
        this.field_70179_y *= 1.0;
    }

    /**
     * Constant 0.0F for the func_70185_h hook, independent of any entity state.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        // The superclass update runs before everything below, so the particles and the sweep work
        // from the state it leaves for this tick.
        super.func_70071_h_();

        // func_70106_y does not return from the method, so on any tick with field_70173_aa at 100
        // or more the particles and the sweep still run once more.
        if (this.field_70173_aa >= 100)
        {
            func_70106_y();
        }

        // Each of the six calls draws three fresh nextGaussian values divided by 3, scattering
        // particles around (field_70165_t, field_70163_u, field_70161_v) with a standard deviation
        // of one third per axis and zero velocity.
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3.0D, 0.0D, 0.0D, 0.0D);
        // The box runs from 2 below to 2 above the position on each axis, e.g. x = 10.5 gives 8.5
        // to 12.5, a cube 4 wide; it is built every tick on both values of field_72995_K.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 2, this.field_70163_u - 2, this.field_70161_v - 2, this.field_70165_t + 2, this.field_70163_u + 2, this.field_70161_v + 2));


        // With no func_85052_h result the sweep is skipped, since the damage source and the owner
        // comparison both use it.
        if (this.func_85052_h() != null)
        {
            int k2 = 0;
            for (k2 = 0; k2 < list.size(); ++k2)
            {
                // The side test sits inside the loop, so when field_72995_K is true the list is
                // still walked but nothing is applied.
                if (!this.field_70170_p.field_72995_K)
                {
                    Entity entity = (Entity)list.get(k2);
                    // Owner identity is the toString of func_110124_au, recomputed for each list
                    // entry and compared against the same form on players.
                    String user = this.func_85052_h().func_110124_au().toString();

                    // This branch has no owner comparison, so any EntityLiving in the box takes
                    // 100 damage plus both effects at duration 200, amplifier 2.
                    if (entity instanceof EntityLiving)
                    {
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 100);
                        ((EntityLiving) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 2));
                        ((EntityLiving) entity).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 200, 2));
                        // The loop does not stop after func_70106_y, so every later qualifying
                        // entity in the same list is hit on this tick as well.
                        this.func_70106_y();
                    }
                    // A separate if rather than an else; a player is hit only when its
                    // func_110124_au string differs from the owner's.
                    if ((entity instanceof EntityPlayer))
                        {
                            if (!entity.func_110124_au().toString().equals(user)) {
                                entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 100);
                                ((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 2));
                                ((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 200, 2));
                                this.func_70106_y();
                            }
                        }
                    }
                }
            }
    }



    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        if (!this.field_70170_p.field_72995_K && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
        {
        }

        // Only a hit on Blocks.field_150349_c changes anything: field_70163_u becomes the hit's
        // field_72312_c plus one, e.g. 64 gives 65.0; any other block leaves it unchanged.
        if (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) == Blocks.field_150349_c)
        {
            this.field_70163_u = (double)(par1MovingObjectPosition.field_72312_c+1);
        }
    }

    @Override
    public boolean func_70067_L() {
        // Fixed false for func_70067_L, whatever the entity's state.
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
        // Every func_70097_a call on this entity is ignored and reports false, whatever the source
        // or amount.
        return false;
    }

    @Override
    protected void func_70088_a() {
        // Registers index 10 of field_70180_af with byte 0; isInvulnerable and setInvulnerable
        // read and write that same index, so changing it here means changing both.
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    public boolean isInvulnerable() {
        // True only when the stored byte is exactly 1, so the registered 0 reads as false.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean p_82343_1_) {
        // Stores 1 for true and 0 for false, the two values isInvulnerable tells apart.
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(p_82343_1_ ? 1 : 0)));
    }
}
