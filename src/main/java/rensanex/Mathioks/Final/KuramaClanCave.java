/*
 * Defines a single-stack epic jutsu item whose use is bound to an owner name and throttled by a
 * tick counter, both kept in the stack's NBT tag. While the item sits in an inventory, the update
 * hook creates the tag for the holding player and lowers the counter. Right-click plays a sound
 * and, on the server, when the counter is 0, checks for 25 mana, Genjutsu of at least 20 and
 * ownership before spawning EntityKuramaGenjutsu1, hurting the caster and consuming mana; the
 * counter then restarts at 100.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.item.EntityKuramaGenjutsu1;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class KuramaClanCave extends JutsuItem{

    public KuramaClanCave() {
        field_77777_bU = 1;
    }

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int i, boolean t){

        // Tag the stack with its owner and tick down the use cooldown
        if ((EntityPlayer)entity != null && stack.field_77990_d == null) {
            // Only a stack without a tag gets one, so Owner is written once and later holders
            // never replace it.
            stack.field_77990_d = new NBTTagCompound();
            stack.field_77990_d.func_74778_a("Owner", (((EntityPlayer) entity).func_70005_c_()));
            stack.field_77990_d.func_74768_a("counter", 0);
        }
        int counter = stack.field_77990_d.func_74762_e("counter");

        // Stops at zero, so the counter never goes negative; starting from 100 it reaches 0 after
        // 100 updates.
        if(counter > 0){
            counter--;
            stack.field_77990_d.func_74768_a("counter", counter);
        }
    }

    /**
     * The sound is requested before the side check, on every right-click, including attempts that
     * are refused.
     */
    public ItemStack func_77659_a(ItemStack stack,World world,EntityPlayer entityPlayer) {entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, "tm:letutiimishi", 1.0f, 1.0f, false);

        if (!world.field_72995_K) {
        ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
            int counter = stack.field_77990_d.func_74762_e("counter");
            if (counter == 0) {
                // Ownership compares the stored Owner with the user's name, so another player
                // holding this stack cannot cast it.
                if((props.getCurrentMana() >= 25) && props.getGenjutsu() >= 20 && (stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())))
                { world.func_72838_d(new EntityKuramaGenjutsu1(world, entityPlayer));
                    // Applies a potion effect to the caster for 10 ticks at amplifier 0, the cost
                    // of pain the tooltip describes.
                    entityPlayer.func_70690_d(new PotionEffect(Potion.field_76433_i.field_76415_H, 10, 0));

                    entityPlayer.func_146105_b(new ChatComponentText("§6Стиль-Курамы: §rПещера Летучих Мышей!"));
                    props.consumeMana(25);

                }
                // Reached whenever the counter was 0, whether or not the checks passed, so a
                // refused attempt also starts the 100-update wait.
                counter = 100;
                stack.field_77990_d.func_74768_a("counter", counter);


            }
        }
        return stack;
    }

    @SideOnly(value = Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List tooltip, boolean advanced) {
        ExtendedPlayer.get(entityPlayer);
        if (stack.field_77990_d != null) {
            // The owner line appears only after the update hook has created the tag.
            tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));}
        tooltip.add(EnumChatFormatting.DARK_AQUA + "Гендзюцу, что пересекает реальность");
        tooltip.add(EnumChatFormatting.DARK_AQUA + "и создаёт летучих мышей, которые атакуют ");
        tooltip.add(EnumChatFormatting.DARK_AQUA + "противника, но цена моментальная боль");
        tooltip.add(EnumChatFormatting.DARK_RED + "Стоимость Чакры: " + 25);
        tooltip.add(EnumChatFormatting.DARK_RED + "Урон: " + 10);
    }

}
