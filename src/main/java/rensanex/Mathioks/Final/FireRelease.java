/*
 * Toggles four long potion effects on the user. func_77659_a switches the stack between damage
 * values 0 and 50 and adds or removes the effects to match. func_77663_a keeps the effects in
 * place while the value is 50. No ownership or mana check is made, and the class extends Item
 * directly rather than JutsuItem.
 */
package rensanex.Mathioks.Final;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class FireRelease extends Item {
    private boolean isinair;
    /**
     * Set together with the damage value in func_77659_a, but func_77663_a decides only from the
     * damage value.
     */
    private boolean FireMode;

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack par1ItemStack) {
        return EnumRarity.epic;
    }

    public FireRelease() {
        this.func_77656_e(200);
        this.func_77645_m();
        this.field_77777_bU = 1;


    }

    @Override
    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5) {
        // The mode is held in the stack's damage value, and gates this server-side
        // reapplication.
        if (par1ItemStack.func_77960_j() == 50 &&  !par2World.field_72995_K) {

            // Each effect is re-added only when missing, so one that ends or is cleared comes back
            // on the next call without resetting the others.
            if (!((EntityPlayer) par3Entity).func_82165_m(Potion.field_76424_c.field_76415_H)) {
                ((EntityPlayer) par3Entity).func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 5500000, 1));
            }
            if (!((EntityPlayer) par3Entity).func_82165_m(Potion.field_76430_j.field_76415_H)) {
                ((EntityPlayer) par3Entity).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 5500000, 1));
            }
            if (!((EntityPlayer) par3Entity).func_82165_m(Potion.field_76420_g.field_76415_H)) {
                ((EntityPlayer) par3Entity).func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 5500000, 2));
            }
            if (!((EntityPlayer)par3Entity).func_82165_m(Potion.field_76429_m.field_76415_H)) {
                ((EntityPlayer)par3Entity).func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 5500000, 0));
            }


        }
    }



    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer)

    {

        // damage value 0 = off, 50 = on
        if (itemStack.func_77960_j() == 0)
        {

            // A duration of 5500000 ticks is 275000 seconds at 20 ticks per second, about 76
            // hours. The amplifiers are 1, 1, 2 and 0, the same as in func_77663_a.
            entityPlayer.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 5500000, 1));
            entityPlayer.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 5500000, 1));
            entityPlayer.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 5500000, 2));
            entityPlayer.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 5500000, 0));

            FireMode = true;
            itemStack.func_77964_b(50);
            // Returning here matters: without it, the value-50 test below would see the new value
            // and switch the mode straight back off.
            return itemStack;
        }

        if (itemStack.func_77960_j() == 50)
        {
            entityPlayer.func_82170_o(Potion.field_76424_c.field_76415_H);
            entityPlayer.func_82170_o(Potion.field_76430_j.field_76415_H);
            entityPlayer.func_82170_o(Potion.field_76420_g.field_76415_H);
            entityPlayer.func_82170_o(Potion.field_76429_m.field_76415_H);

            FireMode = false;
            itemStack.func_77964_b(0);


        }
        // Reached with the stack unchanged when the damage value is neither 0 nor 50.
        return itemStack;
    }
}
