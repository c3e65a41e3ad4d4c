/*
 * Toggles a strength buff on the player who owns the stack and pays for it with mana over time. On
 * the first update the stack gets the holder's name as owner and a counter in its NBT. Right-click
 * on the server switches the damage value between 0 (off) and 100 (on) and charges 20 mana to
 * switch on. While active, every update reapplies a 5-tick strength effect at amplifier 0 and
 * advances the counter, and every fiftieth update charges 5 more mana. Because the effect is so
 * short, it lapses soon after the stack is switched off.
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
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class MedicalStrengthOfAHundredSeal extends JutsuItem 
{
	   @SideOnly(Side.CLIENT)
	    public EnumRarity func_77613_e(ItemStack stack)
	    {
	        return EnumRarity.epic;
	    }  
	    private boolean isinair;
	    public MedicalStrengthOfAHundredSeal() {
	    
	    this.func_77656_e(200);
	    this.func_77645_m();
	    this.field_77777_bU = 1; // zet stacksize op 1

	    }
	    
	    @Override
	    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
	    {  
	    
	    	
	    	if (((EntityPlayer)entity)!= null )
		      {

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
	    			
			         // The counter runs 50, 1, 2, ..., 50. The charge fires at 50, then the
			         // counter resets to 0 and is incremented, so 5 mana is taken every fiftieth
			         // update.
			         int counter = stack.field_77990_d.func_74762_e("counter");
			         if(counter == 50){
			        	 // A shortfall is not charged in part; mana is zeroed instead, and the
			        	 // check below turns that into deactivation on the same update. For
			        	 // example, 12 mana goes to 7, then 2, then 0, and the seal switches off.
			        	 if(props.getCurrentMana() >= 5){
	    					 
	    					 props.consumeMana(5);
	    				 }
	    				 else{
	    					 props.setCurrentMana(0);
	    				 }
			        	 counter = 0;
			        	 stack.field_77990_d.func_74768_a("counter", counter); 
			        	 }
	    			 // Reapplied on every active update with a 5-tick duration, so the buff lasts
	    			 // only while updates keep finding the stack active.
	    			 player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 5 , 0));
	    			 
	    			
	    			 counter++;
	    			 stack.field_77990_d.func_74768_a("counter", counter); 
	    			 if(props.getCurrentMana() == 0){
	    				 stack.func_77964_b(0);
	    				 player.func_146105_b(new ChatComponentText("Medical Ninjutsu: Strenght of a Hundred Seal De-Activate"));
	    			 }
	    		}
		}
		}
	    }
	    
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer)
    {
        if (!world.field_72995_K)
        {
        	if(itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_()) )
			{
        	if(itemStack.func_77960_j() == 0)
        {
        	EntityPlayer player = entityPlayer;
        	ExtendedPlayer props = ExtendedPlayer.get(player);
        	// The counter is primed to 50, so the first active update already takes the recurring
        	// 5-mana charge on top of the 20 taken here.
        	if(props.getCurrentMana() >= 20){
                itemStack.func_77964_b(100);
                props.setCurrentMana(props.getCurrentMana() - 20);
                itemStack.field_77990_d.func_74768_a("counter", 50);  
        		entityPlayer.func_146105_b(new ChatComponentText("Medical Ninjutsu: Strenght of a Hundred Seal!"));
        	}
        	else{
        		entityPlayer.func_146105_b(new ChatComponentText("You don't have enough chakra"));
        	}
        }
        else{
           // Any other damage value falls through with no change and no message.
           if(itemStack.func_77960_j() == 100){
        	   itemStack.func_77964_b(0);
    		entityPlayer.func_146105_b(new ChatComponentText("Medical Ninjutsu: Strenght of a Hundred Seal De-Activate"));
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
	 tooltip.add(EnumChatFormatting.DARK_AQUA + "The absolute pinacle of");
	 tooltip.add(EnumChatFormatting.DARK_AQUA + "chakra control");
	 tooltip.add(EnumChatFormatting.DARK_AQUA + "gives the user a damageboost" );
	 tooltip.add(EnumChatFormatting.LIGHT_PURPLE + "Costs 20 chakra initially");
	 tooltip.add(EnumChatFormatting.LIGHT_PURPLE + "Costs 5 Chakra per 2.5" );
	 
	}
}
