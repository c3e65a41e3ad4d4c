/*
 * Implements a thrown projectile with no gravity that flies at twice its stored speed and trails
 * crit particles. When it hits a living entity on the server, it deals damage, stops in place, and
 * moves the target seven blocks above itself. It then applies two potion effects to the target.
 * The impact handler sets the shared fields hit and Falling, and each later update advances the
 * Fall counter through a fixed timeline. At tick 5 a sandstone cap is built around the lifted
 * target. At ticks 99 and 100 the target is pulled three blocks below the projectile, and at tick
 * 100 the cap becomes sand, a pit is cleared and the projectile ends.
 */
package rensanex.Mathioks.Entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class EntitySandBurial extends EntityThrowable
{
	private static final String __OBFID = "CL_00001722";

	/**
	 * Set once a living entity is struck; while true, every update adds one to Fall, which drives
	 * the burial timeline.
	 */
	private boolean Falling = false;
	/**
	 * Counts updates since impact. Because impact is handled during the superclass update and the
	 * increment comes later in the same update, Fall is already 1 at the end of the impact tick.
	 */
	private int Fall = 0;
	/**
	 * The living entity from the most recent living hit. The pull-down step reads it; it stays
	 * null if only blocks are hit, which skips that step.
	 */
	EntityLivingBase hit;
	private int ticksInGround;

	/**
	 * Bare world constructor, with no thrower and no start position beyond the superclass
	 * defaults.
	 */
	public EntitySandBurial(World par1World)
	{
		super(par1World);
		this.field_70159_w *= 1.0;
		this.field_70181_x *= 1.0;
		this.field_70179_y *= 1.0;
	}

	/**
	 * Starts from the given thrower, so the superclass sets the starting position and aim from
	 * that entity, and the thrower is the damage source on impact.
	 */
	public EntitySandBurial(World par1World, EntityLivingBase par2EntityLiving)
	{
		super(par1World, par2EntityLiving);
		this.field_70159_w *= 1.0;
		this.field_70181_x *= 1.0;
		this.field_70179_y *= 1.0;
	}

	/**
	 * Starts at the given coordinates with no thrower.
	 */
	public EntitySandBurial(World par1World, double par2, double par4, double par6)
	{
		super(par1World, par2, par4, par6);
		this.field_70159_w *= 1.0;
		this.field_70181_x *= 1.0;
		this.field_70179_y *= 1.0;
	}

	/**
	 * Zero gravity, so the superclass never pulls the motion downward and the projectile flies
	 * straight. The halving after the superclass update relies on this, because any gravity would
	 * be subtracted from the doubled motion and then halved with it.
	 */
	protected float func_70185_h()
	{
		return 0.0F;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	public void func_70071_h_()
	{
		// Records the start-of-tick position as the previous-tick position before the superclass
		// moves the entity, so the position change over this tick is measured from here.
		this.field_70142_S = this.field_70165_t;
		this.field_70137_T = this.field_70163_u;
		this.field_70136_U = this.field_70161_v;
		
		// Motion is doubled for the superclass update, so its collision check covers the whole
		// movement of the tick. After impact it is 0, so the projectile stays where it hit.
		this.field_70159_w *= 2.0D;
		this.field_70181_x *= 2.0D;
		this.field_70179_y *= 2.0D;
		super.func_70071_h_();
		// Halving restores the stored motion, apart from the superclass drag, so the doubling does
		// not compound from tick to tick. The entity still advanced by the doubled amount, so its
		// actual speed is twice its stored motion.
		this.field_70159_w /= 2.0D;
		this.field_70181_x /= 2.0D;
		this.field_70179_y /= 2.0D;
		float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		// Yaw in degrees from the horizontal motion, e.g. motion (1, 0, 0) gives atan2(1, 0) = 90.
		// After impact the motion is zero, so atan2(0, 0) gives 0. The impact handler reads the
		// yaw left by the previous tick, because it runs inside the superclass update before this
		// line.
		this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
		// Multiplier that places the particle trail 3.25 ticks' worth of motion behind the
		// projectile.
		float gottapickthis = 3.25f;
		
		// Lifetime cap of 500 ticks. Marking the entity dead does not return, so the rest of this
		// update still runs once.
		if(this.field_70173_aa >= 500)
		{
			this.func_70106_y();
		}
		
		// Spawns 24 particles per tick behind the projectile, spread randomly by up to 0.3 on x
		// and z and set 0.5 lower, each given the current motion as its velocity. After impact the
		// motion is zero, so they gather around the projectile with no velocity.
		for (int i = 0; i < 16 + 8; ++i)
		{
			this.field_70170_p.func_72869_a("crit", this.field_70165_t - this.field_70159_w * gottapickthis + this.field_70146_Z.nextDouble() * 0.6D - 0.3D, this.field_70163_u - this.field_70181_x*gottapickthis - 0.5D, this.field_70161_v - this.field_70179_y * gottapickthis + this.field_70146_Z.nextDouble() * 0.6D - 0.3D, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		}
		// Near the end of the burial, keep pulling the caught entity down below the projectile
		if(this.Fall >= 98)
		{
			// Fall is checked before this update's increment, so the pull runs when Fall is 98 and
			// 99 at this point: on the 99th and 100th ticks after impact. The second pull comes in
			// the same update as the pit clearing and just before it.
			if(this.hit != null)
			{
				// Player targets are moved through the Forge event path, so listeners can cancel
				// the move. Other living targets take the plain branch below.
				if (hit instanceof EntityPlayerMP && hit != null)
				{
					{
						System.out.println("IT IS MP");
						EntityPlayerMP player = (EntityPlayerMP) hit;
						// The move happens only while the player's network handler connection
						// check passes and the player is in the projectile's world. Otherwise the
						// player is left where they are.
						if (player.field_71135_a.func_147362_b().func_150724_d() && player.field_70170_p == this.field_70170_p)
						{
							// Listeners receive the same target three blocks beneath the projectile
							// that the move below goes to.
							EnderTeleportEvent event = new EnderTeleportEvent(player, this.field_70165_t, this.field_70163_u - 3, this.field_70161_v, 5.0F);
							// Forge's post returns true when a listener cancels the event. In that
							// case the player is neither dismounted nor moved.
							if (!MinecraftForge.EVENT_BUS.post(event))
							{
								
								// Dismounts first, because a riding entity's position follows its
								// mount and the teleport would not hold.
								if (this.hit.func_70115_ae())
								{
									this.hit.func_70078_a((Entity)null);
								}
								EntityLivingBase hitentity = this.hit;
								// Target is three blocks below the projectile's unfloored height,
								// e.g. a projectile at y = 64.5 sends the player to y = 61.5. That
								// lands inside the pit cleared at floored y - 2 to y - 4, which
								// for 64 is 62 down to 60.
								hitentity.func_70634_a(this.field_70165_t, this.field_70163_u - 3, this.field_70161_v);
								// Clearing fall distance means the accumulated drop does not count
								// toward fall damage.
								hitentity.field_70143_R = 0.0F;
							}
						}
					}
				}
				else if ((!(hit instanceof EntityPlayerMP))&&hit instanceof EntityLivingBase&& hit != null)
				{
					// Non-player targets are moved directly, with no event, no dismount and no
					// connection or world check.
					hit.func_70107_b(this.field_70165_t, this.field_70163_u - 3, this.field_70161_v);
					hit.field_70143_R = 0.0F;
				}		
			}
		}
		// Runs after the pull and before the block steps, so each timeline number below refers to
		// Fall after this tick's increment.
		if(this.Falling)
		{
			Fall++;
		}
		// Build a sandstone cap above the projectile
		if(this.Fall == 5)
		{
			// Block coordinates are the floored projectile position, which stays fixed after
			// impact because the motion is zero. The cap and the pit therefore line up with the
			// spot where the target was lifted and pulled.
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			
			// Fills a 5 by 5 square (inner 3 by 3 plus its 16-block ring, 25 blocks) on each of
			// the layers y + 7, y + 8 and y + 9, 75 sandstone blocks in all. The target was placed
			// at y + 7 on impact, so its column is inside the cap.
			this.field_70170_p.func_147449_b(x, y + 7, z, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x, y + 7, z+1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x, y + 7, z-1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+1, y + 7, z, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-1, y + 7, z, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+1, y + 7, z+1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-1, y + 7, z-1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+1, y + 7, z-1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-1, y + 7, z+1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x, y+8, z+0, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x, y+8, z+1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x, y+8, z-1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+1, y+8, z, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-1, y+8, z, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+1, y+8, z+1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-1, y+8, z-1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+1, y+8, z-1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-1, y+8, z+1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x, y+9, z+0, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x, y+9, z+1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x, y+9, z-1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+1, y+9, z, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-1, y+9, z, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+1, y+9, z+1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-1, y+9, z-1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+1, y+9, z-1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-1, y+9, z+1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-2, y+9, z+2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-2, y+9, z+1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-2, y+9, z+0, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-2, y+9, z-1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-2, y+9, z-2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+2, y+9, z+2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+2, y+9, z+1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+2, y+9, z+0, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+2, y+9, z-1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+2, y+9, z-2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-1, y+9, z+2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+0, y+9, z+2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+1, y+9, z+2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-1, y+9, z-2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+0, y+9, z-2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+1, y+9, z-2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-2, y+8, z+2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-2, y+8, z+1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-2, y+8, z+0, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-2, y+8, z-1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-2, y+8, z-2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+2, y+8, z+2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+2, y+8, z+1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+2, y+8, z+0, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+2, y+8, z-1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+2, y+8, z-2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-1, y+8, z+2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+0, y+8, z+2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+1, y+8, z+2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-1, y+8, z-2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+0, y+8, z-2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+1, y+8, z-2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-2, y+7, z+2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-2, y+7, z+1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-2, y+7, z+0, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-2, y+7, z-1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-2, y+7, z-2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+2, y+7, z+2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+2, y+7, z+1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+2, y+7, z+0, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+2, y+7, z-1, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+2, y+7, z-2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-1, y+7, z+2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+0, y+7, z+2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+1, y+7, z+2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x-1, y+7, z-2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+0, y+7, z-2, Blocks.field_150322_A);
			this.field_70170_p.func_147449_b(x+1, y+7, z-2, Blocks.field_150322_A);
		}
		// Turn the cap into sand and clear the pit below, then remove the projectile
		if(this.Fall == 100)
		{
			// Recomputed from the same unchanged position, so these coordinates match those used
			// for the cap at Fall == 5.
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			
			// Replaces all 75 cap blocks with sand in the same 5 by 5 by 3 layout. Sand is a
			// falling block in Minecraft, so it can drop toward the cleared pit below.
			this.field_70170_p.func_147449_b(x, y + 7, z, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x, y + 7, z+1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x, y + 7, z-1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+1, y + 7, z, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-1, y + 7, z, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+1, y + 7, z+1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-1, y + 7, z-1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+1, y + 7, z-1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-1, y + 7, z+1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x, y+8, z+0, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x, y+8, z+1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x, y+8, z-1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+1, y+8, z, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-1, y+8, z, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+1, y+8, z+1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-1, y+8, z-1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+1, y+8, z-1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-1, y+8, z+1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x, y+9, z+0, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x, y+9, z+1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x, y+9, z-1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+1, y+9, z, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-1, y+9, z, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+1, y+9, z+1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-1, y+9, z-1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+1, y+9, z-1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-1, y+9, z+1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-2, y+9, z+2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-2, y+9, z+1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-2, y+9, z+0, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-2, y+9, z-1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-2, y+9, z-2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+2, y+9, z+2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+2, y+9, z+1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+2, y+9, z+0, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+2, y+9, z-1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+2, y+9, z-2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-1, y+9, z+2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+0, y+9, z+2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+1, y+9, z+2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-1, y+9, z-2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+0, y+9, z-2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+1, y+9, z-2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-2, y+8, z+2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-2, y+8, z+1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-2, y+8, z+0, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-2, y+8, z-1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-2, y+8, z-2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+2, y+8, z+2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+2, y+8, z+1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+2, y+8, z+0, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+2, y+8, z-1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+2, y+8, z-2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-1, y+8, z+2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+0, y+8, z+2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+1, y+8, z+2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-1, y+8, z-2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+0, y+8, z-2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+1, y+8, z-2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-2, y+7, z+2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-2, y+7, z+1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-2, y+7, z+0, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-2, y+7, z-1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-2, y+7, z-2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+2, y+7, z+2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+2, y+7, z+1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+2, y+7, z+0, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+2, y+7, z-1, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+2, y+7, z-2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-1, y+7, z+2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+0, y+7, z+2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+1, y+7, z+2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x-1, y+7, z-2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+0, y+7, z-2, Blocks.field_150354_m);
			this.field_70170_p.func_147449_b(x+1, y+7, z-2, Blocks.field_150354_m);
			// Clears a 5 by 5 square to air on each of the layers y - 2, y - 3 and y - 4, another
			// 75 blocks, below the point the target was just pulled to.
			this.field_70170_p.func_147449_b(x, y-2, z, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x, y-2, z+1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x, y-2, z-1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+1, y-2, z, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-1, y-2, z, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+1, y-2, z+1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-1, y-2, z-1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+1, y-2, z-1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-1, y-2, z+1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x, y-4, z, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x, y-4, z+1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x, y-4, z-1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+1, y-4, z, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-1, y-4, z, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+1, y-4, z+1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-1, y-4, z-1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+1, y-4, z-1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-1, y-4, z+1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x, y-3, z, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x, y-3, z+1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x, y-3, z-1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+1, y-3, z, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-1, y-3, z, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+1, y-3, z+1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-1, y-3, z-1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+1, y-3, z-1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-1, y-3, z+1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-2, y-2, z+2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-2, y-2, z+1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-2, y-2, z+0, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-2, y-2, z-1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-2, y-2, z-2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+2, y-2, z+2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+2, y-2, z+1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+2, y-2, z+0, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+2, y-2, z-1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+2, y-2, z-2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-1, y-2, z+2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+0, y-2, z+2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+1, y-2, z+2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-1, y-2, z-2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+0, y-2, z-2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+1, y-2, z-2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-2, y-3, z+2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-2, y-3, z+1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-2, y-3, z+0, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-2, y-3, z-1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-2, y-3, z-2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+2, y-3, z+2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+2, y-3, z+1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+2, y-3, z+0, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+2, y-3, z-1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+2, y-3, z-2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-1, y-3, z+2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+0, y-3, z+2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+1, y-3, z+2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-1, y-3, z-2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+0, y-3, z-2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+1, y-3, z-2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-2, y-4, z+2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-2, y-4, z+1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-2, y-4, z+0, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-2, y-4, z-1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-2, y-4, z-2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+2, y-4, z+2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+2, y-4, z+1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+2, y-4, z+0, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+2, y-4, z-1, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+2, y-4, z-2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-1, y-4, z+2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+0, y-4, z+2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+1, y-4, z+2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x-1, y-4, z-2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+0, y-4, z-2, Blocks.field_150350_a);
			this.field_70170_p.func_147449_b(x+1, y-4, z-2, Blocks.field_150350_a);
			
			// Ends the projectile on the tick the burial completes, about 100 updates after
			// impact, unless the 500-tick lifetime ended it earlier.
			this.func_70106_y();
		}
		
	}

	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
	{
		// Runs only on the server and only for living entities, so a block hit or a non-living
		// entity hit leaves hit, Falling and the motion unchanged. A later living hit replaces
		// hit.
		if (!this.field_70170_p.field_72995_K && par1MovingObjectPosition.field_72308_g != null && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
		{
			// Sharing the target and starting the counter here is what lets the update method run
			// the burial timeline. Without this, Fall stays 0 and no blocks are placed.
			this.hit = (EntityLivingBase)par1MovingObjectPosition.field_72308_g;
			this.Falling = true;
			
			byte BonePrisonDamage = 4;
			// Deals 4 damage, with the projectile as the direct source and its thrower as the
			// indirect one, before any move or potion effect.
			par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), BonePrisonDamage);
			// Zero motion keeps the projectile fixed at the impact point. The cap, pit and
			// pull-down coordinates all depend on that fixed position.
			this.field_70159_w = 0;
			this.field_70181_x = 0;
			this.field_70179_y = 0;
			// At impact Fall has not yet been incremented for this tick, so it is 0 on a first hit
			// and far below 100.
			if(this.Fall < 100)
			{
				// Every non-player living target is placed 7 blocks above the projectile and takes
				// the projectile's yaw and pitch. Players are moved to the same height only
				// through the event path below.
				if (!(par1MovingObjectPosition.field_72308_g instanceof EntityPlayerMP))
				{
					// Places a non-player target seven blocks above the projectile and gives it
					// the projectile's yaw and pitch. The yaw here is the value the update method
					// computed on the previous tick.
					par1MovingObjectPosition.field_72308_g.func_70080_a(this.field_70165_t, this.field_70163_u + 7.0D, this.field_70161_v, this.field_70177_z, this.field_70125_A);
				}
				{
					if(par1MovingObjectPosition.field_72308_g instanceof EntityPlayerMP && par1MovingObjectPosition.field_72308_g != null)
					{
						System.out.println("IT IS MP");
						EntityPlayerMP player = (EntityPlayerMP) par1MovingObjectPosition.field_72308_g;
						// Uses the same connection and world conditions as the pull-down path. If
						// they fail, or a listener cancels the event, the player is not lifted but
						// still takes the damage and the potion effects below.
						if (player.field_71135_a.func_147362_b().func_150724_d() && player.field_70170_p == this.field_70170_p)
						{
							EnderTeleportEvent event = new EnderTeleportEvent(player, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, 5.0F);
							if (!MinecraftForge.EVENT_BUS.post(event))
							{
								// Dismounts first, so the teleport is not undone by following a
								// mount.
								if (par1MovingObjectPosition.field_72308_g.func_70115_ae())
								{
									par1MovingObjectPosition.field_72308_g.func_70078_a((Entity)null);
								}
								EntityLivingBase hitentity = (EntityLivingBase)par1MovingObjectPosition.field_72308_g;
								// Lifts the player to the same height used for other targets,
								// seven blocks above the projectile, and clears fall distance so
								// the later drop does not carry it forward.
								hitentity.func_70634_a(this.field_70165_t, this.field_70163_u + 7.0D, this.field_70161_v);
								hitentity.field_70143_R = 0.0F;
							}
						}
					}
				}
			}
			((EntityLivingBase)par1MovingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 150, 300));
			((EntityLivingBase)par1MovingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 150, -300));
			{
				int hitX = MathHelper.func_76128_c(par1MovingObjectPosition.field_72308_g.field_70165_t);
				int hitY = MathHelper.func_76128_c(par1MovingObjectPosition.field_72308_g.field_70163_u);
				int hitZ = MathHelper.func_76128_c(par1MovingObjectPosition.field_72308_g.field_70161_v);
			}
		}
	}
}
