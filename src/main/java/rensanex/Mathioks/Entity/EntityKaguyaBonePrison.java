/*
 * A thrown projectile that flies without gravity at a hundredfold speed and, on impact, raises
 * four five-block bone pillars around what it struck. Each constructor wraps one EntityThrowable
 * constructor and then scales the inherited motion the same way. func_70185_h keeps the path
 * straight, and func_70184_a does all the work on impact. A hit on a living entity first deals
 * damage and places the pillars from the entity's floored position. A block hit places them from
 * the struck block's coordinates instead.
 */
package rensanex.Mathioks.Entity;

import rensanex.Mathioks.block.Blockss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityKaguyaBonePrison extends EntityThrowable
{
    private static final String __OBFID = "CL_00001722";
	 private int ticksInGround;

    /**
     * EntityThrowable sets position and starting motion inside super, so the scaling has to come
     * after it: each of field_70159_w, field_70181_x and field_70179_y is multiplied by 100. A
     * component of 0.5 becomes 50, and a component left at zero stays zero.
     */
    public EntityKaguyaBonePrison(World Par1World)
    {
        super(Par1World);
        
        super.field_70159_w *= 100;
        super.field_70181_x *= 100;
        super.field_70179_y *= 100;
	}

    /**
     * This form uses the thrower and applies the same hundredfold scaling after the inherited
     * setup.
     */
    public EntityKaguyaBonePrison(World Par4World, EntityLivingBase Par5EntityLivingBase)
    {
        super(Par4World, Par5EntityLivingBase);
        
        super.field_70159_w *= 100;
        super.field_70181_x *= 100;
        super.field_70179_y *= 100;
    }

	/**
	 * This form uses an explicit start position, with the same scaling as the other two.
	 */
	public EntityKaguyaBonePrison(World Par6World, double Par7double, double Par8double, double Par9double)
    {
        super(Par6World, Par7double, Par8double, Par9double);
        
        super.field_70159_w *= 100;
        super.field_70181_x *= 100;
        super.field_70179_y *= 100;
    }
    
    // no gravity
    protected float func_70185_h()
    {
        // Returning zero, together with the hundredfold speed, keeps the flight a straight line
        // along its starting direction.
        return 0.00F;
    }

    /**
     * Called once per impact. Entity hits and block hits each build one prison, on the server only.
     */
    protected void func_70184_a(MovingObjectPosition Par1MovingObjectPosition)
    {

        // Neither branch acts if the hit entity is not living, or if this runs where field_72995_K
        // is true, because the block branch requires a null entity. In those cases the projectile
        // is not removed here and keeps flying.
        if (Par1MovingObjectPosition.field_72308_g != null)
        {
        	
        	// Non-living entities take no damage and get no pillars.
        	if(Par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase && !super.field_70170_p.field_72995_K)
        	{
        		
        	// The byte 8 widens to a float for func_70097_a, and the damage source pairs this
        	// projectile with func_85052_h().
        	byte BonePrisonDamage = 8;
            Par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), BonePrisonDamage);

            // build four bone pillars around the hit entity
            int i = MathHelper.func_76128_c(Par1MovingObjectPosition.field_72308_g.field_70165_t);
            // func_76128_c floors toward negative infinity, so an entity at x = 10.7, z = -3.2
            // gives i = 10 and k = -4, not -3. j is the block layer containing the entity's feet.
            int j = MathHelper.func_76128_c(Par1MovingObjectPosition.field_72308_g.field_70163_u);
            int k = MathHelper.func_76128_c(Par1MovingObjectPosition.field_72308_g.field_70161_v);

            // The four columns stand at (i+1, k-1), (i-3, k-1), (i-1, k+1) and (i-1, k-3), each
            // two blocks from (i-1, k-1), so the ring is centered one block back on both axes from
            // the entity's block. With i = 10 and k = -4 the columns are at x/z 11/-5, 7/-5, 9/-3
            // and 9/-7 around 9/-5. Layers are filled from j+4 downward, and each cell is set only
            // where it is air, so an existing block leaves a gap instead of being replaced.
            if (super.field_70170_p.func_147437_c(i + 1, j + 4, k - 1) )
            {
            	super.field_70170_p.func_147449_b(i + 1, j + 4, k - 1, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i - 3, j + 4, k - 1) )
            {
            	super.field_70170_p.func_147449_b(i - 3, j + 4, k - 1, Blockss.blockBoneTop);
            }            
            if (super.field_70170_p.func_147437_c(i - 1, j + 4, k + 1) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 4, k + 1, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i - 1, j + 4, k - 3) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 4, k - 3, Blockss.blockBoneTop);
            }
            // Layer j+3 covers the same four columns under the same air rule.
            if (super.field_70170_p.func_147437_c(i + 1, j + 3, k - 1))
            {
            	super.field_70170_p.func_147449_b(i + 1, j + 3, k - 1, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i - 3, j + 3, k - 1) )
            {
            	super.field_70170_p.func_147449_b(i - 3, j + 3, k - 1, Blockss.blockBoneTop);
            }            
            if (super.field_70170_p.func_147437_c(i - 1, j + 3, k + 1) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 3, k + 1, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i - 1, j + 3, k - 3) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 3, k - 3, Blockss.blockBoneTop);
            }
            // Layer j+2 is the last layer that uses blockBoneTop.
            if (super.field_70170_p.func_147437_c(i + 1, j + 2, k - 1) )
            {
            	super.field_70170_p.func_147449_b(i + 1, j + 2, k - 1, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i - 3, j + 2, k - 1) )
            {
            	super.field_70170_p.func_147449_b(i - 3, j + 2, k - 1, Blockss.blockBoneTop);
            }            
            if (super.field_70170_p.func_147437_c(i - 1, j + 2, k + 1) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 2, k + 1, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i - 1, j + 2, k - 3) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 2, k - 3, Blockss.blockBoneTop);
            }
            // Layer j+1 switches to blockBoneDown, still only into air.
            if (super.field_70170_p.func_147437_c(i + 1, j + 1, k - 1) )
            {
            	super.field_70170_p.func_147449_b(i + 1, j + 1, k - 1, Blockss.blockBoneDown);
            }
            if (super.field_70170_p.func_147437_c(i - 3, j + 1, k - 1) )
            {
            	super.field_70170_p.func_147449_b(i - 3, j + 1, k - 1, Blockss.blockBoneDown);
            }            
            if (super.field_70170_p.func_147437_c(i - 1, j + 1, k + 1) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 1, k + 1, Blockss.blockBoneDown);
            }
            if (super.field_70170_p.func_147437_c(i - 1, j + 1, k - 3) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 1, k - 3, Blockss.blockBoneDown);
            }
            // The base layer j has no air check, so whatever block already occupies these four
            // cells is replaced with blockBoneLowest.
            super.field_70170_p.func_147449_b(i + 1, j, k - 1, Blockss.blockBoneLowest);
            super.field_70170_p.func_147449_b(i - 3, j, k - 1, Blockss.blockBoneLowest);
            super.field_70170_p.func_147449_b(i - 1, j, k + 1, Blockss.blockBoneLowest);
            super.field_70170_p.func_147449_b(i - 1, j, k - 3, Blockss.blockBoneLowest);
            // Removal does not return. The block-hit branch below skips entity hits.
            func_70106_y();

        	}
        }
        
        // Runs on the server only, for block hits. It uses the hit block
        // coordinates rather than an entity position.
        if (!super.field_70170_p.field_72995_K && Par1MovingObjectPosition.field_72308_g == null)
        {
            // Block coordinates are already integers, so no flooring is done. The same ring
            // offsets apply relative to the struck block, and the base layer sits at the struck
            // block's own height.
            int i = Par1MovingObjectPosition.field_72311_b;
            int j = Par1MovingObjectPosition.field_72312_c;
            int k = Par1MovingObjectPosition.field_72309_d;
         
            // This uses the same layer order and air rule as the entity branch: j+4 down to j+2
            // get blockBoneTop, and j+1 gets blockBoneDown.
            if (super.field_70170_p.func_147437_c(i + 1, j + 4, k - 1))
            {
            	super.field_70170_p.func_147449_b(i + 1, j + 4, k - 1, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i - 3, j + 4, k - 1) )
            {
            	super.field_70170_p.func_147449_b(i - 3, j + 4, k - 1, Blockss.blockBoneTop);
            }            
            if (super.field_70170_p.func_147437_c(i - 1, j + 4, k + 1) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 4, k + 1, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i - 1, j + 4, k - 3) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 4, k - 3, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i + 1, j + 3, k - 1))
            {
            	super.field_70170_p.func_147449_b(i + 1, j + 3, k - 1, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i - 3, j + 3, k - 1) )
            {
            	super.field_70170_p.func_147449_b(i - 3, j + 3, k - 1, Blockss.blockBoneTop);
            }            
            if (super.field_70170_p.func_147437_c(i - 1, j + 3, k + 1) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 3, k + 1, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i - 1, j + 3, k - 3) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 3, k - 3, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i + 1, j + 2, k - 1) )
            {
            	super.field_70170_p.func_147449_b(i + 1, j + 2, k - 1, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i - 3, j + 2, k - 1) )
            {
            	super.field_70170_p.func_147449_b(i - 3, j + 2, k - 1, Blockss.blockBoneTop);
            }            
            if (super.field_70170_p.func_147437_c(i - 1, j + 2, k + 1) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 2, k + 1, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i - 1, j + 2, k - 3) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 2, k - 3, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i + 1, j + 1, k - 1) )
            {
            	super.field_70170_p.func_147449_b(i + 1, j + 1, k - 1, Blockss.blockBoneDown);
            }
            if (super.field_70170_p.func_147437_c(i - 3, j + 1, k - 1) )
            {
            	super.field_70170_p.func_147449_b(i - 3, j + 1, k - 1, Blockss.blockBoneDown);
            }            
            if (super.field_70170_p.func_147437_c(i - 1, j + 1, k + 1) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 1, k + 1, Blockss.blockBoneDown);
            }
            if (super.field_70170_p.func_147437_c(i - 1, j + 1, k - 3) )
            {
            	super.field_70170_p.func_147449_b(i - 1, j + 1, k - 3, Blockss.blockBoneDown);
            }
            // These four base cells are overwritten unconditionally and lie in the same horizontal
            // layer as the struck block.
            super.field_70170_p.func_147449_b(i + 1, j, k - 1, Blockss.blockBoneLowest);
            super.field_70170_p.func_147449_b(i - 3, j, k - 1, Blockss.blockBoneLowest);
            super.field_70170_p.func_147449_b(i - 1, j, k + 1, Blockss.blockBoneLowest);
            super.field_70170_p.func_147449_b(i - 1, j, k - 3, Blockss.blockBoneLowest);
            // Here removal follows every placement, so a block hit always consumes the projectile.
            func_70106_y();
        }
    }
}
