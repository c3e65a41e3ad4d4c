/*
 * A throwable that swaps the positions of its thrower and another entity, both while it flies and
 * when it hits. Each tick func_70071_h_ advances it through the superclass and lists the entities
 * in a box around it. The first entry that is neither an EntityAmenotejikara nor a player with the
 * thrower's func_110124_au string triggers a swap attempt, and the projectile is removed. On an
 * entity hit, func_70184_a moves an EntityPlayerMP target to the thrower's block and the thrower
 * to the target's block. Each move is gated by its own EnderTeleportEvent. Every swap needs an
 * EntityPlayerMP thrower that passes the func_147362_b().func_150724_d() check and shares this
 * world.
 */
package rensanex.Mathioks.Entity;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

 public class EntityAmenotejikara extends EntityThrowable
	{
		private static final String __OBFID = "CL_00001722";

		public EntityAmenotejikara(World world)
		    {
		        super(world);
		        // The factor 100 stacks with the doubling in func_70071_h_. A stored 1.5 becomes
		        // 150 here and is 300 during each superclass tick.
		        this.field_70159_w *= 100;
		        this.field_70181_x *= 100;
		        this.field_70179_y *= 100;
		    }

		public EntityAmenotejikara(World world, EntityLivingBase thrower)
		    {
		        super(world, thrower);
		        this.field_70159_w *= 100;
		        this.field_70181_x *= 100;
		        this.field_70179_y *= 100;
		    }

		public EntityAmenotejikara(World world, double x, double y, double z)
		    {
		        super(world, x, y, z);
		        this.field_70159_w *= 100;
		        this.field_70181_x *= 100;
		        this.field_70179_y *= 100;
		    }

		    private int ticksInGround;

		    /**
		     * Called to update the entity's position/logic.
		     */
		@Override
		public void func_70071_h_()
		    {
		        // The current position is copied into field_70142_S, field_70137_T and
		        // field_70136_U before super.func_70071_h_() changes it. These three therefore
		        // hold this tick's starting values.
		        this.field_70142_S = this.field_70165_t;
		        this.field_70137_T = this.field_70163_u;
		        this.field_70136_U = this.field_70161_v;
		        // Motion is doubled for super.func_70071_h_(), so each tick the projectile covers
		        // its motion twice and its hit check covers the whole move.
		        this.field_70159_w *= 2;
		        this.field_70181_x *= 2;
		        this.field_70179_y *= 2;
		        super.func_70071_h_();
		        // Halving right after the superclass tick undoes the doubling, so it does not
		        // compound from tick to tick. Without it, 150 would become 300, then 600, and so
		        // on. Any change the superclass tick made itself is kept.
		        this.field_70159_w /= 2;
		        this.field_70181_x /= 2;
		        this.field_70179_y /= 2;
		        float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		        // This is atan2(field_70159_w, field_70179_y) in degrees. It gives 0 when only
		        // field_70179_y is positive and 90 when only field_70159_w is positive.
		        this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
		        // The box reaches 10 blocks either way on x, y and z.
		        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 10, this.field_70163_u - 10, this.field_70161_v - 10, this.field_70165_t + 10, this.field_70163_u + 10, this.field_70161_v + 10));
		        // With no thrower the list is ignored, and this method neither swaps nor removes
		        // anything.
		        if (this.func_85052_h()==null)
		        {
		        	
		        }
		        else
		        {
			        // swap places between the thrower and nearby entities
			        for (int i = 0; i < list.size(); i++)
			            {
			        	// The field_72995_K test sits inside the loop. When it is true every
			        	// iteration is skipped, so no swap or removal happens in this method.
			        	if (!this.field_70170_p.field_72995_K)
			        	{
			        		Entity entity = (Entity)list.get(i);
			        		// The thrower's func_110124_au string is built once per entity and is
			        		// only compared against players in the list.
			        		String user = this.func_85052_h().func_110124_au().toString();
			        		if (entity instanceof EntityAmenotejikara)
			        		{
			        			
			        		}
			        		else
			        		{
				        		// Every entity that is not skipped passes this check, except
				        		// players, which are handled below.
				        		if (!(entity instanceof EntityPlayer))
				        		{
									// Both positions are captured before either move. The entity
									// is sent to the thrower's original block rather than to where
									// the thrower has just been teleported. For example, a thrower
									// at x = 10.7 sends the entity to x = 10.
									int entityx = MathHelper.func_76128_c(entity.field_70165_t);
									int entityy = MathHelper.func_76128_c(entity.field_70163_u);
									int entityz = MathHelper.func_76128_c(entity.field_70161_v);
									int thrower1 = MathHelper.func_76128_c(this.func_85052_h().field_70165_t);
									int thrower2 = MathHelper.func_76128_c(this.func_85052_h().field_70163_u);
									int thrower3 = MathHelper.func_76128_c(this.func_85052_h().field_70161_v);
				                    // Only an EntityPlayerMP thrower can swap. With any other
				                    // thrower, the removal and break below still consume the
				                    // projectile without moving anyone.
				                    if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayerMP) 
				                    {
				                        EntityPlayerMP entityplayermp = (EntityPlayerMP)this.func_85052_h();
				                        if (entityplayermp.field_71135_a.func_147362_b().func_150724_d() && entityplayermp.field_70170_p == this.field_70170_p)
				                        {
				                            // The event is built with entityy + 1 and 5.0F, but
				                            // the moves below use entityx, entityy and entityz and
				                            // never read the event back. A listener can therefore
				                            // cancel the swap but not change where anyone lands.
				                            EnderTeleportEvent event = new EnderTeleportEvent(entityplayermp,entityx, entityy + 1, entityz, 5.0F);
				                            // If the event is cancelled, neither the thrower
				                            // nor the entity moves.
				                            if (!MinecraftForge.EVENT_BUS.post(event))
				                            {
				                                // When func_70115_ae() is true, func_70078_a(null)
				                                // is called on the thrower before it is moved.
				                                if (this.func_85052_h().func_70115_ae())
				                                {
				                                	this.func_85052_h().func_70078_a(null);
				                                 }
				                             this.func_85052_h().func_70634_a(entityx, entityy, entityz);
				                             this.func_85052_h().field_70143_R = 0.0F;
				                             // The non-player entity is moved with func_70107_b,
				                             // while the thrower is moved with func_70634_a and
				                             // has field_70143_R set to 0.0F.
				                             entity.func_70107_b(thrower1, thrower2, thrower3);
				                            }
				                        }
				                    }	
				        			// Marks the projectile dead and leaves the loop, so no
				        			// later entities in the list are swapped this tick.
				        			this.func_70106_y();
				        			break;
				        		}
				        		if (entity instanceof EntityPlayer)
				        		{
					        		String entityuser = entity.func_110124_au().toString();
					        			// UUID strings are compared so the thrower is excluded.
					        			// Any other player is swapped only here.
					        			if (!entityuser.equals(user))
					        			{
											// This uses the same capture-before-move order and the
											// same guards as the non-player branch. The other
											// player is moved with func_70634_a.
											int entityx = MathHelper.func_76128_c(entity.field_70165_t);
											int entityy = MathHelper.func_76128_c(entity.field_70163_u);
											int entityz = MathHelper.func_76128_c(entity.field_70161_v);
											int thrower1 = MathHelper.func_76128_c(this.func_85052_h().field_70165_t);
											int thrower2 = MathHelper.func_76128_c(this.func_85052_h().field_70163_u);
											int thrower3 = MathHelper.func_76128_c(this.func_85052_h().field_70161_v);
						                    if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayerMP) 
						                    {
						                        EntityPlayerMP entityplayermp = (EntityPlayerMP)this.func_85052_h();
						
						                        if (entityplayermp.field_71135_a.func_147362_b().func_150724_d() && entityplayermp.field_70170_p == this.field_70170_p)
						                        {
						                            EnderTeleportEvent event = new EnderTeleportEvent(entityplayermp,entityx, entityy + 1, entityz, 5.0F);
						                            if (!MinecraftForge.EVENT_BUS.post(event))
						                            {
						                                if (this.func_85052_h().func_70115_ae())
						                                {
						                                	this.func_85052_h().func_70078_a(null);
						                                 }
						                             this.func_85052_h().func_70634_a(entityx, entityy, entityz);
						                             this.func_85052_h().field_70143_R = 0.0F;
						                             ((EntityPlayer)entity).func_70634_a(thrower1, thrower2, thrower3);
						                            }
						                        }
						                    }	
					        			// Removal and break sit inside the not-thrower test. The
					        			// thrower's own list entry is passed over, and the scan
					        			// continues to later entries.
					        			this.func_70106_y();
					        			break;

					        			}
				        		}
			        		}
			            }}
		    }
		    }
		    /**
		     * The amount of decrease in velocity before the throwable falls.
		     */
		    protected float func_70185_h()
		    {
		        return 0.00F;
		    }

		    /**
		     * Called when this Throwable hits a block or entity.
		     */
		    protected void func_70184_a(MovingObjectPosition hit)
		    {
		        if (!this.field_70170_p.field_72995_K)
		        {
		            // Both an entity and a thrower are required. A block hit or a missing thrower
		            // skips everything here, including the final removal, so the projectile is not
		            // removed by this method.
		            if (hit.field_72308_g != null && this.func_85052_h() != null)
			            {
						// Positions and yaw/pitch of both sides are captured before either move,
						// so the two end up exchanging places. The struck player moves in the
						// first block, and the thrower moves in the second.
						int entityx = MathHelper.func_76128_c(hit.field_72308_g.field_70165_t);
						int entityy = MathHelper.func_76128_c(hit.field_72308_g.field_70163_u);
						int entityz = MathHelper.func_76128_c(hit.field_72308_g.field_70161_v);
						float hitpitch = hit.field_72308_g.field_70125_A;
						float hityaw = hit.field_72308_g.field_70177_z;
			            int thrower1 = MathHelper.func_76128_c(this.func_85052_h().field_70165_t);
						int thrower2 = MathHelper.func_76128_c(this.func_85052_h().field_70163_u);
						int thrower3 = MathHelper.func_76128_c(this.func_85052_h().field_70161_v);
						float throwerpitch = this.func_85052_h().field_70125_A;
						float throweryaw = this.func_85052_h().field_70177_z;
				         // The first block runs only for an EntityPlayerMP target and uses that
				         // player's own check and event. The thrower's block below posts its own
				         // event, so either move can be cancelled while the other still happens.
				         if (hit.field_72308_g instanceof EntityPlayerMP && hit.field_72308_g != null) 
		                    {
				        	 System.out.println("IT IS MP");
		                        EntityPlayerMP entityplayermp2 = (EntityPlayerMP)hit.field_72308_g;
		
		                        if (entityplayermp2.field_71135_a.func_147362_b().func_150724_d() && entityplayermp2.field_70170_p == this.field_70170_p)
		                        {
		                            // The event reports thrower2 + 1, but the move uses thrower1,
		                            // thrower2 and thrower3 directly.
		                            EnderTeleportEvent event = new EnderTeleportEvent(entityplayermp2,thrower1, thrower2 + 1, thrower3, 5.0F);
		                            if (!MinecraftForge.EVENT_BUS.post(event))
		                            {
		                                if (hit.field_72308_g.func_70115_ae())
		                                {
		                                	hit.field_72308_g.func_70078_a(null);
		                                 }
		                             EntityLivingBase throwback = (EntityLivingBase)hit.field_72308_g;
		                             // func_70080_a gives the target the thrower's position
		                             // together with the thrower's yaw and pitch. func_70634_a is
		                             // then called with the same position.
		                             throwback.func_70080_a(thrower1, thrower2, thrower3,
		                            		 throweryaw, throwerpitch);
		                             throwback.func_70634_a(thrower1, thrower2, thrower3);
		                             throwback.field_70143_R = 0.0F;
		                            }
		                        }
		                    }	
                // The thrower's move is gated by the thrower's own check, independent of whether
                // the target is a player.
                if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayerMP) 
                {
	                EntityPlayerMP entityplayermp = (EntityPlayerMP)this.func_85052_h();
	
	                if (entityplayermp.field_71135_a.func_147362_b().func_150724_d() && entityplayermp.field_70170_p == this.field_70170_p)
	                {
	                EnderTeleportEvent event = new EnderTeleportEvent(entityplayermp,entityx, entityy + 1, entityz, 5.0F);
	                if (!MinecraftForge.EVENT_BUS.post(event))
	                {
	                    if (this.func_85052_h().func_70115_ae())
	                    {
	                    	this.func_85052_h().func_70078_a((Entity)null);
	                     }
	                 // The thrower takes the struck entity's block and its captured hityaw and
	                 // hitpitch.
	                 this.func_85052_h().func_70080_a(entityx, entityy, entityz, hityaw, hitpitch);
	                 this.func_85052_h().func_70634_a(entityx, entityy, entityz);
	                 this.func_85052_h().field_70143_R = 0.0F;
	                 // A non-player target moves only inside this block. It stays where it is when
	                 // the thrower is not an EntityPlayerMP, fails the check, or has its event
	                 // cancelled.
	                 if (!(hit.field_72308_g instanceof EntityPlayerMP))
	                 {
	                	 // Non-player entities post no event and move only along with the thrower.
	                	 hit.field_72308_g.func_70080_a(thrower1, thrower2, thrower3,
	                		 throweryaw, throwerpitch);
	                	 // A non-player target is moved with func_70107_b and gets the thrower's
	                	 // captured yaw and pitch from func_70080_a.
	                	 hit.field_72308_g.func_70107_b(thrower1, thrower2, thrower3);
	                	 hit.field_72308_g.field_70143_R = 0.0F;
	                	 System.out.println("not MP");
	                 }
	                }
	            }
            }
                // Removed after any entity hit with a thrower, whether or not either teleport took place.
                this.func_70106_y();
            }
        }	
		    }
}
