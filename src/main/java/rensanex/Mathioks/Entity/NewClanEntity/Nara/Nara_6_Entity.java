/*
 * A slow, level, gravity-free throwable that seizes living targets and holds them beside the
 * thrower for the rest of its 300-tick life. The constructors damp the launch velocity. Each tick
 * the server scans a box reaching 5 blocks each way. For a non-player mob, or a player other than
 * the thrower, it moves itself onto the thrower and sets the target 3 blocks along +X from the
 * thrower. It then clears fall distance and zeroes its own velocity. A zero X motion is the state
 * the particle code reads: a dense trail while moving in the first 50 ticks, then a line along +X
 * once stopped. On impact it only lifts itself onto grass, and it cannot be hit or damaged.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Nara;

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

public class Nara_6_Entity extends EntityThrowable {
	private static final String __OBFID = "CL_00001728";
	private int explosionRadius = 2;
	private int explosionCounter;
	private int ticksInGround;

	public Nara_6_Entity(World world) {
		super(world);
		// Horizontal motion is cut to a fifth and vertical motion removed, so the flight is slow
		// and level.
		this.field_70159_w *= 0.2;
		this.field_70181_x *= 0;
		this.field_70179_y *= 0.2;
		float f = 0.4F;
		// Only this constructor sets the 0.5 by 0.5 hitbox; the thrower constructor keeps the
		// superclass size.
		this.func_70105_a(0.5F, 0.5F);
		
	}

	public Nara_6_Entity(World Par4World,EntityLivingBase Par5EntityLivingBase) {
		super(Par4World,Par5EntityLivingBase);
		// The superclass sets a launch velocity from the thrower's facing before this scaling. For
		// example, 1.5 along X becomes 0.3 per tick, and any upward or downward part becomes 0.
		this.field_70159_w *= 0.2;
		this.field_70181_x *= 0;
		this.field_70179_y *= 0.2;
		
	}
	
	/** No gravity for this projectile */
	@Override
	protected float func_70185_h()
    {
        return 0.0F;
    }

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		// It is marked dead at 300 ticks, but the remaining steps of this tick still run.
		if(this.field_70173_aa>=300){
			this.func_70106_y();
		}
		
		// For the first 50 ticks, while the projectile still moves along X, 48 identical particles
		// are spawned at its position each tick as a trail.
		if(this.field_70173_aa<=50){
			// Only X motion is tested, so a throw whose X motion is exactly 0, such as one aimed
			// straight along Z, spawns no trail.
			if(this.field_70159_w == 0){
			}
			else{
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);	
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);	
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);	
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);	
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);	
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);	
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);	
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);	
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
				field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			}
		}
		/** Particle line while the projectile is stopped */
		if(this.field_70159_w == 0) {								
			// The offsets run from 0 to 3 along +X only. This matches the point 3 blocks along +X
			// where a captured target is placed below, so the line connects projectile and target.
			field_70170_p.func_72869_a("townaura", this.field_70165_t + 1, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			field_70170_p.func_72869_a("townaura", this.field_70165_t + 2, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			field_70170_p.func_72869_a("townaura", this.field_70165_t + 3, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			field_70170_p.func_72869_a("townaura", this.field_70165_t + 0.2F, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			field_70170_p.func_72869_a("townaura", this.field_70165_t + 0.5F, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			field_70170_p.func_72869_a("townaura", this.field_70165_t + 0.7F, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			field_70170_p.func_72869_a("townaura", this.field_70165_t + 1.2F, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			field_70170_p.func_72869_a("townaura", this.field_70165_t + 1.5F, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			field_70170_p.func_72869_a("townaura", this.field_70165_t + 1.7F, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			field_70170_p.func_72869_a("townaura", this.field_70165_t + 2.2F, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			field_70170_p.func_72869_a("townaura", this.field_70165_t + 2.5F, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			field_70170_p.func_72869_a("townaura", this.field_70165_t + 2.7F, this.field_70163_u, this.field_70161_v, 0, 0, 0);	
			field_70170_p.func_72869_a("townaura", this.field_70165_t, this.field_70163_u, this.field_70161_v,          0, 0,  0);
		}
		
		
		// The scan box includes the projectile itself, which is skipped because it is not a living
		// type. It also includes the thrower; a player thrower is skipped by the UUID check.
		List list = this.field_70170_p.func_72872_a(
				Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 5D, this.field_70163_u - 5D, this.field_70161_v - 5D, this.field_70165_t + 5D, this.field_70163_u + 5D, this.field_70161_v + 5D));
		// Without a thrower nothing is pulled, since every branch reads the thrower's position and
		// rotation.
		if(this.func_85052_h()!= null){
			
				for (int k2 = 0; k2 < list.size(); ++k2){
						
					// Moves happen only on the server side; on the client the loop runs but does
					// nothing.
					if (!this.field_70170_p.field_72995_K){		
						Entity entity = (Entity)list.get(k2);
						
						String user = func_85052_h().func_110124_au().toString();		
						
						// A non-player mob in range is captured. For example, with the thrower at
						// x=100, the projectile moves to x=100 with the thrower's facing, and the
						// mob lands at x=103 at the thrower's y and z. Both the thrower's and the
						// mob's fall distances are reset to 0, so neither takes fall damage from
						// the jump.
						if(entity instanceof EntityLiving){
							this.func_70107_b(func_85052_h().field_70165_t, func_85052_h().field_70163_u ,func_85052_h().field_70161_v);
							this.func_70101_b(func_85052_h().field_70177_z, func_85052_h().field_70125_A);							
							func_85052_h().field_70143_R = 0.0F;
							// Setting location and angles first gives the mob the thrower's yaw
							// and pitch. The following position call then changes only its
							// coordinates, adding the 3-block X offset.
							entity.func_70080_a(func_85052_h().field_70165_t,func_85052_h().field_70163_u,func_85052_h().field_70161_v,func_85052_h().field_70177_z,func_85052_h().field_70125_A);
							entity.func_70107_b(func_85052_h().field_70165_t + 3D, func_85052_h().field_70163_u ,func_85052_h().field_70161_v);
							entity.field_70143_R = 0.0F;
							
							// Zeroing all velocity stops the flight, so the trail ends and the
							// particle line starts. The projectile now sits on the thrower and the
							// target sits 3 blocks away, still inside the 5-block scan. The
							// capture therefore repeats each tick, and the target follows the
							// thrower until the projectile expires.
							this.field_70181_x = 0;
							this.field_70159_w = 0;
							this.field_70179_y = 0;
						}
						
						// Other players, matched by UUID string, get the same capture as mobs.
						if((entity instanceof EntityPlayer) && !entity.func_110124_au().toString().equals(user)){	
							this.func_70107_b(func_85052_h().field_70165_t, func_85052_h().field_70163_u ,func_85052_h().field_70161_v);
							this.func_70101_b(func_85052_h().field_70177_z, func_85052_h().field_70125_A);
							func_85052_h().field_70143_R = 0.0F;
							entity.func_70080_a(func_85052_h().field_70165_t,func_85052_h().field_70163_u,func_85052_h().field_70161_v,func_85052_h().field_70177_z,func_85052_h().field_70125_A);
							entity.func_70107_b(func_85052_h().field_70165_t + 3D, func_85052_h().field_70163_u ,func_85052_h().field_70161_v);
							entity.field_70143_R = 0.0F;
							
							this.field_70181_x = 0;
							this.field_70159_w = 0;
							this.field_70179_y = 0;
						}
					}
				}
		}		
			
	}
	
	@Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition){
	    if (!field_70170_p.field_72995_K)
	      {
	            if (par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
	            {	                	               

	            }
	      }
		
	        // When the impact block is grass, Y is raised to that block's Y plus 1, so a hit on
	        // grass at y=64 places the projectile at y=65. This check runs on both client and
	        // server.
	        if (field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) == Blocks.field_150349_c){
	        	field_70163_u = par1MovingObjectPosition.field_72312_c + 1;
	        }
	}

	@Override
	public boolean func_70067_L(){
        // Returning false means other entities do not treat the projectile as something to collide
        // with or target.
        return false;
    }

	@Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
		// All damage is ignored, whatever the source or amount.
		return false;
    }
	
	@Override
	protected void func_70088_a(){
		// Slot 10 starts at 0, so the flag reads false until it is set.
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
	}
	
    public boolean isInvulnerable()
    {
        // Only a stored byte of exactly 1 counts as true.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean invulnerable)
    {
        // The flag is stored as 1 or 0 so that the getter's comparison with 1 matches.
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(invulnerable ? 1 : 0)));
    }
}
