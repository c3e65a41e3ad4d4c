/*
 * Implements a toggleable stance item. Right-clicking as the recorded owner with boil release and
 * at least 10 mana switches it on for 10 mana, and a second click switches it off. The on/off
 * state is kept twice: as the EarthMode flag in the stack's NBT tag and as the item damage value
 * (50 on, 0 off). Right-click decides by the damage value, while the per-tick update acts on the
 * flag. While on, each tick keeps three potion effects on the holder, shows a cloud particle and,
 * on the server, drains 1 mana every 40 ticks until mana hits 0, which switches the stance off.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class BoilReleaseUnrivalledStrength extends JutsuItem
{
    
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
     * Max damage 100 leaves room for the damage values 0 and 50 used as the mode marker. Also sets
     * full-3D rendering and a stack size of one.
     */
    public BoilReleaseUnrivalledStrength()
    {
        this.func_77656_e(100);
        this.func_77645_m();
        super.field_77777_bU = 1;
    }

    
    @Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
    {
        return false;
    }
    
    @Override
 	 public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5)
 	  {
     
 		  if((EntityPlayer) entity != null && stack.field_77990_d == null)
 		  {
 		    stack.field_77990_d = new NBTTagCompound();
 		    stack.field_77990_d.func_74778_a("Owner",((EntityPlayer) entity).func_70005_c_());
 		    stack.field_77990_d.func_74768_a("counter", 0);
 		    stack.field_77990_d.func_74757_a("EarthMode", false);
 		  }
 		  
 		  
 		  if(stack.field_77990_d != null)
 		  {
 		      
 	    	int counter = stack.field_77990_d.func_74762_e("counter");
 	    	
 	    	boolean EarthMode = stack.field_77990_d.func_74767_n("EarthMode");
       
 			if(EarthMode)
 			{
 				EntityPlayer player = (EntityPlayer) entity;
          	    ExtendedPlayer props = ExtendedPlayer.get(player);
          	    
            	// The loop body runs exactly once per tick.
            	for (int i = 0; i < 1; i++)
                {
                    world.func_72869_a("cloud", entity.field_70165_t, entity.field_70163_u + 1, entity.field_70161_v, 0.0D, 0.0D, 0.0D);
                    
                    
                     // The drain counter advances only on the server and persists in the tag.
                     // Every 40 ticks, two seconds at 20 per second, cost 1 mana, which matches
                     // the 0.5 per second shown in the tooltip.
                     if(!world.field_72995_K)
                     {
                        counter++;
                        stack.field_77990_d.func_74768_a("counter", counter);
                        if(counter >= 40)
                        {
		                      props.consumeMana(1);
		                      counter = 0;
		                      stack.field_77990_d.func_74768_a("counter", counter);
		                }
                     }
                    
                    // Each effect is re-added only when absent and lasts 5 ticks, so it is renewed
                    // right after it lapses and fades within 5 ticks of the stance ending.
                    // Amplifiers 2, 2 and 0 give levels III, III and I.
                    if (!((EntityPlayer) entity).func_82165_m(Potion.field_76424_c.field_76415_H))
 	                {
 		                ((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 5, 2));
                    }
 	                
 	                if (!((EntityPlayer) entity).func_82165_m(Potion.field_76430_j.field_76415_H))
 	                {
 		                ((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 5, 2));
 	                }
        	        
        	        if (!((EntityPlayer) entity).func_82165_m(Potion.field_76420_g.field_76415_H))
 	                {
 		                ((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 5, 0));
 	                }
 	    
                }
                
         // Only an exact mana of 0 ends the stance here. Both the flag and the damage value are
         // reset so the two markers stay in step.
         if(props.getCurrentMana() == 0)
                {
                	EarthMode = false;
                    stack.field_77990_d.func_74757_a("EarthMode", EarthMode);
                    stack.func_77964_b(0);
                }
 			}
 		  }
	  }
    
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:neprevzoidionaisila", 1.0F, 1.0F, false);
        
        // Toggling runs only on the server and needs the tag made by the update. The mana check
        // comes before the owner check, so even switching off requires 10 mana, and a non-owner
        // with under 10 mana gets the mana message instead.
        if(!world.field_72995_K && stack.field_77990_d != null)
         {
            ExtendedPlayer props = ExtendedPlayer.get(player);
            if(props.getboilRelease() == 1 )
             {
            	
            	 if(props.getCurrentMana() >= 10)
            	 
            	 {
            	 
            	 if(stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
		         {
		                final boolean EarthMode = stack.field_77990_d.func_74767_n("EarthMode");
		               // Damage 0 means off: switch on, mark with 50, show smoke and an
		               // 800-particle cloud burst, and charge 10. Damage 50 means on: switch off
		               // at no charge. Any other damage value leaves the stack untouched.
		               if (stack.func_77960_j() == 0)
		               {
                       	   stack.field_77990_d.func_74757_a("EarthMode", true);
                           stack.func_77964_b(50);
                           
                           for (int i = 0; i < 8; ++i)
      	                {
      		              world.func_72869_a("smoke", player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0D, 0.0D, 0.0D);
      	                }
                           for (int i = 0; i < 800; i++)
                           {
                               world.func_72869_a("cloud", player.field_70165_t + world.field_73012_v.nextGaussian(), 
                       				           player.field_70163_u + world.field_73012_v.nextGaussian() * 0.25D, player.field_70161_v + world.field_73012_v.nextGaussian(), 
                       				           0.0D, 0.0D, 0.0D);
                           }
                           props.consumeMana(10);
		               }
		               
		               
		               else if (stack.func_77960_j() == 50)
                       {
	                    	stack.field_77990_d.func_74757_a("EarthMode", false);
                            stack.func_77964_b(0);
                       }
		            }
		            
		            else
		            {
		                player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
		            }
	        	 }
	        	 
	        	 else 
               {
		           player.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
               }
            }
	        	 
         }
        
        return stack;
    }
    
    /**
     * Lists the owner once the tag exists, then the description and the fixed cost and drain
     * figures, which do not depend on the player's stats.
     */
    @SideOnly(Side.CLIENT)

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
        ExtendedPlayer.get(player);
        
        if(stack.field_77990_d != null)
        {
                tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
        }
        
    	tooltip.add(EnumChatFormatting.DARK_AQUA + "Повышение температуры вашей чакры");
    	tooltip.add(EnumChatFormatting.DARK_AQUA + "до кипения, у вас сильно увеличивается ");
    	tooltip.add(EnumChatFormatting.DARK_AQUA + "скорость, прыжок и урон");
    	tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: 10" );    
    	tooltip.add(EnumChatFormatting.DARK_RED + "Чакра в Секунду: 0.5" );
    }
}
