/*
 * A throwable with zero launch speed that rides along with its thrower and, for as long as it
 * exists, damages creatures around it and applies an effect every tick. Each func_70071_h_ call
 * first runs the superclass update. Then, while field_72995_K is false, it copies the thrower's
 * position and field_70177_z onto itself and scans a box of ±2 around that point. Mobs
 * (EntityLiving) in the box are always hit, while players are hit only when their func_110124_au
 * string differs from the thrower's. The entity goes away after 300 ticks, when deathcounter
 * reaches 400, or when func_85052_h() returns null.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Aburame;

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

public class Aburame_3_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001722";
	/**
	 * deathcounter goes up once per func_70071_h_ call on both sides, because the increment at the
	 * end sits outside the side check.
	 */
	int deathcounter;
    public int explosionRadius = 5;
    
	private EntityLivingBase thrower;
	private String throwerName;
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    private Block inBlock;
    private int ticksInGround;
    private boolean Water;

	public Aburame_3_Entity(World par1World)
	{
		super(par1World);
        // Multiplying by 0 cancels any launch motion from the superclass, so the entity moves only
        // when it is repositioned onto its thrower.
        this.field_70159_w *= 0D;
        this.field_70181_x *= 0D;
        this.field_70179_y *= 0D;
        this.func_70105_a(0.25F, 0.25F);
        this.func_70105_a(0.25F, 0.25F);
        // Only this World constructor sets field_70145_X; the other two constructors leave it at
        // its default.
        this.field_70145_X = true;
	}

	public Aburame_3_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
	{
		super(Par4World, Par5EntityLivingBase);
        this.field_70159_w *= 0D;
        this.field_70181_x *= 0D;
        this.field_70179_y *= 0D;
        this.func_70105_a(0.25F, 0.25F);
        // The launcher is also kept in this class's own thrower field, but the tick logic reads
        // func_85052_h() instead.
        this.thrower = (EntityLivingBase)Par5EntityLivingBase;
	}
	
	public Aburame_3_Entity(World Par6World, double Par7double, double Par8double, double Par9double)
	{
		super(Par6World, Par7double, Par8double, Par9double);
        this.field_70159_w *= 0D;
        this.field_70181_x *= 0D;
        this.field_70179_y *= 0D;
		this.func_70105_a(0.25F, 0.25F);
		this.func_70105_a(0.25F, 0.25F);
	}

	@Override
    public void func_70071_h_()
    {
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;

        if(super.field_70173_aa >= 300){ this.func_70106_y();}

        super.func_70071_h_();

        // When func_85052_h() is null the entity is removed, but the rest of the tick still runs;
        // the follow step and the scan each check for null again.
        if(!super.field_70170_p.field_72995_K) { if (this.func_85052_h() == null) {this.func_70106_y();}}

        if (!super.field_70170_p.field_72995_K)
        {
            // Follow the thrower
            if(this.func_85052_h() != null)
            {
            	// Position and field_70177_z are copied from the thrower every tick, then applied
            	// through func_70107_b and func_70101_b, so the scan box below is centred on the
            	// thrower.
            	super.field_70165_t = func_85052_h().field_70165_t;
    			super.field_70163_u = func_85052_h().field_70163_u;
    			super.field_70161_v = func_85052_h().field_70161_v;
    			super.field_70177_z = func_85052_h().field_70177_z;

    			func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    			func_70101_b(field_70177_z, field_70125_A);
            }
            
            if(deathcounter >= 400){ this.func_70106_y();}
            
            // With the thrower at x = 10, the box spans 8 to 12 on X, and likewise on Y and Z; the
            // list can include the thrower and this entity itself.
            List list = super.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(super.field_70165_t-2, super.field_70163_u-2, super.field_70161_v-2, super.field_70165_t+2, super.field_70163_u+2, super.field_70161_v+2));
            if(this.func_85052_h() != null)
            {
            	for (int k2 = 0; k2 < list.size(); ++k2)
            	{
            		if(!super.field_70170_p.field_72995_K)
            		{
            			Entity entity = (Entity)list.get(k2);

		    			String user = func_85052_h().func_110124_au().toString();
		    			
            			// EntityPlayer does not extend EntityLiving, so this branch and the player
            			// branch never both fire for one entity; every mob in range takes 3 damage
            			// and a 60-tick effect on each tick.
            			if (entity instanceof EntityLiving)
    					{
    						((EntityLiving) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 10));
    			            entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 3);
    					}
		    			
		    			// Comparing the func_110124_au strings keeps the thrower itself out of the
		    			// player branch.
		    			if(entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user))
		    			{
		    				((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 10));
		    			    entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 3);
		    			}
            		}
            	}
            	
            }
        }
        
        ++deathcounter;
    }

	@Override
	protected float func_70185_h()
	{
		return 0F;
	}

    @Override
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        if (!super.field_70170_p.field_72995_K)
        {
            int blockX = par1MovingObjectPosition.field_72311_b;
            int blockY = par1MovingObjectPosition.field_72312_c;
        	int blockZ = par1MovingObjectPosition.field_72309_d;
        }
    }
}
