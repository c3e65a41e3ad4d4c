/*
 * A projectile entity that holds itself at its thrower's position and hits everything around it
 * once per tick. After the superclass tick it copies the thrower's coordinates and scatters twelve
 * "splash" particles. Then, while the world's field_72995_K flag is false, it deals 10 damage and
 * two potion effects to living entities within 3 on each axis. Both the following and the damage
 * need func_85052_h(): with no thrower, only the particles appear. The entity removes itself once
 * field_70173_aa reaches 200. It rejects every attack and keeps a byte flag in data watcher slot
 * 10 for isInvulnerable and setInvulnerable.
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

public class Yuki_1_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
    private int ticksInGround;

    public Yuki_1_Entity(World world)
    {
        super(world);
        // Multiplying by 0.0D leaves each of these inherited fields at zero, whatever the
        // superclass constructor put there. The thrower constructor below does the same.
        this.field_70159_w *= 0.0D;
        this.field_70181_x *= 0.0D;
        this.field_70179_y *= 0.0D;
        float f = 0.4F;
        // The thrower constructor never calls func_70105_a, so an entity built that way keeps the
        // size the superclass gives it.
        this.func_70105_a(0.5F, 0.5F);
    }

    public Yuki_1_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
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
        // The superclass tick runs first, so when there is a thrower, any position it computes is
        // overwritten a few lines below.
        super.func_70071_h_();

        // No return follows the removal call, so on the tick where field_70173_aa reaches 200 the
        // particles and the damage pass still run once more.
        if (this.field_70173_aa >= 200)
        {
            this.func_70106_y();
        }

        // Stays on the thrower
        if (this.func_85052_h() != null)
        {
            // The coordinates are copied on every tick, so the cube searched below is centred on
            // the thrower and moves with it.
            this.field_70165_t = this.func_85052_h().field_70165_t;
            this.field_70161_v = this.func_85052_h().field_70161_v;
            this.field_70163_u = this.func_85052_h().field_70163_u;
        }
        
        // Each of the twelve calls offsets one particle on every axis by nextGaussian() times 3. A
        // draw of 0.5, for example, places it 1.5 from the centre. These calls run whatever
        // field_72995_K holds.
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
        
             
       // The query covers a cube 6 across. With the entity at (100, 64, 200) it spans x 97 to 103,
       // y 61 to 67 and z 197 to 203. The list can include this entity, which matches neither
       // branch below.
       List list2 = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 3.0D, this.field_70163_u - 3.0D, this.field_70161_v - 3.0D, this.field_70165_t + 3.0D, this.field_70163_u + 3.0D, this.field_70161_v + 3.0D));
       
       
       // With no thrower, no entity is hurt, because the damage source and the player check both
       // need func_85052_h().
       if (func_85052_h() != null) {
        for (int k2 = 0; k2 < list2.size(); k2++)
        {
            if (!this.field_70170_p.field_72995_K)
            {
                Entity entity = (Entity)list2.get(k2);
                // Only players are compared with this string, so the thrower is left out only
                // through the player branch.
                String user = this.func_85052_h().func_110124_au().toString();
                // EntityPlayer does not extend EntityLiving, so each target takes at most one of
                // the two blocks. The damage and the 200-tick effects are applied again on every
                // tick the target stays inside the cube.
                if (entity instanceof EntityLiving)
                {
                ((EntityLiving)entity).func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float) 10);
                ((EntityLiving)entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 300));
                ((EntityLiving)entity).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 200, -6));
                }
                // Other players are hit, the thrower is not
                if (entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user)) {
                 ((EntityPlayer)entity).func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float) 10);
                ((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 300));
                ((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 200, -6));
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

        // This check runs whatever field_72995_K holds. On Blocks.field_150349_c the entity is
        // lifted one above the hit block, so a hit at y 64 gives field_70163_u 65. When there is a
        // thrower, the next tick replaces this position.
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
        // Returns false for every source and amount, whatever the slot 10 flag holds.
        return false;
    }

    protected void func_70088_a()
    {
        // Slot 10 must be registered here, starting at byte 0, before isInvulnerable or
        // setInvulnerable touch it.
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
        // Only 1 or 0 is ever written, so isInvulnerable reads back the last argument.
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(invulnerable ? 1 : 0)));
    }
}
