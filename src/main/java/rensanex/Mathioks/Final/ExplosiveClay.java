/*
 * Toggle item that uses its damage value as a mode: 0 is off, 50 is on. Right-click at 0 gives the
 * player five potion effects, each lasting 5500000 ticks, and switches to 50. Right-click at 50
 * removes those five effects and switches back to 0. While the stack is at 50, each server-side
 * inventory tick re-adds any of the five effects the holder has lost, so they persist until the
 * item is switched off.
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

public class ExplosiveClay extends Item
{
	private boolean isinair;
	private boolean ExplosionMode;
	
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack itemStack)
	{
		return EnumRarity.epic;
	}

	/**
	 * A max damage of 200 leaves room for the mode value 50, and stack size 1 keeps each toggle on
	 * its own stack.
	 */
	public ExplosiveClay()
	{
		func_77656_e(200);
		func_77645_m();
		field_77777_bU = 1;
	}
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean held)
	{
		// Only the "on" value 50 does anything here; any other damage value makes the tick a
		// no-op.
		if(itemStack.func_77960_j() == 50)
		{
			if(!world.field_72995_K)
			{
			
			// Each effect is re-added only when absent, so an effect that is still active is never
			// reset.
			if(!((EntityPlayer)entity).func_82165_m(Potion.field_76424_c.field_76415_H))
			{
				((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 5500000, 2));
			}
			if(!((EntityPlayer)entity).func_82165_m(Potion.field_76430_j.field_76415_H))
			{
				((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 5500000, 3));
			}
			if(!((EntityPlayer)entity).func_82165_m(Potion.field_76420_g.field_76415_H))
			{
				((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 5500000, 2));
			}
			if(!((EntityPlayer)entity).func_82165_m(Potion.field_76429_m.field_76415_H))
			{
				((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 5500000, 0));
			}
			if(!((EntityPlayer)entity).func_82165_m(Potion.field_76428_l.field_76415_H))
			{
				((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 5500000, 0));
			}

		  }
		}
	}
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
	{
		// Right-click does not check the side, so the toggle and effects run on both client and
		// server.
		if(itemStack.func_77960_j() == 0)
		{
			player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 5500000, 2));
			player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 5500000, 3));
			player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 5500000, 2));
			player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 5500000, 0));
			player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 5500000, 0));	
			
			ExplosionMode = true;
			// Switching the damage value here is what the inventory tick reads to keep the effects
			// alive.
			itemStack.func_77964_b(50);
						
			return itemStack;
		}
		else if(itemStack.func_77960_j() == 50)
		{
			// These five removals mirror the five effects added above. Any other effect on the
			// player is left in place.
			player.func_82170_o(Potion.field_76424_c.field_76415_H);
			player.func_82170_o(Potion.field_76430_j.field_76415_H);
			player.func_82170_o(Potion.field_76420_g.field_76415_H);
			player.func_82170_o(Potion.field_76429_m.field_76415_H);
			player.func_82170_o(Potion.field_76428_l.field_76415_H);
			
			ExplosionMode = false;
			itemStack.func_77964_b(0);

		}
		return itemStack;
	}
}
