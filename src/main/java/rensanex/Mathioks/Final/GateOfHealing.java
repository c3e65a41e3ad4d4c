/*
 * Toggles four potion effects on the player, using the stack's stored value as an on/off flag:
 * func_77964_b writes it and func_77960_j reads it. A value of 0 means closed and 50 means open,
 * so uses alternate between the two branches of func_77659_a. Both branches run only when
 * world.field_72995_K is false; any other value leaves player and stack unchanged.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityKaguyaBonePrison;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class GateOfHealing extends Item {

    private boolean isinair;
    public int counter = 0;
	public int counter1 = 0;
	/**
	 * counter2 lives on this item object, not on an ItemStack, so every stack of this item shares
	 * one value.
	 */
	public int counter2 = 0;
	private EntityKaguyaBonePrison EntityKaguyBonePrison;

    /**
     * Return an item rarity from EnumRarity
     */
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.epic;
    }

    public GateOfHealing()
    {
        this.func_77656_e(3700);
        this.field_77777_bU = 1;
    }

    /**
     * Example: a stack holding 0 grants the effects and is set to 50; the next use finds 50,
     * removes the same four effects and writes 0 again.
     */
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
        if (!world.field_72995_K && item.func_77960_j() == 0)
        {
            // The 400000000-tick duration keeps each effect running until the close branch removes
            // it; the last argument is the amplifier.
            player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 400000000, 1));
            player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 400000000, 2));
            player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 400000000, 2));
            player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 400000000, 2));

           if (item.func_77960_j() == 0){
			player.func_146105_b(new ChatComponentText("Gate of Healing: OPEN!"));
			counter2 = 1;
		}

            item.func_77964_b(50);
            this.counter += 30;
            return item;
        }
        else if (!world.field_72995_K && item.func_77960_j() == 50)
        {
            player.func_82170_o(Potion.field_76429_m.field_76415_H);
            player.func_82170_o(Potion.field_76430_j.field_76415_H);
            player.func_82170_o(Potion.field_76424_c.field_76415_H);
            player.func_82170_o(Potion.field_76420_g.field_76415_H);

            item.func_77964_b(0);
			if(item.func_77960_j() == 0){
					player.func_146105_b(new ChatComponentText("You Closed Healing"));
					counter2 = 0;
			}
            return item;
        }
        return item;

    }


}
