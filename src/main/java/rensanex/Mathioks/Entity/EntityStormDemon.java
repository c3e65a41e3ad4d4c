/*
 * Defines a slow projectile that harms living things around it while it exists and deals a heavy
 * hit to an entity it strikes. Each constructor scales the three velocity fields left by the
 * EntityThrowable superclass down to a fifth and applies func_70105_a with 0.25F. The overridden
 * func_70071_h_ first runs the superclass logic and calls func_70106_y once field_70173_aa reaches
 * 100. When func_85052_h returns an entity, it then applies a potion effect and 1 damage to
 * entities in a box around the projectile, and finally spawns large numbers of particles.
 * func_70184_a applies 15 damage to a struck entity, credited to the same func_85052_h result.
 */
package rensanex.Mathioks.Entity;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityStormDemon extends EntityThrowable
{
    private static final String __OBFID = "CL_00001722";
    private int counter = 0;
    private int ticksInGround;

    /**
     * Same scaling as the other constructors: each velocity component ends at 0.2 of its prior
     * value, so 1.5 becomes 0.3.
     */
    public EntityStormDemon(World par1World) {
    	super (par1World);
    	field_70159_w *= 0.2d;
		field_70181_x *= 0.2d;
		field_70179_y *= 0.2d;	
		func_70105_a(0.25F, 0.25F);
		func_70105_a(0.25F, 0.25F);
	}

    public EntityStormDemon(World par1World, EntityLivingBase par2EntityLivingBase)
    {    	
        super(par1World, par2EntityLivingBase);
        field_70159_w *= 0.2d;
        field_70181_x *= 0.2d;
        field_70179_y *= 0.2d;
        func_70105_a(0.25F, 0.25F);
    }

    public EntityStormDemon(World par1World, double par2, double par4, double par6)
    {
        super(par1World, par2, par4, par6);
        field_70159_w *= 0.2d;
        field_70181_x *= 0.2d;
        field_70179_y *= 0.2d;
        func_70105_a(0.25F, 0.25F);
        func_70105_a(0.25F, 0.25F);
    }

	@SuppressWarnings("unchecked")
	@Override
    public void func_70071_h_()
    {
		super.func_70071_h_();
		
		// At 100 or more, func_70106_y is called, but the rest of this method still runs in the
		// same call.
		if (this.field_70173_aa>=100) {
			this.func_70106_y();
		}
		
		float range=6.0f;
		// The box spans 6 each way in x and z, but 12 below and 6 above in y; with field_70163_u
		// at 64 it covers 52 to 70. The projectile itself may be in the list, but it is neither
		// EntityLiving nor EntityPlayer, so it is never affected.
		List<Entity> entities=field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t-range, this.field_70163_u-range*2, this.field_70161_v-range, this.field_70165_t+range, this.field_70163_u+range, this.field_70161_v+range));
		
		// When func_85052_h returns null, no entity is affected, since both the damage source and
		// the player check depend on it.
		if (this.func_85052_h()!=null) {
			for(int x=0;x<entities.size();x++) {
				// The field_72995_K check sits inside the loop, so when it is true the loop only
				// walks the list and does nothing.
				if (!this.field_70170_p.field_72995_K) {
					Entity e=entities.get(x);
					// Identity is compared through the string form of func_110124_au, rebuilt on
					// every iteration.
					String owner=this.func_85052_h().func_110124_au().toString();	
					// Any EntityLiving gets an effect from Potion.field_76421_d lasting 40 ticks
					// at amplifier 5, plus 1 damage credited to func_85052_h's result.
					if (e instanceof EntityLiving) {
						((EntityLiving)e).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 40, 5));
						e.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 1.0F);
					}
					// Players are handled in a separate branch and skipped when their string
					// matches the owner's, so the thrower is spared by this area effect.
					if (e instanceof EntityPlayer) {
						if (!e.func_110124_au().toString().equals(owner)) {
							((EntityLivingBase)e).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 40, 5));
							e.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 1.0F);
						}
					}	
				}
			}
		}
		
		range=5.25f;
		for(int w=0;w<30;w++) {
			// Each of the 30 passes spawns one magicCrit and seven smoke particles with zero
			// velocity and Gaussian x and z offsets of standard deviation 1 or 2, placed at the
			// entity's height or one above it.
			field_70170_p.func_72869_a("magicCrit", this.field_70165_t+(this.field_70146_Z.nextGaussian()), this.field_70163_u, this.field_70161_v+(this.field_70146_Z.nextGaussian()), 0, 0, 0);
			field_70170_p.func_72869_a("smoke", this.field_70165_t+(this.field_70146_Z.nextGaussian()), this.field_70163_u, this.field_70161_v+(this.field_70146_Z.nextGaussian()), 0, 0, 0);
			field_70170_p.func_72869_a("smoke", this.field_70165_t+(this.field_70146_Z.nextGaussian()), this.field_70163_u+1, this.field_70161_v+(this.field_70146_Z.nextGaussian()), 0, 0, 0);
			field_70170_p.func_72869_a("smoke", this.field_70165_t+(this.field_70146_Z.nextGaussian()), this.field_70163_u+1, this.field_70161_v+(this.field_70146_Z.nextGaussian()), 0, 0, 0);
			field_70170_p.func_72869_a("smoke", this.field_70165_t+(this.field_70146_Z.nextGaussian()*2), this.field_70163_u, this.field_70161_v+(this.field_70146_Z.nextGaussian()*2), 0, 0, 0);
			field_70170_p.func_72869_a("smoke", this.field_70165_t+(this.field_70146_Z.nextGaussian()*2), this.field_70163_u, this.field_70161_v+(this.field_70146_Z.nextGaussian()*2), 0, 0, 0);
			field_70170_p.func_72869_a("smoke", this.field_70165_t+(this.field_70146_Z.nextGaussian()*2), this.field_70163_u+1, this.field_70161_v+(this.field_70146_Z.nextGaussian()*2), 0, 0, 0);
			field_70170_p.func_72869_a("smoke", this.field_70165_t+(this.field_70146_Z.nextGaussian()*2), this.field_70163_u+1, this.field_70161_v+(this.field_70146_Z.nextGaussian()*2), 0, 0, 0);
		}

		// Adds 6 × 4 = 24 more smoke particles in the same pattern.
		for(int w=0;w<6;w++) {
			field_70170_p.func_72869_a("smoke", field_70165_t+(field_70146_Z.nextGaussian()), field_70163_u, field_70161_v+(field_70146_Z.nextGaussian()), 0, 0, 0);
			field_70170_p.func_72869_a("smoke", field_70165_t+(field_70146_Z.nextGaussian()), field_70163_u+1, field_70161_v+(field_70146_Z.nextGaussian()), 0, 0, 0);
			field_70170_p.func_72869_a("smoke", field_70165_t+(field_70146_Z.nextGaussian()*2), field_70163_u, field_70161_v+(field_70146_Z.nextGaussian()*2), 0, 0, 0);
			field_70170_p.func_72869_a("smoke", field_70165_t+(field_70146_Z.nextGaussian()*2), field_70163_u+1, field_70161_v+(field_70146_Z.nextGaussian()*2), 0, 0, 0);
		}
		// Adds 400 × 4 = 1600 smoke particles per call, here also jittered vertically with a
		// standard deviation of 0.25.
		for(int w=0;w<400;w++) {
			field_70170_p.func_72869_a("smoke", field_70165_t+(field_70146_Z.nextGaussian()), field_70163_u+(field_70146_Z.nextGaussian()*0.25), field_70161_v+(field_70146_Z.nextGaussian()), 0, 0, 0);
			field_70170_p.func_72869_a("smoke", field_70165_t+(field_70146_Z.nextGaussian()), field_70163_u+1+(field_70146_Z.nextGaussian()*0.25), field_70161_v+(field_70146_Z.nextGaussian()), 0, 0, 0);
			field_70170_p.func_72869_a("smoke", field_70165_t+(field_70146_Z.nextGaussian()*2), field_70163_u+(field_70146_Z.nextGaussian()*0.25), field_70161_v+(field_70146_Z.nextGaussian()*2), 0, 0, 0);
			field_70170_p.func_72869_a("smoke", field_70165_t+(field_70146_Z.nextGaussian()*2), field_70163_u+1+(field_70146_Z.nextGaussian()*0.25), field_70161_v+(field_70146_Z.nextGaussian()*2), 0, 0, 0);
		}
		
    }

    /**
     * Gets the gravity velocity reduction given to the projectile
     */
    protected float func_70185_h()
    {
        // Returning zero means no reduction is applied, so the vertical part of the scaled
        // velocity is kept.
        return 0;
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        // Only acts when field_72995_K is false and field_72308_g is not null; otherwise the hit
        // does nothing here.
        if (!this.field_70170_p.field_72995_K && par1MovingObjectPosition.field_72308_g != null) {
        	par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 15);
        }
    }
}
