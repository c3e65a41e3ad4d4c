/*
 * Implements a sealing jutsu item that slows a badly wounded living target hard when its owner
 * left-clicks it. If the target is a player, its mana also drops to zero, and the user pays 25
 * mana. Each update stamps the first holder's name into the stack's NBT as owner and counts a
 * stored counter down. The click handler reads that owner name and counter and acts only when the
 * counter is zero, the user has at least 50 Kinjutsu, and the code is running on the server side;
 * a seal sets the counter to 500.
 */
package rensanex.Mathioks.SealingJutsu;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ChakraSeal extends JutsuItem {


    /**
     * Epic rarity only changes how the item name is drawn, which is why this runs on the client
     * alone.
     */
    @SideOnly(Side.CLIENT)
    public EnumRarity
    func_77613_e(ItemStack stack) {
        return EnumRarity.epic;
    }


    /**
     * Runs on each inventory update with the holding entity. The owner tag is written only while
     * the stack has no NBT, so the first player to hold it keeps ownership from then on.
     */
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isHeld) {
        EntityPlayer p = (EntityPlayer) entity;
        if (p != null) {
            if (stack.field_77990_d == null) {
                stack.field_77990_d = new NBTTagCompound();
                stack.field_77990_d.func_74778_a("Owner", p.func_70005_c_());
            }
        }
        // cooldown ticks down once per update
        if (stack.field_77990_d != null) {
            // A missing counter key reads as 0, so a stack with no stored counter counts as ready.
            int counter = stack.field_77990_d.func_74762_e("counter");
            if (counter > 0) {
                counter -= 1;
                stack.field_77990_d.func_74768_a("counter", counter);
            }
        }
    }


    /**
     * Checks run in a fixed order: counter zero, server side, Kinjutsu, owner name, mana, then a
     * living target. Each failed check after the server test sends its own chat line. A living
     * target above the health limit is the exception: it gets no message and costs no mana.
     */
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer shooter, Entity hit) {
        int counter = stack.field_77990_d.func_74762_e("counter");
        if (counter == 0) {
            // The flag is true on the client, so effects, mana changes and chat happen only on the
            // server.
            if (!shooter.field_70170_p.field_72995_K) {

                ExtendedPlayer props = ExtendedPlayer.get(shooter);

                if (props.getKinjutsu() >= 50) {
                    if (stack.field_77990_d.func_74779_i("Owner").equals(shooter.func_70005_c_())) {
                        if (props.getCurrentMana() >= 25) {
                            if (hit instanceof EntityLivingBase) {
                                // Max health is a float, so a target with 20 max health qualifies
                                // at 2.0 health or less, while 2.5 fails.
                                EntityLivingBase ent = (EntityLivingBase) hit;
                                // only works on targets at or below a tenth of their max health
                                if (ent.func_110143_aJ() <= ent.func_110138_aP() / 10) {
                                    shooter.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_AQUA + "Запечатывания: " + EnumChatFormatting.RESET + "Печать Чакры!!"));
                                    // Slowness lasts 100 ticks, which is 5 seconds at 20 ticks per
                                    // second, with amplifier 10.
                                    ent.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 10));
                                    if (hit instanceof EntityPlayer) {
                                        EntityPlayer pl = (EntityPlayer) hit;
                                        ExtendedPlayer propss = ExtendedPlayer.get(pl);
                                        // A player target loses all of its mana, not just 25.
                                        // Other living targets only get the slowness.
                                        propss.setCurrentMana(0);
                                    }
                                    props.consumeMana(25);
                                    // A seal waits 500 ticks, as the contract seal beside it does.
                                    stack.field_77990_d.func_74768_a("counter", 500);
                                }
                            } else {
                                shooter.func_146105_b(new ChatComponentText("Запечатать!"));
                            }
                        } else {
                            shooter.func_146105_b(new ChatComponentText("У вас недостаточно Чакры!"));
                        }
                    } else {
                        shooter.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
                    }
                } else {
                    shooter.func_146105_b(new ChatComponentText("Ваше " + EnumChatFormatting.DARK_GRAY + "Киндзюцу " + EnumChatFormatting.RESET + "должно быть примерно " + 50));
                }
            }
        }

        // Returning false lets the normal melee hit go through as well, whatever happened above.
        return false;
    }


    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean par2) {
        ExtendedPlayer props = ExtendedPlayer.get(player);
        // The owner line appears only after the stack has NBT, which means after its first update.
        // The lines below it are fixed text.
        if (item.field_77990_d != null) {
            list.add(EnumChatFormatting.AQUA + "Владелец: " + item.field_77990_d.func_74779_i("Owner"));

        }
        list.add(EnumChatFormatting.DARK_AQUA+"Высшая техника Запечатывания");
        list.add(EnumChatFormatting.DARK_AQUA+"запечатывает чакру врага");
        list.add(EnumChatFormatting.DARK_AQUA+"оставляя врагу 1/10 здоровья.");
        list.add(EnumChatFormatting.DARK_RED + "Цена: 25");
        list.add(EnumChatFormatting.DARK_RED + "Киндзюцу: 50");

    }
}
