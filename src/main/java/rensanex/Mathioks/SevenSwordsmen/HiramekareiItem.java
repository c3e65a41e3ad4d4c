/*
 * Registers a sword-type item named "hiramekarei" in RensaNex.tabTools, with an icon from the
 * "tm:" domain and the epic rarity on the client. Its hit method changes neither entity and
 * returns true. Its client-only tooltip adds one DARK_AQUA line and a GOLD line with the number
 * 200.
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

public class HiramekareiItem extends ItemSword {

    public HiramekareiItem(Item.ToolMaterial material) {
        super(material);
        func_77664_n();
        func_77655_b("hiramekarei");
        func_77637_a(RensaNex.tabTools);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg) {
        // Uses the same path rule as the other swords here: "tm:" followed by the text after the
        // first dot of func_77658_a().
        field_77791_bV = reg.func_94245_a("tm:" + func_77658_a().substring(func_77658_a().indexOf(".") + 1));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.epic;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase toh, EntityLivingBase attacker) {

        return true;

    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List descrトップ, boolean advanced) {

        descrトップ.add(EnumChatFormatting.DARK_AQUA + "Одно из 7 Легендарных Мечей");
        descrトップ.add(EnumChatFormatting.GOLD + "Кендзюцу: 200");


    }


}
