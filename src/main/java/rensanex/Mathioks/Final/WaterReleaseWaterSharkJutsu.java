/*
 * Defines a Water Release item that, when its owner uses it on the server, checks the cooldown and
 * a level-scaled mana cost. If both pass, it spawns a WaterSharkEntity, announces the cast in
 * chat, spends the mana and restarts the cooldown. The cost formula 45 + 0.045 × level is written
 * out separately in the use handler and in the tooltip, so both must change together. The tooltip
 * reads the viewing player's ExtendedPlayer, so the cost and damage it shows depend on that
 * player's level.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.WaterSharkEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class WaterReleaseWaterSharkJutsu extends JutsuItem 
{

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack par1ItemStack) {return EnumRarity.epic;}
    
	public WaterReleaseWaterSharkJutsu()
	{
					
		this.func_77656_e(3700);
		// A stack size of one means each copy carries its own Owner tag, and the cooldown calls
		// take that single stack.
		this.field_77777_bU =1;
	}
	
	 public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer)
	    {
	 
				// The sound plays before the side, owner, affinity and mana checks, so it is heard
				// on every use, including refused ones.
				Par3EntityPlayer.field_70170_p.func_72980_b(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u, Par3EntityPlayer.field_70161_v, "tm:vodianaiaakula", 1.0F, 1.0F, false);
	         
	            // Casting happens only on the server side. There the stack's Owner tag must match
	            // the player's name and the player's water affinity must equal 1; otherwise
	            // nothing happens and no message is sent.
	            if(!(Par2World.field_72995_K))
	            {	if(Par1ItemStack.field_77990_d.func_74779_i("Owner").equals(Par3EntityPlayer.func_70005_c_()))
	            	{ 
	            		EntityPlayer player = Par3EntityPlayer;
	    		       ExtendedPlayer props  = ExtendedPlayer.get(Par3EntityPlayer);
	    		       if (props.getWaterRelease() == 1) {
	    		       
	                	// Example at level 100: the check needs 45 + 4.5 = 49.5 mana, but
	                	// consumeMana below receives the truncated int 49.
	                	if(canCast(Par1ItemStack) && props.getCurrentMana() >= (45D + 0.045D * props.getLevel())) {
	                        
	                		// The shark is spawned before mana is spent, and the cooldown of 13 is
	                		// set last through JutsuItem's setCooldown.
	                		WaterSharkEntity watersharEntity = new WaterSharkEntity(Par2World, Par3EntityPlayer);
	                        Par2World.func_72838_d(watersharEntity);
	                        Par3EntityPlayer.func_146105_b(new ChatComponentText("\u00a79\u0421\u0442\u0438\u0445\u0438\u044f \u0412\u043e\u0434\u044b: \u00a7r\u0421\u043d\u0430\u0440\u044f\u0434 \u0412\u043e\u0434\u044f\u043d\u043e\u0439 \u0410\u043a\u0443\u043b\u044b!"));
	                        props.consumeMana((int) (45D + 0.045D * props.getLevel()));
	                        setCooldown(Par1ItemStack, 13);
	                	} else if(!canCast(Par1ItemStack)) {
	                        // Cooldown takes precedence: when the item is on cooldown and mana is
	                        // also low, only the remaining cooldown is reported. The final else is
	                        // reached only when the cooldown is ready and mana is too low.
	                        Par3EntityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(Par1ItemStack)));
	                	} else Par3EntityPlayer.func_146105_b(new ChatComponentText("\u0412\u0430\u043c \u043d\u0435 \u0445\u0432\u0430\u0442\u0430\u0435\u0442 \u0447\u0430\u043a\u0440\u044b."));
	                	
	    		       
	    		       }    
	            	}
	            }
	          

	            return Par1ItemStack;
	    }
   
	
	 @Override
	    @SideOnly(Side.CLIENT)
	    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
	    {	  
		 EntityPlayer player = par2EntityPlayer;
	       ExtendedPlayer props  = ExtendedPlayer.get(player);
		    if (par1ItemStack.field_77990_d != null) { par3List.add(EnumChatFormatting.AQUA + "\u0412\u043b\u0430\u0434\u0435\u043b\u0435\u0446:" + par1ItemStack.field_77990_d.func_74779_i("Owner")); }
	        par3List.add(EnumChatFormatting.DARK_AQUA + ("\u042e\u0437\u0435\u0440 \u043e\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u0442 \u0432 \u043f\u0440\u043e\u0442\u0438\u0432\u043d\u0438\u043a\u0430 \u0430\u043a\u0443\u043b\u0438\u0439-\u0441\u043d\u0430\u0440\u044f\u0434"));
	        // Shown values are doubles from the viewer's level; for example, level 200 shows a
	        // cost of 54.0 and damage of 18.0.
	        par3List.add(EnumChatFormatting.GOLD + ("\u0417\u0430\u0442\u0440\u0430\u0442\u044b \u0447\u0430\u043a\u0440\u044b: " + (45D + 0.045D * props.getLevel())));
	        par3List.add(EnumChatFormatting.DARK_RED  + "\u0423\u0440\u043e\u043d: " + ((15D + 0.015D * props.getLevel())));
	        super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
	    }
	 
	 			
}
