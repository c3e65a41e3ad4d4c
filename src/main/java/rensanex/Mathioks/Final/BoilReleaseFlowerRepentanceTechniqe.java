/*
 * Implements an undroppable epic jutsu item that times its reuse with its own "counter" in the
 * stack NBT rather than the canCast and setCooldown calls the other items use. Each update of the
 * held stack gives an untagged stack to the holding player as Owner, and counts the counter down
 * toward 0. A server-side right-click by the owner with the counter at 0, at least 30 chakra and
 * boil release equal to 1 spawns eight flower entities around the user and spends 30 chakra. Any
 * owner right-click at 0 then restarts the counter at 200.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityFlowerRepentance;
import rensanex.Mathioks.ExtendedPlayer;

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

public class BoilReleaseFlowerRepentanceTechniqe extends JutsuItem {
	
	@Override
	 @SideOnly(Side.CLIENT)
	 public EnumRarity func_77613_e(ItemStack stack){
	    return EnumRarity.epic;
	 }
	
	
	public BoilReleaseFlowerRepentanceTechniqe() {
		super();
		this.func_77656_e(3700);
		 this.field_77777_bU = 1;
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
		if((EntityPlayer)entity != null) {
	  	  
		  	  // The first update with no tag creates it, records the holder as Owner and starts
		  	  // the counter at 0, so a fresh item can be cast at once.
		  	  if(stack.field_77990_d == null) {
		  		stack.field_77990_d = new NBTTagCompound();
		  		stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
		  		stack.field_77990_d.func_74768_a("counter", 0);
		  	  }
		}
		  	  // Drops by one per update and stops at 0; 200 from a cast reaches 0 after 200
		  	  // updates, about 10 seconds at 20 ticks per second.
		  	  int counter = stack.field_77990_d.func_74762_e("counter");
		  		 if(counter>0) {
		  			 counter--;
		  			 stack.field_77990_d.func_74768_a("counter", counter);
		  			
		  		 }
 	}
	@Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
    {
       // Returning false makes Forge cancel the drop, so the item stays in the inventory.
       return false;
    }
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer user) {
		// The sound plays on every right-click, on either side and for any user, before the
		// ownership and counter checks.
		user.field_70170_p.func_72980_b(user.field_70165_t, user.field_70163_u, user.field_70161_v, "tm:raskaianietvetov", 1F, 1F, false);
		if(!world.field_72995_K) {
			
			ExtendedPlayer props = ExtendedPlayer.get(user);
			if(stack.field_77990_d.func_74779_i("Owner").equals(user.func_70005_c_())) {
			int counter = stack.field_77990_d.func_74762_e("counter");
				// Counter 0 means ready; a running counter, less than 30 chakra or boil release
				// other than 1 casts nothing.
				if(counter == 0 && props.getCurrentMana() >= 30 && props.getboilRelease() == 1) {
							user.func_146105_b(new ChatComponentText("§7Раскаяние Цветов!"));
							EntityFlowerRepentance flower1 = new EntityFlowerRepentance(world, user);
							// The eight flowers sit 6 blocks out at the user's height, at the
							// corners and edge midpoints of a 12-by-12 square; a user at (100, 64,
							// 200) gets (106, 64, 200), (100, 64, 206), (106, 64, 206) and so on.
							flower1.func_70107_b(user.field_70165_t + 6, user.field_70163_u, user.field_70161_v);
							world.func_72838_d(flower1);
							
							EntityFlowerRepentance flower2 = new EntityFlowerRepentance(world, user);
							flower2.func_70107_b(user.field_70165_t, user.field_70163_u, user.field_70161_v + 6);
							world.func_72838_d(flower2);
							
							EntityFlowerRepentance flower3 = new EntityFlowerRepentance(world, user);
							flower3.func_70107_b(user.field_70165_t + 6, user.field_70163_u, user.field_70161_v + 6);
							world.func_72838_d(flower3);
							
							EntityFlowerRepentance flower4 = new EntityFlowerRepentance(world, user);
							flower4.func_70107_b(user.field_70165_t - 6, user.field_70163_u, user.field_70161_v);
							world.func_72838_d(flower4);
							
							EntityFlowerRepentance flower5 = new EntityFlowerRepentance(world, user);
							flower5.func_70107_b(user.field_70165_t, user.field_70163_u, user.field_70161_v - 6);
							world.func_72838_d(flower5);
							
							EntityFlowerRepentance flower6 = new EntityFlowerRepentance(world, user);
							flower6.func_70107_b(user.field_70165_t - 6, user.field_70163_u, user.field_70161_v -6);
							world.func_72838_d(flower6);
							
							EntityFlowerRepentance flower7 = new EntityFlowerRepentance(world, user);
							flower7.func_70107_b(user.field_70165_t + 6, user.field_70163_u, user.field_70161_v - 6);
							world.func_72838_d(flower7);
							
							EntityFlowerRepentance flower8 = new EntityFlowerRepentance(world, user);
							flower8.func_70107_b(user.field_70165_t - 6, user.field_70163_u, user.field_70161_v + 6);
							world.func_72838_d(flower8);
							
							props.consumeMana(30);
				}
					// Reset to 200 on every owner use made once the counter is 0, whether or not
					// the cast went off; a use while it runs leaves it alone.
					if(counter == 0){
						counter = 200;
						stack.field_77990_d.func_74768_a("counter", counter);
					}
			}
		}
		return stack;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer user, List tooltip, boolean advanced) {
	       ExtendedPlayer.get(user);
	    tooltip.add(EnumChatFormatting.DARK_AQUA + "Создаёт падающие солнца, которое поджигает противника");
  		// This 30 is text only and must match the chakra check and charge in the right-click
  		// method.
  		tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: 30");
  		tooltip.add(EnumChatFormatting.DARK_RED + "Урон: 10 ");
		if(stack.field_77990_d != null) {
	    	   tooltip.add(EnumChatFormatting.DARK_RED + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
	       }
	}
	
	

}
