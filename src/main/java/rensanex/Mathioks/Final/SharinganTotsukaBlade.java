/*
 * Single-use item that, when used with a free inventory slot, gives the player one
 * ItemSusanooSword on the server along with a chat line. It then damages itself by 2 against a
 * maximum of 1, which uses it up. It also reports epic rarity and runs a per-tick countdown on
 * damage below its maximum.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.RensaNex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class SharinganTotsukaBlade extends Item {

    private boolean isinair;

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(final ItemStack stack) {
        return EnumRarity.epic;
    }

    /**
     * There is no super call here, unlike in the substitution item; the countdown uses the same
     * below-maximum test.
     */
    @Override
    public void func_77663_a(final ItemStack stack, final World world, final Entity entity, final int slot, final boolean isHeld) {
        // Damage below max counts down by one each tick
        if (stack.func_77960_j() < stack.func_77958_k()) {
            stack.func_77964_b(stack.func_77960_j() - 1);
        }
        if (isHeld && entity instanceof EntityPlayer) {
            final EntityPlayer entityplayer = (EntityPlayer)entity;
            if (stack.func_77960_j() > 0) {}
        }
        if (stack.func_77960_j() < stack.func_77958_k() && entity instanceof EntityPlayer) {
            final EntityPlayer entityplayer = (EntityPlayer)entity;
            if (this.isinair) {
                for (int i = 0; i <= 10; ++i) {
                    final double d0 = Item.field_77697_d.nextGaussian() * 0.02;
                    final double d1 = Item.field_77697_d.nextGaussian() * 0.02;
                    final double d2 = Item.field_77697_d.nextGaussian() * 0.02;
                    final double dx = entityplayer.field_70165_t;
                    final double dy = entityplayer.field_70163_u - 1.8;
                    final double dz = entityplayer.field_70161_v;
                }
            }
        }
    }

    public SharinganTotsukaBlade() {
        // Maximum damage 1 makes any single use exceed the maximum, and stack size 1 means there
        // is only one blade to lose.
        this.func_77656_e(1);
        super.field_77777_bU = 1;
    }

    public ItemStack func_77659_a(final ItemStack stack, final World world, final EntityPlayer player) {
        // With no free slot for the sword nothing happens, so the blade is not used up for nothing.
        if (player.field_71071_by.func_70447_i() < 0) return stack;
        // Only the server adds the sword and sends the message, so the player receives one sword
        // rather than one per side.
        if (!world.field_72995_K) {
            player.field_71071_by.func_70441_a(new ItemStack(RensaNex.ItemSusanooSword, 1));
            player.func_146105_b(new ChatComponentText("Totsuka Blade!!"));
        }
        // Damage 0 plus 2 gives 2, which is past the maximum of 1, so this one call uses up the
        // blade.
        stack.func_77972_a(2, player);
        return stack;
    }
}
