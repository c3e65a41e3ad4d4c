/*
 * Server-side area attack that stays on whatever func_85052_h() returns. Each tick it snaps to
 * that entity's coordinates and field_70177_z. It then pushes and deals 10 damage to every
 * EntityLiving, and to every player other than func_85052_h() itself, inside a box 2 out on each
 * axis. It calls func_70106_y when field_70173_aa reaches 300, when deathcounter reaches 140, or
 * when func_85052_h() is null on the server. The constructors zero three fields and set a 0.25
 * size, and func_70185_h returns a constant 0.0F.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Hyuga;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Hyuga_1_Entity extends EntityThrowable {
	private static final String __OBFID = "CL_00001722";

	private boolean Water;
	int deathcounter;
    public int explosionRadius = 5;

	public Hyuga_1_Entity(World Par1World) {
		super(Par1World);
		this.field_70159_w *= 0;
		this.field_70181_x *= 0;
		this.field_70179_y *= 0;

		this.func_70105_a(0.25F, 0.25F);
		this.func_70105_a(0.25F, 0.25F);

		// Only the World-only constructor sets field_70145_X to true.
		this.field_70145_X = true;
	}

	public Hyuga_1_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase) {
		super(Par4World, Par5EntityLivingBase);
		this.field_70159_w *= 0;
		this.field_70181_x *= 0;
		this.field_70179_y *= 0;

		this.func_70105_a(0.25F, 0.25F);

		this.thrower = Par5EntityLivingBase;
	}

    private EntityLivingBase thrower;
    private String throwerName;

    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    private Block inBlock;
    private int ticksInGround;

	public Hyuga_1_Entity(World Par6World, double Par7double, double Par8double, double Par9double) {
		super(Par6World, Par7double, Par8double, Par9double);
		this.field_70159_w *= 0;
		this.field_70181_x *= 0;
		this.field_70179_y *= 0;

		this.func_70105_a(0.25F, 0.25F);
		this.func_70105_a(0.25F, 0.25F);

	}

	public void func_70071_h_()
	{
		// Copied on both sides before the parent update, so these fields hold the coordinates from
		// the start of this tick.
		this.field_70142_S = this.field_70165_t;
		this.field_70137_T = this.field_70163_u;
		this.field_70136_U = this.field_70161_v;
		if (this.field_70173_aa >= 300) {this.func_70106_y();}

		super.func_70071_h_();
		// No return follows, so the rest of the tick still runs; the non-null checks on
		// func_85052_h() below keep it from being dereferenced.
		if(!this.field_70170_p.field_72995_K && this.func_85052_h() == null)
		{
			this.func_70106_y();
		}

		if (!this.field_70170_p.field_72995_K)
		{

        	if (this.func_85052_h() != null)
        	{

    			// Only the three coordinates and field_70177_z come from func_85052_h();
    			// field_70125_A keeps this entity's own value when passed to func_70101_b.
    			this.field_70165_t = this.func_85052_h().field_70165_t;
    			this.field_70163_u =  this.func_85052_h().field_70163_u;
    			this.field_70161_v =  this.func_85052_h().field_70161_v;
    			this.field_70177_z =  this.func_85052_h().field_70177_z;


            	func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    			func_70101_b(this.field_70177_z, this.field_70125_A);
        	}

            // deathcounter rises by one per tick on both sides, but only this server check acts on
            // it, calling func_70106_y at 140.
            if (this.deathcounter >= 140)
            {
            	this.func_70106_y();
            }

            // The box is built after the snap, so it is centred on func_85052_h()'s coordinates; x
            // = 10 gives 8 to 12, 4 wide on every axis.
            List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 2D, this.field_70163_u - 2D, this.field_70161_v - 2D, this.field_70165_t + 2D, this.field_70163_u + 2D, this.field_70161_v + 2D));

            if (this.func_85052_h() != null)
            {
                for (int k2 = 0; k2 < list.size(); ++k2)
                {
                	if (!field_70170_p.field_72995_K)
                	{
                		Entity entity = (Entity)list.get(k2);
                		String user = this.func_85052_h().func_110124_au().toString();

                		// No identifier check here, so each EntityLiving in the box gets the push
                		// and 10 damage again on every tick it stays inside.
                		if (entity instanceof EntityLiving)
                		{
                			// The push follows the target's own field_70759_as: at 90 degrees the
                			// arguments are about (-2, 0, 0), at 0 they are (0, 0, 2).
                			entity.func_70024_g(-Math.sin(Math.toRadians(((EntityLiving) entity).field_70759_as)) * 2, 0, 2 * Math.cos(Math.toRadians(((EntityLiving) entity).field_70759_as)));
                			entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 10);
                		}
                		// Players get the same push and damage unless their identifier string
                		// matches the one taken from func_85052_h().
                		if (entity instanceof EntityPlayer && !(entity.func_110124_au().toString().equals(user)))
                		{
                			entity.func_70024_g(-Math.sin(Math.toRadians(((EntityPlayer) entity).field_70759_as)) * 2, 0, 2 * Math.cos(Math.toRadians(((EntityPlayer) entity).field_70759_as)));
                			entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 10);
                		}
                	}
                }
            }
		}

		deathcounter++;
	}

    protected float func_70185_h()
    {
        return 0.0F;
    }

	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			int i = par1MovingObjectPosition.field_72311_b;
			int j = par1MovingObjectPosition.field_72312_c;
			int field_72309_d = par1MovingObjectPosition.field_72309_d;

		}
	}
}
