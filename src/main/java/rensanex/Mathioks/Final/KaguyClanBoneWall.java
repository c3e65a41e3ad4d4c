/*
 * Implements a bone-wall technique item whose wall is built in steps across successive
 * right-clicks, with progress kept in a Counter in the stack's NBT tag. The inventory update
 * creates the tag with the holder's name and a zero Counter. On the server, each click with at
 * least 5 mana passes the current Counter to JutsuLogic.makeBlockWall, announces the technique on
 * the first step and advances the Counter, charging mana when the Counter wraps.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.JutsuLogic;
import rensanex.Mathioks.block.Blockss;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class KaguyClanBoneWall extends JutsuItem {
	 @SideOnly(Side.CLIENT)
	    public EnumRarity func_77613_e(ItemStack p_77613_1_) {
	        return EnumRarity.epic;
	    }

	    public KaguyClanBoneWall() {
	        // Sets max damage to 3700 and caps the stack at one, so the Counter belongs to a
	        // single item.
	        this.func_77656_e(3700);
	        this.func_77625_d(1);
	    }

	    public void func_77663_a(ItemStack stack, World world, Entity holder, int slot, boolean inHand) {
	        // The tag is created only once, so the Owner written here stays fixed; the click
	        // handler in this class does not compare it.
	        if (((EntityPlayer) holder != null) && (stack.field_77990_d == null)) {
	            stack.field_77990_d = new NBTTagCompound();
	            stack.field_77990_d.func_74778_a("Owner", (((EntityPlayer) holder)).func_70005_c_());
	            stack.field_77990_d.func_74768_a("Counter", 0);
	        }
	    }

	    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	    {
	    		
	    	 	if (!world.field_72995_K) {
	    	 		ExtendedPlayer props = ExtendedPlayer.get(player);
	    	 		// The 5-mana check runs on every click, even though mana is taken only when
	    	 		// the Counter wraps, so each step needs 5 mana available.
	    	 		if (props.getCurrentMana() >= 5) {
	    	 			// The current Counter value, 0 through 5 here, is passed along as the step
	    	 			// number.
	    	 			JutsuLogic.makeBlockWall(world, player, Blockss.blockBoneLowest, item.field_77990_d.func_74762_e("Counter"));	    	 		
	    	 			if (item.field_77990_d.func_74762_e("Counter") == 0) {
	    				player.func_146105_b(new ChatComponentText("§7Шикоцумьяку: §rКостяная Стена!!"));
	    			}
	    	 			    	 	   	 		    	 		
	    	 		   	 		
	    	 		    	 		
	    		    	 	   	 		// the wall is built over six uses; mana is charged once per full wall
	    		    	 	   	 		item.field_77990_d.func_74768_a("Counter", item.field_77990_d.func_74762_e("Counter") + 1);
	    		    	 	   	 		// Example: clicks made with Counter 0 to 5 place six
	    		    	 	   	 		// steps. The sixth click raises it to 6, which is reset to
	    		    	 	   	 		// 0 at once and charges 5 mana, so 6 is never kept in the
	    		    	 	   	 		// tag.
	    		    	 	   	 		if (item.field_77990_d.func_74762_e("Counter") == 6) {
	    		    	 	   			item.field_77990_d.func_74768_a("Counter", 0);
	    		    	 	   			props.consumeMana(5);
	    		    	 	   			
	    		    	 	   	 
	    		    	 	   	 

	        }
	    	 	}
	    	 else 	player.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));	    	 	
	    }
	    	 	    	// The same stack is returned in every case; on the client nothing else
	    	 	    	// happens.
	    	 	    	return item;
	        					
	    									        
	    }
  
	    @SideOnly(Side.CLIENT)
	    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean check) {
	        	ExtendedPlayer.get(player);
	        	
	        	
	        	 list.add(EnumChatFormatting.DARK_AQUA + "Создаёт костяную стену, если к ней подойти ");	
	        	 list.add(EnumChatFormatting.DARK_AQUA + "поближе, можно получить урон");	        	

	        	 
	        	 // The tooltip shows the flat 5 mana charged once per completed wall.
	        	 list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (5));
	    }
}
