/*
 * Follows the same pattern as Hyuga_1_Entity, with a wider box, stronger effects and a longer
 * deathcounter limit. Each server tick it snaps to func_85052_h()'s coordinates and field_70177_z.
 * It then gives every EntityLiving, and every player other than func_85052_h() itself, within 4 on
 * each axis two PotionEffects and 15 damage. It calls func_70106_y once deathcounter reaches 200,
 * once field_70173_aa reaches 300, or when func_85052_h() is null on the server. The constructors
 * zero three fields and set a 0.25 size, and func_70185_h returns a constant 0.0F.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Hyuga;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Hyuga_2_Entity extends EntityThrowable {
	private static final String __OBFID = "CL_00001722";

	private boolean Water;
	int deathcounter;
    public int explosionRadius = 5;

	public Hyuga_2_Entity(World Par1World) {
		super(Par1World);
		this.field_70159_w *= 0;
		this.field_70181_x *= 0;
		this.field_70179_y *= 0;

		this.func_70105_a(0.25F, 0.25F);
		this.func_70105_a(0.25F, 0.25F);

		// Only the World-only constructor sets field_70145_X to true.
		this.field_70145_X = true;
	}

	public Hyuga_2_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase) {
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

	public Hyuga_2_Entity(World Par6World, double Par7double, double Par8double, double Par9double) {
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
		// No return follows; the rest of the tick still runs, and the non-null checks below keep
		// func_85052_h() from being dereferenced.
		if(!this.field_70170_p.field_72995_K && this.func_85052_h() == null)
		{
			this.func_70106_y();
		}

		if (!this.field_70170_p.field_72995_K)
		{

        	if (this.func_85052_h() != null)
        	{

    			this.field_70165_t = this.func_85052_h().field_70165_t;
    			this.field_70163_u =  this.func_85052_h().field_70163_u;
    			this.field_70161_v =  this.func_85052_h().field_70161_v;
    			// field_70125_A is not copied, so func_70101_b below passes this entity's own
    			// value alongside the copied field_70177_z.
    			this.field_70177_z =  this.func_85052_h().field_70177_z;


            	func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    			func_70101_b(this.field_70177_z, this.field_70125_A);
        	}

            // deathcounter rises by one per tick on both sides, but only this server check acts on
            // it, calling func_70106_y at 200.
            if (this.deathcounter >= 200)
            {
            	this.func_70106_y();
            }

            // Box spans 4 on each side of the snapped coordinates: y = 64 gives 60 to 68, 8 wide
            // on every axis.
            List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 4D, this.field_70163_u - 4D, this.field_70161_v - 4D, this.field_70165_t + 4D, this.field_70163_u + 4D, this.field_70161_v + 4D));

            if (this.func_85052_h() != null)
            {
                for (int k2 = 0; k2 < list.size(); ++k2)
                {
                	if (!field_70170_p.field_72995_K)
                	{
                		Entity entity = (Entity)list.get(k2);
                		String user = this.func_85052_h().func_110124_au().toString();

                		// No identifier check here: each EntityLiving in the box gets both
                		// effects, each with duration 200, amplifiers 300 and -6, plus 15 damage,
                		// again on every tick it stays inside.
                		if (entity instanceof EntityLiving)
                		{
                			((EntityLiving)entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 300));
                			((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 200, -6));
                			entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 15);
                		}
                		// Players get the same two effects and 15 damage unless their identifier
                		// string matches that of func_85052_h().
                		if (entity instanceof EntityPlayer && !(entity.func_110124_au().toString().equals(user)))
                		{
                			((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 300));
                			((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 200, -6));
                			entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 15);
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
