/*
 * A projectile entity that sits on its thrower for up to 400 ticks, bursting "splash" particles
 * and hitting everything within 3 on each axis every tick. The superclass tick runs first. The
 * entity then copies the thrower's coordinates, spawns twelve particles and scans the surrounding
 * cube while the world's field_72995_K flag is false. An EntityLiving takes 10 damage and three
 * potion effects lasting 400 ticks. A player other than the thrower takes the same damage and
 * effects, but lasting 200 ticks. With no thrower, it neither moves with anyone nor hurts
 * anything. It refuses attacks and stores a byte flag in data watcher slot 10.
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

public class Yuki_3_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
    private int ticksInGround;

    public Yuki_3_Entity(World world)
    {
        super(world);
        // Multiplying by 0.0D sets each inherited value to zero, whatever the superclass
        // constructor set. The thrower constructor repeats this.
        this.field_70159_w *= 0.0D;
        this.field_70181_x *= 0.0D;
        this.field_70179_y *= 0.0D;
        float f = 0.4F;
        // Only this constructor sets the size, with 0.5F for both arguments.
        this.func_70105_a(0.5F, 0.5F);
    }

    public Yuki_3_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
    {
        super(Par4World, Par5EntityLivingBase);
        this.field_70159_w *= 0.0D;
        this.field_70181_x *= 0.0D;
        this.field_70179_y *= 0.0D;
    }

    protected float func_70185_h()
    {
        return 0.0F;
    }

    public void func_70071_h_()
    {
        // The superclass tick goes first, so its position result is replaced below whenever a
        // thrower exists.
        super.func_70071_h_();

        // Nothing returns after the removal call, so the tick where field_70173_aa reaches 400
        // still spawns particles and deals damage.
        if (this.field_70173_aa >= 400)
        {
            this.func_70106_y();
        }

        // Stays on the thrower
        if (this.func_85052_h() != null)
        {
            // Copied on every tick, so the search cube follows the thrower.
            this.field_70165_t = this.func_85052_h().field_70165_t;
            this.field_70161_v = this.func_85052_h().field_70161_v;
            this.field_70163_u = this.func_85052_h().field_70163_u;
        }
        
        // Each call offsets one particle by nextGaussian() times 3 per axis, so a draw of -1.0
        // places it 3 below the centre on that axis. The particles appear even without a thrower.
        this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian() * 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() * 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian() * 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() * 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian() * 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() * 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian() * 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() * 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian() * 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() * 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian() * 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() * 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian() * 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() * 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian() * 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() * 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian() * 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() * 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian() * 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() * 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian() * 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() * 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 3D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t + this.field_70146_Z.nextGaussian() * 3D, this.field_70163_u + this.field_70146_Z.nextGaussian() * 3D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 3D, 0.0D, 0.0D, 0.0D);
        
             
       // The cube is 6 across. A position of (0, 64, 0) searches from (-3, 61, -3) to (3, 67, 3).
       List list2 = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 3.0D, this.field_70163_u - 3.0D, this.field_70161_v - 3.0D, this.field_70165_t + 3.0D, this.field_70163_u + 3.0D, this.field_70161_v + 3.0D));
       
       
       // Without a thrower the whole damage pass is skipped.
       if (func_85052_h() != null) {
        for (int k2 = 0; k2 < list2.size(); k2++)
        {
            if (!this.field_70170_p.field_72995_K)
            {
                Entity entity = (Entity)list2.get(k2);
                // Only players are compared with this string, which is how the thrower avoids
                // being hit.
                String user = this.func_85052_h().func_110124_au().toString();
                // EntityPlayer is not an EntityLiving, so the two branches never both apply.
                // Non-player mobs get the effects for 400 ticks, players for 200. The effects are
                // applied again on each tick the target stays in range.
                if (entity instanceof EntityLiving)
                {
                ((EntityLiving)entity).func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float) 10);
                ((EntityLiving)entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 400, 300));
                ((EntityLiving)entity).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 400, -6));
                ((EntityLiving)entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 400, 1));
                }
                // Other players are hit, the thrower is not
                if (entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user)) {
                 ((EntityPlayer)entity).func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float) 10);
                 ((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 300));
                 ((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 200, -6));
                 ((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200, 1));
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

        // This check ignores field_72995_K. When the hit block is Blocks.field_150349_c,
        // field_70163_u becomes that block's y plus one, so 64 becomes 65. The next tick's copy
        // from the thrower then replaces it.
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
        // Attacks always fail here, independent of the slot 10 flag.
        return false;
    }

    protected void func_70088_a()
    {
        // This registration must come before isInvulnerable or setInvulnerable read or write slot
        // 10. It starts at byte 0.
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    /**
     * Return whether the object is invulnerable or not.
     */
    public boolean isInvulnerable()
    {
        // Only a stored byte of exactly 1 reads as true.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    /**
     * Set whether this entity is invulnerable or not.
     */
    public void setInvulnerable(boolean invulnerable)
    {
        // Only 1 or 0 is ever stored.
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(invulnerable ? 1 : 0)));
    }
}
