/*
 * A short-lived projectile that damages the first living entities near it and then removes itself.
 * It keeps the velocity the superclass constructor gives it, because every factor is 1.0D. After
 * each superclass tick it gives up once field_70173_aa reaches 100. Otherwise, while the world's
 * field_72995_K flag is false and a thrower exists, it scans a cube 4 across. Each EntityLiving,
 * and each EntityPlayer other than the thrower, takes 50 damage and two 60-tick potion effects.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Yuki;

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

public class Yuki_2_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
    private int ticksInGround;

    public Yuki_2_Entity(World world)
    {
        super(world);
        // Multiplying by 1.0D leaves these inherited values exactly as the superclass constructor
        // set them.
        this.field_70159_w *= 1.0D;
        this.field_70181_x *= 1.0D;
        this.field_70179_y *= 1.0D;
        float f = 0.4F;
        this.func_70105_a(0.5F, 0.5F);
    }

    public Yuki_2_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
    {
        super(Par4World, Par5EntityLivingBase);
        this.field_70159_w *= 1.0D;
        this.field_70181_x *= 1.0D;
        this.field_70179_y *= 1.0D;
    }

    protected float func_70185_h()
    {
        return 0.0F;
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();

        // The removal call does not end the tick, so the damage pass below still runs on the tick
        // where field_70173_aa reaches 100.
        if (this.field_70173_aa >= 100)
        {
            this.func_70106_y();
        }

       // The cube reaches 2 on each side of the position, so an entity at (10, 70, 10) is searched
       // from (8, 68, 8) to (12, 72, 12).
       List list2 = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 2.0D, this.field_70163_u - 2.0D, this.field_70161_v - 2.0D, this.field_70165_t + 2.0D, this.field_70163_u + 2.0D, this.field_70161_v + 2.0D));
       
       
       // Without a thrower the loop is skipped, so the projectile hurts nothing and lasts until
       // the age limit.
       if (func_85052_h() != null) {
        for (int k2 = 0; k2 < list2.size(); k2++)
        {
            if (!this.field_70170_p.field_72995_K)
            {
                Entity entity = (Entity)list2.get(k2);
                String user = this.func_85052_h().func_110124_au().toString();
                if (entity instanceof EntityLiving)
                {
                ((EntityLiving)entity).func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float) 50);
                ((EntityLiving)entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 300));
                ((EntityLiving)entity).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 60, -6));
                // The loop has no break, so every other entity found in this same tick is still
                // hit before the removal takes effect.
                this.func_70106_y();
                }
                // Other players are hit, the thrower is not
                if (entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user)) {
                 ((EntityPlayer)entity).func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float) 50);
                 ((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 300));
                ((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 60, -6));
                // As in the branch above, removal waits until the scan ends. The thrower is never
                // hit, because the player branch compares func_110124_au() strings.
                this.func_70106_y();
                }
            }
        }
       }
    }

    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if (par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
            {
            
            }
        }

        // A collision with Blocks.field_150349_c lifts the entity to one above the hit block's y.
        // A hit at y 64 sets field_70163_u to 65.
        if (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) == Blocks.field_150349_c){
        this.field_70163_u = par1MovingObjectPosition.field_72312_c + 1;
        }
    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    public boolean func_70067_L()
    {
        return false;
    }

    /**
     * Called when the entity is attacked.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Every attack is refused, whatever the slot 10 flag holds.
        return false;
    }

    protected void func_70088_a()
    {
        // Slot 10 has to exist before isInvulnerable or setInvulnerable use it. It starts at byte
        // 0, so a new entity reads as not invulnerable.
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    /**
     * Return whether the object is invulnerable or not.
     */
    public boolean isInvulnerable()
    {
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    /**
     * Set whether this entity is invulnerable or not.
     */
    public void setInvulnerable(boolean invulnerable)
    {
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(invulnerable ? 1 : 0)));
    }
}
