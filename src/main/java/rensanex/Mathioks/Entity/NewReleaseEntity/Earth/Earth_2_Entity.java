/*
 * Slow, slightly falling projectile that deals 40 magic damage to targets within 3 blocks of it
 * and then removes itself. Both constructors scale the launch velocity to 70 percent, and gravity
 * is 0.1 per tick. Each server tick after the base update it searches a 6-block cube around
 * itself; every mob, and every player other than the thrower, takes 40, and any such hit marks the
 * entity dead. It refuses damage and collision, keeps an invulnerability byte in data-watcher slot
 * 10, and times out after 200 ticks.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Earth;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Earth_2_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";
  	private int explosionRadius = 2;
  		public int f;
	private EntityLivingBase hit;
    private int explosionCounter;
    private int ticksInGround;
    @Override
	protected float func_70185_h() {
        // Each tick the base update subtracts this 0.1 from vertical motion, so the projectile
        // arcs downward.
        return 0.1F;
    }
public Earth_2_Entity(World p_i1772_1_)
    {
        super(p_i1772_1_);
        // Scaling by 0.7 slows the launch, e.g. a speed of 1.0 blocks per tick along x becomes
        // 0.7.
        this.field_70159_w *= 0.7;
        this.field_70181_x *= 0.7;
        this.field_70179_y *= 0.7;
        float f2 = 0.4F;
        // Half a block wide and tall; the thrower constructor leaves the base class size.
        this.func_70105_a(0.5F, 0.5F);
    }

    public Earth_2_Entity(World world, EntityLivingBase player)
    {
        super(world, player);
        this.field_70159_w *= 0.7;		//方向１
        this.field_70181_x *= 0.7;
        this.field_70179_y *= 0.7;
    }
	@Override
	protected void func_70184_a(MovingObjectPosition m){
        if (this.field_70170_p.func_147439_a(m.field_72311_b, m.field_72312_c, m.field_72309_d) == Blocks.field_150349_c) {
         } 
	}
	
	@Override
	public void func_70071_h_()
    {
        // Used to update the motion, rotation vectors and stuff.
        super.func_70071_h_();

        // At 200 ticks it is only marked dead, so the damage pass below still runs this tick.
        if(field_70173_aa >= 200){
            this.func_70106_y();
        }
        // The box reaches 3 blocks each way, a 6x6x6 cube, and includes the thrower and this
        // entity.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a((double)this.field_70165_t - 3.0, this.field_70163_u - 3.0, (double)this.field_70161_v - 3.0, this.field_70165_t + 3.0, this.field_70163_u + 3.0, this.field_70161_v + 3.0));
        if(this.func_85052_h() != null){
            for(int i = 0;i < list.size();i++){
                // Damage and removal happen only on the server.
                if (!this.field_70170_p.field_72995_K)
                    {
                	Entity forentity = (Entity)list.get(i);
                	String owner = this.func_85052_h().func_110124_au().toString();
                    // A mob takes 40 from the magic source, which armor does not reduce; marking
                    // the entity dead does not leave the loop, so every target found this tick is
                    // still hit.
                    if(forentity instanceof EntityLiving){ ((EntityLiving) forentity).func_70097_a(DamageSource.field_76376_m, 40.0F); this.func_70106_y();}
                    // The thrower is skipped by comparing UUID strings, so only other players take
                    // the 40 and trigger removal.
                    if ((forentity instanceof EntityPlayer) && !(forentity.func_110124_au().toString().equals(owner))){
                    	((EntityPlayer) forentity).func_70097_a(DamageSource.field_76376_m, 40.0F);
                    	this.func_70106_y();}
                    }}}
    }

    @Override
	public boolean func_70067_L(){
       // Returning false keeps it out of ray traces and collision checks.
       return false;
       }
    @Override
	public boolean func_70097_a(DamageSource damageSource, float damage)
    {
      // Every damage source is refused.
      return false;
   }

    @Override
	protected void func_70088_a(){
        // Registers slot 10 as a byte starting at 0 for the invulnerability flag.
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));
    }

   public boolean isInvulnerable()
   {
      // Only the byte value 1 reads as true.
      return this.field_70180_af.func_75683_a(10) == 1;
   }

   public void setInvulnerable(boolean flag)
   {
      // Writes 1 or 0 into slot 10 for syncing to clients.
      this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(flag ? 1 : 0)));
   }


}
