/*
 * Defines a single-stack jutsu item that, for its recorded owner on the server, charges chakra
 * through ExtendedPlayer, spawns an EntityYinReleaseFlashOfDarkness and sets a cooldown of 3 with
 * the JutsuItem helpers. func_77663_a keeps the stack's tag keys present. func_77659_a checks
 * owner, then cooldown, then mana. func_77624_a shows the owner and the same cost formula used for
 * the charge.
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

public class YinReleaseFlashOfDarkness extends JutsuItem {

	public YinReleaseFlashOfDarkness() {
    super();
        this.field_77777_bU = 1;
	}

    @SideOnly(Side.CLIENT)

    public EnumRarity func_77613_e(ItemStack itemStack)
    {
        return EnumRarity.epic;
    }

    @Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) {

        // Returning false refuses the drop, keeping the jutsu in the inventory.
        return false;

    }

    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity entity, int p_77663_4_, boolean p_77663_5_) {
        super.func_77663_a(itemStack, world, entity, p_77663_4_, p_77663_5_);

        // Only missing keys are added, after the JutsuItem update, so existing values are kept; a
        // stack with no tag is left alone.
        if (itemStack.field_77990_d != null) {

            if (!itemStack.field_77990_d.func_74764_b("counter")) {
                itemStack.field_77990_d.func_74768_a("counter", 0);
            }

            if (!itemStack.field_77990_d.func_74764_b("stage")) {
                itemStack.field_77990_d.func_74768_a("stage", 0);
            }

            if (!itemStack.field_77990_d.func_74764_b("particles")) {
                itemStack.field_77990_d.func_74768_a("particles", 0);
            }

            if (!itemStack.field_77990_d.func_74764_b("damageCounter")) {
                itemStack.field_77990_d.func_74768_a("damageCounter", 0);
            }
        }
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
        // A missing tag fails this check and falls through to the not-owner message instead of
        // reading Owner from a null tag.
        if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {

            // spawn the entity server side
            if (!world.field_72995_K) {

                EntityPlayer player = (EntityPlayer) entityPlayer;
                ExtendedPlayer props = ExtendedPlayer.get(player);

                // Cost is 80 plus ninjutsu/600 using integer division, e.g. ninjutsu 1500 gives 80
                // + 2 = 82. The charge below repeats the expression, so keep the two in step.
                if (canCast(itemStack) && props.getCurrentMana() >= 80 + props.getNinjutsu() / 600) {

                    world.func_72838_d(new EntityYinReleaseFlashOfDarkness(world, entityPlayer));

                    // consume chakra
                    props.consumeMana(80 + props.getNinjutsu() / 600);

                    // The cooldown starts only after a successful cast. A cooldown failure is
                    // reported ahead of a mana failure because canCast is tested first.
                    this.setCooldown(itemStack, 3);
                    entityPlayer.func_146105_b(new ChatComponentText("§8Стихии Инь: §rСкорость Тьмы!"));
                } else if (!canCast(itemStack)) {
                    entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + this.getCooldown(itemStack)));
                } else {
                    entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
                }
            }
        } else {
            entityPlayer.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
        }
        return itemStack;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List list, boolean p_77624_4_) {
        ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer) entityPlayer);
        if (itemStack.field_77990_d != null) {
            list.add(EnumChatFormatting.AQUA + "Владелец:" + itemStack.field_77990_d.func_74779_i("Owner"));
        }
        list.add(EnumChatFormatting.DARK_AQUA + "Дзюцу Стихии Инь, ослепляет ");
        list.add(EnumChatFormatting.DARK_AQUA + "противника");
        list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (80+props.getNinjutsu()/600));
        // The 10 here is a fixed literal, while the cost line above reuses the cast formula with
        // the viewer's ninjutsu.
        list.add(EnumChatFormatting.DARK_RED + "Время Слепоты: " + 10 + " Секунд" + "\r\n");

        super.func_77624_a(itemStack,entityPlayer,list,p_77624_4_);
    }

}
