/*
 * A stationary EntityThrowable that stays in place for up to 100 ticks and damages what stands in
 * a small box around it. On the server, when it has an owner, it deals 25 damage each tick to
 * every EntityLiving in that box and to every EntityPlayer whose func_110124_au string differs
 * from the owner's. Its motion is zeroed at construction and func_70185_h returns 0, so it does
 * not move after being spawned. It ignores all incoming damage, and a byte in data-watcher slot 10
 * backs isInvulnerable and setInvulnerable.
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

public class Kaguya_2_Entity extends EntityThrowable {

    private static final String __OBFID = "CL_00001728";
    public Kaguya_2_Entity(World par1World)
    {
        super(par1World);
        // Multiplying by 0.0 clears any motion the super constructor set, so the entity stays
        // where it was spawned.
        this.field_70159_w *= 0.0;
        this.field_70181_x *= 0.0;
        this.field_70179_y *= 0.0;
        this.field_70145_X = true;
        // Only this one-argument constructor calls func_70105_a, here with 5.0F and 0.5F; the
        // two-argument constructor keeps the size chosen by super.
        this.func_70105_a(5.0F, 0.5F);
    }

    public Kaguya_2_Entity(World par1World, EntityLivingBase par2EntityLivingBase)
    {
        super(par1World, par2EntityLivingBase);
        this.field_70159_w *= 0.0;
        this.field_70181_x *= 0.0;
        this.field_70179_y *= 0.0;
        this.field_70145_X = true;
    }

    protected float func_70185_h()
    {
        return 0.0F;
    }
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // Removal is requested at tick 100, but the damage scan below still runs once more in this
        // same tick.
        if(this.field_70173_aa >= 100)
        {
            this.func_70106_y();
        }

        // The box reaches 1 block each way, so it is 2 by 2 by 2 around the current position.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t - 1.0D, field_70163_u - 1.0D, field_70161_v - 1.0D, field_70165_t + 1.0D, field_70163_u + 1.0D, field_70161_v + 1.0D));

        // Without an owner nothing is damaged, because both the DamageSource and the player test
        // need func_85052_h.
        if (this.func_85052_h() != null)
        {
            for (int i = 0; i < list.size(); i++) {

                if (!field_70170_p.field_72995_K)
                {
                    Entity entity2 = (Entity) list.get(i);
                    String user = this.func_85052_h().func_110124_au().toString();

                    {
                        // EntityPlayer is not a subclass of EntityLiving, so at most one of these
                        // two branches fires for any entity, and mobs are hit with no owner check.
                        if(entity2 instanceof EntityLiving)
                        {
                            entity2.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 25);
                        }
                        if(entity2 instanceof EntityPlayer && !entity2.func_110124_au().toString().equals(user))
                        {
                            entity2.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 25);
                        }

                    }
                }

            }
        }
    }

    /**
     * The empty body means contact does nothing; all damage comes from the box scan in
     * func_70071_h_.
     */
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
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
