/*
 * Consumable that, on a server-side right-click, adds 5 to the player's current chakra through
 * ExtendedPlayer and removes one item from the stack; stacks hold up to 32.
 */
package rensanex.Mathioks.item;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ChakraRestoreItem extends Item{

	public ChakraRestoreItem()
	{
		super();
        this.field_77777_bU=32;
	}
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
        // Skipping the client keeps the gain and the decrement to one application per use.
        if(!world.field_72995_K) {
    		ExtendedPlayer props = ExtendedPlayer.get(player);
    		props.setCurrentMana(props.getCurrentMana() + 5);
            item.field_77994_a--;
        }
		return item;
	}
}
