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
        
        this.motionX *= 100;
        this.motionY *= 100;
        this.motionZ *= 100;
        
    }

   
	/**
	 * The base constructor places the projectile at the thrower and aims it along the thrower's
	 * look with a launch speed of about 1.5 blocks per tick. Multiplying by 100 raises that to
	 * roughly 150 blocks per tick.
	 */
	public EntityGenjutsuCrows(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        
        this.motionX *= 100;
        this.motionY *= 100;
        this.motionZ *= 100;
    }
    
    /**
     * Motion is still zero after this base constructor, so the scaling has no effect here either.
     */
    public EntityGenjutsuCrows(World world, double posX, double posY, double posZ)
    {
        super(world, posX, posY, posZ);
        
        this.motionX *= 100;
        this.motionY *= 100;
        this.motionZ *= 100;
    }
    
    @Override
    public void onUpdate()
    {
        // Saves the position from before this tick's movement.
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
		// The base update traces along the current motion and can call onImpact within this call.
		// onImpact may zero motion and set start, so spawning can begin on the same tick as the
		// hit.
		super.onUpdate();
            
        // Moves the projectile by motion a second time, after the base update has already moved it
        // once, so in flight it covers twice its motion each tick. After a hit, motion is zero and
        // these lines leave it in place.
        this.posX += this.motionX;
        this.posY += this.motionY;
        this.posZ += this.motionZ;
        float f = MathHelper.sqrt_double(this.motionX * this.motionX + this.motionZ * this.motionZ);       
        // Yaw in degrees from horizontal motion via atan2(x, z). For example, motionX 1 and
        // motionZ 0 gives 90, and motionX 0 and motionZ 1 gives 0. After a hit, motion is zero,
        // atan2(0, 0) is 0, and so every crow spawned after the hit gets yaw 0.
        this.rotationYaw = (float)(Math.atan2(this.motionX, this.motionZ) * 180.0D / Math.PI);
    	
        // once a target is hit, crows owned by the thrower are spawned around it each tick
        if(start){
            // Advances once per tick while start is true. The first increment happens on the hit
            // tick, so counter takes the values 1 through 4 over four ticks.
            ++this.counter;
  // Spawning happens only on the server. The new entities then exist in the server world like any
  // other spawned entity.
  if (!this.worldObj.isRemote){

			// A fresh set of crow objects is built on every tick of the spawn phase, so each round
			// adds new entities instead of reusing earlier ones.
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu1= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu11= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu2= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu3= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu4= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu5= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu6= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu7= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu8= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu9= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu10= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu111= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu12= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu13= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu14= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu15= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu16= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu17= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu18= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu19= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu20= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu21= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu22= new EntityCrowDisguiseJutsu(this.worldObj);
			EntityCrowDisguiseJutsu EntityCrowDisguiseJutsu23= new EntityCrowDisguiseJutsu(this.worldObj);
			
			// The thrower becomes the owner of every crow. getThrower must resolve to an entity
			// here, because its UUID is read directly on the next line.
			Entity entity = this.getThrower();
			// Each crow gets the thrower's UUID string through func_152115_b and the value true
			// through func_70903_f before it is placed or spawned.
			EntityCrowDisguiseJutsu1.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu1.func_70903_f(true);
			EntityCrowDisguiseJutsu11.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu11.func_70903_f(true);
			EntityCrowDisguiseJutsu2.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu2.func_70903_f(true);
			EntityCrowDisguiseJutsu3.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu3.func_70903_f(true);
			EntityCrowDisguiseJutsu4.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu4.func_70903_f(true);
			EntityCrowDisguiseJutsu5.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu5.func_70903_f(true);
			EntityCrowDisguiseJutsu6.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu6.func_70903_f(true);
			EntityCrowDisguiseJutsu7.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu7.func_70903_f(true);
			EntityCrowDisguiseJutsu8.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu8.func_70903_f(true);
			EntityCrowDisguiseJutsu9.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu9.func_70903_f(true);
			EntityCrowDisguiseJutsu10.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu10.func_70903_f(true);
			EntityCrowDisguiseJutsu111.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu111.func_70903_f(true);
			EntityCrowDisguiseJutsu12.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu12.func_70903_f(true);
			EntityCrowDisguiseJutsu13.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu13.func_70903_f(true);
			EntityCrowDisguiseJutsu14.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu14.func_70903_f(true);
			EntityCrowDisguiseJutsu15.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu15.func_70903_f(true);
			EntityCrowDisguiseJutsu16.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu16.func_70903_f(true);
			EntityCrowDisguiseJutsu17.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu17.func_70903_f(true);
			EntityCrowDisguiseJutsu18.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu18.func_70903_f(true);
			EntityCrowDisguiseJutsu19.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu19.func_70903_f(true);
			EntityCrowDisguiseJutsu20.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu20.func_70903_f(true);
			EntityCrowDisguiseJutsu21.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu21.func_70903_f(true);
			EntityCrowDisguiseJutsu22.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu22.func_70903_f(true);
			EntityCrowDisguiseJutsu23.func_152115_b(entity.getUniqueID().toString());
			EntityCrowDisguiseJutsu23.func_70903_f(true);
			
			
			// Crows are placed at the target's current coordinates, so each round follows the
			// target if it has moved. Some use hit.posY + 1 and others hit.posY, which stacks them
			// at two heights on the same x and z. All take this projectile's rotationYaw.
			EntityCrowDisguiseJutsu1.setLocationAndAngles(hit.posX, hit.posY+1, hit.posZ, rotationYaw, 0);
			// Copies the yaw into the head yaw and body render offset so that all three agree when
			// the crow first appears.
			EntityCrowDisguiseJutsu1.rotationYawHead = EntityCrowDisguiseJutsu1.rotationYaw;
			EntityCrowDisguiseJutsu1.renderYawOffset = EntityCrowDisguiseJutsu1.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu1);	
			EntityCrowDisguiseJutsu11.setLocationAndAngles(hit.posX, hit.posY+1, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu11.rotationYawHead = EntityCrowDisguiseJutsu11.rotationYaw;
			EntityCrowDisguiseJutsu11.renderYawOffset = EntityCrowDisguiseJutsu11.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu11);
			EntityCrowDisguiseJutsu2.setLocationAndAngles(hit.posX, hit.posY+1, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu2.rotationYawHead = EntityCrowDisguiseJutsu2.rotationYaw;
			EntityCrowDisguiseJutsu2.renderYawOffset = EntityCrowDisguiseJutsu2.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu2);
			EntityCrowDisguiseJutsu3.setLocationAndAngles(hit.posX, hit.posY, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu3.rotationYawHead = EntityCrowDisguiseJutsu3.rotationYaw;
			EntityCrowDisguiseJutsu3.renderYawOffset = EntityCrowDisguiseJutsu3.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu3);
			EntityCrowDisguiseJutsu4.setLocationAndAngles(hit.posX, hit.posY, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu4.rotationYawHead = EntityCrowDisguiseJutsu4.rotationYaw;
			EntityCrowDisguiseJutsu4.renderYawOffset = EntityCrowDisguiseJutsu4.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu4);
			EntityCrowDisguiseJutsu5.setLocationAndAngles(hit.posX, hit.posY, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu5.rotationYawHead = EntityCrowDisguiseJutsu5.rotationYaw;
			EntityCrowDisguiseJutsu5.renderYawOffset = EntityCrowDisguiseJutsu5.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu5);
			EntityCrowDisguiseJutsu6.setLocationAndAngles(hit.posX, hit.posY+1, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu6.rotationYawHead = EntityCrowDisguiseJutsu6.rotationYaw;
			EntityCrowDisguiseJutsu6.renderYawOffset = EntityCrowDisguiseJutsu6.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu6);
			EntityCrowDisguiseJutsu7.setLocationAndAngles(hit.posX, hit.posY+1, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu7.rotationYawHead = EntityCrowDisguiseJutsu7.rotationYaw;
			EntityCrowDisguiseJutsu7.renderYawOffset = EntityCrowDisguiseJutsu7.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu7);
			EntityCrowDisguiseJutsu8.setLocationAndAngles(hit.posX, hit.posY+1, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu8.rotationYawHead = EntityCrowDisguiseJutsu8.rotationYaw;
			EntityCrowDisguiseJutsu8.renderYawOffset = EntityCrowDisguiseJutsu8.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu8);
			EntityCrowDisguiseJutsu9.setLocationAndAngles(hit.posX, hit.posY, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu9.rotationYawHead = EntityCrowDisguiseJutsu9.rotationYaw;
			EntityCrowDisguiseJutsu9.renderYawOffset = EntityCrowDisguiseJutsu9.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu9);
			EntityCrowDisguiseJutsu10.setLocationAndAngles(hit.posX, hit.posY, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu10.rotationYawHead = EntityCrowDisguiseJutsu10.rotationYaw;
			EntityCrowDisguiseJutsu10.renderYawOffset = EntityCrowDisguiseJutsu10.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu10);
			EntityCrowDisguiseJutsu111.setLocationAndAngles(hit.posX, hit.posY, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu111.rotationYawHead = EntityCrowDisguiseJutsu111.rotationYaw;
			EntityCrowDisguiseJutsu111.renderYawOffset = EntityCrowDisguiseJutsu111.rotationYaw;
			EntityCrowDisguiseJutsu23.setLocationAndAngles(hit.posX, hit.posY+1, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu23.rotationYawHead = EntityCrowDisguiseJutsu23.rotationYaw;
			EntityCrowDisguiseJutsu23.renderYawOffset = EntityCrowDisguiseJutsu23.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu23);
			EntityCrowDisguiseJutsu12.setLocationAndAngles(hit.posX, hit.posY+1, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu12.rotationYawHead = EntityCrowDisguiseJutsu12.rotationYaw;
			EntityCrowDisguiseJutsu12.renderYawOffset = EntityCrowDisguiseJutsu12.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu12);
			EntityCrowDisguiseJutsu13.setLocationAndAngles(hit.posX, hit.posY+1, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu13.rotationYawHead = EntityCrowDisguiseJutsu13.rotationYaw;
			EntityCrowDisguiseJutsu13.renderYawOffset = EntityCrowDisguiseJutsu13.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu13);
			EntityCrowDisguiseJutsu14.setLocationAndAngles(hit.posX, hit.posY, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu14.rotationYawHead = EntityCrowDisguiseJutsu14.rotationYaw;
			EntityCrowDisguiseJutsu14.renderYawOffset = EntityCrowDisguiseJutsu14.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu14);
			EntityCrowDisguiseJutsu15.setLocationAndAngles(hit.posX, hit.posY, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu15.rotationYawHead = EntityCrowDisguiseJutsu15.rotationYaw;
			EntityCrowDisguiseJutsu15.renderYawOffset = EntityCrowDisguiseJutsu15.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu15);
			EntityCrowDisguiseJutsu16.setLocationAndAngles(hit.posX, hit.posY, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu16.rotationYawHead = EntityCrowDisguiseJutsu16.rotationYaw;
			EntityCrowDisguiseJutsu16.renderYawOffset = EntityCrowDisguiseJutsu16.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu16);
			EntityCrowDisguiseJutsu17.setLocationAndAngles(hit.posX, hit.posY+1, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu17.rotationYawHead = EntityCrowDisguiseJutsu17.rotationYaw;
			EntityCrowDisguiseJutsu17.renderYawOffset = EntityCrowDisguiseJutsu17.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu17);
			EntityCrowDisguiseJutsu18.setLocationAndAngles(hit.posX, hit.posY+1, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu18.rotationYawHead = EntityCrowDisguiseJutsu18.rotationYaw;
			EntityCrowDisguiseJutsu18.renderYawOffset = EntityCrowDisguiseJutsu18.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu18);
			EntityCrowDisguiseJutsu19.setLocationAndAngles(hit.posX, hit.posY+1, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu19.rotationYawHead = EntityCrowDisguiseJutsu19.rotationYaw;
			EntityCrowDisguiseJutsu19.renderYawOffset = EntityCrowDisguiseJutsu19.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu19);
			EntityCrowDisguiseJutsu20.setLocationAndAngles(hit.posX, hit.posY, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu20.rotationYawHead = EntityCrowDisguiseJutsu20.rotationYaw;
			EntityCrowDisguiseJutsu20.renderYawOffset = EntityCrowDisguiseJutsu20.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu20);
			EntityCrowDisguiseJutsu21.setLocationAndAngles(hit.posX, hit.posY, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu21.rotationYawHead = EntityCrowDisguiseJutsu21.rotationYaw;
			EntityCrowDisguiseJutsu21.renderYawOffset = EntityCrowDisguiseJutsu21.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu21);
			EntityCrowDisguiseJutsu22.setLocationAndAngles(hit.posX, hit.posY, hit.posZ, rotationYaw, 0);
			EntityCrowDisguiseJutsu22.rotationYawHead = EntityCrowDisguiseJutsu22.rotationYaw;
			EntityCrowDisguiseJutsu22.renderYawOffset = EntityCrowDisguiseJutsu22.rotationYaw;
			this.worldObj.spawnEntityInWorld(EntityCrowDisguiseJutsu22);
			// The check runs after this round's spawns, so the fourth round is still spawned
			// before removal. setDead only marks the entity, and start stays true until the entity
			// is gone.
			if(counter==4){
				
				this.setDead();
				
				}
	        }
  }
	}

  
    /**
     * With zero gravity the base update never lowers motionY, so the projectile flies in a
     * straight line along its launch direction.
     */
    protected float getGravityVelocity()
    {
        return 0.0F;
    }	    

    @Override
    protected void onImpact(MovingObjectPosition movingObject)
    {
        // All state changes happen only on the server, so hit and start are set only on the server
        // copy of this entity.
        if (!this.worldObj.isRemote)
        {
            // Only a living entity keeps the projectile alive. A block hit has no entityHit and
            // falls through to removal, as does a non-living entity.
            if (movingObject.entityHit != null && movingObject.entityHit instanceof EntityLivingBase)
            {
            	// This is the damage amount, 10, which is cast to float for attackEntityFrom.
            	byte damage = 10;
            	((EntityLivingBase) movingObject.entityHit).addPotionEffect(new PotionEffect(Potion.moveSlowdown.id, 60, 1));
                // The damage is attributed as thrown damage to this projectile and its thrower. It
                // is applied on every living impact, not only the first.
                movingObject.entityHit.attackEntityFrom(DamageSource.causeThrownDamage(this, this.getThrower()), (float)damage);
                // Only the first living impact records a target and stops the projectile. Later
                // impacts still apply slowness and damage but keep the original hit.
                if(!start){
                	start = true;
                	hit = (EntityLivingBase)movingObject.entityHit;
                	// Zeroing motion pins the projectile at the impact point, which makes both
                	// position steps in onUpdate no-ops. It also fixes the yaw computed there at
                	// 0.
                	this.motionX=0;
                	this.motionY=0;
                	this.motionZ=0;
                }
            }
            else {
            	// A block or non-living hit removes the projectile immediately, before start is
            	// set, so no crows are ever spawned on this path.
            	this.setDead();
            }
        }

    }
}
