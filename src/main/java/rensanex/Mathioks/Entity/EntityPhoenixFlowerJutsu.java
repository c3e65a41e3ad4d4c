/*
 * Defines a gravity-free flame projectile that draws flame particles along its path and damages
 * the first living entity it hits. Each update doubles the motion for the superclass step, halves
 * it back, and recomputes field_70177_z from the horizontal motion. It then runs 36 extra
 * superclass updates, each followed by 12 particles, and counts deathcounter toward removal at
 * 120. On impact, a player thrower's ExtendedPlayer level raises the base damage of 5, and every
 * impact removes the entity. Slot 10 of field_70180_af holds a byte flag that isInvulnerable and
 * setInvulnerable share.
 */
package rensanex.Mathioks.Entity;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityPhoenixFlowerJutsu extends EntityThrowable {
	private static final String __OBFID = "CL_00001722";
	/**
	 * Kept apart from the superclass's own thrower. Only the two-argument constructor fills it;
	 * otherwise func_85052_h looks it up by throwerName.
	 */
	private EntityLivingBase thrower;
	/** The name of the entity throwing this projectile. */
	private String throwerName;
	
	private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    private Block inBlock;
    private int ticksInGround;
	private boolean Water;
	int deathcounter;

    public int explosionRadius = 5;
	
	public EntityPhoenixFlowerJutsu(World world) 
	{
		super(world);
		// Multiplying by 1.0 leaves the superclass's starting motion as it is.
		this.field_70159_w *= 1.0D;
		this.field_70181_x *= 1.0D;
		this.field_70179_y *= 1.0D;
		// Only this constructor sets a 0.5 by 0.5 size; the other constructors keep whatever size
		// the superclass sets.
		this.func_70105_a(0.5F, 0.5F);
	}
	
	public EntityPhoenixFlowerJutsu(World world, EntityLivingBase entityLiving) {
		super(world, entityLiving);
		this.field_70159_w *= 1.0D;
		this.field_70181_x *= 1.0D;
		this.field_70179_y *= 1.0D;
		this.thrower = entityLiving;
	}

	public EntityPhoenixFlowerJutsu(World world, double x, double y, double z) {
		super(world, x, y, z);
		this.field_70159_w *= 1.0D;
		this.field_70181_x *= 1.0D;
		this.field_70179_y *= 1.0D;
	}
	

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        // field_70142_S, field_70137_T and field_70136_U take the current position before the
        // superclass moves the entity this tick.
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;
        // Motion is doubled for the superclass update, so its hit check covers the whole move.
        this.field_70159_w *= 2;
        this.field_70181_x *= 2;
        this.field_70179_y *= 2;
        super.func_70071_h_();


        // Halving undoes the doubling, so the stored motion does not grow by a factor of 2 each
        // tick; any change the superclass made is halved along with it.
        this.field_70159_w /= 2;
        this.field_70181_x /= 2;
        this.field_70179_y /= 2;
        float f1 = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        // The heading comes from atan2(field_70159_w, field_70179_y) in degrees: values 1 and 0
        // give 90, and 0 and 1 give 0.
        this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
      float scale = 5.25F;
        // Removal does not return, so the particle loop and deathcounter below still run on this
        // call.
        if (this.func_70090_H())
        {
this.func_70106_y();
        }

        if(this.func_70026_G())
        {
            this.func_70106_y();
        }
        
// 12 * 3 gives 36 passes, each running a full superclass update and then 12 flame spawns at small
// x and y offsets. One call therefore makes 37 superclass updates and 432 particles, and an impact
// can fire inside the loop.
for (int k = 0; k < 12 * 3; k++)
{
super.func_70071_h_();
			this.field_70170_p.func_72869_a("flame", this.field_70165_t + 0.2, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t - 0.2, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t, this.field_70163_u + 0.3, this.field_70161_v, 0, 0, 0);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t, this.field_70163_u - 0.4, this.field_70161_v, 0, 0, 0);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t + 0.1, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t - 0.1, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t + 0.2, this.field_70163_u - 0.3, this.field_70161_v, 0, 0, 0);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t + 0.4, this.field_70163_u - 0.2, this.field_70161_v, 0, 0, 0);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t + 0.4, this.field_70163_u - 0.2, this.field_70161_v, 0, 0, 0);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t - 0.2, this.field_70163_u + 0.1, this.field_70161_v, 0, 0, 0);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t - 0.4, this.field_70163_u + 0.2, this.field_70161_v, 0, 0, 0);
			this.field_70170_p.func_72869_a("flame", this.field_70165_t - 0.1, this.field_70163_u - 0.2, this.field_70161_v, 0, 0, 0);
		}

        // deathcounter counts calls of this method, not superclass updates, so the entity is
        // removed on the 120th call even without a hit.
        deathcounter ++;

        if (deathcounter >= 120) this.func_70106_y();
    } 
	
	/**
	 * Returns the gravity of this entity.
	 */
	protected float func_70185_h() {
		return 0F;
	}

	@Override
    protected void func_70184_a(MovingObjectPosition result)
    {
		float Damage = 5.0F;
		
        if (result.field_72308_g != null && result.field_72308_g instanceof EntityLivingBase)
        {
        	// A null or non-player thrower takes the else branch and deals the flat 5.0.
        	if (this.func_85052_h() instanceof EntityPlayer) {
    			EntityPlayer player = (EntityPlayer) this.func_85052_h();
    			ExtendedPlayer props = ExtendedPlayer.get(player);

    			// Damage grows by 0.1% per level: level 100 gives 5 + 5 * 0.001 * 100 = 5.5.
    			float DamagePlayer = (float) (Damage + (Damage * 0.001 * props.getLevel()));
    			result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), DamagePlayer);

			} else {
				result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), Damage);

			}
        	
			this.func_70106_y();
        } else {
        	// For a non-entity hit, field_72311_b, field_72312_c and field_72309_d are the block
        	// coordinates checked against Blocks.field_150355_j.
        	int i = result.field_72311_b;
        	int j = result.field_72312_c;
        	int k = result.field_72309_d;
        	
        	if (this.field_70170_p.func_147439_a(i, j, k) == Blocks.field_150355_j ) this.func_70106_y();
        }

		// This runs after both branches, so every impact ends the entity, whatever the block check
		// found.
		this.func_70106_y();

    }
	
	@Override
    public boolean func_70067_L()
    {
        return false;
    }

    /**
     * Called when the entity is attacked.
     */
    public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_)
    {
        // Every damage source and amount is ignored, and no state changes.
        return false;
    }

    protected void func_70088_a()
    {
        // Registers slot 10 with byte 0; isInvulnerable and setInvulnerable read and write that
        // same slot.
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    /**
     * Returns true if the entity is invulnerable.
     */
    public boolean isInvulnerable()
    {
        // Only the byte value 1 counts as true; 0 and any other value read as false.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    /**
     * Sets whether the entity is invulnerable.
     */
    public void setInvulnerable(boolean p_98055_1_)
    {
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(p_98055_1_ ? 1 : 0)));
    }

    /**
     * Gets the EntityLivingBase that caused this entity to be created.
     */
    public EntityLivingBase func_85052_h()
    {
        // When thrower is null and throwerName is non-empty, func_72924_a resolves the name and
        // the result is stored in thrower. If the lookup yields null, it is tried again on the
        // next call.
        if (this.thrower == null && this.throwerName != null && this.throwerName.length() > 0)
        {
            this.thrower = (EntityLivingBase)this.field_70170_p.func_72924_a(this.throwerName);
        }

        return this.thrower;
    }


}
