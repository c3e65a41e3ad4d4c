/*
 * Defines a sword-type item named "kubikiri" in RensaNex.tabTools, with the epic rarity and a
 * "tm:" icon on the client. Each hit does two things in order: it pushes the struck entity along
 * the attacker's yaw with a small sideways force, then gives it a potion effect. It returns true.
 * The tooltip adds one DARK_AQUA line and a GOLD line with 200.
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
import net.minecraft.util.MathHelper;

public class KubikiribochoItem extends ItemSword {

    public KubikiribochoItem(Item.ToolMaterial material) {
        super(material);
        func_77664_n();
        func_77655_b("kubikiri");
        func_77637_a(RensaNex.tabTools);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg) {
        // A name such as "item.kubikiri" would give the icon "tm:kubikiri".
        field_77791_bV = reg.func_94245_a("tm:" + func_77658_a().substring(func_77658_a().indexOf(".") + 1));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.epic;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase toh, EntityLivingBase attacker) {

        float i = 1.0F;
        int xPos = (int) (toh.field_70169_q + (toh.field_70165_t - toh.field_70169_q) * i);
        // Dividing by 88 instead of 8 makes the push one eleventh of the Gunbai's: 65 * 0.5 / 88,
        // about 0.37 times the sine or cosine of the yaw, whatever the height.
        int yPos = (int) (toh.field_70167_r + (toh.field_70163_u - toh.field_70167_r) * i + 1.62D - toh.field_70129_M);
        int zPos = (int) (toh.field_70166_s + (toh.field_70161_v - toh.field_70166_s) * i);
        // Push the target along the attacker's facing direction
        toh.func_70024_g(-MathHelper.func_76126_a(attacker.field_70177_z * 3.141593F / 180.0F) * 65 * 0.5F / 88.0, 0.1D, MathHelper.func_76134_b(attacker.field_70177_z * 3.141593F / 180.0F) * 65 * 0.5F / 88.0);
        // The potion id comes from Potion.field_76437_t, lasting 60 ticks at amplifier 5. This is
        // the same timing as Kiba's hit but uses a different effect field, and it is applied after
        // the push.
        toh.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 60, 5));
        return true;
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List descrトップ, boolean advanced) {

        // Only two lines are added here, one DARK_AQUA and one GOLD carrying 200.
        descrトップ.add(EnumChatFormatting.DARK_AQUA + "Одно из 7 Легендарных Мечей");
        descrトップ.add(EnumChatFormatting.GOLD + "Кендзюцу: 200");


    }


}
