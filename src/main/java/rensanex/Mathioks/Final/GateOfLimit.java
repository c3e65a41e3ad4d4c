/*
 * Toggles a stronger set of potion effects, with the stack's stored value as the flag:
 * func_77964_b writes it and func_77960_j reads it. A value of 0 means closed and 50 means open,
 * so successive uses alternate between opening and closing. Nothing happens when
 * world.field_72995_K is true or the value is anything else.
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

public class GateOfLimit extends Item {

    private boolean isinair;
    public int counter = 0;
	public int counter1 = 0;
	/**
	 * counter2 pairs the chat messages: 0 after a close and 1 after an open. It lives on the item
	 * object, so all stacks of this item share it.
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

    public GateOfLimit()
    {
        this.func_77656_e(3700);
        this.field_77777_bU = 1;
    }

    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
        if (!world.field_72995_K && item.func_77960_j() == 0)
        {
            // This fifth effect lasts only 40 ticks and is not removed in the close branch, so it
            // simply runs out. At amplifier 0, as every other harm cost of the mod, it strains the
            // user without killing.
            player.func_70690_d(new PotionEffect(Potion.field_76433_i.field_76415_H, 40, 0));
            player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 400000000, 2));
            player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 400000000, 7));
            player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 400000000, 10));
            player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 400000000, 10));

           // The open message is sent whenever this stack opens, and counter2 is then set to 1
           // to record the last announcement.
           if (item.func_77960_j() == 0){
			player.func_146105_b(new ChatComponentText("Gate of Limit: OPEN!!!"));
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
			// The close message is sent whenever this stack closes, and counter2 is reset to 0
			// to record the last announcement.
			if(item.func_77960_j() == 0){
					player.func_146105_b(new ChatComponentText("You Closed The Gate Of Limit"));
					counter2 = 0;
			}



            return item;
        }
        return item;

    }


}
