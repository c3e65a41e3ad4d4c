/*
 * Implements a cast item that spawns one EntityGenjutsuCrows when field_72995_K is false, the
 * user's Sharingan is active and their Genjutsu is at least 15, subject to the JutsuItem cooldown
 * and a flat cost of 10 mana. There is no Owner check, so any player holding the stack can cast
 * it, and this class's tooltip adds no owner line.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityGenjutsuCrows;
import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class SharinganGenjutsuCrows extends JutsuItem{


    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }

    public SharinganGenjutsuCrows()
    {
        this.func_77645_m();
        this.field_77777_bU = 1;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer) {

        entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v,
                "tm:iluziavoron", 1.0F, 1.0F, false);
        if (!world.field_72995_K) {

            EntityPlayer player = entityPlayer;

            ExtendedPlayer props = ExtendedPlayer.get(player);

            if (props.getSharinganActive()) {
                if (props.getGenjutsu() >= 15) {
                    // Unlike the other Sharingan item, the cost here does not scale with Ninjutsu;
                    // the check and the deduction both use a fixed 10.
                    if (canCast(stack) && (props.getCurrentMana() >= 10)) {
                        world.func_72838_d(new EntityGenjutsuCrows(world, entityPlayer));
                        entityPlayer.func_146105_b(new ChatComponentText("§4Шаринган: Иллюзия Воронов!"));
                        props.consumeMana(10);
                        // The cooldown is 25 here, against 5 for coercion. The early return that
                        // follows leaves the stack unchanged, the same result as falling through.
                        setCooldown(stack,25);
                        return stack;
                    }else if (!canCast(stack))
                    {
                        // Each failure branch only sends a message; mana, cooldown and the stack
                        // stay untouched.
                        entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(stack)));

                    }else
                    {
                        entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
                    }

                } else
                {
                    entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно §2Гендзюцу!"));
                }
            }else
            {
                entityPlayer.func_146105_b(new ChatComponentText("§4Шаринган §rдолжен быть активирован!"));
            }
        }
        return stack;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List tooltip, boolean advanced)
    {
        EntityPlayer player = entityPlayer;
        ExtendedPlayer props = ExtendedPlayer.get(player);

        // The cost and Genjutsu figures are fixed numbers matching the thresholds checked when
        // casting.
        tooltip.add(EnumChatFormatting.DARK_AQUA + "Техника поглощает противника воронами");
        tooltip.add(EnumChatFormatting.RED + "§4Шаринган §rдолжен быть активирован");
        tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 10);
        tooltip.add(EnumChatFormatting.GOLD + "Гендзюцу: " + 15);

        super.func_77624_a(stack, entityPlayer, tooltip, advanced);
    }
}
