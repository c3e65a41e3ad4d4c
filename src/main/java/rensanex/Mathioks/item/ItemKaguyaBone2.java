/*
 * Sword made from a given tool material whose right-click calls func_77621_a with the world, the
 * user and true, then returns the same stack.
 */
package rensanex.Mathioks.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ItemKaguyaBone2 extends ItemSword
{
    public ItemKaguyaBone2(Item.ToolMaterial p_i45356_1_)
    {
        super(p_i45356_1_);
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entity)
    {
        float par1 = 1.0F;


		// With par1 at 1.0, each interpolation yields the user's current coordinate.
		int l2 = (int) (entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q)  * par1);
		int i5 = (int) (entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r)  * par1 +1.62 -entity.field_70129_M);
		int j3 = (int) (entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s)  * par1);
    	func_77621_a(world, entity, true);
    	return stack;
    }
}
