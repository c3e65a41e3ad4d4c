/*
 * An item that, when its recorded owner uses it on the server with neither "Shot" nor "Mid" set,
 * no active cooldown and at least 70 mana, spawns an EntityYamanakaMindCurse tied to the player.
 * That cast takes 70 mana and sets a cooldown of 40 through the JutsuItem helpers. func_77663_a
 * defers to the superclass first and then fills only missing NBT keys with defaults, so stored
 * values persist. The item refuses to be dropped, and its tooltip shows owner, description, cost
 * and "counter" only when the tag exists.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityYamanakaMindCurse;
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

public class YamanakaCurse extends JutsuItem {

    @SideOnly(Side.CLIENT)
    @Override
    public EnumRarity func_77613_e(ItemStack p_77613_1_) {
        return EnumRarity.epic;
    }

    public YamanakaCurse(){
        field_77777_bU = 1;
    }

    @Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
    {
        // Returning false refuses every drop attempt, so the item stays with the player.
        return false;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int number, boolean b) {
        // super runs first, so the parent's handling happens before the defaults; the defaults are
        // written only when world.field_72995_K is false and a tag already exists.
        super.func_77663_a(stack, world, entity, number, b);
        if(!world.field_72995_K) {
            EntityPlayer player = (EntityPlayer) entity;
            if (player != null && stack.func_77978_p() != null) {
                // Each key is written only if absent, so a true "Shot" or a stored location is
                // never reset here.
                if (!stack.func_77978_p().func_74764_b("Shot")) {
                    stack.func_77978_p().func_74757_a("Shot", false);
                }
                if (!stack.func_77978_p().func_74764_b("Mid")) {
                    stack.func_77978_p().func_74757_a("Mid", false);
                }
                if (!stack.func_77978_p().func_74764_b("locX")) {
                    stack.func_77978_p().func_74780_a("locX", 0.0D);
                }
                if (!stack.func_77978_p().func_74764_b("locY")) {
                    stack.func_77978_p().func_74780_a("locY", 0.0D);
                }
                if (!stack.func_77978_p().func_74764_b("locZ")) {
                    stack.func_77978_p().func_74780_a("locZ", 0.0D);
                }

                if (!stack.func_77978_p().func_74764_b("counter")) {
                    stack.func_77978_p().func_74768_a("counter", 0);
                }
            }
        }
    }


    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // The sound plays before the world.field_72995_K check, so it runs on both sides and even
        // when the cast is then refused.
        player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:" + "proklatiemarionetki", 1.0F, 1.0F, false);
        if(!world.field_72995_K) {
            ExtendedPlayer props = ExtendedPlayer.get(player);
            if(stack.func_77978_p().func_74779_i("Owner").equals(player.func_70005_c_())){
                // When either "Shot" or "Mid" is true, the use does nothing further and sends no
                // message.
                if(!stack.func_77978_p().func_74767_n("Shot") && !stack.func_77978_p().func_74767_n("Mid")) {
                    int cost = 70;
                    // Cooldown is checked before mana: if both fail, the player sees the cooldown,
                    // and the mana message appears only when canCast passes but mana is below 70.
                    if (canCast(stack) && props.getCurrentMana() >= cost) {
                        player.func_146105_b(new ChatComponentText("§7Проклятие Марионетки!!"));
                        world.func_72838_d(new EntityYamanakaMindCurse(world, player));
                        props.consumeMana(cost);
                        // Mana is taken and the cooldown started only after the entity has been
                        // spawned.
                        setCooldown(stack, 40);
                    } else if (!canCast(stack)) {
                        player.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(stack)));
                    } else {
                        player.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
                    }
                }
            }else {
                // A non-owner gets this message on the server whatever the flags, cooldown or
                // mana.
                player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
            }
        }
        return stack;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean b) {
        ExtendedPlayer props = ExtendedPlayer.get(player);
        // The 70 shown must track cost in func_77659_a; lines added by super always follow these,
        // even when no tag exists.
        if(stack.func_77978_p() != null) {
            list.add(EnumChatFormatting.AQUA + "Владелец: " + stack.func_77978_p().func_74779_i("Owner"));
            list.add(EnumChatFormatting.DARK_AQUA + "Главное дзюцу клана Яманака.");
            list.add(EnumChatFormatting.DARK_AQUA + "Фокусируя свою чакру, пользователь расширяет");
            list.add(EnumChatFormatting.DARK_AQUA + "свой дух и захватывает тело врагов.");
            list.add(EnumChatFormatting.DARK_AQUA + "Когда тело пользователей, которое осталось получает");
            list.add(EnumChatFormatting.DARK_AQUA + "убитым или тело, которое захватили, умирает");
            list.add(EnumChatFormatting.DARK_AQUA + "пользователь этого дзюцу умирает с ним");
            list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 70);
            list.add(EnumChatFormatting.DARK_RED + "Содержание Чакры/Сек: " + 1);
            list.add(EnumChatFormatting.AQUA + "Счётчик: " + stack.func_77978_p().func_74762_e("counter"));
        }
        super.func_77624_a(stack,player,list,b);
    }
}
