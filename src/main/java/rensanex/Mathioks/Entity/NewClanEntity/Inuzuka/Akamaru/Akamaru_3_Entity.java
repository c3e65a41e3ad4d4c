/*
 * A gravity-free throwable that, on the server, pins itself to its thrower every tick and hits
 * nearby creatures with thrown damage in the thrower's name. The constructors zero the starting
 * motion. The tick method runs the base update, then copies the thrower's position and yaw, then
 * damages every mob and every non-thrower player inside a box reaching 2 blocks each way. The
 * entity removes itself when the server finds no thrower, when its own tick counter reaches 100,
 * or when its age reaches 300.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Inuzuka.Akamaru;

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

public class Akamaru_3_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001722";
    private boolean Water;
    /**
     * Raised once at the very end of each tick on both sides. Because it starts at 0, the server
     * check against 100 first passes on the 101st tick.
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

    public Akamaru_3_Entity(World world)
    {
        super(world);
        // Multiplying by zero clears whatever velocity the superclass gave, so the entity starts
        // still.
        this.field_70159_w *= 0.0;
        this.field_70181_x *= 0.0;
        this.field_70179_y *= 0.0;
        this.func_70105_a(0.25F, 0.25F);
        this.func_70105_a(0.25F, 0.25F);
        // Only this constructor turns off block collision for the entity.
        this.field_70145_X = true;

    }

    public Akamaru_3_Entity(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        this.field_70159_w *= 0.0;
        this.field_70181_x *= 0.0;
        this.field_70179_y *= 0.0;
        this.func_70105_a(0.25F, 0.25F);

        // The tick method never reads this copy; it gets the thrower through the superclass getter
        // instead.
        this.thrower = thrower;
    }

    public Akamaru_3_Entity(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70159_w *= 0.0;
        this.field_70181_x *= 0.0;
        this.field_70179_y *= 0.0;
        this.func_70105_a(0.25F, 0.25F);
        this.func_70105_a(0.25F, 0.25F);
    }
    
    public void func_70071_h_()
    {
    	   // Setting the previous-tick position to the current one makes interpolated rendering
    	   // start from where the entity is now.
    	   this.field_70142_S = this.field_70165_t;
           this.field_70137_T = this.field_70163_u;
           this.field_70136_U = this.field_70161_v;

          if (this.field_70173_aa >= 300)
          {
              this.func_70106_y();
          }

          // The base throwable update runs first, and the server then overwrites the position it
          // produced.
          super.func_70071_h_();

          // With no thrower there is nothing to follow or credit for damage, so the server removes
          // the entity.
          if (!this.field_70170_p.field_72995_K && this.func_85052_h() == null)
          {
              this.func_70106_y();
          }
          
        // follow the thrower and damage everything around it
        if (!field_70170_p.field_72995_K)
        {
        	if (this.func_85052_h() != null)
        	{
        	field_70165_t = this.func_85052_h().field_70165_t;
        	field_70163_u = this.func_85052_h().field_70163_u;
        	field_70161_v = this.func_85052_h().field_70161_v;
        	field_70177_z = this.func_85052_h().field_70177_z;
        	// setPosition moves the bounding box along with the raw coordinates. Yaw is copied
        	// from the thrower, while pitch keeps the entity's own value.
        	this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        	this.func_70101_b(field_70177_z, field_70125_A); 
        	}
        	if (deathcounter >= 100)
        	{
        		this.func_70106_y();
        	}
            // Example: a thrower at (10, 64, 10) gives a box from (8, 62, 8) to (12, 66, 12).
            List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t - 2.0D, field_70163_u - 2.0D, field_70161_v - 2.0D, field_70165_t + 2.0D, field_70163_u + 2.0D, field_70161_v + 2.0D));
            if (this.func_85052_h() != null)
            {
                for (int i = 0; i < list.size(); i++)
                {
                    if (!this.field_70170_p.field_72995_K)
                    {
                        Entity entity = (Entity)list.get(i);
                        String user = this.func_85052_h().func_110124_au().toString();
                        // Players are not EntityLiving in this hierarchy, so this branch hits mobs
                        // only. The projectile itself is not EntityLiving either, so it is
                        // skipped.
                        if (entity instanceof EntityLiving)
                        {
                            entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 20);
                        }
                        // The UUID comparison keeps the thrower out of this branch; every other
                        // player takes 20 damage each tick they stay in the box.
                        if (entity instanceof EntityPlayer && entity.func_110124_au().toString().equals(user) == false)
                        {
                            entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 20);
                        }
                    }
                }
            }
        }
        // Marking the entity dead only flags it, so this line still runs on the tick removal is
        // requested.
        deathcounter++;
    
    }

    /**
     * gets the gravity velocity / how much gravity will effect the item
     */
    protected float func_70185_h()
    {
        // No downward pull is added, although on the server the position is overwritten every tick
        // anyway.
        return 0.0F;
    }

    /**
     * Called when this entity hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition movingObjectPosition)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            int i = movingObjectPosition.field_72311_b;
            int j = movingObjectPosition.field_72312_c;
            int k = movingObjectPosition.field_72309_d;
        }
    }
}
