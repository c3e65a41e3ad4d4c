/*
 * One-shot iron clad jutsu whose stack is tagged with the name of the first player it updates for.
 * On a server-side right-click, the owner with steel release and at least 5 mana gets two 80-tick
 * potion effects, a chat line and a 5-mana charge. A non-owner, or an owner short of mana, gets a
 * chat message instead. The stack is returned unmodified in every case.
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

public class SteelReleaseIronClad extends JutsuItem {

	public SteelReleaseIronClad() {
		super.field_77777_bU =1;
	}
	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
    {
		if(((EntityPlayer) entity) != null && stack.field_77990_d == null)
		{
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
		}
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Skipped entirely on the client side, so effects, messages and the mana charge happen
		// only in the server world.
		if(!world.field_72995_K)
				{
					if(stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
					{
					ExtendedPlayer props = ExtendedPlayer.get(player);
					// An owner without steel release gets neither an effect nor a message.
					if (props.getsteelRelease() == 1)
					{
						// The flat cost of 5 matches the tooltip line and, unlike the other steel
						// items, does not scale with ninjutsu.
						if (props.getCurrentMana() >=5)
						{
						player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H,80, 40));
						player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H,80, 2));
						player.func_146105_b(new ChatComponentText("§7Стихия Стали: §rОдетое Железо!"));
						props.consumeMana(5);
						}
						else
							player.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
					}}
					else 
						player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
				}
		return stack;
	}
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {

		ExtendedPlayer props = ExtendedPlayer.get(player);
		if(stack.field_77990_d != null)
		{
		tooltip.add(EnumChatFormatting.AQUA + "Владелец: "	+ stack.field_77990_d.func_74779_i("Owner"));
		}
			tooltip.add(EnumChatFormatting.DARK_AQUA + "Пользователь использует технику");
			tooltip.add(EnumChatFormatting.DARK_AQUA + "\"Одетое Железо\" и получает на 2 секунды");
			tooltip.add(EnumChatFormatting.DARK_AQUA + "защиту и скорость");
			tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: "	+ 5);
	}	
}
