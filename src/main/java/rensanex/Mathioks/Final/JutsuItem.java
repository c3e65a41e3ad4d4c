/*
 * Stores a cooldown and a counter in the stack's NBT tag, creates that tag with the holder's name
 * on first update, and counts both values down toward zero. The tooltip and canCast read the same
 * Cooldown key, so a value set by setCooldown shows in red until it reaches zero.
 */
package rensanex.Mathioks.Final;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class JutsuItem extends Item {
	@Override
	public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean isHeld) {
		EntityPlayer player = (EntityPlayer) entity;
		if(player != null){
			if(item.field_77990_d == null){
				item.field_77990_d = new NBTTagCompound();
				item.field_77990_d.func_74778_a("Owner", player.func_70005_c_());
				item.field_77990_d.func_74768_a("counter", 0);
				item.field_77990_d.func_74768_a("Cooldown", 0);
			}
			if(item.field_77990_d != null){
				// Cooldown drops by one only when field_70173_aa is a multiple of 20, so a value
				// of 3 needs three such updates to reach 0.
				if(entity.field_70173_aa%20 == 0){
					if(item.field_77990_d.func_74764_b("Cooldown")){
						if(item.field_77990_d.func_74762_e("Cooldown") > 0){
							item.field_77990_d.func_74768_a("Cooldown", item.field_77990_d.func_74762_e("Cooldown")	- 1);
						}
					}
				}
				// Unlike Cooldown, counter drops on every update and stops at 0.
				if(item.field_77990_d.func_74762_e("counter") > 0){
					int counter = item.field_77990_d.func_74762_e("counter");
					item.field_77990_d.func_74768_a("counter", --counter);
				}
			}
		}
	}
	@Override
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player){
		// Returning false keeps the player from dropping this item.
		return false;
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer par1EntityPlayer, List par2List, boolean par3)
    {

		if(item.field_77990_d != null){

			if(this.canCast(item) == false){
				par2List.add(EnumChatFormatting.RED + "Cooldown: " + this.getCooldown(item));
			}

		}

    }
	/**
	 * These three helpers assume the tag already exists; a missing Cooldown key reads as 0, so
	 * canCast is then true.
	 */
	public int getCooldown(ItemStack item){
		return item.field_77990_d.func_74762_e("Cooldown");
	}
	public boolean canCast(ItemStack item){
		return item.field_77990_d.func_74762_e("Cooldown") <= 0;
	}
	public void setCooldown(ItemStack item, int i){
		item.field_77990_d.func_74768_a("Cooldown", i);
	}
}
