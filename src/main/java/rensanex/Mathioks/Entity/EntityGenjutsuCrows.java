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
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu1= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu11= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu2= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu3= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu4= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu5= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu6= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu7= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu8= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu9= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu10= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu111= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu12= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu13= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu14= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu15= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu16= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu17= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu18= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu19= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu20= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu21= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu22= new EntityCrowDisguiseJutsu(this.field_70170_p);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu23= new EntityCrowDisguiseJutsu(this.field_70170_p);
			
			// The thrower becomes the owner of every crow. getThrower must resolve to an entity
			// here, because its UUID is read directly on the next line.
			Entity entity = this.func_85052_h();
			// Each crow gets the thrower's UUID string through func_152115_b and the value true
			// through func_70903_f before it is placed or spawned.
			EntityCrowDisguiseJutsu1.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu1.func_70903_f(true);
			EntityCrowDisguiseJutsu11.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu11.func_70903_f(true);
			EntityCrowDisguiseJutsu2.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu2.func_70903_f(true);
			EntityCrowDisguiseJutsu3.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu3.func_70903_f(true);
			EntityCrowDisguiseJutsu4.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu4.func_70903_f(true);
			EntityCrowDisguiseJutsu5.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu5.func_70903_f(true);
			EntityCrowDisguiseJutsu6.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu6.func_70903_f(true);
			EntityCrowDisguiseJutsu7.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu7.func_70903_f(true);
			EntityCrowDisguiseJutsu8.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu8.func_70903_f(true);
			EntityCrowDisguiseJutsu9.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu9.func_70903_f(true);
			EntityCrowDisguiseJutsu10.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu10.func_70903_f(true);
			EntityCrowDisguiseJutsu111.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu111.func_70903_f(true);
			EntityCrowDisguiseJutsu12.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu12.func_70903_f(true);
			EntityCrowDisguiseJutsu13.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu13.func_70903_f(true);
			EntityCrowDisguiseJutsu14.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu14.func_70903_f(true);
			EntityCrowDisguiseJutsu15.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu15.func_70903_f(true);
			EntityCrowDisguiseJutsu16.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu16.func_70903_f(true);
			EntityCrowDisguiseJutsu17.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu17.func_70903_f(true);
			EntityCrowDisguiseJutsu18.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu18.func_70903_f(true);
			EntityCrowDisguiseJutsu19.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu19.func_70903_f(true);
			EntityCrowDisguiseJutsu20.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu20.func_70903_f(true);
			EntityCrowDisguiseJutsu21.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu21.func_70903_f(true);
			EntityCrowDisguiseJutsu22.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu22.func_70903_f(true);
			EntityCrowDisguiseJutsu23.func_152115_b(entity.func_110124_au().toString());
			EntityCrowDisguiseJutsu23.func_70903_f(true);
			
			
			// Crows are placed at the target's current coordinates, so each round follows the
			// target if it has moved. Some use hit.posY + 1 and others hit.posY, which stacks them
			// at two heights on the same x and z. All take this projectile's rotationYaw.
			EntityCrowDisguiseJutsu1.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			// Copies the yaw into the head yaw and body render offset so that all three agree when
			// the crow first appears.
			EntityCrowDisguiseJutsu1.field_70759_as = EntityCrowDisguiseJutsu1.field_70177_z;
			EntityCrowDisguiseJutsu1.field_70761_aq = EntityCrowDisguiseJutsu1.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu1);	
			EntityCrowDisguiseJutsu11.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu11.field_70759_as = EntityCrowDisguiseJutsu11.field_70177_z;
			EntityCrowDisguiseJutsu11.field_70761_aq = EntityCrowDisguiseJutsu11.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu11);
			EntityCrowDisguiseJutsu2.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu2.field_70759_as = EntityCrowDisguiseJutsu2.field_70177_z;
			EntityCrowDisguiseJutsu2.field_70761_aq = EntityCrowDisguiseJutsu2.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu2);
			EntityCrowDisguiseJutsu3.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu3.field_70759_as = EntityCrowDisguiseJutsu3.field_70177_z;
			EntityCrowDisguiseJutsu3.field_70761_aq = EntityCrowDisguiseJutsu3.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu3);
			EntityCrowDisguiseJutsu4.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu4.field_70759_as = EntityCrowDisguiseJutsu4.field_70177_z;
			EntityCrowDisguiseJutsu4.field_70761_aq = EntityCrowDisguiseJutsu4.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu4);
			EntityCrowDisguiseJutsu5.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu5.field_70759_as = EntityCrowDisguiseJutsu5.field_70177_z;
			EntityCrowDisguiseJutsu5.field_70761_aq = EntityCrowDisguiseJutsu5.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu5);
			EntityCrowDisguiseJutsu6.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu6.field_70759_as = EntityCrowDisguiseJutsu6.field_70177_z;
			EntityCrowDisguiseJutsu6.field_70761_aq = EntityCrowDisguiseJutsu6.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu6);
			EntityCrowDisguiseJutsu7.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu7.field_70759_as = EntityCrowDisguiseJutsu7.field_70177_z;
			EntityCrowDisguiseJutsu7.field_70761_aq = EntityCrowDisguiseJutsu7.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu7);
			EntityCrowDisguiseJutsu8.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu8.field_70759_as = EntityCrowDisguiseJutsu8.field_70177_z;
			EntityCrowDisguiseJutsu8.field_70761_aq = EntityCrowDisguiseJutsu8.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu8);
			EntityCrowDisguiseJutsu9.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu9.field_70759_as = EntityCrowDisguiseJutsu9.field_70177_z;
			EntityCrowDisguiseJutsu9.field_70761_aq = EntityCrowDisguiseJutsu9.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu9);
			EntityCrowDisguiseJutsu10.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu10.field_70759_as = EntityCrowDisguiseJutsu10.field_70177_z;
			EntityCrowDisguiseJutsu10.field_70761_aq = EntityCrowDisguiseJutsu10.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu10);
			EntityCrowDisguiseJutsu111.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu111.field_70759_as = EntityCrowDisguiseJutsu111.field_70177_z;
			EntityCrowDisguiseJutsu111.field_70761_aq = EntityCrowDisguiseJutsu111.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu111);
			EntityCrowDisguiseJutsu23.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu23.field_70759_as = EntityCrowDisguiseJutsu23.field_70177_z;
			EntityCrowDisguiseJutsu23.field_70761_aq = EntityCrowDisguiseJutsu23.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu23);
			EntityCrowDisguiseJutsu12.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu12.field_70759_as = EntityCrowDisguiseJutsu12.field_70177_z;
			EntityCrowDisguiseJutsu12.field_70761_aq = EntityCrowDisguiseJutsu12.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu12);
			EntityCrowDisguiseJutsu13.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu13.field_70759_as = EntityCrowDisguiseJutsu13.field_70177_z;
			EntityCrowDisguiseJutsu13.field_70761_aq = EntityCrowDisguiseJutsu13.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu13);
			EntityCrowDisguiseJutsu14.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu14.field_70759_as = EntityCrowDisguiseJutsu14.field_70177_z;
			EntityCrowDisguiseJutsu14.field_70761_aq = EntityCrowDisguiseJutsu14.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu14);
			EntityCrowDisguiseJutsu15.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu15.field_70759_as = EntityCrowDisguiseJutsu15.field_70177_z;
			EntityCrowDisguiseJutsu15.field_70761_aq = EntityCrowDisguiseJutsu15.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu15);
			EntityCrowDisguiseJutsu16.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu16.field_70759_as = EntityCrowDisguiseJutsu16.field_70177_z;
			EntityCrowDisguiseJutsu16.field_70761_aq = EntityCrowDisguiseJutsu16.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu16);
			EntityCrowDisguiseJutsu17.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu17.field_70759_as = EntityCrowDisguiseJutsu17.field_70177_z;
			EntityCrowDisguiseJutsu17.field_70761_aq = EntityCrowDisguiseJutsu17.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu17);
			EntityCrowDisguiseJutsu18.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu18.field_70759_as = EntityCrowDisguiseJutsu18.field_70177_z;
			EntityCrowDisguiseJutsu18.field_70761_aq = EntityCrowDisguiseJutsu18.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu18);
			EntityCrowDisguiseJutsu19.func_70012_b(hit.field_70165_t, hit.field_70163_u+1, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu19.field_70759_as = EntityCrowDisguiseJutsu19.field_70177_z;
			EntityCrowDisguiseJutsu19.field_70761_aq = EntityCrowDisguiseJutsu19.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu19);
			EntityCrowDisguiseJutsu20.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu20.field_70759_as = EntityCrowDisguiseJutsu20.field_70177_z;
			EntityCrowDisguiseJutsu20.field_70761_aq = EntityCrowDisguiseJutsu20.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu20);
			EntityCrowDisguiseJutsu21.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu21.field_70759_as = EntityCrowDisguiseJutsu21.field_70177_z;
			EntityCrowDisguiseJutsu21.field_70761_aq = EntityCrowDisguiseJutsu21.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu21);
			EntityCrowDisguiseJutsu22.func_70012_b(hit.field_70165_t, hit.field_70163_u, hit.field_70161_v, field_70177_z, 0);
			EntityCrowDisguiseJutsu22.field_70759_as = EntityCrowDisguiseJutsu22.field_70177_z;
			EntityCrowDisguiseJutsu22.field_70761_aq = EntityCrowDisguiseJutsu22.field_70177_z;
			this.field_70170_p.func_72838_d(EntityCrowDisguiseJutsu22);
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
