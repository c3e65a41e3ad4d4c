/*
 * An item that, used by its recorded owner whose getwoodRelease() returns 1 and who has at least
 * 100 mana, passes the world, player, Blocks.field_150364_r and a use counter to
 * JutsuLogic.makeBlockWall. The counter lives in the stack's NBT tag. func_77663_a creates that
 * tag once with the owner name and zeroed counters. func_77659_a cycles "counter" from 0 to 9 and
 * charges mana once per full cycle.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.JutsuLogic;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class WoodReleaseWorld extends JutsuItem {

    private boolean isinair;
    public int[][] blockPos = new int[40][3];

    @SideOnly(Side.CLIENT)
    @Override
    public EnumRarity func_77613_e(ItemStack p_77613_1_) {
        return EnumRarity.epic;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int number, boolean b) {
        // Only the one-time tag setup happens here: when no tag exists, the holder becomes the
        // owner and all four counters start at 0, and nothing is counted down.
        EntityPlayer player = (EntityPlayer) entity;
        if(player != null && stack.func_77978_p() == null) {
            stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74778_a("Owner", player.func_70005_c_());
            stack.func_77978_p().func_74768_a("counter", 0);
            stack.func_77978_p().func_74768_a("counter1", 0);
            stack.func_77978_p().func_74768_a("counter2", 0);
            stack.func_77978_p().func_74768_a("counter3", 0);
        }
    }

    public WoodReleaseWorld(){
        func_77656_e(3700); //Durability
        field_77777_bU = 1;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        if(!world.field_72995_K) {
            ExtendedPlayer props = ExtendedPlayer.get(player);

            if(stack.func_77978_p().func_74779_i("Owner").equals(player.func_70005_c_())){

                int counter =  stack.func_77978_p().func_74762_e("counter");
                int counter1 =  stack.func_77978_p().func_74762_e("counter1");
                int counter2 =  stack.func_77978_p().func_74762_e("counter2");
                int counter3 =  stack.func_77978_p().func_74762_e("counter3");

                // manacost only gates the use at its full value; the actual charge is manacost /
                // 5, so 20 mana per completed cycle.
                int manacost = 100;
                if(props.getwoodRelease() == 1 && props.getCurrentMana() >= manacost) {
                    // makeBlockWall gets counter before it is incremented, so successive uses pass
                    // 0, 1, up to 9 and then wrap back to 0.
                    JutsuLogic.makeBlockWall(world,player,Blocks.field_150364_r,counter);
                    if(counter == 0) {
                        player.func_146105_b(new ChatComponentText("§2Стихия Дерева: §rРождение Мира Деревьев!!"));
                    }
                    counter++;
                    stack.func_77978_p().func_74768_a("counter", counter);

                    // Example: the tenth use in a cycle finds counter 9, raises it to 10, stores 0
                    // and takes 20 mana, and the next use sends the chat line again.
                    if(counter == 10){
                        counter = 0;
                        stack.func_77978_p().func_74768_a("counter", counter);
                        props.consumeMana(manacost / 5);
                    }

                }
            }
        }
        return stack;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean b) {
        ExtendedPlayer props = ExtendedPlayer.get(player);
        // The 100 in the tooltip repeats manacost and has to be kept in step by hand.
        if(stack.func_77978_p() != null) {
            list.add(EnumChatFormatting.AQUA + "Владелец: " + stack.func_77978_p().func_74779_i("Owner"));
        }
        list.add(EnumChatFormatting.DARK_AQUA+"Создание леса");
        list.add(EnumChatFormatting.GOLD  + "Стоимость Чакры: 100\r\n");
    }
}
