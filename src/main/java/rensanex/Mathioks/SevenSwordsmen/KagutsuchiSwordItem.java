/*
 * Defines a sword-type item named "KagutsuchiSwordi" that knocks a struck target along the
 * attacker's yaw and can throw a SharinganKagutsuchiSwordThrowEntity on right-click. The use
 * method first hands the stack to func_71008_a. Then, only when the world's field_72995_K flag is
 * false, it reads the player's ExtendedPlayer mana, and with at least 35 it spawns the thrown
 * entity and charges 35. The client-only methods set the "tm:" icon, report epic rarity and add
 * three tooltip lines.
 */
package rensanex.Mathioks.SevenSwordsmen;

import rensanex.Mathioks.RensaNex;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.SharinganKagutsuchiSwordThrowEntity;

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
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class KagutsuchiSwordItem extends ItemSword {

    boolean isUsing;

    public KagutsuchiSwordItem(Item.ToolMaterial material) {
        super(material);
        func_77664_n();
        func_77655_b("KagutsuchiSwordi");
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

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
        {
            player.func_71008_a(itemStack, this.func_77626_a(itemStack));
            // When the flag is true, only the func_71008_a call above runs, and the same stack is
            // still returned.
            if (!player.field_70170_p.field_72995_K) {
                ExtendedPlayer props = ExtendedPlayer.get(player);
                // The test is inclusive: 35 mana is enough, while 34 spawns nothing and charges
                // nothing.
                if (props.getCurrentMana() >= 35) {
                    player.field_70170_p.func_72838_d(new SharinganKagutsuchiSwordThrowEntity(player.field_70170_p, player));
                    // Mana is taken only after the entity has been handed to the world and only
                    // inside the passed check, so a failed check costs no mana.
                    props.consumeMana(35);
                }
            }
            return itemStack;
        }

    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase toh, EntityLivingBase attacker) {

        float i = 1.0F;
        int xPos = (int) (toh.field_70169_q + (toh.field_70165_t - toh.field_70169_q) * i);
        // Because i is 1, yPos is the truncated current posY plus 1.62 minus the offset. The
        // sideways push is 65 * 0.5 / 8, about 4.06 times the sine or cosine of the yaw,
        // whatever the height.
        int yPos = (int) (toh.field_70167_r + (toh.field_70163_u - toh.field_70167_r) * i + 1.62D - toh.field_70129_M);
        int zPos = (int) (toh.field_70166_s + (toh.field_70161_v - toh.field_70166_s) * i);
        // Push the target along the attacker's facing direction
        toh.func_70024_g(-MathHelper.func_76126_a(attacker.field_70177_z * 3.141593F / 180.0F) * 65 * 0.5F / 8.0, 0.1D, MathHelper.func_76134_b(attacker.field_70177_z * 3.141593F / 180.0F) * 65 * 0.5F / 8.0);
        return true;
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List descrトップ, boolean advanced) {

        // Three lines are added: two DARK_AQUA, then a GOLD line with 100.
        descrトップ.add(EnumChatFormatting.DARK_AQUA + "Меч созданный Кагуцучи");
        descrトップ.add(EnumChatFormatting.DARK_AQUA + "Манипулирующим пламенем Аматерасу");
        descrトップ.add(EnumChatFormatting.GOLD + "Кендзюцу: 100");


    }


}
