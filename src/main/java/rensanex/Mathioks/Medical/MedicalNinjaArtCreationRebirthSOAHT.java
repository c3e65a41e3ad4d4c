/*
 * Turns the item into a toggled self-healing technique bound to the player who first carried it.
 * The update hook writes an owner name and a counter into the stack's NBT the first time it sees
 * the stack. While the stack's damage value is 100, that hook tops the holder's health up from
 * mana every fifth update. Right-clicking on the server flips the damage value between 0 (off) and
 * 100 (on) and charges 20 mana to switch on. The NBT counter is the state both paths share, and
 * activation primes it so healing starts on the next update.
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

public class MedicalNinjaArtCreationRebirthSOAHT extends JutsuItem
{
	   @SideOnly(Side.CLIENT)
	    public EnumRarity func_77613_e(ItemStack stack)
	    {
	        return EnumRarity.epic;
	    }  
	    private boolean isinair;
	    public MedicalNinjaArtCreationRebirthSOAHT() {
	    
	    // The damage value serves below as the on/off flag, so this maximum of 200 has to stay
	    // above the active value of 100.
	    this.func_77656_e(200);
	    this.func_77645_m();
	    this.field_77777_bU = 1; // zet stacksize op 1

	    }
	    
	    @Override
	    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
	    {  
	    
	    	
	    	if (((EntityPlayer)entity)!= null )
		      {

	    		// Runs once per stack: the first holder becomes the owner that right-click checks,
	    		// and the counter starts at 0.
	    		if(stack.field_77990_d == null)
		    	{
	    			stack.field_77990_d = new NBTTagCompound(); 
	    			stack.field_77990_d.func_74778_a("Owner", (((EntityPlayer)entity).func_70005_c_()));
	    			stack.field_77990_d.func_74768_a("counter", 0);
	    	    	}
	    		if(stack.field_77990_d != null){	
	    		if(stack.func_77960_j() == 100)
	    		            {
	    			
	    			EntityPlayer player = (EntityPlayer) entity;
			         ExtendedPlayer props = ExtendedPlayer.get(player);
	    			
			         // The counter cycles 5, 1, 2, 3, 4, 5. Healing fires when it reads 5, then it
			         // is reset to 0 and incremented, so one heal happens every fifth update.
			         int counter = stack.field_77990_d.func_74762_e("counter");
			         if(counter == 5){
			        	 
			        	 if(player.func_110138_aP() != player.func_110143_aJ()){
	    				 // Missing health: with max 20 and current 14.5 this is 5.5. With 10 mana
	    				 // the player is set to full and (int)5.5 = 5 mana is charged; with 3 mana
	    				 // health becomes 17.5 and mana drops to 0.
	    				 double health = player.func_110138_aP() - player.func_110143_aJ();
	    				 System.out.println( player.func_110138_aP());
	    				 System.out.println(  player.func_110143_aJ());
	    				 System.out.println( health);
	    				 if(props.getCurrentMana() >= health){
	    					 player.func_70606_j(player.func_110138_aP());
	    					 props.consumeMana((int)health);
	    				 }
	    				 else{
	    					 player.func_70606_j( player.func_110143_aJ() + props.getCurrentMana());
	    					 props.setCurrentMana(0);
	    				 }
	    				 
	    			 }
			        	 counter = 0;
			        	 stack.field_77990_d.func_74768_a("counter", counter); 
			        	 }
	    			 counter++;
	    			 stack.field_77990_d.func_74768_a("counter", counter); 
	    			 // Checked on every active update, not only after a heal, so any drop to
	    			 // exactly 0 mana switches the technique off and announces it.
	    			 if(props.getCurrentMana() == 0){
	    				 stack.func_77964_b(0);
	    				 player.func_146105_b(new ChatComponentText("Ninja Art Creation Rebirth - Strenght of a Hundred Technique De-Activate"));
	    			 }
	    		}
		}
		}
	    }
	    
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer)
    {
        if (!world.field_72995_K)
        {
        	// Only the stored owner may toggle; the name comes from the NBT written by the update
        	// hook.
        	if(itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_()) )
			{
        	if(itemStack.func_77960_j() == 0)
        {
        	EntityPlayer player = entityPlayer;
        	ExtendedPlayer props = ExtendedPlayer.get(player);
        	// Switching on costs 20 mana up front. The counter is set to 5 so the first update
        	// heals at once instead of waiting a full cycle.
        	if(props.getCurrentMana() >= 20){
                itemStack.func_77964_b(100);
                props.setCurrentMana(props.getCurrentMana() - 20);
                itemStack.field_77990_d.func_74768_a("counter", 5);  
        		entityPlayer.func_146105_b(new ChatComponentText("Ninja Art Creation Rebirth - Strenght of a Hundred Technique!"));
        	}
        	else{
        		entityPlayer.func_146105_b(new ChatComponentText("You don't have enough chakra"));
        	}
        }
        else{
           // Only an active stack is switched off; any damage value other than 0 or 100 is left as
           // it is.
           if(itemStack.func_77960_j() == 100){
        	   itemStack.func_77964_b(0);
    		entityPlayer.func_146105_b(new ChatComponentText("Ninja Art Creation Rebirth - Strenght of a Hundred Technique De-Activate"));
           }
       
         }
        	}
        	else
        	{
            	entityPlayer.func_146105_b(new ChatComponentText("You Are not The owner of this Item"));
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
	 if(stack.field_77990_d != null)
	 {
		 tooltip.add(EnumChatFormatting.AQUA + "Owner: "+ stack.field_77990_d.func_74779_i("Owner"));
	 }
	 tooltip.add(EnumChatFormatting.DARK_AQUA + "An enhanced version of the");
	 tooltip.add(EnumChatFormatting.DARK_AQUA + "Creation Rebirth by using the");
	 tooltip.add(EnumChatFormatting.DARK_AQUA + "strenght of a hundred seal healing");
	 tooltip.add(EnumChatFormatting.DARK_AQUA + "10X faster than the original technique");
	 tooltip.add(EnumChatFormatting.LIGHT_PURPLE + "Costs 20 chakra initially");
	 tooltip.add(EnumChatFormatting.LIGHT_PURPLE + "Costs 1 Chakra per health");
	 tooltip.add(EnumChatFormatting.LIGHT_PURPLE + "Heals every 0.25 seconds" );
	 
	}
}
