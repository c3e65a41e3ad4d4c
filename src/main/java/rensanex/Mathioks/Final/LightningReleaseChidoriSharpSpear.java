/*
 * Implements a Chidori spear jutsu driven by two values on the stack: an NBT counter that limits
 * how often it can be used, and the damage value, where 50 means active. A use at counter 0, while
 * world.field_72995_K is false, sets the counter to 200 and, for an owner with lightning release
 * and at least 10 mana, sets the damage value to 50. On each call, func_77663_a counts the counter
 * down by one and spawns a LightningReleaseChidoriSharpSpearEntity while the damage value is 50.
 * It sets the damage value back to 0 when the counter reaches 100 or mana falls below 1. The same
 * method creates the tag holding the Owner name on its first run, and the use check depends on
 * that tag.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.LightningReleaseChidoriSharpSpearEntity;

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

public class LightningReleaseChidoriSharpSpear extends JutsuItem{

	@SideOnly(Side.CLIENT)
	 public EnumRarity func_77613_e (ItemStack itemStack){
	 	
	return EnumRarity.epic;

}
	 /**
	  * Trace after a use: counter 200 and damage value 50. Later calls leave 199, 198 and so on,
	  * each spawning an entity on the server. The call that reaches 100 sets the damage value to 0
	  * before the spawn check, so at most 99 entities are spawned.
	  */
	 @Override
	 public void func_77663_a(final ItemStack itemStack, final World world, final Entity entityPlayer,final int slot, boolean selected) {


	     // This runs only on the first call. The Owner written here is what func_77659_a compares
	     // against; SharpSpearStart is written as false and never read in this class.
	     if ((EntityPlayer) entityPlayer!=null && itemStack.field_77990_d == null) {
	    	 itemStack.field_77990_d = new NBTTagCompound();
	    	 itemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entityPlayer).func_70005_c_());
	         itemStack.field_77990_d.func_74757_a("SharpSpearStart",false);
	         itemStack.field_77990_d.func_74768_a("counter",0);
	}
	     int counter=itemStack.field_77990_d.func_74762_e("counter");
	     if (counter>0) 
	     {
    		 counter-=1;
	    	 itemStack.field_77990_d.func_74768_a("counter",counter);
	     }
	     // The check comes after the decrement, so the reset happens on the call that moves the
	     // counter from 101 to 100, halfway through the 200-step wait.
	     if (counter==100){
	    	 itemStack.func_77964_b(0);}
	     
	     final EntityPlayer player = (EntityPlayer) entityPlayer;
         final ExtendedPlayer props = ExtendedPlayer.get(player);
	     // item damage 50 marks the spear as active
	     if (itemStack.func_77960_j()==50 && !world.field_72995_K){


	    		 LightningReleaseChidoriSharpSpearEntity entity=new LightningReleaseChidoriSharpSpearEntity(world,(EntityPlayer) entityPlayer);
	    		 world.func_72838_d((Entity) entity);
	    		
	    		 
	    	 }
	     // Running out of mana ends an active spear early, whatever the counter holds. The stop
	     // message is sent only when world.field_72995_K is false, but the damage value is reset
	     // either way.
	     if (props.getCurrentMana()<1 && itemStack.func_77960_j()==50){ itemStack.func_77964_b(0);;if (!world.field_72995_K) ((EntityPlayer) entityPlayer).func_146105_b(new ChatComponentText("§e§mЧидори Острое Копьё-Стоп"));}
	    	 

	 }
	public LightningReleaseChidoriSharpSpear() {
		field_77777_bU=1;
	}

	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer){		

		   entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, "tm:chidorikopio", 1.0F, 1.0F, false);

		   
		   if(!world.field_72995_K){

		            final ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);

		            // An owner mismatch returns silently; the Owner tag exists only after
		            // func_77663_a has run on this stack.
		            if (!itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) return itemStack;
		            
		            
		            {
		    		int counter=itemStack.field_77990_d.func_74762_e("counter");
		    		// Only a counter of 0 allows a use. Any use at 0 restarts the 200-step wait,
		    		// even when the lightning-release or mana check then fails.
		    		if (counter==0){
		    		           if (props.getLightningRelease()==1){
		                    
		                            // At least 10 mana is needed to start, but nothing in this
		                            // class deducts mana. The tooltip's 10 is a literal, so it has
		                            // to be edited together with this threshold.
		                            if(props.getCurrentMana()>=10){
		                            	entityPlayer.func_146105_b(new ChatComponentText("§eЧидори Острое Копьё!!"));

		                            	itemStack.func_77964_b(50);
		                            }
		                            else{
		                            	// With too little mana, a spear that is already active is
		                            	// switched off instead of started.
		                            	if (itemStack.func_77960_j()==50) itemStack.func_77964_b(0);

		                            }
		                    
		               }
		    		counter=200;
	    			itemStack.field_77990_d.func_74768_a("counter",counter);
		    		}
		            }}
		   return itemStack;
	}
	/**
	 * Unlike the senbon tooltip, the chakra and damage figures here are fixed literals, not
	 * computed from the player's stats.
	 */
	@Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean par4) {
		 final EntityPlayer entityPlayer = (EntityPlayer) player;
	        final ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
	        
	    	if (itemstack.field_77990_d!=null)
            	list.add(EnumChatFormatting.AQUA + "Владелец: "+itemstack.field_77990_d.func_74779_i("Owner"));
		list.add(EnumChatFormatting.DARK_AQUA + "Природная трансформация техники");
	list.add(EnumChatFormatting.DARK_AQUA + "Чидори. Это дзюцу стреляет копьями чидори");
	list.add(EnumChatFormatting.DARK_AQUA + "которое способно пройти сквозь обьекты");
	list.add(EnumChatFormatting.DARK_AQUA + "и перемещаться с противником ");
	list.add(EnumChatFormatting.GOLD + "Необходимая Чакры: "+10);
	list.add(EnumChatFormatting.GOLD + "Стоимость Чакры/сек: "+5);
list.add(EnumChatFormatting.DARK_RED + "Урон/сек: "+5);

	}

}
