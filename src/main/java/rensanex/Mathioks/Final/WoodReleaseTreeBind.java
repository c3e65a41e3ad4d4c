/*
 * An item that, when used by its recorded owner whose getwoodRelease() returns 1 and who has at
 * least 45 mana, tries six random spots near the player. At each spot that passes the world
 * checks, it sets Blocks.field_150346_d with a Blocks.field_150345_g above it and grows that
 * through BlockSapling. State lives in the stack's NBT tag. func_77663_a creates the tag with the
 * owner name and four zeroed counters, then counts counter1 down, and after it counter2.
 * func_77659_a arms counter2 and counts placements in counter3 to charge mana.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockSapling;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class WoodReleaseTreeBind extends JutsuItem {

    private boolean isinair;
    public int[][] blockPos = new int[40][3];

    @SideOnly(Side.CLIENT)
    @Override
    public EnumRarity func_77613_e(ItemStack p_77613_1_) {
        return EnumRarity.epic;
    }

    public WoodReleaseTreeBind(){
        func_77656_e(3700); //Durability
        field_77777_bU = 1;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int number, boolean b) {
        // The tag is created only when absent, so the first holder becomes the owner that
        // func_77659_a checks against, and later holders never replace that name.
        EntityPlayer player = (EntityPlayer) entity;
        if(player != null && stack.func_77978_p() == null) {
            stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74778_a("Owner", player.func_70005_c_());
            stack.func_77978_p().func_74768_a("counter", 0);
            stack.func_77978_p().func_74768_a("counter1", 0);
            stack.func_77978_p().func_74768_a("counter2", 0);
            stack.func_77978_p().func_74768_a("counter3", 0);
        }

        int counter1 = stack.func_77978_p().func_74762_e("counter1");
        int counter2 = stack.func_77978_p().func_74762_e("counter2");
        // counter1 is drained to 0 before counter2 moves at all, one step per call, so the 200
        // that func_77659_a puts into counter2 needs 200 calls with counter1 at 0 to return to 0.
        if (counter1 > 0) {
            counter1--;
            stack.func_77978_p().func_74768_a("counter1", counter1);
        }else {
            if (counter2 > 0) {
                counter2--;
                stack.func_77978_p().func_74768_a("counter2", counter2);
            }
        }
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // Placement, counters and mana use all run only when world.field_72995_K is false.
        if(!world.field_72995_K) {
            ExtendedPlayer props = ExtendedPlayer.get(player);
            if(stack.func_77978_p().func_74779_i("Owner").equals(player.func_70005_c_())){
                int counter2 = stack.func_77978_p().func_74762_e("counter2");
                int counter3 = stack.func_77978_p().func_74762_e("counter3");
                if(props.getwoodRelease() == 1 && props.getCurrentMana() >= 45) {
                    // Only a use that finds counter2 back at 0 sends the chat line, re-arms
                    // counter2 to 200 and takes 1 mana; tree attempts still happen on every use
                    // that passes the mana check.
                    if(counter2 == 0) {
                        player.func_146105_b(new ChatComponentText("§2Стихия Дерева: §rТехника Связывающего Древа!"));
                        counter2 += 200;
                        stack.func_77978_p().func_74768_a("counter2", counter2);
                        props.consumeMana(1);
                    }
                    // try six random spots around the player for a dirt block with a grown tree on top
                    for (int i = 0; i <= 5; i++) {
                        // nextInt(30) gives 0 to 29, so x and z land from 15 below to 14 above the
                        // player's converted coordinate, e.g. 85 to 114 for 100; y uses nextInt(4)
                        // for 2 below to 1 above.
                        int x = MathHelper.func_76128_c(player.field_70165_t) - 15 + world.field_73012_v.nextInt(30);
                        int y = MathHelper.func_76128_c(player.field_70163_u) - 2 + world.field_73012_v.nextInt(4);
                        int z = MathHelper.func_76128_c(player.field_70161_v) - 15 + world.field_73012_v.nextInt(30);
                        if(world.func_147445_c(x, y, z, false) && world.func_147437_c(x, y + 1, z)) {
                            if(!world.field_72995_K) {
                                // The lower block is replaced before the sapling goes on top of
                                // it, and func_149878_d is then called eleven times (j runs 0 to
                                // 10) on that sapling position.
                                world.func_147465_d(x, y, z, Blocks.field_150346_d, 0, 2);
                                world.func_147465_d(x, y + 1, z, Blocks.field_150345_g, 0, 2);
                                for (int j = 0; j <= 10; j++) {
                                    ((BlockSapling) Blocks.field_150345_g).func_149878_d(world, x, y + 1, z, world.field_73012_v);
                                }
                            }
                            // counter3 is kept in the tag across uses, so 29 successful spots in
                            // total, possibly spread over several uses, cost 1 mana and restart
                            // the count at 0.
                            counter3++;
                            stack.func_77978_p().func_74768_a("counter3", counter3);
                            if(counter3 >= 29) {
                                props.consumeMana(1);
                                counter3 = 0;
                                stack.func_77978_p().func_74768_a("counter3", counter3);
                            }
                        }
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
        // The owner line appears only once the tag exists; the 45 shown repeats the mana threshold
        // in func_77659_a, so the two must be changed together.
        if(stack.func_77978_p() != null) {
            list.add(EnumChatFormatting.AQUA + "Владелец: " + stack.func_77978_p().func_74779_i("Owner"));
        }
        list.add(EnumChatFormatting.DARK_AQUA+"Создание деревьев привязки");
        list.add(EnumChatFormatting.GOLD + "Стоимость Чакры:" + 45);
    }
}
