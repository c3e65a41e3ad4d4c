/*
 * Implements a melee jutsu item. When its recorded owner hits an entity while having boil release
 * and at least 25 mana, it knocks the target back along the owner's facing, deals magic damage
 * that scales with ninjutsu and spends 25 mana. The hit sets a "start" flag in the stack's NBT
 * tag. The per-tick inventory update then counts ticks in the same tag to show a short cloud burst
 * around the holder. The left-click and swing hooks gate the attack on the same 25-mana threshold,
 * and the owner name is written into the tag on the first tick the stack sits in a player's
 * inventory.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BoilReleasePropulsionFist extends JutsuItem
{
    
    private boolean start;
    private int counter;
    
    @SideOnly(Side.CLIENT)

    /**
     * Return an item rarity from EnumRarity
     */
    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {    
        return EnumRarity.epic;
    }
    
    /**
     * Runs every tick while the stack is in an inventory. The first call creates the tag with the
     * holder as owner, and later calls read the effect state back from it, so nothing shows until
     * a hit has stored start=true.
     */
    @Override
 	  public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean something)
 	  {
 		  if((EntityPlayer) entity != null && stack.field_77990_d == null)
 		  {
 		    stack.field_77990_d = new NBTTagCompound();
 		    stack.field_77990_d.func_74778_a("Owner",((EntityPlayer) entity).func_70005_c_());
 		    stack.field_77990_d.func_74757_a("start", false);
 		    stack.field_77990_d.func_74768_a("counter", 0);
 		  }
 		  
 		  boolean start = stack.field_77990_d.func_74767_n("start");
 		  int counter = stack.field_77990_d.func_74762_e("counter");
 		  
 		  // The counter advances only while started, so after a hit it reads 1, 2 and so on over
 		  // successive ticks. Each value is written back so it survives until the next call.
 		  if(start)
 		  {
 		      counter++;
 		      stack.field_77990_d.func_74768_a("counter", counter);
 		  }
 		
 		  
 		  // Ticks with counter 1 to 5 each scatter 800 cloud particles around the holder with a
 		  // Gaussian spread, the vertical spread scaled to a quarter, giving a five-tick burst.
 		  if(counter <= 5 && start)
 		  {
 		      for (int i = 0; i < 800; i++)
 		      {
 				  ((EntityPlayer) entity).field_70170_p.func_72869_a("cloud", ((EntityPlayer) entity).field_70165_t + ((EntityPlayer) entity).field_70170_p.field_73012_v.nextGaussian(), 
 				          ((EntityPlayer) entity).field_70163_u + ((EntityPlayer) entity).field_70170_p.field_73012_v.nextGaussian() * 0.25D, ((EntityPlayer) entity).field_70161_v + ((EntityPlayer) entity).field_70170_p.field_73012_v.nextGaussian(), 0.0D, 0.0D, 0.0D);
 			  }
 		  }
 		  
 		 // On the sixth tick both values return to their initial state, so the next hit starts a
 		 // fresh burst.
 		 if(counter >= 6 && start)
         {
 		     counter = 0;
 		     stack.field_77990_d.func_74768_a("counter", counter);
 		     start = false;
 		     stack.field_77990_d.func_74757_a("start", start);
         }
 		  
 	  }
    
    @Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
    {
        return false;

    }

    /**
     * Hit hook. The sound plays on every hit, but the effect applies only when the stack's owner
     * name matches the attacker and that player has boil release and 25 or more mana.
     */
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        attacker.field_70170_p.func_72980_b(attacker.field_70165_t, attacker.field_70163_u, attacker.field_70161_v, "tm:izverjeniedvijenie", 1.0F, 1.0F, false);
        
        if(stack.field_77990_d.func_74779_i("Owner").equals(((EntityPlayer) attacker).func_70005_c_()))
         {
             EntityPlayer player = (EntityPlayer) attacker;
             ExtendedPlayer props = ExtendedPlayer.get(player);
             
             if(props.getboilRelease() == 1 && props.getCurrentMana() >= 25)
             {
                start = true;
                // the cloud effect in func_77663_a is driven by the stored flag
                stack.field_77990_d.func_74757_a("start", true);
                
                float partialTicks = 1.0F;
                
                int x = (int)(target.field_70169_q + (target.field_70165_t - target.field_70169_q) * partialTicks);
            	int y = (int)(target.field_70167_r + (target.field_70163_u - target.field_70167_r) * partialTicks + 1.62D - target.field_70129_M);
            	int z = (int)(target.field_70166_s + (target.field_70161_v - target.field_70166_s) * partialTicks);
            	
            	stack.func_77972_a(1, attacker);

        		// Pushes the target along the attacker's facing, with yaw converted from degrees
        		// to radians. Horizontal strength is the same at any height:
        		// 64 * 0.5 / 11, about 2.9, plus 0.1 upward.
        		target.
        		   
        		func_70024_g(-MathHelper.func_76126_a(attacker.
        		field_70177_z * 3.141593F / 180.0F) * 64 * 0.5F / 11D, 0.1D,
        				MathHelper.func_76134_b(attacker.field_70177_z * 3.141593F / 180.0F) * 64 * 0.5F / 11D);
        		   
        		final byte amaterasuDamage = 8;
        				
        		         
                // Damage uses integer division, so ninjutsu 900 gives 8 + 3 = 11 and anything
                // below 300 adds nothing. Mana is taken after the damage call regardless of its
                // boolean result.
                target.func_70097_a(DamageSource.field_76376_m, amaterasuDamage + props.getNinjutsu() / 300);
                props.consumeMana(25);
             }
         }
        return false;
    }
    
    
    
    /**
     * The tooltip shows the 25 cost and the same damage formula as the hit, read from the viewing
     * player's current ninjutsu.
     */
    @SideOnly(Side.CLIENT)

   @Override
   public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
        ExtendedPlayer props = ExtendedPlayer.get(player);
        
    	tooltip.add(EnumChatFormatting.DARK_AQUA + "Отталкивает противника");
    	tooltip.add(EnumChatFormatting.DARK_AQUA + "нанося ему урон");
    	tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 25 );    
    	tooltip.add(EnumChatFormatting.DARK_RED + "Урон: " + (8 + props.getNinjutsu() / 300) );
    }
    
    /**
     * Cancels the normal attack while the player has less than 25 mana.
     */
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
        // The two checks cover every mana value, so exactly one assigns. From 25 mana up the
        // result is false, which lets the attack proceed to the hit hook.
        ExtendedPlayer props = ExtendedPlayer.get(player);
        boolean canAttack = false;
        
             if (props.getCurrentMana() < 25)
            {
                canAttack = true;
            }

        	 if (props.getCurrentMana() >= 25)
            {
        		 canAttack = false;
            }
        
        
        return canAttack;
    }

    /**
    * Determines if the player can swing the weapon or not.
    */
    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) 
    {
        // Forge treats a true result as skipping the swing, so the swing is suppressed below 25
        // mana and allowed from 25 up; the two checks cover every value.
        boolean canSwing = false;
        ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)entityLiving);
        
             if (props.getCurrentMana() < 25)
            {
                canSwing = true;
            }

        	 if (props.getCurrentMana() >= 25)
            {
        		 canSwing = false;
            }
        
        return canSwing;
    }

}
