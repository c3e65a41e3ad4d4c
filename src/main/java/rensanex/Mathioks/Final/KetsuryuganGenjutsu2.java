/*
 * Defines an epic-rarity, single-stack jutsu item that, when right-clicked on the server, spawns a
 * KetsuryuganGenjutsuEntity2 from the player. A use passes three gates in order: the player's
 * ExtendedPlayer must report Ketsuryugan active, Genjutsu must be at least 35, then the inherited
 * cooldown must allow casting and at least 20 mana must remain. A successful cast consumes 20 mana
 * and sets a cooldown of 5 through JutsuItem; each failed gate sends its own chat message instead.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.KetsuryuganGenjutsuEntity2;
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

public class KetsuryuganGenjutsu2 extends JutsuItem{
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }

    public KetsuryuganGenjutsu2(){
        // Gives the item a maximum damage of 200 and full-3D rendering, and the stack size of 1
        // keeps one item per slot.
        this.func_77656_e(200);
        this.func_77645_m();
        field_77777_bU = 1;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer){
        // Runs only on the logical server, so the entity is spawned and mana is consumed once
        // rather than on both sides.
        if (!world.field_72995_K)
        {
            ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
            if ((props.getKetsuryuganActive()) == true) {

                if (props.getGenjutsu() >= 35) {
                    // When cooldown and mana both fail, the cooldown message wins because the
                    // else-if tests canCast first; the chakra message appears only when casting is
                    // allowed but mana is below 20.
                    if ((this.canCast(stack)) && (props.getCurrentMana() >= 20)) {
                        world.func_72838_d(new KetsuryuganGenjutsuEntity2(world, entityPlayer));

                        props.consumeMana(20);
                        this.setCooldown(stack, 5);
                    } else if (!this.canCast(stack)) {
                        entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + this.getCooldown(stack)));
                    } else {
                        entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
                    }
                } else {
                    entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно §2Гендзюцу!"));
                }
            } else {
                entityPlayer.func_146105_b(new ChatComponentText("§4Кецурьюган §rдолжен быть активирован!"));
            }
        }
        return stack;
    }

    @SideOnly(value = Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List tooltip, boolean advanced) {
        ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
        tooltip.add(EnumChatFormatting.DARK_AQUA + "Пользователь использует Гендзюцу на противнике");
        tooltip.add(EnumChatFormatting.DARK_AQUA + "ухудшая нервную систему, делая его");
        tooltip.add(EnumChatFormatting.DARK_AQUA + "слабым и медленным");
        tooltip.add(EnumChatFormatting.RED + "§4Кецурьюган §rдолжен быть активирован");
        tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 20);
        tooltip.add(EnumChatFormatting.GOLD + "Гендзюцу: " + 35);
        // Shows 50 plus the player's Genjutsu divided by 20 with integer division, so Genjutsu 35
        // gives 51 and Genjutsu 100 gives 55.
        tooltip.add(EnumChatFormatting.DARK_RED + "Время Гендзюцу: " + (50 + props.getGenjutsu() / 20));
        // The JutsuItem tooltip lines are appended after these.
        super.func_77624_a(stack, entityPlayer, tooltip, advanced);
    }
}
