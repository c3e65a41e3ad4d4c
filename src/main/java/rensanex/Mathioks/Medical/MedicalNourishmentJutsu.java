/*
 * Feeds a player once fifty qualifying uses have been made: left-clicking another player feeds
 * that target, and right-clicking feeds the user. The update hook only writes the first holder's
 * name as owner and a zero counter into the stack's NBT. Both click paths check that owner, share
 * the same NBT counter and act only on the server. A click advances the counter only while the
 * user has at least 5 mana. The fiftieth click adds 2 hunger and 0.1 saturation, resets the
 * counter and charges 5 mana.
 */
package rensanex.Mathioks.Medical;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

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

public class MedicalNourishmentJutsu extends JutsuItem {

    private int counter;
    
	   @Override
	   public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
	    {  	if (((EntityPlayer)entity)!= null)
		      {
	    		// The owner written here is the name both click handlers compare against, so the
	    		// first holder claims the stack.
	    		if(stack.field_77990_d == null)
		    	{
		    	stack.field_77990_d = new NBTTagCompound(); 
		    	stack.field_77990_d.func_74778_a("Owner", (((EntityPlayer)entity).func_70005_c_()));
		    	stack.field_77990_d.func_74768_a("counter", 0);
		    	}
	    		}
	    }
	   @SideOnly(Side.CLIENT)
	    public EnumRarity func_77613_e(ItemStack stack)
	    {
	        return EnumRarity.epic;
	    }  
	   
	    public MedicalNourishmentJutsu() {
	    this.func_77656_e(200);
	    this.func_77645_m();
	    this.field_77777_bU = 1; // zet stacksize op 1

	    }
	    
	    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity target) {
	    	 if(!player.field_70170_p.field_72995_K)
		        {
	    		 
	        	if(stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()) )
				{
	    		int counter = stack.field_77990_d.func_74762_e("counter");
	    		
	    		// Mana is only checked here, not spent, so a click with under 5 mana leaves the
	    		// count unchanged. For example, at 49 with 5 mana the count reaches 50, the target
	    		// is fed and mana falls to 0.
	    		if(counter < 50){
	    		ExtendedPlayer props = ExtendedPlayer.get(player);
	    		if(props.getCurrentMana() >= 5 && (counter < 49 || target instanceof EntityPlayer)){
	    			 counter++;
	  		    	stack.field_77990_d.func_74768_a("counter", counter); 
			    }
	    		if(counter == 50 ){
	    			// Only a player target is fed, and only then are the counter reset and the
	    			// mana charged.
	    			if(target instanceof EntityPlayer){
	    				((EntityPlayer) target).func_71024_bL().func_75122_a(2, 0.1F);
			    		counter = 0;
			    		stack.field_77990_d.func_74768_a("counter", counter); 
			    		props.consumeMana(5);
			    		player.func_146105_b(new ChatComponentText("Medical jutsu: Nourishment Jutsu!"));
	    			}
	    		}
	    	}
		    
		        }
		        }
	        return true;
	    }

	    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer)
	    {
	        if (!world.field_72995_K)
	        {
	        	if(itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_()) )
				{
	        		int counter = itemStack.field_77990_d.func_74762_e("counter");
	        		
	        		if(counter < 50){
	        		ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
	        		if(props.getCurrentMana() >= 5){
	        			 counter++;
	      		    	itemStack.field_77990_d.func_74768_a("counter", counter); 
			    }
	        		// Same threshold as the left-click path, but here the user's own food stats
	        		// are restored.
	        		if(counter == 50 ){
	        			entityPlayer.func_71024_bL().func_75122_a(2, 0.1F);
			    		counter = 0;
			    		itemStack.field_77990_d.func_74768_a("counter", counter); 
			    		props.consumeMana(5);
			    		entityPlayer.func_146105_b(new ChatComponentText("Medical jutsu: Nourishment Jutsu!"));
			    	}	
	        	}
			    
			        }
	        	}
			return itemStack;
	    }
	    @Override
	    @SideOnly(Side.CLIENT)
	    public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List tooltip, boolean advanced)
	    {
		 EntityPlayer player = (EntityPlayer) entityPlayer;
		 ExtendedPlayer.get(player);
		 // The counter line shows progress toward the fiftieth click. It and the owner appear only
		 // once the stack has NBT.
		 if(stack.field_77990_d != null)
		 {
			 tooltip.add(EnumChatFormatting.AQUA + "Owner: "+ stack.field_77990_d.func_74779_i("Owner"));
			 tooltip.add(EnumChatFormatting.AQUA + "Counter: "+ stack.field_77990_d.func_74762_e("counter"));
		 }
		 tooltip.add(EnumChatFormatting.DARK_AQUA + "A medical ninjutsu that");
		 tooltip.add(EnumChatFormatting.DARK_AQUA + "relieves the feeling of hunger");
		 tooltip.add(EnumChatFormatting.DARK_AQUA + "of the user or target");
	}
}
