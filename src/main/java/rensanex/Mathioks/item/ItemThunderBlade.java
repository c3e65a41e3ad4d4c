/*
 * A sword whose right-click trades mana for a burst of buffs. On the server, if current mana
 * covers 10 + ninjutsu/600, the player gets strength, speed and jump boost for 200 ticks, the
 * stack takes 2 durability of its 10, and the mana is spent. Otherwise a chat line reports that
 * there is too little chakra. No cooldown is kept, so casts can repeat while mana lasts.
 */
package rensanex.Mathioks.item;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemThunderBlade extends ItemSword
{
	public ItemThunderBlade(Item.ToolMaterial p_i45356_1_) {
		super(p_i45356_1_);
		this.func_77656_e(10);
	}


	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack itemStack) {
		return EnumRarity.epic;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player){
		if(!world.field_72995_K) {
			ExtendedPlayer props = ExtendedPlayer.get(player);

			if(props.getCurrentMana() >= 10 + props.getNinjutsu() / 600){
				// Amplifiers 2, 6 and 5 give levels III, VII and VI, and 200 ticks is ten seconds.
				player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 200, 2));
				player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 200, 6));
				player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 200, 5));
				stack.func_77972_a(2,  player);
				props.consumeMana(10 + props.getNinjutsu() / 600);
			}
			else {
				player.func_146105_b(new ChatComponentText("У вас недостаточно Чакры!"));
			}
		}
		return stack;
	}
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemstack, EntityPlayer ghj, List pt, boolean y)
	{
		ExtendedPlayer extendedplayer = ExtendedPlayer.get(ghj);
		pt.add(EnumChatFormatting.DARK_AQUA + "Клинок, сделанный из чакры");
		pt.add(EnumChatFormatting.DARK_AQUA + "природы молнии");
		// Shows the cost for the viewing player: with ninjutsu 1200 it is 10 + 2 = 12.
		pt.add(EnumChatFormatting.GOLD + "Стоимость Чакры: "+(10 + extendedplayer.getNinjutsu() / 600));

	}



}
