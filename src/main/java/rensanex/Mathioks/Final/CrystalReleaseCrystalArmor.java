/*
 * Crystal armor works as a toggle kept in the item's damage value: 0 means idle and 50 means
 * active. Right-clicking by the owner on the server turns it on when crystal release is 1, the
 * damage is 0 and mana covers 35 plus ninjutsu divided by 600; right-clicking an active stack
 * turns it off. The per-tick inventory update gives the owner's name and a counter to a stack
 * without a tag. While active, it reapplies two short potion effects each tick and drains one mana
 * every 20 ticks, shutting off once mana falls to 1 or less.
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

public class CrystalReleaseCrystalArmor extends JutsuItem
{
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }
	public CrystalReleaseCrystalArmor()
	{
		func_77656_e(70);
		func_77645_m();
		this.field_77777_bU = 1;
	}
	
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean unlimitedMeat)
    {
		ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)entity);
		if(entity != null){
			
			if (itemStack.field_77990_d == null)
			{
				itemStack.field_77990_d = new NBTTagCompound();
				
				// The first holder to tick this stack in their inventory becomes its owner, and
				// only that player can toggle it.
				itemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
				itemStack.field_77990_d.func_74768_a("counter2", 0);
			}
		
		}
		
		// counter2 counts down one per update until it reaches 0, which is when the next mana
		// drain is due.
		int counter2 = itemStack.field_77990_d.func_74762_e("counter2");
		    
		    if (counter2 > 0) {
				counter2--;
		    	itemStack.field_77990_d.func_74768_a("counter2", counter2);
		    }
		    
			
		
		// Damage value 50 marks the armor as active
		if(itemStack.func_77960_j() == 50) {
			((EntityPlayer)entity).func_70690_d(new PotionEffect (Potion.field_76429_m.field_76415_H, 5, 0));
			((EntityPlayer)entity).func_70690_d(new PotionEffect (Potion.field_76420_g.field_76415_H, 5, 0));

		}
		
		// Drain trace: an idle stack keeps counter2 at 0, so the first active tick takes 1 mana
		// and sets 20; the next 20 ticks read 20 down to 1 and count to 0, and the last of them
		// takes another 1. That is 1 mana every 20 ticks.
		if (counter2 == 0) 
		{
			if (itemStack.func_77960_j() == 50) {
		    	props.consumeMana(1);
		    	counter2 = 20;
		    	itemStack.field_77990_d.func_74768_a("counter2", counter2);
			}
			
		}
		
		
		// While active at 1 mana or less the effects are cleared and the armor reset to idle.
		if(props.getCurrentMana() <= 1 && itemStack.func_77960_j() == 50)
			{
				((EntityPlayer)entity).func_82170_o(Potion.field_76429_m.field_76415_H);
				((EntityPlayer)entity).func_82170_o(Potion.field_76420_g.field_76415_H);
				// Setting damage back to 0 returns the armor to idle, so a new right-click must
				// pay the full activation cost again.
				itemStack.func_77964_b(0);
			}
			
      
    }
	
	
	
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
	{
		if(!world.field_72995_K) {
			if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
			{
				ExtendedPlayer props = ExtendedPlayer.get(player);
				// Activation cost with integer division: ninjutsu 1800 gives 35 + 3 = 38, while
				// ninjutsu 599 adds nothing and costs 35.
				if (props.getcrystalRelease() == 1 && props.getCurrentMana() >= 35 + props.getNinjutsu() / 600 && itemStack.func_77960_j() == 0)
				{
					player.func_146105_b (new ChatComponentText(
							"\u00a7dАктивация Кристальная Броня!"));
						props.consumeMana(35 + props.getNinjutsu () / 600);
					
					
						itemStack.func_77964_b(50);
						
						return itemStack;
					
				
					
				}
				else
				{
					// An active stack has damage 50, which fails the damage-0 condition above, so
					// the owner's right-click on active armor always lands here and turns it off.
					if(itemStack.func_77960_j() == 50)
					itemStack.func_77964_b(0);
				}
			
			}
		}
        return itemStack;
    }
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
	{
		ExtendedPlayer.get(player);
		if (stack.field_77990_d != null)
		{
			tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
		}
		
		tooltip.add(EnumChatFormatting.DARK_AQUA + "Создаёт кристальную броню");
	}
}
