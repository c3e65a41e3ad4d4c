/*
 * A thrown projectile with the same zero-gravity, hundredfold-speed flight, which on impact builds
 * a single seven-block bone column. A living entity that is hit takes 10 damage and gets the
 * column above its floored position. A block hit puts the column above the struck block. Only air
 * cells are filled, and each acting path ends with func_70106_y.
 */
package rensanex.Mathioks.Entity;

import rensanex.Mathioks.block.Blockss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityKaguyaSpearBones extends EntityThrowable
{
    private static final String __OBFID = "CL_00001722";
	 private int ticksInGround;

    /**
     * EntityThrowable sets the motion inside super, and each of the three components is then
     * multiplied by 100; a zero component stays zero.
     */
    public EntityKaguyaSpearBones(World Par1World)
    {
        super(Par1World);
        
        super.field_70159_w *= 100;
        super.field_70181_x *= 100;
        super.field_70179_y *= 100;
	}

    public EntityKaguyaSpearBones(World Par4World, EntityLivingBase Par5EntityLivingBase)
    {
        super(Par4World, Par5EntityLivingBase);
        
        super.field_70159_w *= 100;
        super.field_70181_x *= 100;
        super.field_70179_y *= 100;
    }

	public EntityKaguyaSpearBones(World Par6World, double Par7double, double Par8double, double Par9double)
    {
        super(Par6World, Par7double, Par8double, Par9double);
        
        super.field_70159_w *= 100;
        super.field_70181_x *= 100;
        super.field_70179_y *= 100;
    }
    
    // no gravity
    protected float func_70185_h()
    {
        // Zero here keeps the fast flight a straight line.
        return 0.00F;
    }

    protected void func_70184_a(MovingObjectPosition Par1MovingObjectPosition)
    {


        // A non-living entity hit does nothing: this branch skips it, and the block branch needs a
        // null entity, so the projectile is not removed and keeps flying.
        if (Par1MovingObjectPosition.field_72308_g != null)
        {
        	
        	// This branch has no field_72995_K test, so for a living target it runs on both sides.
        	if(Par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase )
        	{
        		
        	// The byte 10 widens to a float for func_70097_a, with a damage source pairing this
        	// projectile and func_85052_h().
        	byte BonePrisonDamage = 10;
            Par1MovingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), BonePrisonDamage);

            // build a bone column above the hit entity
            int i = MathHelper.func_76128_c(Par1MovingObjectPosition.field_72308_g.field_70165_t);
            // For an entity at y = 64.3, j = 64, and the column fills heights 65 to 71 at the
            // floored x and z, working from the top down.
            int j = MathHelper.func_76128_c(Par1MovingObjectPosition.field_72308_g.field_70163_u);
            int k = MathHelper.func_76128_c(Par1MovingObjectPosition.field_72308_g.field_70161_v);

            // Each of the seven cells is set only if it is air, so a solid block inside the span
            // leaves a gap while the cells above and below it are still filled. Every cell uses
            // blockBoneTop, and no base block is forced.
            if (super.field_70170_p.func_147437_c(i, j + 7, k) )
            {
            	super.field_70170_p.func_147449_b(i, j + 7, k, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i, j + 6, k) )
            {
            	super.field_70170_p.func_147449_b(i, j + 6, k, Blockss.blockBoneTop);
            }            
            if (super.field_70170_p.func_147437_c(i, j + 5, k) )
            {
            	super.field_70170_p.func_147449_b(i, j + 5, k, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i, j + 4, k) )
            {
            	super.field_70170_p.func_147449_b(i, j + 4, k, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i, j + 3, k))
            {
            	super.field_70170_p.func_147449_b(i, j + 3, k, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i, j + 2, k) )
            {
            	super.field_70170_p.func_147449_b(i, j + 2, k, Blockss.blockBoneTop);
            }            
            if (super.field_70170_p.func_147437_c(i, j + 1, k) )
            {
            	super.field_70170_p.func_147449_b(i, j + 1, k, Blockss.blockBoneTop);
            }
            
            // Removal does not return. The block-hit branch below skips entity hits.
            func_70106_y();

        	}
        }
        // Runs on the server only, for block hits. Here j is the struck
        // block, so the column starts one block above it.
        if (!super.field_70170_p.field_72995_K && Par1MovingObjectPosition.field_72308_g == null)
        {
            // Block coordinates need no flooring, so a struck block at y = 63 gets a column
            // filling 64 to 70 directly above it, again only into air.
            int i = Par1MovingObjectPosition.field_72311_b;
            int j = Par1MovingObjectPosition.field_72312_c;
            int k = Par1MovingObjectPosition.field_72309_d;
         
            if (super.field_70170_p.func_147437_c(i, j + 7, k) )
            {
            	super.field_70170_p.func_147449_b(i, j + 7, k, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i, j + 6, k) )
            {
            	super.field_70170_p.func_147449_b(i, j + 6, k, Blockss.blockBoneTop);
            }            
            if (super.field_70170_p.func_147437_c(i, j + 5, k) )
            {
            	super.field_70170_p.func_147449_b(i, j + 5, k, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i, j + 4, k) )
            {
            	super.field_70170_p.func_147449_b(i, j + 4, k, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i, j + 3, k))
            {
            	super.field_70170_p.func_147449_b(i, j + 3, k, Blockss.blockBoneTop);
            }
            if (super.field_70170_p.func_147437_c(i, j + 2, k) )
            {
            	super.field_70170_p.func_147449_b(i, j + 2, k, Blockss.blockBoneTop);
            }            
            if (super.field_70170_p.func_147437_c(i, j + 1, k) )
            {
            	super.field_70170_p.func_147449_b(i, j + 1, k, Blockss.blockBoneTop);
            }
         
            func_70106_y();
        }
    }
}
