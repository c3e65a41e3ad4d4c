/*
 * Defines a sword item with a reach of 20 through IExtendedReach. Its func_77644_a moves mana
 * between ExtendedPlayer records, and the rest sets the icon, rarity and tooltip. Only a player
 * wielder gets an effect, and a player target also loses mana.
 */
package rensanex.Mathioks.SevenSwordsmen;

import rensanex.Mathioks.RensaNex;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.ExtraFunctions.IExtendedReach;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.EnumChatFormatting;

public class SamehadaItem extends ItemSword implements IExtendedReach {
	
	public SamehadaItem(Item.ToolMaterial mat) {
		super(mat);
		func_77664_n();
		func_77655_b("SamehadaIcon");
		func_77637_a(RensaNex.tabTools);
	}
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconReg) {
		// Same icon rule as the other swords in this package: the text after the first dot of
		// func_77658_a(), prefixed with "tm:".
		field_77791_bV = iconReg.func_94245_a("tm:"+func_77658_a().substring(func_77658_a().indexOf(".")+1));
	}
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack) { 
		return EnumRarity.epic; 
	}
	public boolean func_77644_a(ItemStack itemstack, EntityLivingBase hit, EntityLivingBase user) {
		// Non-player wielders skip everything, and the method still returns false.
		if (user instanceof EntityPlayer) {
			ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)user);
			
			// Against a player, the target loses 25 mana and the wielder gains 10. For example,
			// 100 and 40 become 75 and 50. Any lower or upper bound depends on the ExtendedPlayer
			// setters.
			if (hit instanceof EntityPlayer) {
				 ExtendedPlayer propsSource = ExtendedPlayer.get((EntityPlayer)hit);
				 propsSource.setCurrentMana(propsSource.getCurrentMana()-25);
				 props.setCurrentMana(props.getCurrentMana()+10);
			}
			
			else {
				// Non-player targets still give the wielder 10, so every hit by a player gains the
				// same amount.
				props.setCurrentMana(props.getCurrentMana()+10);
			}
		}
		return false;
	}
	public float getReach() {
		// Returned through IExtendedReach; how the distance is applied is decided by that
		// interface's callers.
		return 20;
	}
	@SuppressWarnings("rawtypes")
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4) 	{
		list.add(EnumChatFormatting.DARK_AQUA + 		  "Одно из 7 Легендарных Мечей");
		list.add(EnumChatFormatting.DARK_AQUA + 		  "Крадёт чакру противника при повреждении ");
		list.add(EnumChatFormatting.GOLD  +               "Кендзюцу: 200");
	}
	
}
