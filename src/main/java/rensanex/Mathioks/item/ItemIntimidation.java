/*
 * Toggles a set of six long potion effects on the user, with the stack's damage value as the
 * on/off state: 0 means off and 50 means on.
 */
package rensanex.Mathioks.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemIntimidation extends Item
{
    private boolean isinair;
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack p_77613_1_)
    {
        return EnumRarity.epic;
    }
	public ItemIntimidation()
	{
		this.func_77656_e(200);
        this.func_77645_m();
        this.field_77777_bU = 1;
	}
	@Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		// At damage 0, each of the six effects is added for 550000 ticks with an amplifier from 0
		// to 2, and damage then becomes 50 to mark the set as active.
		if (stack.func_77960_j() == 0)
        {
		    /** Активация */
			player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 550000, 2));
			player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 550000, 1));
			player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 550000, 2));
			player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 550000, 1));
			player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 550000, 1));
			player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 550000, 0));

            stack.func_77964_b(50);
        	return stack;
        }
        else
        if (stack.func_77960_j() == 50)
        {
            /** Деактивация */
            player.func_82170_o(Potion.field_76424_c.field_76415_H);
            // Removal covers the same six potion ids that activation added.
            player.func_82170_o(Potion.field_76430_j.field_76415_H);
            player.func_82170_o(Potion.field_76420_g.field_76415_H);
            player.func_82170_o(Potion.field_76429_m.field_76415_H);
            player.func_82170_o(Potion.field_76426_n.field_76415_H);
            player.func_82170_o(Potion.field_76428_l.field_76415_H);
            // Damage returns to 0, so the next use activates again; a stack at any damage other
            // than 0 or 50 is left unchanged by use.
            stack.func_77964_b(0);
        }
		return stack;
    }
}
