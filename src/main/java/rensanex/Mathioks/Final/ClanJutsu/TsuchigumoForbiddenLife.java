/*
 * Provides an epic-rarity item with no action of its own; its only behaviour is a tooltip that
 * shows the owner stored in the stack's NBT, when there is one, followed by three fixed lines
 * describing a passive seal.
 */
package rensanex.Mathioks.Final.ClanJutsu;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class TsuchigumoForbiddenLife extends JutsuItem {
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}
	
	public TsuchigumoForbiddenLife()
    {
    this.func_77656_e(3700);
   
    this.field_77777_bU = 1;
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
	{
		EntityPlayer p = player;
		ExtendedPlayer props = ExtendedPlayer.get(p);
		
		// Nothing in this class creates the compound, so the owner line appears only if other code
		// has tagged the stack; otherwise only the description shows.
		if(stack.field_77990_d != null)
		{
		tooltip.add(EnumChatFormatting.AQUA + "Owner: " + stack.field_77990_d.func_74779_i("Owner"));
		}
		tooltip.add(EnumChatFormatting.DARK_AQUA + "A passive seal placed on the user");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "keep this item in your inventory");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "in order to use 'Fury'");
	}

}
