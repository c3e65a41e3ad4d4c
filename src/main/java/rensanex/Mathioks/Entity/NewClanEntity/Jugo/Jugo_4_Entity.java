/*
 * A gravity-free area-damage entity that shows a cloud of particles, follows its thrower on the
 * server, and deals heavy thrown damage around it. Each tick it spawns ten cloud particles and
 * runs the base throwable update. On the server it then copies the thrower's position and yaw and
 * damages every mob and non-thrower player within 4 blocks each way. It ends when its age reaches
 * 40, when its own counter reaches 40 on the server, or when the server finds no thrower.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Jugo;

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

public class Jugo_4_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001722";
    private boolean Water;
    /**
     * Incremented at the end of every tick on both sides; starting from 0, the server check
     * against 40 first passes on the 41st tick.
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

    public Jugo_4_Entity(World world)
    {
        super(world);
        // Multiplying by zero clears the superclass velocity, so the entity does not drift away
        // before it starts following.
        this.field_70159_w *= 0.0;
        this.field_70181_x *= 0.0;
        this.field_70179_y *= 0.0;
        this.func_70105_a(0.25F, 0.25F);
        this.func_70105_a(0.25F, 0.25F);
        // Block collision is switched off only in this constructor.
        this.field_70145_X = true;

    }

    public Jugo_4_Entity(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        this.field_70159_w *= 0.0;
        this.field_70181_x *= 0.0;
        this.field_70179_y *= 0.0;
        this.func_70105_a(0.25F, 0.25F);

        // The tick method ignores this field and asks the superclass getter for the thrower.
        this.thrower = thrower;
    }

    public Jugo_4_Entity(World world, double x, double y, double z)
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
    	   // Matching previous and current positions stop the renderer from interpolating from a
    	   // stale location.
    	   this.field_70142_S = this.field_70165_t;
           this.field_70137_T = this.field_70163_u;
           this.field_70136_U = this.field_70161_v;

           // Particles appear at the entity's height, with x and z offset by a Gaussian sample
           // halved, so most land within about a block. This runs on both sides, but only the
           // client shows particles.
           field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian()/2, field_70163_u, field_70161_v + field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);
           field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian()/2, field_70163_u, field_70161_v + field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);
           field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian()/2, field_70163_u, field_70161_v + field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);
           field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian()/2, field_70163_u, field_70161_v + field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);
           field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian()/2, field_70163_u, field_70161_v + field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);
           field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian()/2, field_70163_u, field_70161_v + field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);
           field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian()/2, field_70163_u, field_70161_v + field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);
           field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian()/2, field_70163_u, field_70161_v + field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);
           field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian()/2, field_70163_u, field_70161_v + field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);
           field_70170_p.func_72869_a("cloud", field_70165_t + field_70146_Z.nextGaussian()/2, field_70163_u, field_70161_v + field_70146_Z.nextGaussian()/2, 0.0D, 0.0D, 0.0D);

          // The age limit of 40 matches the counter limit below, so both clocks end the entity at
          // about the same time.
          if (this.field_70173_aa >= 40)
          {
              this.func_70106_y();
          }

          // The base update runs before the position is overwritten, so any motion it applies is
          // replaced on the server.
          super.func_70071_h_();

          // A missing thrower leaves no one to follow or credit, so the server removes the entity.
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
        	// setPosition keeps the bounding box aligned with the copied coordinates, and the
        	// entity keeps its own pitch.
        	this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        	this.func_70101_b(field_70177_z, field_70125_A); 
        	}
        	if (deathcounter >= 40)
        	{
        		this.func_70106_y();
        	}
            // Example: a thrower at (0, 70, 0) yields a box from (-4, 66, -4) to (4, 74, 4), eight
            // blocks on every side.
            List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t - 4.0D, field_70163_u - 4.0D, field_70161_v - 4.0D, field_70165_t + 4.0D, field_70163_u + 4.0D, field_70161_v + 4.0D));
            if (this.func_85052_h() != null)
            {
                for(int i = 0; i < list.size(); ++i)
                {
                    if (!this.field_70170_p.field_72995_K)
                    {
                        Entity entity = (Entity)list.get(i);
                        String s = this.func_85052_h().func_110124_au().toString();
                        // EntityPlayer does not extend EntityLiving, so this branch only hits
                        // mobs, and the entity itself is skipped.
                        if (entity instanceof EntityLiving)
                        {
                            entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 150.0F);
                        }

                        // Players are compared by UUID string, so the thrower is spared while any
                        // other player in range takes 150 per tick.
                        if (entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(s))
                        {
                            entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 150.0F);
                        }
                    }
                }
            }

        }
                 
        // Marking the entity dead earlier this tick only flags it, so this increment still runs.
        deathcounter++;
    }
    

    /**
     * gets the gravity velocity / how much gravity will effect the item
     */
    protected float func_70185_h()
    {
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
