/*
 * A lighter form of Bullet_1_Entity: the same per-tick life limit, smoke and area sweep, but each
 * hit deals 10 through func_70097_a and adds no PotionEffect. The sweep runs only with a non-null
 * func_85052_h and only when field_72995_K is false. It hits any EntityLiving in a box 2 units
 * each side, and any EntityPlayer whose func_110124_au string differs from the owner's. After each
 * hit it calls func_70106_y.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Shirogane;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Bullet_2_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
    private int ticksInGround;

    public Bullet_2_Entity(World p_i1793_1_)
    {
        super(p_i1793_1_);
        this.field_70159_w *= 1.0;
        this.field_70181_x *= 1.0;
        this.field_70179_y *= 1.0;
        float f = 0.4F;
        // The 0.5F by 0.5F size is set only in this constructor; the owner-taking constructor
        // keeps the superclass size.
        this.func_70105_a(0.5F, 0.5F);
    }


    public Bullet_2_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
    {
        // Both arguments pass unchanged to EntityThrowable.
        super(Par4World, Par5EntityLivingBase);
        this.field_70159_w *= 1.0;
        this.field_70181_x *= 1.0;
        this.field_70179_y *= 1.0;
    }

    protected float func_70185_h()
    {
        // Returns a fixed 0.0F to the func_70185_h hook.
        return 0.0F;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // The method keeps going after func_70106_y, so the last tick still emits smoke and can
        // still hit.
        if (this.field_70173_aa >= 100)
        {
            func_70106_y();
        }

        // Six smoke particles per tick, each offset by nextGaussian()/3 on x, y and z, e.g. a draw
        // of 0.9 shifts that axis by 0.3.
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largesmoke", this.field_70165_t + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70163_u + this.field_70146_Z.nextGaussian() / 3.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() / 3.0D, 0.0D, 0.0D, 0.0D);
        // A cube 4 units across centred on the current position, queried every tick before any
        // side or owner check.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 2, this.field_70163_u - 2, this.field_70161_v - 2, this.field_70165_t + 2, this.field_70163_u + 2, this.field_70161_v + 2));


        // Skipping on a null func_85052_h avoids calling func_110124_au on it below.
        if (this.func_85052_h() != null)
        {
            int k2 = 0;
            for (k2 = 0; k2 < list.size(); ++k2)
            {
                // Client and server both walk the list, but only when field_72995_K is false do
                // hits land.
                if (!this.field_70170_p.field_72995_K)
                {
                    Entity entity = (Entity)list.get(k2);
                    String user = this.func_85052_h().func_110124_au().toString();

                    // Unlike the player branch below, this one skips the owner comparison.
                    if (entity instanceof EntityLiving)
                    {
                        // 10 damage, a tenth of Bullet_1_Entity's 100, with this entity and its
                        // owner named in the source from func_76356_a.
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 10);
                        // The loop keeps iterating after this call, so several entities can be hit
                        // on the same tick.
                        this.func_70106_y();
                    }
                    // Evaluated independently of the EntityLiving test; the owner's own player,
                    // matched by func_110124_au string, is left alone.
                    if ((entity instanceof EntityPlayer))
                        {
                            if (!entity.func_110124_au().toString().equals(user)) {
                                entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 10);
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

        // Lifts field_70163_u to one above the hit's field_72312_c when the hit block is
        // Blocks.field_150349_c, e.g. 70 becomes 71.0.
        if (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) == Blocks.field_150349_c)
        {
            this.field_70163_u = (double)(par1MovingObjectPosition.field_72312_c+1);
        }
    }

    @Override
    public boolean func_70067_L() {
        // Always false for func_70067_L.
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
        // Ignores all incoming func_70097_a calls and reports false.
        return false;
    }

    @Override
    protected void func_70088_a() {
        // Index 10 is the shared slot for isInvulnerable and setInvulnerable; it starts at byte 0.
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    public boolean isInvulnerable() {
        // Reads true only for a stored 1.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean p_82343_1_) {
        // Only 0 or 1 is ever written here.
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(p_82343_1_ ? 1 : 0)));
    }
}
