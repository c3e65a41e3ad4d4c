/*
 * Defines a long-reach sword whose hit gives the wielder a potion effect and arms an explosion at
 * the wielder's position. The two methods share the Explode field. func_77644_a stores the wielder
 * in it, and the next func_77663_a call whose entity is that same object sets off the blast and
 * clears the field.
 */
package rensanex.Mathioks.SevenSwordsmen;

import rensanex.Mathioks.RensaNex;
import rensanex.Mathioks.ExtraFunctions.IExtendedReach;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ShibukiItem extends ItemSword implements IExtendedReach {
	/**
	 * Passed as the blast strength to world.func_72876_a.
	 */
	public int explosionRadius = 3;
	/**
	 * The wielder whose blast waits for the next func_77663_a call of a stack that wielder holds.
	 */
	public Entity Explode = null;
	
	public ShibukiItem(Item.ToolMaterial mat) {
		super(mat);
		func_77664_n();
		func_77655_b("shibuki");
		func_77637_a(RensaNex.tabTools);
	}
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconReg) {
		field_77791_bV = iconReg.func_94245_a("tm:"+func_77658_a().substring(func_77658_a().indexOf(".")+1));
	}
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack) { 
		return EnumRarity.epic; 
	}
	public boolean func_77644_a(ItemStack itemstack, EntityLivingBase hit, EntityLivingBase user) {
		// The effect id comes from Potion.field_76429_m and lasts 10 ticks at amplifier 10. It
		// goes to the wielder, not the target.
		user.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 10, 10));
		// Arms the explosion for the wielder's next func_77663_a call.
		Explode = user;
	return false;
	}
	
	public void func_77663_a(ItemStack stack, World world, Entity entity, int i, boolean flag) {
		// Compared by reference. Explode lives on the item object, not the stack, so all stacks
		// share one slot, and a second hit by someone else before this call replaces the first
		// wielder.
		if (Explode == entity) {
			world.func_72876_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, explosionRadius, false);
			// Clearing the field limits the blast to one per hit.
			Explode=null;
		}
	}
	public float getReach() {
		// Reach reported through IExtendedReach.
		return 20;
	}
	@SuppressWarnings("rawtypes")
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4) 	{
		list.add(EnumChatFormatting.DARK_AQUA + 		  "Одно из 7 Легендарных Мечей");
		list.add(EnumChatFormatting.GOLD  +               "Кендзюцу: 200");
	}
	
}
