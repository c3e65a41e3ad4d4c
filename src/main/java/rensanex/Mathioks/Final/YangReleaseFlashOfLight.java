/*
 * JutsuItem subclass that, when the stack's Owner uses it on the side where world.field_72995_K is
 * false, spawns one EntityYangReleaseFlashOfLight, charges mana through ExtendedPlayer and sets a
 * cooldown of 3. func_77663_a defers to the superclass and then fills in any missing counter,
 * stage, particles and damageCounter entries. The item refuses to be dropped, and func_77624_a
 * shows the same mana cost formula that func_77659_a charges.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class YangReleaseFlashOfLight extends JutsuItem {

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }

    public YangReleaseFlashOfLight() {
        this.field_77777_bU = 1;
    }

    /**
     * Returning false cancels the drop, so the item stays in the player's inventory.
     */
    @Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) {
        return false;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int p_77663_4_, boolean p_77663_5_){

        // After the superclass update, only absent keys are set to 0, so existing values are kept;
        // a stack with no tag is left alone.
        super.func_77663_a(stack, world, entity, p_77663_4_, p_77663_5_);

    if(stack.field_77990_d!=null) {
        if (!stack.field_77990_d.func_74764_b("counter")) {
            stack.field_77990_d.func_74768_a("counter", 0);
        }
        if (!stack.field_77990_d.func_74764_b("stage")) {
            stack.field_77990_d.func_74768_a("stage", 0);
        }
        if (!stack.field_77990_d.func_74764_b("particles")) {
            stack.field_77990_d.func_74768_a("particles",0);
        }
        if (!stack.field_77990_d.func_74764_b("damageCounter")) {
            stack.field_77990_d.func_74768_a("damageCounter",0);
        }
    }
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer) {
        // Owner is read straight from the tag, so the tag must exist by the time the item is used.
        if ((stack.field_77990_d.func_74779_i("Owner")).equals(entityPlayer.func_70005_c_())) {
            if (!world.field_72995_K) {
                EntityPlayer player = entityPlayer;
                ExtendedPlayer props = ExtendedPlayer.get(player);
                // The cost is 80 plus ninjutsu/600 in integer division, so ninjutsu 1500 gives 80
                // + 2 = 82; the charge below uses the same expression, so the checked and charged
                // amounts match.
                if (canCast(stack) && props.getCurrentMana() >= (80 + (props.getNinjutsu()/600))) {
                    EntityYangReleaseFlashOfLight flash = new EntityYangReleaseFlashOfLight(world, entityPlayer);
                    world.func_72838_d(flash);
                    props.consumeMana(80 + (props.getNinjutsu()/600));
                    entityPlayer.func_146105_b(new ChatComponentText("§7Стихия Ян: §rСкорость Света!"));
                    setCooldown(stack, 3);
                }else if (!canCast(stack)){
                    entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(stack)));
                }else {
                    entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
                }
            }
        } else {
            // Non-owners get this message on either side, because this branch lies outside the
            // side check.
            entityPlayer.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
        }
        return stack;
    }


    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List tooltip, boolean p_77624_4_) {
        EntityPlayer player= entityPlayer;
        ExtendedPlayer props = ExtendedPlayer.get(player);
        if (stack.field_77990_d!= null) {
            tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
        }
        tooltip.add(EnumChatFormatting.DARK_AQUA.toString() + "Дзюцу Стихии Ян, ослепляет ");
        tooltip.add(EnumChatFormatting.DARK_AQUA.toString() + "противника");
        // Uses the same formula as the charge in func_77659_a, so the shown cost follows the
        // player's ninjutsu.
        tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (80 + (props.getNinjutsu()/600)));
        tooltip.add(EnumChatFormatting.DARK_RED + "Время Слепоты: 10 Секунд");
        // The superclass lines are appended after these.
        super.func_77624_a(stack, entityPlayer, tooltip, p_77624_4_);
    }
}
