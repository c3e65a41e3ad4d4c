/*
 * Defines an item that, when used, plays a sound and then applies five potion effects to the user,
 * but only if the JutsuItem cast check passes, mana is at least 20, genjutsu is at least 10, and
 * the stack's Owner tag equals the user's func_70005_c_ name. A successful cast charges 20 mana
 * and sets a cooldown of 20. The checks run in the same order as KuramaClanHerd and send the same
 * kinds of failure messages. func_77663_a only seeds a counter of 0 on stacks that already have a
 * tag.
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
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class KuramaMind extends JutsuItem {

    @SideOnly(Side.CLIENT)
    @Override
    public EnumRarity func_77613_e(ItemStack par1ItemStack) {
        return EnumRarity.epic;
    }

    @Override
    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5) {
        super.func_77663_a(par1ItemStack, par2World, par3Entity, par4, par5);

        // A stack without a tag is skipped, and an existing counter is kept, so only a tagged
        // stack that lacks counter is changed.
        if (par1ItemStack.field_77990_d != null) {
            if (!par1ItemStack.field_77990_d.func_74764_b("counter")) {
                par1ItemStack.field_77990_d.func_74768_a("counter", 0);
            }
        }
    }

    public KuramaMind() {

        super();

        this.field_77777_bU = 1;

    }

    @Override
    public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer) {
        // The sound is played before any check, so even a use that fails on cooldown, mana,
        // genjutsu or ownership plays it.
        Par3EntityPlayer.field_70170_p.func_72980_b(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u, Par3EntityPlayer.field_70161_v, "tm:iluziarazuma", 1.0F, 1.0F, false);

        // All effects, charges and messages below happen only when field_72995_K is false.
        if (!Par2World.field_72995_K) {
            EntityPlayer players = Par3EntityPlayer;
            ExtendedPlayer props = ExtendedPlayer.get(players);

            // The order is cast check with mana, then genjutsu, then owner. The first failing
            // check picks the message, and nothing is spent on failure.
            if (canCast(Par1ItemStack) && props.getCurrentMana() >= 20) {

                if (props.getGenjutsu() >= 10) {
                    // Ownership is an exact string match between the Owner tag and func_70005_c_.
                    if (Par1ItemStack.field_77990_d.func_74779_i("Owner").equals(Par3EntityPlayer.func_70005_c_())) {


                        // One short effect of Potion.field_76433_i, with duration 10, is the cost.
                        // The next four, each lasting 500 at amplifier 0, are the granted effects
                        // and run fifty times as long as the cost.
                        Par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76433_i.field_76415_H, 10, 0));
                        Par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 500, 0));
                        Par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 500, 0));
                        Par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 500, 0));
                        Par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 500, 0));

                        Par3EntityPlayer.func_146105_b(new ChatComponentText("§6Стиль-Курамы: §rИллюзия Разума!"));

                        // Mana and the cooldown of 20 are charged only after all five effects are
                        // applied. For example, 25 mana passes the check of 20 and is charged 20.
                        props.consumeMana(20);
                        setCooldown(Par1ItemStack, 20);
                    } else {
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
                    }
                } else {
                    Par3EntityPlayer.func_146105_b(new ChatComponentText("Ваше §2Гендзюцу §rдолжно быть примерно 10"));
                }
            } else if (!canCast(Par1ItemStack)) {
                Par3EntityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + this.getCooldown(Par1ItemStack)));
            } else {
                Par3EntityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
            }
        }
        return Par1ItemStack;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4) {
        EntityPlayer player = par2EntityPlayer;
        // The result of ExtendedPlayer.get is discarded, and nothing from it reaches the tooltip.
        ExtendedPlayer.get(player);

        // The owner line appears only on a tagged stack. The fixed lines and super's lines are
        // always added, with super's last.
        if (par1ItemStack.field_77990_d != null) {
            par3List.add(EnumChatFormatting.AQUA + "Владелец: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
        }
        par3List.add(EnumChatFormatting.DARK_AQUA + "Гендзюцу, что пересекает реальность");
        par3List.add(EnumChatFormatting.DARK_AQUA + "даёт пользователю скорость, высокий прыжок");
        par3List.add(EnumChatFormatting.DARK_AQUA + "ночное видения и скорость копания ");
        par3List.add(EnumChatFormatting.DARK_AQUA + "но цена моментальная боль");
        par3List.add(EnumChatFormatting.DARK_RED + "Стоимость Чакры: 20");
        super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
    }

}
