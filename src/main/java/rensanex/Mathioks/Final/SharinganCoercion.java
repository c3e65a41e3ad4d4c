/*
 * Implements a cast item that spawns one EntityCoercion for the stack's owner when field_72995_K
 * is false and four conditions hold: the Sharingan is active, Genjutsu is at least 35, the
 * JutsuItem cooldown allows it and there is enough mana. These are checked in that order, and each
 * failure sends its own chat message. Unlike ScorchReleaseSetup, this class never writes the Owner
 * tag itself, so the tag must already be present for anything beyond the sound to happen.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityCoercion;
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

public class SharinganCoercion extends JutsuItem {

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }

    public SharinganCoercion()
    {
        this.func_77656_e(200);
        this.func_77645_m();
        this.field_77777_bU = 1;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer) {

        entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v,
                "tm:prinujdenie", 1.0F, 1.0F, false);
        // The null check on the tag comes first, so a stack without a tag skips casting silently
        // instead of failing on the Owner lookup.
        if (!world.field_72995_K && stack.field_77990_d != null && stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {

            EntityPlayer player = entityPlayer;

            ExtendedPlayer props = ExtendedPlayer.get(player);

            if (props.getSharinganActive()) {
                if (props.getGenjutsu() >= 35) {
                    // The cost is 20 plus Ninjutsu over 600, rounded down, and is computed the
                    // same way for the check, the deduction and the tooltip; Ninjutsu 599 still
                    // costs 20, and 1200 costs 22.
                    if (canCast(stack) && props.getCurrentMana() >= 20 + (props.getNinjutsu()/600))
                    {
                        world.func_72838_d(new EntityCoercion(world, entityPlayer));
                        props.consumeMana(20 + (props.getNinjutsu()/600));
                        // Mana is taken before the cooldown of 5 is set through JutsuItem, and
                        // both happen only on this successful path.
                        setCooldown(stack,5);
                    }else if (!canCast(stack))
                    {
                        entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(stack)));
                    }else
                    {
                        // This branch is reached only when canCast succeeded, so the missing
                        // condition must be mana.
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
        if (stack.field_77990_d != null) {
            tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
        }
        tooltip.add(EnumChatFormatting.DARK_AQUA + "Пользователь использует Гендзюцу на противнике" );
        tooltip.add(EnumChatFormatting.DARK_AQUA + "погружая его в темноту, и обездвиживая его" );
        tooltip.add(EnumChatFormatting.DARK_AQUA + "на короткое время" );
        tooltip.add(EnumChatFormatting.RED + "§4Шаринган §rдолжен быть активирован");
        tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (20 + (props.getNinjutsu()/600)));
        tooltip.add(EnumChatFormatting.GOLD + "Гендзюцу: " + 35);
        super.func_77624_a(stack, entityPlayer, tooltip, advanced);
    }

}
