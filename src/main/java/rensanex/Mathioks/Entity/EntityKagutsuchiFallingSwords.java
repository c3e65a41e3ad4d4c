/*
 * Defines a projectile that, when it hits a living entity, applies two timed potion effects to
 * that entity and drops a 5x5 grid of SharinganKagutsuchiFallingSwordsEntity objects from 30
 * blocks above it. Each tick, func_70071_h_ records the position fields and doubles the three
 * components for the EntityThrowable update. It then halves them again, derives field_70177_z from
 * two of them, and emits smoke behind the projectile. Hits are detected during that superclass
 * update, and func_70184_a handles them. The handler reads field_70177_z as stored by an earlier
 * tick to orient the swords. All hit handling is gated on the world flag field_72995_K, so only
 * the side where it is false applies effects, spawns swords or removes the projectile.
 */
package rensanex.Mathioks.Entity;

import rensanex.Mathioks.Final.CT.SharinganKagutsuchiFallingSwordsEntity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Extends EntityThrowable, so the superclass handles movement and collision and calls back into
 * func_70071_h_ and func_70184_a below. The only per-tick state this class adds on top is the
 * three components, which it scales around the superclass update.
 */
public class EntityKagutsuchiFallingSwords extends EntityThrowable{
	private static final String __OBFID = "CL_00001722";
	private int ticksInGround;

	
	/**
	 * Builds the projectile with only a world and leaves its starting position and components to
	 * the EntityThrowable constructor.
	 */
	public EntityKagutsuchiFallingSwords(World Par1World) {
		super(Par1World);
		this.field_70159_w *= 1;
		this.field_70181_x *= 1;
		this.field_70179_y *= 1;		 

	}	

	/**
	 * Overrides the EntityThrowable value with a constant 0.0F, so anything the superclass derives
	 * from func_70185_h during its update works with zero.
	 */
	@Override
	protected float func_70185_h() {
		return 0.0F;
	}
	
	/**
	 * Passes both the world and the living entity to the matching EntityThrowable constructor,
	 * which sets the starting state from that entity.
	 */
	public EntityKagutsuchiFallingSwords(World Par4World, EntityLivingBase Par5EntityLivingBase)
	{
		super(Par4World, Par5EntityLivingBase);
		this.field_70159_w *= 1;
		this.field_70181_x *= 1;
		this.field_70179_y *= 1;
	
	}
	/**
	 * Starts the projectile at the three given coordinates through the matching EntityThrowable
	 * constructor, with no entity attached.
	 */
	public EntityKagutsuchiFallingSwords(World Par6World, double Par7double, double Par8double, double Par9double) {
		super(Par6World, Par7double, Par8double, Par9double);
		this.field_70159_w *= 1;
		this.field_70181_x *= 1;
		this.field_70179_y *= 1;
	

	}
	/**
	 * Runs every tick. The order matters: the position is recorded first, the components are
	 * scaled up around the superclass update, they are scaled back down, and only then are the yaw
	 * and trail computed from the restored values.
	 */
	@Override
	public void func_70071_h_()
    {
	 	// Copies the current position fields into field_70142_S, field_70137_T and field_70136_U
	 	// before the superclass moves the entity. Those fields therefore hold the position from
	 	// the start of this tick.
	 	this.field_70142_S = this.field_70165_t;
    	this.field_70137_T = this.field_70163_u;
    	this.field_70136_U = this.field_70161_v;

		 // The three components are doubled for the superclass update, so the projectile covers
		 // them twice per tick and the superclass tests that whole path for hits.
			this.field_70159_w *= 2.0D;
			this.field_70181_x *= 2.0D;
			this.field_70179_y *= 2.0D;
		 super.func_70071_h_();
			// Halving right after the update keeps the doubling from compounding across ticks. For
			// example, a component of 0.4 runs as 0.8 inside the update and returns to about 0.4,
			// plus whatever change the superclass applied to the doubled value.
			this.field_70159_w /= 2.0D;
			this.field_70181_x /= 2.0D;
			this.field_70179_y /= 2.0D;
			
			float f1 = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

			
	   // Derives field_70177_z in degrees from atan2 of field_70159_w over field_70179_y, giving a
	   // value in the range -180 to 180. For example, (1, 0) gives 90, (0, 1) gives 0, (-1, 0)
	   // gives -90, and both zero gives 0. Hits are handled inside the superclass call above, so a
	   // hit in this tick orients its swords with the value stored before this line runs.
	   this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
	 
	    // The loop below scales the components by this 3.25 to place each of its 24 smoke
	    // particles behind the projectile. With field_70159_w at 0.4, a particle sits 1.3 back
	    // along that axis. It is also shifted by a random amount from -0.3 up to but not including
	    // 0.3 on both horizontal axes, and lowered by 0.5 on the vertical one. Each particle is
	    // given the projectile's own components as its motion arguments.
	    float fireballWidth = 3.25f;
	    
	    // smoke trail behind the projectile
	    for (int count = 0; count < 24; count++)
	      this.field_70170_p.func_72869_a("smoke", this.field_70165_t - this.field_70159_w * fireballWidth + this.field_70146_Z.nextDouble() * 0.6D - 0.3D, this.field_70163_u - this.field_70181_x * fireballWidth - 0.5D, this.field_70161_v - this.field_70179_y * fireballWidth + this.field_70146_Z.nextDouble() * 0.6D - 0.3D, this.field_70159_w, this.field_70181_x, this.field_70179_y);

	}
    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        // Acts only when the client-side flag of the world is false and the hit entity is an
        // EntityLivingBase, which already rules out null. Block hits and non-living entities get
        // no effects or swords, and the projectile is simply removed. The target then receives
        // two effects lasting 150 ticks each, with amplifiers 10 and -10 passed as written.
        if (!this.field_70170_p.field_72995_K && (par1MovingObjectPosition.field_72308_g != null && par1MovingObjectPosition.field_72308_g != null && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase))
        { 
    
         	byte BonePrisonDamage = 6;
    	
    			((EntityLivingBase)par1MovingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 150, 10));
    			((EntityLivingBase)par1MovingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 150, -10));   
    			
              if (!this.field_70170_p.field_72995_K) 
              {
      		
    	    	  
    	       	// The nested check always matches the outer one here, so this block runs only for
    	       	// a living target on the side where field_72995_K is false. Twenty-five sword
    	       	// entities are created in this world. They are positioned first, then added to the
    	       	// world, then given their downward component.
    	       	SharinganKagutsuchiFallingSwordsEntity sword1 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword2 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword3 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword4 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword5 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword6 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword7 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword8 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword9 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword10 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword11 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword12 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword13 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword14 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword15 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword16 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword17 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword18 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword19 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword20 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword21 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword22 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword23 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword24 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	SharinganKagutsuchiFallingSwordsEntity sword25 = new SharinganKagutsuchiFallingSwordsEntity(this.field_70170_p);
    	    	
    	    	// 5x5 grid of swords, 30 blocks above the target
    	        sword1.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v, this.field_70177_z, 0.0F);
    	    	// The offsets from the target's position span -2 to 2 on both field_70165_t and
    	    	// field_70179_y's partner axis field_70161_v. Checked one by one, the 25 calls
    	    	// cover every cell of that 5x5 square exactly once, with sword1 at the centre, so
    	    	// no two swords start at the same point. Each sword takes this projectile's
    	    	// field_70177_z with 0.0F as its rotation arguments.
    	    	sword2.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v + 1, this.field_70177_z, 0.0F);
    	    	sword3.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v - 1, this.field_70177_z, 0.0F);
    	    	sword4.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t + 1, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v, this.field_70177_z, 0.0F);
    	    	sword5.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t - 1, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v, this.field_70177_z, 0.0F);
    	    	sword6.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t - 1, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v + 1, this.field_70177_z, 0.0F);
    	    	sword7.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t - 1, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v - 1, this.field_70177_z, 0.0F);
    	    	sword8.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t + 1, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v + 1, this.field_70177_z, 0.0F);
    	    	sword9.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t + 1, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v - 1, this.field_70177_z, 0.0F);
    	    	sword10.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t - 2, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v + 2, this.field_70177_z, 0.0F);
    	    	sword11.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t - 2, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v + 1, this.field_70177_z, 0.0F);
    	    	sword12.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t - 2, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v, this.field_70177_z, 0.0F);
    	    	sword13.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t - 2, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v - 1, this.field_70177_z, 0.0F);
    	    	sword14.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t - 2, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v - 2, this.field_70177_z, 0.0F);
    	    	sword15.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t - 1, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v - 2, this.field_70177_z, 0.0F);
    	    	sword16.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t - 1, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v + 2, this.field_70177_z, 0.0F);
    	    	sword17.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v - 2, this.field_70177_z, 0.0F);
    	    	sword18.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v + 2, this.field_70177_z, 0.0F);
    	    	sword19.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t + 1, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v - 2, this.field_70177_z, 0.0F);
    	    	sword20.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t + 1, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v + 2, this.field_70177_z, 0.0F);
    	    	sword21.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t + 2, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v - 2, this.field_70177_z, 0.0F);
    	    	sword22.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t + 2, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v - 1, this.field_70177_z, 0.0F);
    	    	sword23.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t + 2, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v, this.field_70177_z, 0.0F);
    	    	sword24.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t + 2, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v + 1, this.field_70177_z, 0.0F);
    	    	sword25.func_70012_b(par1MovingObjectPosition.field_72308_g.field_70165_t + 2, par1MovingObjectPosition.field_72308_g.field_70163_u + 30, par1MovingObjectPosition.field_72308_g.field_70161_v + 2, this.field_70177_z, 0.0F);
    	    	
                // Each sword is handed to the world through func_72838_d only after func_70012_b
                // has placed it. This way it joins the world at its grid position rather than at
                // its constructed default.
                this.field_70170_p.func_72838_d(sword1);
                this.field_70170_p.func_72838_d(sword2);
                this.field_70170_p.func_72838_d(sword3);
                this.field_70170_p.func_72838_d(sword4);
                this.field_70170_p.func_72838_d(sword5);
                this.field_70170_p.func_72838_d(sword6);
                this.field_70170_p.func_72838_d(sword7);
                this.field_70170_p.func_72838_d(sword8);
                this.field_70170_p.func_72838_d(sword9);
                this.field_70170_p.func_72838_d(sword10);
                this.field_70170_p.func_72838_d(sword11);
                this.field_70170_p.func_72838_d(sword12);
                this.field_70170_p.func_72838_d(sword13);
                this.field_70170_p.func_72838_d(sword14);
                this.field_70170_p.func_72838_d(sword15);
                this.field_70170_p.func_72838_d(sword16);
                this.field_70170_p.func_72838_d(sword17);
                this.field_70170_p.func_72838_d(sword18);
                this.field_70170_p.func_72838_d(sword19);
                this.field_70170_p.func_72838_d(sword20);
                this.field_70170_p.func_72838_d(sword21);
                this.field_70170_p.func_72838_d(sword22);
                this.field_70170_p.func_72838_d(sword23);
                this.field_70170_p.func_72838_d(sword24);
                this.field_70170_p.func_72838_d(sword25);
                      
                
                // Setting field_70181_x to -1 after spawning still reaches the spawned swords,
                // because the world holds these same object references. The -1 goes on the
                // component paired with field_70163_u, the axis raised by 30, so every sword
                // starts moving back down toward the target's height.
                sword1.field_70181_x = -1;
                 sword2.field_70181_x = -1;
                 sword3.field_70181_x = -1;
                 sword4.field_70181_x = -1;
                 sword5.field_70181_x = -1;
                 sword6.field_70181_x = -1;
                 sword7.field_70181_x = -1;
                 sword8.field_70181_x = -1;
                 sword9.field_70181_x = -1;
                 sword10.field_70181_x = -1;
                 sword11.field_70181_x = -1;
                 sword12.field_70181_x = -1;
                 sword13.field_70181_x = -1;
                 sword14.field_70181_x = -1;
                 sword15.field_70181_x = -1;
                 sword16.field_70181_x = -1;
                 sword17.field_70181_x = -1;
                 sword18.field_70181_x = -1;
                 sword19.field_70181_x = -1;
                 sword20.field_70181_x = -1;
                 sword21.field_70181_x = -1;
                 sword22.field_70181_x = -1;
                 sword23.field_70181_x = -1;
                 sword24.field_70181_x = -1;
                 sword25.field_70181_x = -1;
                 
       
    	    			  		// The projectile is removed only after all 25 swords have been
    	    			  		// spawned and pointed downward, so a living hit always ends its
    	    			  		// flight once the effects and swords are in place.
    	    			  		this.func_70106_y();
 }
        }
        else if (!this.field_70170_p.field_72995_K)
        {
            // Covers block hits and hits on entities that are not EntityLivingBase. The projectile
            // is removed at once, without effects or swords.
            this.func_70106_y();
        }
    }
    
}
