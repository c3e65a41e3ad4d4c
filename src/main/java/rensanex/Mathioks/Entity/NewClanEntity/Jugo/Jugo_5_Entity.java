/*
 * A fast, gravity-free projectile launched from its thrower that damages everything near it and
 * then removes itself. Each tick runs the base throwable update first, so it flies along its
 * launch line. On the server, while it has a thrower, it deals 80 damage to every mob and
 * non-thrower player within 3 blocks each way, then flags itself dead. A direct impact on a living
 * entity deals 50. It cannot be collided with or damaged, and it keeps an invulnerability byte in
 * data-watcher slot 10, starting at 0.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Jugo;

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

public class Jugo_5_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;

    private int ticksInGround;

    public Jugo_5_Entity(World par1World)
    {
        super(par1World);

        this.field_70159_w *= 1.5;
        this.field_70181_x *= 1.5;
        this.field_70179_y *= 1.5;
        float f = 0.4F;
        this.func_70105_a(0.5F, 0.5F);
    }

    public Jugo_5_Entity(World par1World, EntityLivingBase par2EntityLiving)
    {
        super(par1World, par2EntityLiving);
        // Scales the velocity the superclass gave toward the thrower's facing by 1.5, so the shot
        // flies faster.
        this.field_70159_w *= 1.5;
        this.field_70181_x *= 1.5;
        this.field_70179_y *= 1.5;

    }

    /**
     * gets the gravity velocity / how much gravity will effect the item
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        // The age check caps flight at 100 ticks when nothing comes within range.
        if (this.field_70173_aa >= 100)
        {
            this.func_70106_y();
        }
        // The box reaches 3 blocks each way on x, y and z. That makes it 6 by 6 by 6 blocks.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t - 3D, field_70163_u - 3.0D, field_70161_v - 3.0D, field_70165_t + 3D, field_70163_u + 3.0D, field_70161_v + 3.0D));
        // Without a thrower there is no owner to credit, so the scan is skipped and the projectile
        // flies on until its age runs out.
        if (this.func_85052_h() != null)
        {
            for (int i = 0; i < list.size(); i++)
            {
                if (!this.field_70170_p.field_72995_K)
                {
                    Entity entity = (Entity)list.get(i);
                    String user = this.func_85052_h().func_110124_au().toString();
                    if (entity instanceof EntityLiving)
                    {
                        // Flagging the entity dead does not stop the loop, so every target found
                        // this tick still takes 80.
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 80);
                        this.func_70106_y();
                    }
                    // The thrower is excluded by UUID, and other players are hit the same way as
                    // mobs.
                    if (entity instanceof EntityPlayer && entity.func_110124_au().toString().equals(user) == false)
                    {
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 80);
                        this.func_70106_y();
                    }
                }
            }
        }
    }

    /**
     * Called when this entity hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if (par1MovingObjectPosition.field_72308_g != null && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
            {
                // This runs from the base update, which comes before the box scan, so a directly
                // hit target may take these 50 and then 80 more in the same tick.
                par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50);
            }
        }
    }
    
    @Override
    public boolean func_70067_L()
    {
       return false;
    }



    @Override
    public boolean func_70097_a(DamageSource damageSource, float par2)
    {
      return false;
    }

    @Override
    protected void func_70088_a()
    {
        // Registers slot 10 as a byte starting at 0. The data watcher syncs it to clients, and the
        // two methods below read and write it.
        this.field_70180_af.func_75682_a(10, (byte) 0);
    }

    public boolean isInvulnerable()
    {
        // Only a stored 1 counts as true, and setInvulnerable writes only 1 or 0.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean par1)
    {
        this.field_70180_af.func_75692_b(10, (byte) (par1 ? 1 : 0));
    }

}
