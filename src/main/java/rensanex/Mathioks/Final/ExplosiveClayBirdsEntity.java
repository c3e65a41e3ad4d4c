/*
 * Implements the clay-bird projectile, which explodes and deals 50 damage when a living entity or
 * another player comes within one block of it. It also explodes on block or non-living hits, and
 * it removes itself once field_70173_aa reaches 250. func_70071_h_ runs the proximity scan on each
 * call, while func_70184_a handles direct hits. Both use explosionRadius, with the thrower from
 * func_85052_h as the source. A byte flag is also kept in slot 10 of field_70180_af.
 */
package rensanex.Mathioks.Final;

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

public class ExplosiveClayBirdsEntity extends EntityThrowable
{





    private static final String __OBFID = "CL_00001728";
    /**
     * Radius passed to both explosion calls, in the proximity scan and in func_70184_a.
     */
    private int explosionRadius = 1;
    private int explosionCounter;
    private int ticksInGround;
    public ExplosiveClayBirdsEntity(World par1World)
    {
        super(par1World);

        this.field_70159_w *= 1.5D;
        this.field_70181_x *= 1.5D;
        this.field_70179_y *= 1.5D;
        float f2 = 0.4F;
        this.func_70105_a(0.5F, 0.5F);

    }
    public ExplosiveClayBirdsEntity(World par1World, EntityLivingBase par2EntityLivingBase)
    {
        super(par1World, par2EntityLivingBase);

        // Each of the three components is scaled by 1.5 after the superclass constructor has set
        // it, so whatever launch values it left are increased by half.
        this.field_70159_w *= 1.5D;
        this.field_70181_x *= 1.5D;
        this.field_70179_y *= 1.5D;
    }

    protected float func_70185_h()
    {
        return 0.0F;
    }

    public void func_70071_h_()
    {

        super.func_70071_h_();




        // Removal is requested here, but the scan below still runs in this same call.
        if (this.field_70173_aa >= 250)
        {
            this.func_70106_y();
        }

        // Collects entities whose boxes meet a 2×2×2 box centred on the projectile, which is ±1 on
        // each axis.
        List list = field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t - 1, field_70163_u - 1, field_70161_v - 1, field_70165_t + 1, field_70163_u + 1, field_70161_v + 1));

        // Without a thrower nothing is checked, because both the damage source and the owner
        // comparison need it.
        if (this.func_85052_h() != null) {

            for (int j = 0; j < list.size(); ++j)
            {
                if (!this.field_70170_p.field_72995_K) {
                    Entity entity = (Entity) list.get(j);

                    String user = func_85052_h().func_110124_au().toString();
                    // EntityPlayer is not a subclass of EntityLiving, so players never match here
                    // and are handled by the next test instead.
                    if (entity instanceof EntityLiving) {
                        float damage = 1F;
                        // The first match wins: 50 damage, an explosion at the projectile's
                        // position and removal, then break, so one call never hits twice.
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50);
                        field_70170_p.func_72885_a(this.func_85052_h(), field_70165_t, field_70163_u, field_70161_v, explosionRadius, false, false);
                        this.func_70106_y();
                        break;
                    }
                    // other players are hit, the thrower is not
                    if (entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user)) {
                        float damage = 1F;
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50);

                        field_70170_p.func_72885_a(this.func_85052_h(), field_70165_t, field_70163_u, field_70161_v, explosionRadius, false, false);
                        this.func_70106_y();
                        break;

                    }


                }
            }
        }



    }


    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        if (!this.field_70170_p.field_72995_K)
        {


            // Hits on an EntityLivingBase are ignored here and left to the proximity scan in
            // func_70071_h_, so only blocks and non-living entities set off an explosion on
            // contact.
            if (par1MovingObjectPosition.field_72308_g == null || !(par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase))
            {
                field_70170_p.func_72885_a(this.func_85052_h(), field_70165_t, field_70163_u, field_70161_v, this.explosionRadius, false, false);
                this.func_70106_y();
            }
        }
    }


    public boolean func_70067_L()
    {
        return false;
    }
    /**
     * Every damage request is refused and changes nothing.
     */
    public boolean func_70097_a(DamageSource damageSource, float amount) {
        return false;
    }






    protected void func_70088_a()
    {
        // Registers slot 10 with byte 0. isInvulnerable and setInvulnerable read and write that
        // slot, so it must be registered first.
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    public boolean isInvulnerable()
    {
        // Only a stored byte of 1 counts as true.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean invulnerable)
    {
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(invulnerable ? 1 : 0)));
    }
}
