/*
 * A projectile with no gravity. Each tick it runs the superclass update with its motion doubled,
 * then halves the motion again, turns its yaw to follow the horizontal motion, and calls
 * func_70106_y once field_70173_aa reaches 500. On the server side, hitting a living entity stops
 * the projectile, deals 75 damage of DamageSource.field_76376_m and removes it.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Chinoike;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Chinoike_2_Entity extends EntityThrowable
{
private static final String __OBFID = "CL_00001722";
private		boolean Falling = false;
private		int Fall = 0;
EntityLivingBase hit;

public Chinoike_2_Entity(World par1)
{
	super(par1);
	field_70159_w *= 1;
	field_70181_x *= 1;
	field_70179_y *= 1;
}

public Chinoike_2_Entity(World par1, EntityLivingBase par2EntityLivingBase)
{

	super(par1, par2EntityLivingBase);
	field_70159_w *= 1;
	field_70181_x *= 1;
	field_70179_y *= 1;
}
  
public Chinoike_2_Entity(World par1, double par2, double par4, double par6)
{
	super(par1, par2, par4, par6);
	field_70159_w *= 1;
	field_70181_x *= 1;
	field_70179_y *= 1;
}
@Override
protected float func_70185_h()
{
	// Zero means the superclass update takes nothing off the vertical motion, so the path stays a
	// straight line.
	return 0.0F;
}


@Override
public void func_70071_h_()
{
	// The current position is copied into these three fields before the update moves the entity.
	this.field_70142_S = this.field_70165_t;
	this.field_70137_T = this.field_70163_u;
	this.field_70136_U = this.field_70161_v;
	// Motion is doubled for the superclass update, so its hit check covers the whole move.
	this.field_70159_w *= 2;
	this.field_70181_x *= 2;
	this.field_70179_y *= 2;
	super.func_70071_h_();
	// Halving undoes the doubling above. For example, a motion of 1.0 becomes 2.0 during the
	// update and about 1.0 after this, less whatever the update itself took off.
	this.field_70159_w /= 2;
   this.field_70181_x /= 2;
   this.field_70179_y /= 2;
   float f1 = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
   // atan2 takes the x motion first and the z motion second, and the result is converted to
   // degrees. With field_70159_w 1 and field_70179_y 0 this gives 90; with 0 and 1 it gives 0.
   this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
   float	SPEED = 3.25F;
   // This is a hard lifetime cap that applies whether or not the projectile has hit anything.
   if (this.field_70173_aa >=500)
   {
	    func_70106_y();
   }
}



@Override
protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
{
	// Block hits, hits on entities that are not living, and client-side calls all fall through,
	// and the projectile carries on.
	if (!this.field_70170_p.field_72995_K
			&& par1MovingObjectPosition.field_72308_g != null && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
	{
		hit = ((EntityLivingBase)par1MovingObjectPosition.field_72308_g);
		Falling = true;
		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;
		// The damage is applied only after the motion has been zeroed, and func_70106_y follows,
		// so each projectile deals its 75 damage once.
		par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.field_76376_m, 75.0f);
		func_70106_y();
	}
	
}
  

}
