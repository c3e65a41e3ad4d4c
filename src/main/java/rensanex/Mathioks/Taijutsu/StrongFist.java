/*
 * Implements a toggled strength buff. Its on/off state is the item damage value (100 on, 0 off),
 * and its owner and chakra-drain counter live in NBT. Using the item toggles it: switching on
 * needs and spends 20 mana and sets the counter to 150, while switching off only resets the damage
 * to 0. While it is on, each update call applies Strength and charges 1 mana whenever the counter
 * reaches 150. It switches itself off when mana is exactly 0.
 */
package rensanex.Mathioks.Taijutsu;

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

public class StrongFist extends JutsuItem
{
	private boolean isinair;
	
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack p_77613_1_)
    {
        return EnumRarity.epic;
    }
	
    public StrongFist()
    {
        this.func_77656_e(200);
        func_77645_m();
        super.field_77777_bU = 1;
    }
    
    @Override
 	public void func_77663_a(ItemStack stack, World world, Entity holderA, int p_77663_4_, boolean p_77663_5_) {
 		EntityPlayer holder = (EntityPlayer) holderA;
 		
 		if(holder != null) 
 		{
	 		// Created once, so the first holder becomes the permanent owner.
	 		if(stack.field_77990_d == null ) 
	 		{
	 			stack.field_77990_d = new NBTTagCompound();
	 			stack.field_77990_d.func_74778_a("Owner", holder.func_70005_c_());
	 			stack.field_77990_d.func_74768_a("counter", 0);
	 		}
	 		if(stack.field_77990_d != null) 
			{
				// Damage 100 marks the active state; any other value skips the drain and the buff.
				if(stack.func_77960_j() == 100)
				{
					EntityPlayer player = (EntityPlayer) holderA;
					ExtendedPlayer props = ExtendedPlayer.get(player);
					
					// Списывает 1 чакру каждые 150 тиков, пока техника активна
					int counter = stack.field_77990_d.func_74762_e("counter");
					// Activation sets the counter to 150, so 1 mana is charged on the very next
					// call. After that the counter goes 1 to 150 again, so the next charge comes
					// 150 calls later, which is 7.5 s at 20 calls per second.
					if(counter == 150) 
					{
						props.setCurrentMana(props.getCurrentMana() - 1);
						counter = 0;
					}
					counter++;
					stack.field_77990_d.func_74768_a("counter", counter);
					
					holder.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 20, 0)); // сила
					
					// Only an exact 0 switches it off, and this check comes after the drain, so
					// the charge that empties mana also ends the technique.
					if (props.getCurrentMana() == 0)
					stack.func_77964_b(0);
						
				}
			}
 		}
 	}
    
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) 
    {
    	if (!world.field_72995_K)
        {
	    	// Requires the NBT tag, which the update method creates while the item is held.
	    	if (stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())) // Проверка на владельца
			{
		    	if ( stack.func_77960_j() == 0 )
		    	{
			    	ExtendedPlayer props = ExtendedPlayer.get(player);
		    		
		    		// Exactly 20 mana is enough; with 19 the state stays off and the player gets a
		    		// message.
		    		if (props.getCurrentMana() >= 20)
		    		{
		    			stack.func_77964_b(100);
						props.setCurrentMana(props.getCurrentMana() - 20);
						stack.field_77990_d.func_74768_a("counter", 150);
					}
					else 
					{
						player.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
					}
		    	}
		    	else if ( stack.func_77960_j() == 100 )
		    	{
		    		// Switching off costs nothing and leaves the counter as it is, but the next
		    		// activation resets it to 150.
		    		stack.func_77964_b(0);
		    	}
			}
			else
			{
				player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета")); // Уведомление не о владельце
			}
	    }
    	 return stack;
    }

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List desc,
			boolean p_77624_4_) {
		ExtendedPlayer.get(player);
		
		if(stack.field_77990_d != null) 
		{
			desc.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
		}
		desc.add(EnumChatFormatting.DARK_AQUA + "Агрессивный стиль борьбы, который");
		desc.add(EnumChatFormatting.DARK_AQUA + "наносит противнику удар нежным кулаком ");
		desc.add(EnumChatFormatting.DARK_AQUA + "§6Цена 20 чакры, за активацию ");
		desc.add(EnumChatFormatting.DARK_AQUA + "§6Цена 1 чакра, за 7.5 сек");
	}
}
