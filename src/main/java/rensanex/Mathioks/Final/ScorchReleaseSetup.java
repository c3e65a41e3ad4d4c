/*
 * Implements a single-stack cast item that spawns four ScorchReleaseSetupEntity objects in a ring
 * around its owner. The stack's NBT tag carries two values: Owner, written the first time
 * func_77663_a sees a stack with no tag, and counter, a reuse delay that func_77659_a sets to 100
 * and func_77663_a lowers by one per call. A cast proceeds only when field_72995_K is false, the
 * user matches Owner and counter is zero. The scorchRelease flag and mana then decide whether the
 * spheres actually appear.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.ScorchReleaseSetupEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ScorchReleaseSetup extends JutsuItem {
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.epic;
    }

    public ScorchReleaseSetup() {
        this.func_77656_e(3700);
        this.field_77777_bU = 1;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int p_77663_4_, boolean p_77663_5_) {
        EntityPlayer player = (EntityPlayer) entity;
        // The tag is created once and never replaced, so the first entity passed here with an
        // untagged stack becomes its Owner, and counter starts at zero.
        if (player != null && stack.field_77990_d == null) {
            stack.field_77990_d = new NBTTagCompound();
            stack.field_77990_d.func_74778_a("Owner", player.func_70005_c_());
            stack.field_77990_d.func_74768_a("counter", 0);
        }
        // Ticks down the reuse delay set on cast
        int counter = stack.field_77990_d.func_74762_e("counter");
        // Stops at zero rather than going negative, because func_77659_a only casts when counter
        // is exactly zero; starting from 100 it takes 100 calls to become usable again.
        if (counter > 0) {
            counter--;
            stack.field_77990_d.func_74768_a("counter", counter);
        }

    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer) {

        // The sound plays before the side and owner checks, so it is heard on every use, including
        // blocked or failed casts.
        entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v,
                "tm:coltosolnta", 1.0F, 1.0F, false);
        if (!world.field_72995_K && stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {

            ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
            int counter = stack.field_77990_d.func_74762_e("counter");
            if (counter == 0) {

                // The check and the deduction both use 15 plus Ninjutsu divided by 600 with
                // integer division; for Ninjutsu 1250 that is 15 + 2 = 17 mana.
                if (props.getscorchRelease() == 1 && (props.getCurrentMana() >= (15 + (props.getNinjutsu() / 600)))) {
                    entityPlayer.func_146105_b(new ChatComponentText("§cКольцо Солнца!"));
                    ScorchReleaseSetupEntity sphere1 = new ScorchReleaseSetupEntity(world, entityPlayer);

                    // All four spheres sit two blocks above the player, one block out along +x,
                    // +z, -x and -z.
                    sphere1.func_70107_b(entityPlayer.field_70165_t + 1, entityPlayer.field_70163_u + 2, entityPlayer.field_70161_v);
                    world.func_72838_d(sphere1);
                    ScorchReleaseSetupEntity sphere2 = new ScorchReleaseSetupEntity(world, entityPlayer);

                    sphere2.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 2, entityPlayer.field_70161_v + 1);
                    world.func_72838_d(sphere2);
                    ScorchReleaseSetupEntity sphere3 = new ScorchReleaseSetupEntity(world, entityPlayer);

                    sphere3.func_70107_b(entityPlayer.field_70165_t - 1, entityPlayer.field_70163_u + 2, entityPlayer.field_70161_v);
                    world.func_72838_d(sphere3);
                    ScorchReleaseSetupEntity sphere4 = new ScorchReleaseSetupEntity(world, entityPlayer);

                    sphere4.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 2, entityPlayer.field_70161_v - 1);
                    world.func_72838_d(sphere4);

                    props.consumeMana(15 + props.getNinjutsu() / 600);

                }
                // The delay is set outside the inner branch, so a use that fails the scorchRelease
                // or mana test still starts the 100-step wait.
                counter = 100;
                stack.field_77990_d.func_74768_a("counter", counter);

            }

        }
        return stack;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List tooltip, boolean advanced) {
        // The cost and damage lines are computed from the viewing player's current Ninjutsu, so
        // they change as that stat grows.
        ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
        if (stack.field_77990_d != null) {
            tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
        }
        tooltip.add(EnumChatFormatting.DARK_AQUA + "Создаёт 4 палящих сферы, которые идут вверх, ");
        tooltip.add(EnumChatFormatting.DARK_AQUA + "чтобы генерировать ветер, а затем летят вперед");
        tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (7 + (props.getNinjutsu() / 600)));
        tooltip.add(EnumChatFormatting.DARK_RED + "Урон: " + (15 + (props.getNinjutsu() / 600)));
    }


}
