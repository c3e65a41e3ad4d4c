/*
 * Defines a plain sword item: func_77644_a returns true with no extra effect. The other methods
 * only set the icon, epic rarity and three tooltip lines.
 */
package rensanex.Mathioks.SevenSwordsmen;

import rensanex.Mathioks.RensaNex;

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

public class UchihaKusanagiItem extends ItemSword {
	public UchihaKusanagiItem(Item.ToolMaterial mat) {
		super(mat);
		func_77664_n();
		func_77655_b("kusanagii");
		func_77637_a(RensaNex.tabTools);
	}
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconReg) {
		// The icon name is the text after the first dot of func_77658_a(), prefixed with "tm:". If
		// there is no dot, the whole string is used.
		field_77791_bV = iconReg.func_94245_a("tm:"+func_77658_a().substring(func_77658_a().indexOf(".")+1));
	}
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack) { 
		return EnumRarity.epic; 
	}
	public boolean func_77644_a(ItemStack itemstack, EntityLivingBase hit, EntityLivingBase user) {
		// Neither the hit entity nor the user is changed.
		return true;
}

	@SuppressWarnings("rawtypes")
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4) 	{
		// Three lines are added in order, two in dark aqua and then the skill number in gold.
		list.add(EnumChatFormatting.DARK_AQUA +           "Клинок Кусанаги ");
		list.add(EnumChatFormatting.DARK_AQUA +           "Созданным кланом Учиха");
		list.add(EnumChatFormatting.GOLD  +               "Кендзюцу: 150");
	}
	
	
	
}
