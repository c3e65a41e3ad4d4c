/*
 * Defines a sword-type item named "kiba" in RensaNex.tabTools, with the epic rarity and a "tm:"
 * icon on the client. Each hit applies a potion effect to the struck entity and returns true, with
 * no knockback and no use action of its own. The tooltip adds two DARK_AQUA lines and a GOLD line
 * with 200.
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

public class KibaItem extends ItemSword {

    public KibaItem(Item.ToolMaterial material) {
        super(material);
        func_77664_n();
        func_77655_b("kiba");
        func_77637_a(RensaNex.tabTools);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg) {
        field_77791_bV = reg.func_94245_a("tm:" + func_77658_a().substring(func_77658_a().indexOf(".") + 1));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.epic;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase toh, EntityLivingBase attacker) {
        // The effect uses the id from Potion.field_76421_d with duration 60 and amplifier 5.
        // PotionEffect counts duration in ticks, so this is 3 seconds at 20 ticks per second, and
        // amplifier 5 shows as level 6.
        toh.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 5));
        return true;
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List descrトップ, boolean advanced) {

        descrトップ.add(EnumChatFormatting.DARK_AQUA + "Одно из 7 Легендарных Мечей");
        descrトップ.add(EnumChatFormatting.DARK_AQUA + "Парализует противника при повреждении");
        descrトップ.add(EnumChatFormatting.GOLD + "Кендзюцу: 200");


    }


}
