/*
 * A fast, short-lived EntityThrowable. Construction multiplies its motion by 1.5, func_70185_h
 * returns 0, and it is removed once field_70173_aa reaches 15. Each tick, on the server and only
 * when it has an owner, it scans a box around itself and deals 50 damage to each EntityLiving and
 * each non-owner EntityPlayer there, requesting its own removal on a hit. A direct hit through
 * func_70184_a also deals 50 to any EntityLivingBase. It ignores incoming damage, and data-watcher
 * slot 10 backs isInvulnerable and setInvulnerable.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Kaguya;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Kaguya_4_Entity extends EntityThrowable  {

    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter = 0;
    private int ticksInGround;
    public Kaguya_4_Entity(World par1World)
    {
        super(par1World);
        this.field_70159_w *= 1.5;
        this.field_70181_x *= 1.5;
        this.field_70179_y *= 1.5;
        float f = 0.4F;
        this.func_70105_a(0.5F, 0.5F);
    }

    public Kaguya_4_Entity(World par1World, EntityLivingBase par2EntityLivingBase)
    {
        super(par1World, par2EntityLivingBase);
        // This scales the velocity the super constructor gave it by 1.5; for example, a launch
        // motion of 1.0 on one axis becomes 1.5.
        this.field_70159_w *= 1.5;
        this.field_70181_x *= 1.5;
        this.field_70179_y *= 1.5;
    }

    protected float func_70185_h()
    {
        return 0.0F;
    }
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // Removal is requested at tick 15, yet the area scan below still runs during this tick.
        if(this.field_70173_aa >= 15)
        {
            this.func_70106_y();
        }

        // The box reaches 3 blocks each way on X, Y and Z, so it is 6 by 6 by 6.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t - 3.0D, field_70163_u - 3.0D, field_70161_v - 3.0D, field_70165_t + 3.0D, field_70163_u + 3.0D, field_70161_v + 3.0D));

        if (this.func_85052_h() != null)
        {
            for (int i = 0; i < list.size(); i++) {

                if (!field_70170_p.field_72995_K) {
                    Entity entity2 = (Entity) list.get(i);
                    String user = this.func_85052_h().func_110124_au().toString();

                    {
                        if (entity2 instanceof EntityLiving ) {
                            entity2.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50);
                            // func_70106_y does not end the loop, so every other matching entity
                            // already in the list still takes 50 damage this tick.
                            this.func_70106_y();
                        }
                        if (entity2 instanceof EntityPlayer && !entity2.func_110124_au().toString().equals(user)){
                            entity2.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50);
                            this.func_70106_y();
                        }

                    }
                }

            }
        }
    }

    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        // Damage needs a non-null hit entity that is an EntityLivingBase and runs only on the
        // server; this test covers players too and, unlike the box scan, does not compare the hit
        // entity against the owner's id.
        if (!this.field_70170_p.field_72995_K && par1MovingObjectPosition.field_72308_g != null && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
        {
            par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50);
        }
    }

    @Override
    public boolean func_70067_L()
    {
        return false;
    }
    @Override
    public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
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
