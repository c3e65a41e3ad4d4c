/*
 * A carrier entity built on EntityThrowable that launches one volley of Bullet_1_Entity and does
 * no damage itself. Both constructors scale field_70159_w and field_70179_y by 0.001 and
 * field_70181_x by 0.0 right after the superclass constructor. On the single tick where
 * field_70173_aa equals 50, and only when field_72995_K is false, it checks a box 3 units each
 * side for a player whose func_110124_au string matches the owner's. Each match spawns a bullet at
 * the carrier's coordinates. func_70106_y follows once field_70173_aa reaches 100.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Shirogane;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Shirogane_1_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
    private int ticksInGround;

    public Shirogane_1_Entity(World p_i1793_1_)
    {
        super(p_i1793_1_);
        // Runs after super so it scales whatever the superclass constructor left, e.g. 1.5 becomes
        // 0.0015; field_70181_x becomes 0 regardless of its value.
        this.field_70159_w *= 0.001;
        this.field_70181_x *= 0.0;
        this.field_70179_y *= 0.001;
        float f = 0.4F;
        this.func_70105_a(0.5F, 0.5F);
    }


    public Shirogane_1_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
    {
        super(Par4World, Par5EntityLivingBase);
        // Same scaling as the one-argument constructor, but without the func_70105_a size call.
        this.field_70159_w *= 0.001;
        this.field_70181_x *= 0.0;
        this.field_70179_y *= 0.001;
    }

    protected float func_70185_h()
    {
        // Returns 0.0F for func_70185_h in every case.
        return 0.0F;
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();

        // Nothing later in this method depends on this call: the spawn test below needs
        // field_70173_aa to equal exactly 50, which cannot hold at 100 or more.
        if (this.field_70173_aa >= 100)
        {
            func_70106_y();
        }
        // Halfway through its life, fire a bullet on behalf of the thrower if they are nearby
        if (this.field_70173_aa == 50) {
            if(!this.field_70170_p.field_72995_K) {
                // Reaches 3 each side, wider than the bullets' 2, e.g. y = 70 covers 67 to 73.
                List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 3, this.field_70163_u - 3, this.field_70161_v - 3, this.field_70165_t + 3, this.field_70163_u + 3, this.field_70161_v + 3));


                // No owner means no spawn, since the owner's func_110124_au string is what the
                // players are compared against.
                if (this.func_85052_h() != null)
                {
                    for (int k2 = 0; k2 < list.size(); ++k2)
                    {
                        Entity entity = (Entity)list.get(k2);
                        String user = this.func_85052_h().func_110124_au().toString();
                        // Other entity types in the box never trigger a spawn.
                        if (entity instanceof EntityPlayer)
                        {
                            if (entity.func_110124_au().toString().equals(user))
                            {
                                // One bullet per matching list entry; it gets this entity's
                                // func_85052_h as its owner argument and is moved to this entity's
                                // coordinates with func_70107_b before func_72838_d adds it.
                                Bullet_1_Entity f = new Bullet_1_Entity(this.field_70170_p, this.func_85052_h());
                                f.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                                this.field_70170_p.func_72838_d(f);
                            }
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

        // On Blocks.field_150349_c, field_70163_u becomes the hit's field_72312_c plus one, e.g.
        // 12 gives 13.0; no other case changes anything.
        if (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) == Blocks.field_150349_c)
        {
            this.field_70163_u = (double)(par1MovingObjectPosition.field_72312_c+1);
        }
    }

    @Override
    public boolean func_70067_L() {
        // Constant false for func_70067_L.
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
        // Any func_70097_a on the carrier returns false and has no effect.
        return false;
    }

    @Override
    protected void func_70088_a() {
        // The same index 10 serves isInvulnerable and setInvulnerable; it starts at 0.
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    public boolean isInvulnerable() {
        // Compares the stored byte to 1, so any other value reads false.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean p_82343_1_) {
        // Encodes the flag as byte 1 or 0.
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(p_82343_1_ ? 1 : 0)));
    }
}
