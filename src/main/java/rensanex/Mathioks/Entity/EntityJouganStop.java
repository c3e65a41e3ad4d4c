/*
 * A projectile that flies straight with no gravity, trails spell particles and disappears after
 * 120 ticks or on striking a block. Each tick, func_70071_h_ lets EntityThrowable do its own
 * movement and collision with the motion doubled for that step, so it covers about twice its
 * motion per tick. Hits go to func_70184_a, which damages a struck entity and gives
 * living targets two potion effects.
 */
package rensanex.Mathioks.Entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityJouganStop extends EntityThrowable{
	private static final String __OBFID = "CL_00001722";
	int deathcounter;
	private int ticksInGround;

	public EntityJouganStop(World par1World) {
		super(par1World);
		this.field_70159_w *= 1.0D;
		this.field_70181_x *= 1.0D;
		this.field_70179_y *= 1.0D;
}
	
	public EntityJouganStop(World par1World, EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
		this.field_70159_w *= 1.0D;
		this.field_70181_x *= 1.0D;
		this.field_70179_y *= 1.0D;
}
	

    public EntityJouganStop(World par1World, double par2, double par4, double par6)
    {
        super(par1World, par2, par4, par6);
		this.field_70159_w *= 1.0D;
		this.field_70181_x *= 1.0D;
		this.field_70179_y *= 1.0D;
    }
	
    /**
     * Called to update the entity's position/logic.
     */
	@Override
	public void func_70071_h_() {
        // The previous-tick position is saved before super moves the entity, so rendering
        // interpolates from the old spot.
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;
        // Motion is doubled for the superclass update, so its hit check covers the whole move.
        this.field_70159_w *= 2;
        this.field_70181_x *= 2;
        this.field_70179_y *= 2;
        super.func_70071_h_();

        this.field_70159_w /= 2;
        this.field_70181_x /= 2;
        this.field_70179_y /= 2;
        MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        // Yaw in degrees comes from horizontal motion; for example, motion x 1 and z 0 gives
        // atan2(1, 0) = 90.
        this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);

		// particle trail behind the projectile
		float yawChengedPosX = 5.25F;
		for(int d = 0; d < 38; ++d)
        {
			this.field_70170_p.func_72869_a("spell", this.field_70165_t - this.field_70159_w * yawChengedPosX + field_70146_Z.nextDouble() * 0.6D - 0.3D, this.field_70163_u - this.field_70181_x * yawChengedPosX - 0.5D, this.field_70161_v - this.field_70179_y * yawChengedPosX + field_70146_Z.nextDouble() * 0.6D - 0.3D, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        }
      	deathcounter++;
      		// At 20 ticks per second, 120 ticks gives a six-second lifetime.
      		if(deathcounter >= 120)
      		{
      			func_70106_y();
      		}
	}
	
	@Override
    protected float func_70185_h()
    {
        // Returning zero gravity keeps the vertical motion from shrinking each tick.
        return 0;
    }
	
	/**
     * Called when this EntityThrowable hits a block or entity.
     */
    @Override
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
		// The damage is credited to the thrower. An entity hit does not remove the projectile;
		// only a block hit does, below.
		if (par1MovingObjectPosition.field_72308_g != null) {
			par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 30.0F);
			// Only living entities can hold potion effects, and both effects last 60 ticks.
			if (par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase) {
				((EntityLivingBase)par1MovingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 254));
				((EntityLivingBase)par1MovingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 60, 129));
			}
		} else {
			this.func_70106_y();
		}
    }
}
