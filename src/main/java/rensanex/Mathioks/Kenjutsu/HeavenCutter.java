/*
 * Defines a toggleable kenjutsu item that binds itself to the first player who holds it and draws
 * on that player's chakra through ExtendedPlayer. On its first update it gives the stack an NBT
 * tag holding Owner, counter and active. Right-click runs only on the server: the owner can pay 10
 * chakra to set active and prime counter to 50, or clear active to switch it off. While active,
 * each update reapplies a short potion effect when the held item is a sword, counts the counter
 * down, drains one chakra each time it reaches zero, and switches the item off once chakra reads
 * exactly zero.
 */
package rensanex.Mathioks.Kenjutsu;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class HeavenCutter extends JutsuItem {

    @SideOnly(Side.CLIENT)
    @Override
    public EnumRarity func_77613_e(ItemStack par1ItemStack)
    {
        return EnumRarity.epic;
    }

    @Override
    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
    {


        if ((EntityPlayer) par3Entity != null) {
            // The tag is created only once, so the first player whose update runs on a stack with
            // no tag becomes the permanent Owner, and counter 0 with active false means the item
            // starts switched off.
            if(par1ItemStack.field_77990_d == null){
                par1ItemStack.field_77990_d = new NBTTagCompound();
                par1ItemStack.field_77990_d.func_74778_a("Owner",((EntityPlayer) par3Entity).func_70005_c_());
                par1ItemStack.field_77990_d.func_74768_a("counter", 0);
                par1ItemStack.field_77990_d.func_74757_a("active", false);
            }
        }
        // The whole active block is skipped while the player's hand is empty, so no drain, effect
        // or auto-off happens then.
        if (!par2World.field_72995_K && par1ItemStack.field_77990_d != null && par1ItemStack.field_77990_d.func_74767_n("active") && ((EntityPlayer) par3Entity).func_70694_bm() != null) {
            if (((EntityPlayer) par3Entity).func_70694_bm().func_77973_b() instanceof ItemSword) {
                ((EntityPlayer) par3Entity).func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 0));
            }
            ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer) par3Entity);
            int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
            // After activation sets counter to 50, it drops by one per update and reaches 0 on the
            // 50th, which resets it to 50 and charges one point.
            if (counter > 0) {
                counter--;
                par1ItemStack.field_77990_d.func_74768_a("counter", counter);

            }
            // Drain one point of chakra every 50 ticks while active
            if (counter == 0) {
                counter = 50;
                par1ItemStack.field_77990_d.func_74768_a("counter", counter);
                props.consumeMana(1);



            }
            // This check runs after the drain and tests for exactly zero, so the item switches off
            // on the same update that empties the chakra.
            if (props.getCurrentMana() == 0) {
                par1ItemStack.field_77990_d.func_74757_a("active", false);
                ((EntityPlayer) par3Entity).func_146105_b(new ChatComponentText("§6§mКэндзюцу: Небесный Резак Деактивация!"));
            }
        }
    }

    @Override
    public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer) {
        int counter = Par1ItemStack.field_77990_d.func_74762_e("counter");
        ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)Par3EntityPlayer);
        // The remote flag is false only on the server, so the chakra is charged and the messages
        // are sent once rather than again on the client.
        if (!Par3EntityPlayer.field_70170_p.field_72995_K) {

            // Only the name stored in Owner can toggle the item; any other player just gets a
            // refusal message.
            if (Par1ItemStack.field_77990_d.func_74779_i("Owner").equals(Par3EntityPlayer.func_70005_c_())) {
                if (!Par1ItemStack.field_77990_d.func_74767_n("active")) {
                    if (props.getCurrentMana() >= 10) {
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("§6Кэндзюцу: Небесный Резак!"));
                        props.consumeMana(10);
                        // Priming the counter to 50 means the first one-point drain comes a full
                        // 50 updates after the 10-point activation cost.
                        counter = 50;
                        Par1ItemStack.field_77990_d.func_74768_a("counter", counter);
                        Par1ItemStack.field_77990_d.func_74757_a("active", true);
                    } else {
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
                    }
                }
                else if(Par1ItemStack.field_77990_d.func_74767_n("active")){
                    Par3EntityPlayer.func_146105_b(new ChatComponentText("§6§mКэндзюцу: Небесный Резак Деактивация!"));
                    Par1ItemStack.field_77990_d.func_74757_a("active", false);
                }
            } else {
                Par3EntityPlayer.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
            }
        }
        return Par1ItemStack;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4) {
        ExtendedPlayer.get((EntityPlayer)par2EntityPlayer);
        // The owner line appears only once an update has created the tag.
        if(par1ItemStack.field_77990_d != null){
            par3List.add((Object)((Object)EnumChatFormatting.AQUA) + "Владелец: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
        }
        par3List.add((Object)((Object)EnumChatFormatting.DARK_AQUA) + "Техника, созданная самураями");
        par3List.add((Object)((Object)EnumChatFormatting.DARK_AQUA) + "увеличивает урон меча");
    }

}
