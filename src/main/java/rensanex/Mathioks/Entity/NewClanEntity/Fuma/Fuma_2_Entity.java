/*
 * A projectile with no gravity that starts at 1.5 times its base motion and removes itself after
 * 100 ticks or as soon as a living entity or another player is within 3 blocks. In that scan each
 * EntityLiving takes 20 damage, while other players only end the projectile. Striking a server
 * player sets that player's eight-gates stage to 18, syncs it to that player, applies two potion
 * effects and removes the projectile. It ignores all damage and keeps a byte flag in data-watcher
 * slot 10 behind isInvulnerable and setInvulnerable.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Fuma;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.ExtraFunctions.SyncEightGatesStageMessage;
import rensanex.Mathioks.PacketDispatcher;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Fuma_2_Entity  extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
    private int ticksInGround;

    public Fuma_2_Entity(World par1World)
    {
        super(par1World);
        field_70159_w *= 1.5;
        field_70181_x *= 1.5;
        field_70179_y *= 1.5;
        float f2 = 0.4F;
        // The 0.5 by 0.5 size is set only in this constructor, not in the one that takes a
        // thrower.
        this.func_70105_a(0.5F, 0.5F);
    }

    public Fuma_2_Entity(World par1World, EntityLivingBase par2EntityLiving)
    {
        super(par1World, par2EntityLiving);
        field_70159_w *= 1.5;
        field_70181_x *= 1.5;
        field_70179_y *= 1.5;
    }

    /**
     * Gets the amount of gravity to apply to the thrown entity with each tick.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
	public void func_70071_h_()
    {
        super.func_70071_h_();

        // Reaching 100 ticks queues removal, but the scan below still runs in that same tick.
        if (field_70173_aa >= 100)
        {
        this.func_70106_y();
        }
		// The box reaches 3 blocks out on each axis. The lookup runs on both sides, but each
		// entity is acted on only when field_72995_K is false.
		List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t -3.0D, this.field_70163_u - 3.0D, this.field_70161_v - 3.0D, this.field_70165_t +3.0D, this.field_70163_u + 3.0D, this.field_70161_v + 3.0D));
		
		if (func_85052_h() != null)
			for (int j = 0; j < list.size(); ++j) {
				if (!field_70170_p.field_72995_K) {
					Entity entity = (Entity) list.get(j);
					String user = func_85052_h().func_110124_au().toString();
					
					if (entity instanceof EntityLiving) {
						// Removal does not stop the loop, so every EntityLiving in range during
						// that tick takes the 20 damage.
						entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 20F);
						func_70106_y();
					}
					
					// Another player only ends the projectile and takes no damage here. The
					// thrower, compared by the string form of func_110124_au, is skipped.
					if ((entity instanceof EntityPlayer) && (!entity.func_110124_au().toString().equals(user))) {
						func_70106_y();
					}
				}
			}
	}

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    @Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        // Only a server-side hit on an EntityPlayerMP does anything, so other entities and blocks
        // leave the projectile flying.
        if ((!this.field_70170_p.field_72995_K) && ((par1MovingObjectPosition.field_72308_g instanceof EntityPlayerMP)) && (par1MovingObjectPosition.field_72308_g != null))
        {
 
 
           
            EntityPlayerMP player = (EntityPlayerMP)par1MovingObjectPosition.field_72308_g;
            if ((player.field_71135_a.func_147362_b().func_150724_d()) && (player.field_70170_p == this.field_70170_p))
            {
            	  ExtendedPlayer props = ExtendedPlayer.get(player);
            
            	  if (par1MovingObjectPosition.field_72308_g.func_70115_ae())
            	  {
            		  par1MovingObjectPosition.field_72308_g.func_70078_a(null);
            	  }
            	  
            	  // The stage is set before the message is sent, so the sync carries the new value
            	  // 18 to the hit player.
            	  props.setEightGatesStage(18);
            	  PacketDispatcher.sendTo(new SyncEightGatesStageMessage(player), player);
            	  
            	  EntityLivingBase hitEntity = (EntityLivingBase) par1MovingObjectPosition.field_72308_g;
                  hitEntity.field_70143_R = 0.0F;
            }
            
            ((EntityLivingBase)par1MovingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 300));
            ((EntityLivingBase)par1MovingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 200, -6));
           
        	
        	
        	
        	
        	
            this.func_70106_y();
        }
    }

    @Override
	public boolean func_70067_L()
    {
        return false;
    }

    @Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
        // Every damage source and amount is refused, so the projectile cannot be hurt.
        return false;
    }

    @Override
	protected void func_70088_a()
    {
        // Slot 10 starts at byte 0, so isInvulnerable reports false until setInvulnerable(true)
        // writes 1.
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    public boolean isInvulnerable()
    {
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean invulnerable)
    {
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(invulnerable ? 1 : 0)));
    }
}
