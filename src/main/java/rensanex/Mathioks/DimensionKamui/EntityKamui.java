/*
 * A thrown projectile that flies straight and, on the server, sends the first living entity it
 * strikes to the dimension and coordinates held in its public Kamui fields. The impact handler
 * only records the target and sets a flag. The next update call moves the projectile onto the
 * target and teleports it, using a player transfer for players and a world-to-world transfer for
 * other living entities. The projectile then removes itself, or it is removed when field_70173_aa
 * reaches 120.
 */
package rensanex.Mathioks.DimensionKamui;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class EntityKamui extends EntityThrowable {
	private static final String __OBFID = "CL_00001728";
	private int explosionRadius = 1;
	private int count = 0;
	/**
	 * Set by the impact handler; while false, the update does no teleport work.
	 */
	private boolean start = false;

	/**
	 * The living entity struck, stored on impact and read on the following updates.
	 */
	public EntityLivingBase hit;
	public double KamuiPosX;
	public double KamuiPosY;
	public double KamuiPosZ;
	public int KamuiDimension;
	public int[][] blockPos = new int[6 * 5 + 10][3];
	private int ticksInGround;


	public EntityKamui(World world){
		super(world);
		// Multiplying by 1.0 leaves the motion that the parent constructor set unchanged.
		this.field_70159_w *= 1.0D;
		this.field_70181_x *= 1.0D;
		this.field_70179_y *= 1.0D;
		// Only this constructor sets the 1.0 by 1.0 size; the thrower constructor keeps the
		// parent's.
		this.func_70105_a(1.0F, 1.0F);
	}

	public EntityKamui(World Par4World, EntityLivingBase Par5EntityLivingBase){
		super(Par4World, Par5EntityLivingBase);
		this.field_70159_w *= 1.0D;
		this.field_70181_x *= 1.0D;
		this.field_70179_y *= 1.0D;
	}

	/**
	 * Zero here means no downward pull is added each tick, so the flight path stays straight.
	 */
	protected float func_70185_h () {
		return 0.0F;
	}

	public void func_70071_h_ () {
		this.field_70142_S = this.field_70165_t;
		this.field_70137_T = this.field_70163_u;
		this.field_70136_U = this.field_70161_v;
		// On the server the motion is doubled for the parent update, so the projectile moves by
		// its motion twice each tick and the hit check covers the whole move.
		double step = this.field_70170_p.field_72995_K ? 1.0D : 2.0D;
		this.field_70159_w *= step;
		this.field_70181_x *= step;
		this.field_70179_y *= step;
		super.func_70071_h_();
		// Dividing by the same step restores the stored motion, so the doubling does not compound:
		// 0.5 becomes 1.0 for the parent update and returns to 0.5.
		this.field_70159_w /= step;
		this.field_70181_x /= step;
		this.field_70179_y /= step;
		if (!this.field_70170_p.field_72995_K){
			
			// With or without a recorded hit, the projectile is removed once field_70173_aa
			// reaches 120.
			if (this.field_70173_aa >= 120 && !start) {
				this.func_70106_y();
			}
			if (this.field_70173_aa >= 120 && start) {
				this.func_70106_y();
			}
			if (start){
				count++;
				// The teleport runs only when the thrower is a server player, whose server gives
				// the Kamui world and the transfer calls.
				if (this.func_85052_h() instanceof EntityPlayerMP && !this.func_85052_h().field_70170_p.field_72995_K){
				WorldServer worldserver = (WorldServer) this.func_85052_h().field_70170_p;
				EntityPlayerMP player = (EntityPlayerMP) this.func_85052_h();
				// A target already in the Kamui world is only moved, not sent there again.
				WorldServer kamuiWorld = player.field_71133_b.func_71218_a(KamuiDimension);
				this.field_70165_t = hit.field_70165_t;
				this.field_70163_u = hit.field_70163_u;
				this.field_70161_v = hit.field_70161_v;
				// Motion is cleared so the projectile stays on the target's position until it is
				// removed.
				this.field_70159_w = 0.0D;
				this.field_70181_x = 0.0D;
				this.field_70179_y = 0.0D;

				if (hit != null){
				if (hit instanceof EntityPlayerMP && hit != null) {
					EntityPlayerMP entityplayermp2 = (EntityPlayerMP) hit;
					if (entityplayermp2.field_71135_a.func_147362_b().func_150724_d() && entityplayermp2.field_70170_p == this.field_70170_p) {
					EnderTeleportEvent event = new EnderTeleportEvent(entityplayermp2, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 5.0F);
					// Forge's post returns true when the event is cancelled, and in that case the
					// player is not moved.
					if (!MinecraftForge.EVENT_BUS.post(event)){
					// A riding player is dismounted before the dimension change.
					if (hit.func_70115_ae())  {
						 hit.func_70078_a((Entity) null);
					}

					EntityLivingBase hitentity = hit;
					 if (kamuiWorld != hit.field_70170_p)
					 player.field_71133_b.func_71203_ab().transferPlayerToDimension(entityplayermp2, KamuiDimension, kamuiTeleporter(kamuiWorld));
					 // The Kamui coordinates are applied even when no transfer was needed, and
					 // fall distance is reset.
					 hitentity.func_70634_a(KamuiPosX, KamuiPosY, KamuiPosZ);
					 hitentity.field_70143_R = 0.0F;
					}
					
					}
					
					}	else if (!(hit instanceof EntityPlayerMP) && hit instanceof EntityLivingBase && hit != null) {
						 
						 if (kamuiWorld != hit.field_70170_p) {
						 hit.field_70170_p.func_72973_f(hit);
						 hit.field_70128_L = false;
						 // The dimension id is set to the destination before the world-to-world
						 // transfer.
						 hit.field_71093_bK = KamuiDimension;
						 player.field_71133_b.func_71203_ab().transferEntityToWorld(hit, KamuiDimension, worldserver, kamuiWorld, kamuiTeleporter(kamuiWorld));
						 }
						 hit.func_70634_a(KamuiPosX, KamuiPosY, KamuiPosZ);
						 hit.field_70143_R = 0.0F;
						 }

				}
				// Removal here means each projectile teleports at most one target.
				this.func_70106_y();
				System.out.println(KamuiDimension);
			}
		}
	}
	}



	private Teleporter kamuiTeleporter(final WorldServer world) {
		return new Teleporter(world) {
			// Ignores the x, y and z it is given and places the entity at the Kamui coordinates,
			// keeping its yaw and pitch.
			public void func_77185_a(Entity entity, double x, double y, double z, float yaw) {
				world.func_72938_d(MathHelper.func_76128_c(KamuiPosX), MathHelper.func_76128_c(KamuiPosZ));
				entity.func_70012_b(KamuiPosX, KamuiPosY, KamuiPosZ, entity.field_70177_z, entity.field_70125_A);
			}
		};
	}

	protected void func_70184_a (MovingObjectPosition par1MovingObjectPosition) {
		if (!this.field_70170_p.field_72995_K){
		if (par1MovingObjectPosition.field_72308_g != null && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase) {
			if (par1MovingObjectPosition.field_72308_g == this.func_85052_h()) {
			}
			// Only a living entity starts the teleport; other hits leave start unchanged.
			start = true;
			hit = (EntityLivingBase) par1MovingObjectPosition.field_72308_g;	
		}
	}
	}

	public boolean func_70067_L () {
		return false;
	}

	/**
	 * Every damage source is refused.
	 */
	public boolean func_70097_a (DamageSource par1DamageSource, float par2) {
		return false;
	}

	protected void func_70088_a () {
		// Watcher slot 10 holds the invulnerability byte, 0 by default; the getter treats 1 as
		// true.
		this.field_70180_af.func_75682_a(10, (byte) 0);
	}

	public boolean isInvulnerable() {
		return this.field_70180_af.func_75683_a(10) == 1;
	}

	public void setInvulnerable (boolean par1) {
		this.field_70180_af.func_75692_b(10, (byte) (par1 ? 1 : 0));
	}
}
