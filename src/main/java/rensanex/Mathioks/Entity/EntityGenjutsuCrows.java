/*
 * A fast, gravity-free projectile that, once it strikes a living entity on the server, stops where
 * it is and remembers that entity. For four ticks in a row it then spawns a batch of
 * EntityCrowDisguiseJutsu at the entity's position, each tied to the thrower, and then removes
 * itself. The constructors scale the launch velocity, and onUpdate runs every tick. The base
 * class's collision check inside onUpdate calls onImpact, which sets the start and hit state that
 * the rest of onUpdate reads. Hitting a block or a non-living entity removes the projectile
 * without spawning anything.
 */
package rensanex.Mathioks.Entity;

import rensanex.Mathioks.Jutsu.EntityCrowDisguiseJutsu;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityGenjutsuCrows extends EntityThrowable
{
	private static final String __OBFID = "CL_00001722";
	/**
	 * Counts ticks since start became true. When it reaches 4 on the server the projectile is
	 * removed, so there are exactly four spawn rounds.
	 */
	private int counter = 0;
    /**
     * The living entity from the first qualifying impact. It is set once in onImpact together with
     * start, and onUpdate reads it every tick after that as the spawn point. It is null before the
     * hit, which is why onUpdate reads it only behind start.
     */
    public EntityLivingBase hit;
	
    private int ticksInGround;
	/**
	 * Latch that becomes true on the first living hit and is never cleared. Only onImpact on the
	 * server sets it, so client copies of this entity never enter the spawn block.
	 */
	private boolean start;
   

	
    /**
     * With only a world, motion starts at zero, so scaling it by 100 still leaves the projectile
     * motionless until something else sets its velocity.
     */
    public EntityGenjutsuCrows(World world)
    {
        super(world);
        
        this.field_70159_w *= 100;
        this.field_70181_x *= 100;
        this.field_70179_y *= 100;
        
    }

   
	/**
	 * The base constructor places the projectile at the thrower and aims it along the thrower's
	 * look with a launch speed of about 1.5 blocks per tick. Multiplying by 100 raises that to
	 * roughly 150 blocks per tick.
	 */
	public EntityGenjutsuCrows(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        
        this.field_70159_w *= 100;
        this.field_70181_x *= 100;
        this.field_70179_y *= 100;
    }
    
    /**
     * Motion is still zero after this base constructor, so the scaling has no effect here either.
     */
    public EntityGenjutsuCrows(World world, double posX, double posY, double posZ)
    {
        super(world, posX, posY, posZ);
        
        this.field_70159_w *= 100;
        this.field_70181_x *= 100;
        this.field_70179_y *= 100;
    }
    
    @Override
    public void func_70071_h_()
    {
        // Saves the position from before this tick's movement.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
		// The base update traces along the current motion and can call onImpact within this call.
		// onImpact may zero motion and set start, so spawning can begin on the same tick as the
		// hit.
		// Motion is doubled for the base update, so in flight the projectile covers twice its
		// motion each tick and the base update traces that whole path. After a hit, motion is
		// zero and stays zero.
		this.field_70159_w *= 2.0D;
		this.field_70181_x *= 2.0D;
		this.field_70179_y *= 2.0D;
		super.func_70071_h_();
		this.field_70159_w /= 2.0D;
		this.field_70181_x /= 2.0D;
		this.field_70179_y /= 2.0D;
        float f = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);       
        // Yaw in degrees from horizontal motion via atan2(x, z). For example, motionX 1 and
        // motionZ 0 gives 90, and motionX 0 and motionZ 1 gives 0. After a hit, motion is zero,
        // atan2(0, 0) is 0, and so every crow spawned after the hit gets yaw 0.
        this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
    	
        // once a target is hit, crows owned by the thrower are spawned around it each tick
        if(start){
            // Advances once per tick while start is true. The first increment happens on the hit
            // tick, so counter takes the values 1 through 4 over four ticks.
            ++this.counter;
  // Spawning happens only on the server. The new entities then exist in the server world like any
  // other spawned entity.
  if (!this.field_70170_p.field_72995_K){

			// A fresh set of crow objects is built on every tick of the spawn phase, so each round
			// adds new entities instead of reusing earlier ones.
			EntityCrowDisguiseJutsu crow1= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow24= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow2= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow3= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow4= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow5= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow6= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow7= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow8= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow9= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow10= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow11= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow12= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow13= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow14= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow15= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow16= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow17= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow18= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow19= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow20= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow21= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow22= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu crow23= new EntityCrowDisguiseJutsu(this.field_70170_p);
			
			// The thrower becomes the owner of every crow. getThrower must resolve to an entity
			// here, because its UUID is read directly on the next line.
			Entity entity = this.func_85052_h();
			// Each crow gets the thrower's UUID string through func_152115_b and the value true
			// through func_70903_f before it is placed or spawned.
			crow1.func_152115_b(entity.func_110124_au().toString());
			crow1.func_70903_f(true);
			crow24.func_152115_b(entity.func_110124_au().toString());
			crow24.func_70903_f(true);
			crow2.func_152115_b(entity.func_110124_au().toString());
			crow2.func_70903_f(true);
			crow3.func_152115_b(entity.func_110124_au().toString());
			crow3.func_70903_f(true);
			crow4.func_152115_b(entity.func_110124_au().toString());
			crow4.func_70903_f(true);
			crow5.func_152115_b(entity.func_110124_au().toString());
			crow5.func_70903_f(true);
			crow6.func_152115_b(entity.func_110124_au().toString());
			crow6.func_70903_f(true);
			crow7.func_152115_b(entity.func_110124_au().toString());
			crow7.func_70903_f(true);
			crow8.func_152115_b(entity.func_110124_au().toString());
			crow8.func_70903_f(true);
			crow9.func_152115_b(entity.func_110124_au().toString());
			crow9.func_70903_f(true);
			crow10.func_152115_b(entity.func_110124_au().toString());
			crow10.func_70903_f(true);
			crow11.func_152115_b(entity.func_110124_au().toString());
			crow11.func_70903_f(true);
			crow12.func_152115_b(entity.func_110124_au().toString());
			crow12.func_70903_f(true);
			crow13.func_152115_b(entity.func_110124_au().toString());
			crow13.func_70903_f(true);
			crow14.func_152115_b(entity.func_110124_au().toString());
			crow14.func_70903_f(true);
			crow15.func_152115_b(entity.func_110124_au().toString());
			crow15.func_70903_f(true);
			crow16.func_152115_b(entity.func_110124_au().toString());
			crow16.func_70903_f(true);
			crow17.func_152115_b(entity.func_110124_au().toString());
			crow17.func_70903_f(true);
			crow18.func_152115_b(entity.func_110124_au().toString());
			crow18.func_70903_f(true);
			crow19.func_152115_b(entity.func_110124_au().toString());
			crow19.func_70903_f(true);
			crow20.func_152115_b(entity.func_110124_au().toString());
			crow20.func_70903_f(true);
			crow21.func_152115_b(entity.func_110124_au().toString());
			crow21.func_70903_f(true);
			crow22.func_152115_b(entity.func_110124_au().toString());
			crow22.func_70903_f(true);
			crow23.func_152115_b(entity.func_110124_au().toString());
			crow23.func_70903_f(true);
			
			
			// Crows are placed at the target's current coordinates, so each round follows the
			// target if it has moved. Some use hit.posY + 1 and others hit.posY, which stacks them
			// at two heights on the same x and z. All take this projectile's rotationYaw.
			crow1.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			// Copies the yaw into the head yaw and body render offset so that all three agree when
			// the crow first appears.
			crow1.field_70759_as = crow1.field_70177_z;
			crow1.field_70761_aq = crow1.field_70177_z;
			this.field_70170_p.func_72838_d(crow1);	
			crow24.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			crow24.field_70759_as = crow24.field_70177_z;
			crow24.field_70761_aq = crow24.field_70177_z;
			this.field_70170_p.func_72838_d(crow24);
			crow2.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			crow2.field_70759_as = crow2.field_70177_z;
			crow2.field_70761_aq = crow2.field_70177_z;
			this.field_70170_p.func_72838_d(crow2);
			crow3.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			crow3.field_70759_as = crow3.field_70177_z;
			crow3.field_70761_aq = crow3.field_70177_z;
			this.field_70170_p.func_72838_d(crow3);
			crow4.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			crow4.field_70759_as = crow4.field_70177_z;
			crow4.field_70761_aq = crow4.field_70177_z;
			this.field_70170_p.func_72838_d(crow4);
			crow5.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			crow5.field_70759_as = crow5.field_70177_z;
			crow5.field_70761_aq = crow5.field_70177_z;
			this.field_70170_p.func_72838_d(crow5);
			crow6.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			crow6.field_70759_as = crow6.field_70177_z;
			crow6.field_70761_aq = crow6.field_70177_z;
			this.field_70170_p.func_72838_d(crow6);
			crow7.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			crow7.field_70759_as = crow7.field_70177_z;
			crow7.field_70761_aq = crow7.field_70177_z;
			this.field_70170_p.func_72838_d(crow7);
			crow8.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			crow8.field_70759_as = crow8.field_70177_z;
			crow8.field_70761_aq = crow8.field_70177_z;
			this.field_70170_p.func_72838_d(crow8);
			crow9.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			crow9.field_70759_as = crow9.field_70177_z;
			crow9.field_70761_aq = crow9.field_70177_z;
			this.field_70170_p.func_72838_d(crow9);
			crow10.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			crow10.field_70759_as = crow10.field_70177_z;
			crow10.field_70761_aq = crow10.field_70177_z;
			this.field_70170_p.func_72838_d(crow10);
			crow11.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			crow11.field_70759_as = crow11.field_70177_z;
			crow11.field_70761_aq = crow11.field_70177_z;
			this.field_70170_p.func_72838_d(crow11);
			crow23.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			crow23.field_70759_as = crow23.field_70177_z;
			crow23.field_70761_aq = crow23.field_70177_z;
			this.field_70170_p.func_72838_d(crow23);
			crow12.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			crow12.field_70759_as = crow12.field_70177_z;
			crow12.field_70761_aq = crow12.field_70177_z;
			this.field_70170_p.func_72838_d(crow12);
			crow13.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			crow13.field_70759_as = crow13.field_70177_z;
			crow13.field_70761_aq = crow13.field_70177_z;
			this.field_70170_p.func_72838_d(crow13);
			crow14.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			crow14.field_70759_as = crow14.field_70177_z;
			crow14.field_70761_aq = crow14.field_70177_z;
			this.field_70170_p.func_72838_d(crow14);
			crow15.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			crow15.field_70759_as = crow15.field_70177_z;
			crow15.field_70761_aq = crow15.field_70177_z;
			this.field_70170_p.func_72838_d(crow15);
			crow16.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			crow16.field_70759_as = crow16.field_70177_z;
			crow16.field_70761_aq = crow16.field_70177_z;
			this.field_70170_p.func_72838_d(crow16);
			crow17.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			crow17.field_70759_as = crow17.field_70177_z;
			crow17.field_70761_aq = crow17.field_70177_z;
			this.field_70170_p.func_72838_d(crow17);
			crow18.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			crow18.field_70759_as = crow18.field_70177_z;
			crow18.field_70761_aq = crow18.field_70177_z;
			this.field_70170_p.func_72838_d(crow18);
			crow19.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			crow19.field_70759_as = crow19.field_70177_z;
			crow19.field_70761_aq = crow19.field_70177_z;
			this.field_70170_p.func_72838_d(crow19);
			crow20.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			crow20.field_70759_as = crow20.field_70177_z;
			crow20.field_70761_aq = crow20.field_70177_z;
			this.field_70170_p.func_72838_d(crow20);
			crow21.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			crow21.field_70759_as = crow21.field_70177_z;
			crow21.field_70761_aq = crow21.field_70177_z;
			this.field_70170_p.func_72838_d(crow21);
			crow22.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			crow22.field_70759_as = crow22.field_70177_z;
			crow22.field_70761_aq = crow22.field_70177_z;
			this.field_70170_p.func_72838_d(crow22);
			// The check runs after this round's spawns, so the fourth round is still spawned
			// before removal. setDead only marks the entity, and start stays true until the entity
			// is gone.
			if(counter==4){
				
				this.func_70106_y();
				
				}
	        }
  }
	}

  
    /**
     * With zero gravity the base update never lowers motionY, so the projectile flies in a
     * straight line along its launch direction.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }	    

    @Override
    protected void func_70184_a(MovingObjectPosition movingObject)
    {
        // All state changes happen only on the server, so hit and start are set only on the server
        // copy of this entity.
        if (!this.field_70170_p.field_72995_K)
        {
            // Only a living entity keeps the projectile alive. A block hit has no entityHit and
            // falls through to removal, as does a non-living entity.
            if (movingObject.field_72308_g != null && movingObject.field_72308_g instanceof EntityLivingBase)
            {
            	// This is the damage amount, 10, which is cast to float for attackEntityFrom.
            	byte damage = 10;
            	((EntityLivingBase) movingObject.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 1));
                // The damage is attributed as thrown damage to this projectile and its thrower. It
                // is applied on every living impact, not only the first.
                movingObject.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)damage);
                // Only the first living impact records a target and stops the projectile. Later
                // impacts still apply slowness and damage but keep the original hit.
                if(!start){
                	start = true;
                	hit = (EntityLivingBase)movingObject.field_72308_g;
                	// Zeroing motion pins the projectile at the impact point, which makes the
                	// position step in onUpdate a no-op. It also fixes the yaw computed there at
                	// 0.
                	this.field_70159_w=0;
                	this.field_70181_x=0;
                	this.field_70179_y=0;
                }
            }
            else {
            	// A block or non-living hit removes the projectile immediately, before start is
            	// set, so no crows are ever spawned on this path.
            	this.func_70106_y();
            }
        }

    }
}
