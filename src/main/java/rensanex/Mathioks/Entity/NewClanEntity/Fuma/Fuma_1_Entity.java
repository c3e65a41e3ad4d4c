/*
 * A projectile with no gravity whose motion is doubled when it is built. Each tick it runs the
 * superclass update with the motion doubled again, then halves it, sets its yaw from the
 * horizontal motion, and calls func_70106_y from 500 ticks on. On the server side it also damages
 * and pushes nearby living entities and other players, and moves the thrower onto each player it
 * hits. Every tick it spawns a ring of smoke particles. When it strikes any entity on the server,
 * it posts an EnderTeleportEvent to place the thrower two blocks above that entity, then removes
 * itself.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Fuma;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class Fuma_1_Entity extends EntityThrowable
{
	private static final String __OBFID = "CL_00001722";
	private boolean Falling = false;
	private int Fall = 0;
	EntityLivingBase hit;

	public Fuma_1_Entity(World par1)
	{
		super(par1);
		// This doubling is separate from the doubling done in each update, so a starting motion of
		// 1.0 becomes 2.0 here and 4.0 inside the first superclass update.
		field_70159_w *= 2;
		field_70181_x *= 2;
		field_70179_y *= 2;
	}
	
	public Fuma_1_Entity(World par1, EntityLivingBase par2EntityLivingBase)
	{
		super(par1, par2EntityLivingBase);
		field_70159_w *= 2;
		field_70181_x *= 2;
		field_70179_y *= 2;
	}
	public Fuma_1_Entity(World par1, double par2, double par4, double par6)
	{
		super(par1, par2, par4, par6);
		field_70159_w *= 2;
		field_70181_x *= 2;
		field_70179_y *= 2;
	}
	@Override
	protected float func_70185_h()
	{
		return 0.0F;
	}
	
	@Override
	public void func_70071_h_()
	{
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
		float f1 = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		// atan2 takes the x motion first and the z motion second, in degrees. With field_70159_w 1
		// and field_70179_y 0 the yaw is 90.
		this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
		float	SPEED = 3.25F;
		if (this.field_70173_aa >=500)
		{
			func_70106_y();
		}
		
		if (!this.field_70170_p.field_72995_K)
		{
			// The box reaches 3 blocks out on each axis, a 6 by 6 by 6 cube centred on the
			// projectile. The list can include the projectile itself and the thrower, so the type
			// and identity checks below decide who is affected.
			List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t -3.0D, this.field_70163_u - 3.0D, this.field_70161_v - 3.0D, this.field_70165_t +3.0D, this.field_70163_u + 3.0D, this.field_70161_v + 3.0D));
			
			
			// Without a thrower the scan does nothing, because both the damage source and the
			// player exclusion depend on it.
			if(func_85052_h() != null){
				
				for (int j = 0; j < list.size(); ++j)
				{
					
					if(!this.field_70170_p.field_72995_K){
						Entity entity = (Entity) list.get(j);
						// The thrower is identified by the string form of func_110124_au, and each
						// candidate is compared against it.
						String user = func_85052_h().func_110124_au().toString();
						
						
						// EntityPlayer is not an EntityLiving in this library, so this branch and
						// the player branch below never both fire for one entity. The thrower is
						// never hit here, even when it is a player.
						if (entity instanceof EntityLiving)
						{
							
							entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 100.0F);
							// The push is based on the hit entity's own field_70759_as, not on the
							// projectile's heading. A value of 0 gives (0, 0, 2) and a value of 90
							// gives about (-2, 0, 0).
							entity.func_70024_g(-Math.sin(Math.toRadians(((EntityLiving) entity).field_70759_as))* 2, 0, Math.cos(Math.toRadians(((EntityLiving) entity).field_70759_as))* 2);
							
						}
						
						// Any player other than the thrower takes 100 damage and the same push
						// each tick it stays inside the box.
						if(entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user))
						{
							
							
							
							entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 100.0F);
							entity.func_70024_g(-Math.sin(Math.toRadians(((EntityPlayer) entity).field_70759_as))* 2, 0, Math.cos(Math.toRadians(((EntityPlayer) entity).field_70759_as))* 2);
							
							// the thrower is moved onto the hit player
							if (func_85052_h() != null) {
								// With several players in range, the thrower ends up at the
								// position of the last one in list order.
								func_85052_h().func_70634_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
							}
							
						}
					}
					
				}
			}
			
			
		}
		// There are 24 passes of 9 spawns, 216 particles per tick. Each sits at an offset of 0.5
		// around the point one motion step behind the projectile and uses the motion as its
		// velocity. This loop is outside the server check, so it runs on both sides.
		for (int i = 0; i < 24; ++i)
		{
			this.field_70170_p.func_72869_a("smoke", this.field_70165_t - this.field_70159_w, this.field_70163_u - this.field_70181_x, this.field_70161_v - this.field_70179_y, this.field_70159_w, this.field_70181_x, this.field_70179_y);	
			this.field_70170_p.func_72869_a("smoke", this.field_70165_t - this.field_70159_w + 0.5, this.field_70163_u - this.field_70181_x, this.field_70161_v - this.field_70179_y, this.field_70159_w, this.field_70181_x, this.field_70179_y);	
			this.field_70170_p.func_72869_a("smoke", this.field_70165_t - this.field_70159_w - 0.5, this.field_70163_u - this.field_70181_x, this.field_70161_v - this.field_70179_y, this.field_70159_w, this.field_70181_x, this.field_70179_y);	
			this.field_70170_p.func_72869_a("smoke", this.field_70165_t - this.field_70159_w, this.field_70163_u - this.field_70181_x, this.field_70161_v - this.field_70179_y +0.5, this.field_70159_w, this.field_70181_x, this.field_70179_y);	
			this.field_70170_p.func_72869_a("smoke", this.field_70165_t - this.field_70159_w, this.field_70163_u - this.field_70181_x, this.field_70161_v - this.field_70179_y -0.5, this.field_70159_w, this.field_70181_x, this.field_70179_y);	
			this.field_70170_p.func_72869_a("smoke", this.field_70165_t - this.field_70159_w +0.5, this.field_70163_u - this.field_70181_x +0.5, this.field_70161_v - this.field_70179_y, this.field_70159_w, this.field_70181_x, this.field_70179_y);	
			this.field_70170_p.func_72869_a("smoke", this.field_70165_t - this.field_70159_w -0.5, this.field_70163_u - this.field_70181_x -0.5, this.field_70161_v - this.field_70179_y, this.field_70159_w, this.field_70181_x, this.field_70179_y);	
			this.field_70170_p.func_72869_a("smoke", this.field_70165_t - this.field_70159_w, this.field_70163_u - this.field_70181_x +0.5, this.field_70161_v - this.field_70179_y +0.5, this.field_70159_w, this.field_70181_x, this.field_70179_y);	
			this.field_70170_p.func_72869_a("smoke", this.field_70165_t - this.field_70159_w, this.field_70163_u - this.field_70181_x -0.5, this.field_70161_v - this.field_70179_y -0.5, this.field_70159_w, this.field_70181_x, this.field_70179_y);	
		}
	}
	
	
	
	@Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
	{
		// Unlike the tick scan, this reacts to any entity that is hit, living or not.
		if((par1MovingObjectPosition.field_72308_g != null) && (!this.field_70170_p.field_72995_K))
		{
			double x = par1MovingObjectPosition.field_72308_g.field_70165_t;
			double y = par1MovingObjectPosition.field_72308_g.field_70163_u;
			double z = par1MovingObjectPosition.field_72308_g.field_70161_v;
			
			EntityPlayer player = (EntityPlayerMP)this.func_85052_h();
			
			
			
			
			// teleports the thrower above the hit entity
			if ((func_85052_h() != null) && (this.func_85052_h() instanceof EntityPlayerMP)) {
				EntityPlayerMP playerMp = (EntityPlayerMP)this.func_85052_h();
				// The teleport happens only when this check on the thrower's field_71135_a passes
				// and the thrower is in the same world as the projectile.
				if ((playerMp.field_71135_a.func_147362_b().func_150724_d()) && (playerMp.field_70170_p == this.field_70170_p)) {
					// The target is two blocks above the hit entity. The 5.0F is only the event's
					// damage value; this code never applies it.
					EnderTeleportEvent event = new EnderTeleportEvent(playerMp, x, y + 2, z, 5.0F);
					// Forge's post returns true when a listener cancels the event. In that case
					// the thrower stays put, but the projectile is still removed.
					if (!MinecraftForge.EVENT_BUS.post(event)) {
						// If func_70115_ae is true, func_70078_a(null) is called before the move.
						if (this.func_85052_h().func_70115_ae()) {
							this.func_85052_h().func_70078_a(null);
						}
						// The target is read back from the event, so listeners can change where
						// the thrower lands.
						func_85052_h().func_70634_a(event.targetX, event.targetY + 0, event.targetZ);
						this.func_85052_h().field_70143_R = 0.0F;
					}
				}
			}
			// This runs for every server-side entity hit, whether or not the teleport happened.
			func_70106_y();
		}
	}
}
