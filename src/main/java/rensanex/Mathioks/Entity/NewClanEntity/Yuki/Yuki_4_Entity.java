/*
 * Projectile with no motion of its own and no gravity that is moved onto its thrower's position
 * every tick, so it acts as a damaging aura around the thrower. Each tick the base throwable
 * update runs first, then the position is copied from the thrower, then a 3-block box around it is
 * searched. On the server, every mob in the box takes 20 thrown damage credited to the thrower,
 * and so does every player except the thrower. The entity refuses all damage and collision, keeps
 * an invulnerability byte in data-watcher slot 10, and marks itself dead once it has existed 200
 * ticks.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Yuki;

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

public class Yuki_4_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
    private int ticksInGround;

    /**
     * Zero gravity means the base update never pulls it down, so with zeroed motion it stays
     * exactly where the follow step puts it.
     */
    protected float func_70185_h() {
        return 0.0F;
    }
public Yuki_4_Entity(World p_i1772_1_)
    {
        super(p_i1772_1_);
        // Multiplying by 0.0 clears any velocity the base constructor gave, so the entity never
        // drifts away on its own.
        this.field_70159_w *= 0.0;
        this.field_70181_x *= 0.0;
        this.field_70179_y *= 0.0;
        float f2 = 0.4F;
        // Half a block wide and tall; the thrower constructor below leaves whatever size the base
        // class sets.
        this.func_70105_a(0.5F, 0.5F);
    }

    public Yuki_4_Entity(World world, EntityLivingBase player)
    {
        super(world, player);
        this.field_70159_w *= 0.0;
        this.field_70181_x *= 0.0;
        this.field_70179_y *= 0.0;
    }

    @Override
	public void func_70071_h_()
    {
        // Used to update the motion, rotation vectors and stuff.
        super.func_70071_h_();

        // At 200 ticks it is only marked for removal, so the rest of this tick, including the
        // damage pass, still runs once more.
        if(field_70173_aa >= 200){
            this.func_70106_y();
        }
        // Follow the thrower
        if(this.func_85052_h() != null){
            // Copying happens after the base update, so the damage box below is centred on the
            // thrower rather than on where the throwable motion put it.
            this.field_70165_t = this.func_85052_h().field_70165_t;
            this.field_70161_v = this.func_85052_h().field_70161_v;
            this.field_70163_u = this.func_85052_h().field_70163_u;
    }
        // The box reaches 3 blocks each way, a 6x6x6 cube, and the query also returns the thrower
        // and this entity itself.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a((double)this.field_70165_t - 3.0, this.field_70163_u - 3.0, (double)this.field_70161_v - 3.0, this.field_70165_t + 3.0, this.field_70163_u + 3.0, this.field_70161_v + 3.0));
        if(this.func_85052_h() != null){
            for(int i = 0;i < list.size();i++){
                // Damage is applied only on the server; a client still runs the query and the loop
                // but does nothing with the result.
                if (!this.field_70170_p.field_72995_K)
                    {
                	Entity forentity = (Entity)list.get(i);
                	String owner = this.func_85052_h().func_110124_au().toString();
                    // Mobs take 20 on every tick they stay in range; the target's own damage
                    // handling decides whether a hit during its hurt cooldown counts.
                    if(forentity instanceof EntityLiving) ((EntityLiving) forentity).func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 20.0F);
                    // Players are compared with the thrower by UUID string, so the thrower is
                    // spared while every other player in range takes 20.
                    if ((forentity instanceof EntityPlayer) && !(forentity.func_110124_au().toString().equals(owner))){
                    	((EntityPlayer) forentity).func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 20.0F);}
                    }}}
    }

    @Override
	protected void func_70184_a(MovingObjectPosition movingobjectposition) {
        if (!this.field_70170_p.field_72995_K){
            if (movingobjectposition.field_72308_g != null && (movingobjectposition.field_72308_g instanceof EntityLivingBase)) {
            	}
         }

            // On hitting a grass block the entity is lifted to the top face of that block (block y
            // plus one); while a thrower exists the next follow step overwrites this.
            if (this.field_70170_p.func_147439_a(movingobjectposition.field_72311_b, movingobjectposition.field_72312_c, movingobjectposition.field_72309_d) == Blocks.field_150349_c) {
               this.field_70163_u = movingobjectposition.field_72312_c+1;
            } 
      }
    @Override
	public boolean func_70067_L(){
       return false;
       }
    @Override
	public boolean func_70097_a(DamageSource damageSource, float damage)
    {
      return false;
   }

   @Override
   protected void func_70088_a()
   {
      // Registers slot 10 as a byte starting at 0; the slot number must not clash with any slot a
      // parent class registers.
      this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
   }

   public boolean isInvulnerable()
   {
      // Only the byte value 1 reads as true; any other value reads as false.
      return this.field_70180_af.func_75683_a(10) == 1;
   }

   public void setInvulnerable(boolean flag)
   {
      // Writes 1 or 0 into slot 10, which the data watcher then syncs to clients.
      this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(flag ? 1 : 0)));
   }


}
