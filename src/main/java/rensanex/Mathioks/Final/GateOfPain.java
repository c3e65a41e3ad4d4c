/*
 * Toggles four long potion effects on the player, with the stack's stored value as the flag:
 * func_77964_b writes it and func_77960_j reads it. A value of 0 means closed and 50 means open,
 * so each use flips the state. Both branches need world.field_72995_K to be false; any other value
 * returns the stack unchanged.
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

public class GateOfPain extends Item {

    private boolean isinair;
    public int counter = 0;
	public int counter1 = 0;
	/**
	 * counter2 is 1 between an announced open and its close. It is held on the item object, so
	 * every stack of this item shares it.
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

    public GateOfPain()
    {
        this.func_77656_e(3700);
        this.field_77777_bU = 1;
    }

    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
        if (!world.field_72995_K && item.func_77960_j() == 0)
        {
            // Each effect lasts 400000000 ticks, so it stays until the close branch removes it;
            // the amplifiers here are 2, 5, 5 and 5.
            player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 400000000, 2));
            player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 400000000, 5));
            player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 400000000, 5));
            player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 400000000, 5));

           if (item.func_77960_j() == 0){
			player.func_146105_b(new ChatComponentText("Gate of Pain: OPEN!!"));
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
			// Every close of this stack sends this message, and counter2 returns to 0.
			if(item.func_77960_j() == 0){
					player.func_146105_b(new ChatComponentText("You Closed The Gate Of Pain"));
					counter2 = 0;
			}



            return item;
        }
        return item;

    }


}
