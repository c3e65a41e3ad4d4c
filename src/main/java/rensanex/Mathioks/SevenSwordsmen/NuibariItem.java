/*
 * Defines a sword item whose func_77644_a puts a potion effect on the entity passed as hit. The
 * other methods set up the icon, epic rarity and three tooltip lines for display.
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
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumChatFormatting;

public class NuibariItem extends ItemSword {
	public NuibariItem(Item.ToolMaterial mat) {
		super(mat);
		func_77664_n();
		func_77655_b("nuibari");
		func_77637_a(RensaNex.tabTools);
	}
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconReg) {
		// Keeps the text after the first dot of func_77658_a() and prefixes "tm:". For example,
		// "item.nuibari" would become "tm:nuibari". With no dot, indexOf gives -1, so the whole
		// string is kept.
		field_77791_bV = iconReg.func_94245_a("tm:"+func_77658_a().substring(func_77658_a().indexOf(".")+1));
	}
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack) { 
		return EnumRarity.epic; 
	}
	public boolean func_77644_a(ItemStack itemstack, EntityLivingBase hit, EntityLivingBase user) {
		// The effect id comes from Potion.field_76421_d and lasts 100 ticks at amplifier 5. Only
		// the hit entity is affected; the user is left unchanged.
		hit.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 5));
	return true;
	}
	@SuppressWarnings("rawtypes")
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4) 	{
		// The lines are added in this order, each prefixed by its color constant.
		list.add(EnumChatFormatting.DARK_AQUA + 		  "Одно из 7 Легендарных Мечей");
		list.add(EnumChatFormatting.DARK_AQUA + 		  "Замедляет противника при повреждении");
		list.add(EnumChatFormatting.GOLD  +               "Кендзюцу: 200");
	}
}
