/*
 * A projectile with no gravity that moves ten simulation steps per game tick and leaves firework
 * sparks at each step. When it strikes a living entity on the server, it applies a potion effect
 * for 200 ticks at amplifier 100. Any hit removes the projectile on the server side.
 */
package rensanex.Mathioks.Final;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityYangReleaseFlashOfLight extends EntityThrowable {



	public EntityYangReleaseFlashOfLight(World world)
	    {
	        super(world);
	        field_70159_w *= 1.0;
	        field_70181_x *= 1.0;
	        field_70179_y *= 1.0;
	    }

	    public EntityYangReleaseFlashOfLight(World world, EntityLivingBase thrower)
	    {
	        super(world, thrower);
	        field_70159_w *= 1.0;
	        field_70181_x *= 1.0;
	        field_70179_y *= 1.0;
	    }

	    public EntityYangReleaseFlashOfLight(World world, double x, double y, double z)
	    {
	        super(world, x, y, z);
	        field_70159_w *= 1.0;
	        field_70181_x *= 1.0;
	        field_70179_y *= 1.0;
	    }

	    /**
	     * Zero gravity: the parent subtracts this value from vertical motion each step, so the
	     * flight stays in a straight line.
	     */
	    protected float func_70185_h()
	    {
	        return 0.0F;
	    }

	    public void func_70071_h_()
	    {
	        // Each pass calls the parent update, which moves the entity and checks for collisions.
	        // The projectile therefore covers ten steps per tick and emits 80 sparks, spawned
	        // after each step at the new position with no velocity.
	        for(int i = 0; i < 10; ++i)
	        {
	            super.func_70071_h_();

	            field_70170_p.func_72869_a("fireworksSpark", field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D);
	            field_70170_p.func_72869_a("fireworksSpark", field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D);
	            field_70170_p.func_72869_a("fireworksSpark", field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D);
	            field_70170_p.func_72869_a("fireworksSpark", field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D);
	            field_70170_p.func_72869_a("fireworksSpark", field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D);
	            field_70170_p.func_72869_a("fireworksSpark", field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D);
	            field_70170_p.func_72869_a("fireworksSpark", field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D);
	            field_70170_p.func_72869_a("fireworksSpark", field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D);
	        }
	    }

	    private int ticksInGround;
	    /**
	     * Called by the parent update on a collision with a block or an entity. Only living
	     * entities get the effect; other hits just end the flight.
	     */
	    protected void func_70184_a(MovingObjectPosition hit)
	    {
            if(hit.field_72308_g != null && !field_70170_p.field_72995_K && hit.field_72308_g instanceof EntityLivingBase)
            {
                ((EntityLivingBase)hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 200, 100));
            }
            // Any hit ends it on the server.
            if(!field_70170_p.field_72995_K)
                func_70106_y();
	    }




		private static final String __OBFID = "CL_00001722";

}
