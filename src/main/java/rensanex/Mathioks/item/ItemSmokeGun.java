/*
 * Launches a smoke projectile on right-click: on the server each use spawns an EntitySmokeGun
 * thrown by the player, and the item stacks to one with a maximum damage of 2.
 */
package rensanex.Mathioks.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSmokeGun extends Item
{

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack itemStack) {
		return EnumRarity.epic;
	}

	private boolean isinair;

	public ItemSmokeGun()
	{
		super();
		this.func_77656_e(2);
		this.field_77777_bU = 1;
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
			// Calls on the client do nothing.
			if(!world.field_72995_K)
			{
			world.func_72838_d(new EntitySmokeGun(world, player));
			isinair = true;
			}
			return stack;
	}
}
