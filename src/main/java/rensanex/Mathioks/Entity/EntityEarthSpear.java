/*
 * Defines an EntityThrowable projectile that, each tick, runs the superclass update with its
 * motion doubled, then restores the motion, sets its yaw from the horizontal motion and spawns
 * crit particles behind it. When the superclass reports a hit, func_70184_a damages a struck
 * entity (scaled by the thrower's ExtendedPlayer level when the thrower is a player). It then
 * places the two Blockss sand blocks in cells where func_147437_c holds, at the entity or above
 * the struck block, and calls func_70106_y.
 */
package rensanex.Mathioks.Entity;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.block.Blockss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityEarthSpear extends EntityThrowable {
    private static final String __OBFID = "CL_00001722";
    private int ticksInGround;


	public EntityEarthSpear(World world)
    {
        super(world);
        super.field_70159_w *= 1.0;
        super.field_70181_x *= 1.0;
        super.field_70179_y *= 1.0;
    }

    public EntityEarthSpear(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        super.field_70159_w *= 1.0;
        super.field_70181_x *= 1.0;
        super.field_70179_y *= 1.0;
    }

    public EntityEarthSpear(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        super.field_70159_w *= 1.0;
        super.field_70181_x *= 1.0;
        super.field_70179_y *= 1.0;
    }

	@Override
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
    public void func_70071_h_()
    {
        super.field_70142_S = super.field_70165_t;
        super.field_70137_T = super.field_70163_u;
        super.field_70136_U = super.field_70161_v;
        // Motion is doubled for the super call, so the spear covers its motion twice per tick
        // and the super call tests that whole path for hits.
        super.field_70159_w *= 2.0D;
        super.field_70181_x *= 2.0D;
        super.field_70179_y *= 2.0D;
        super.func_70071_h_();
        // Dividing by 2.0D undoes the doubling, so whatever the super call left in the motion
        // fields carries over at normal scale; without it the fields would double again every
        // tick, e.g. 0.5 becoming 1.0, 2.0, 4.0.
        super.field_70159_w /= 2.0D;
        super.field_70181_x /= 2.0D;
        super.field_70179_y /= 2.0D;
        float f = MathHelper.func_76133_a(super.field_70159_w * super.field_70159_w + super.field_70179_y * super.field_70179_y);

        // Yaw in degrees from the horizontal motion: field_70159_w 1.0 and field_70179_y 0.0 give
        // atan2(1, 0) = π/2, so 90.0F.
        super.field_70177_z = (float)(Math.atan2(super.field_70159_w, super.field_70179_y) * 180.0D / Math.PI);

        float f1 = 3.25F;

        // trail of crit particles behind the spear
        for (int i = 0; i < 24; ++i)
        {
            // Each of the 24 particles starts 3.25 motion steps back along the path, jittered by
            // up to 0.3 on both horizontal axes and set 0.5 lower; with field_70165_t 10.0 and
            // field_70159_w 0.4 its x lies between 8.4 and 9.0.
            super.field_70170_p.func_72869_a("crit", super.field_70165_t - super.field_70159_w * (double)f1 + super.field_70146_Z.nextDouble() * 0.6D - 0.3D, super.field_70163_u - super.field_70181_x * (double)f1 - 0.5D, super.field_70161_v - super.field_70179_y * (double)f1 + super.field_70146_Z.nextDouble() * 0.6D - 0.3D, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        }
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition movingObjectPosition)
    {
        if (movingObjectPosition.field_72308_g != null)
        {
            float damage = 5.0F;

            // Only a thrower that is an EntityPlayer gets level scaling; any other or null thrower
            // falls to the else branch and deals the flat 5.0F.
            if (this.func_85052_h() instanceof EntityPlayer) {
            	EntityPlayer player = (EntityPlayer) this.func_85052_h();
            	
            	ExtendedPlayer props = ExtendedPlayer.get(player);
            	
            	// Adds 0.1% of the base per level: level 100 gives 5 + 5 × 0.001 × 100 = 5.5.
            	float damagePlayer = (float) (damage + damage * 0.001 * props.getLevel());
            	
            	
                movingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damagePlayer);
            } else {
            	movingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), damage);
            }
        	
        	// The hit entity's coordinates become the integer cell i, j, k; blockSandDown goes in
        	// that cell and blockSandTop in the one above, with the top cell checked first.
        	int i = MathHelper.func_76128_c(movingObjectPosition.field_72308_g.field_70165_t);
        	int j = MathHelper.func_76128_c(movingObjectPosition.field_72308_g.field_70163_u);
        	int k = MathHelper.func_76128_c(movingObjectPosition.field_72308_g.field_70161_v);
        	
        	
        	// Each sand block is placed only off the client and where func_147437_c holds for that cell.
        	if(!super.field_70170_p.field_72995_K && super.field_70170_p.func_147437_c(i, j + 1, k)) {
    			super.field_70170_p.func_147449_b(i, j + 1, k, Blockss.blockSandTop);
    		}
        	

    		if(!super.field_70170_p.field_72995_K && super.field_70170_p.func_147437_c(i, j, k)) {
    			super.field_70170_p.func_147449_b(i, j, k, Blockss.blockSandDown);
    		}
        	
        // Unlike the block-hit branch, this call runs whatever field_72995_K is, so an entity hit
        // reaches func_70106_y on both sides.
        this.func_70106_y();  	
    }
        
        // The block-hit branch requires field_72995_K to be false; in the entity branch only the
        // damage runs either way.
        if (movingObjectPosition.field_72308_g == null && !super.field_70170_p.field_72995_K)
		{
        	// For a block hit the pair sits one cell higher than for an entity hit: blockSandTop
        	// at j + 2 and blockSandDown at j + 1 above the struck block's coordinates.
        	int i = movingObjectPosition.field_72311_b;
            int j = movingObjectPosition.field_72312_c;
            int k = movingObjectPosition.field_72309_d;
			
			
		if(super.field_70170_p.func_147437_c(i, j + 2, k)) {
			super.field_70170_p.func_147449_b(i, j + 2, k, Blockss.blockSandTop);
		}
    		
		if(super.field_70170_p.func_147437_c(i, j + 1, k)) {
			super.field_70170_p.func_147449_b(i, j + 1, k, Blockss.blockSandDown);
		}
			
		
			
		// Because of the field_72995_K check above, a block hit reaches func_70106_y only where
		// that flag is false.
		this.func_70106_y();	
	}
        
        
        
}
      
    
}
