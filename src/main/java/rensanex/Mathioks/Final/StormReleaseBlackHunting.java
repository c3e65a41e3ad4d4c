/*
 * Defines a single-stack jutsu item that spawns a StormReleaseBlackHuntingEntity for 35 mana.
 * Casting is gated by an Owner name and a counter, both kept in the stack's NBT compound.
 * func_77663_a creates that compound on its first call, binds Owner to the holder's name and
 * lowers counter by one on each later call. func_77659_a refuses non-owners and any nonzero
 * counter, and otherwise sets counter back to 200.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.StormReleaseBlackHuntingEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class StormReleaseBlackHunting extends JutsuItem {
	
	//Changes the color of the item name
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack)
    {
        return EnumRarity.epic;
    }
	public StormReleaseBlackHunting() {
		func_77656_e(200);
		func_77645_m();
		field_77777_bU = 1;
	}
	
	@Override
	public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5) {
		EntityPlayer player = (EntityPlayer)par3Entity;
		if(player != null)
		{
			// Owner is written only when the compound is first created, so whoever holds the stack
			// then stays its owner.
			if (par1ItemStack.field_77990_d == null) {
	        	par1ItemStack.field_77990_d = new NBTTagCompound();
	        	par1ItemStack.field_77990_d.func_74778_a("Owner", player.func_70005_c_());
	        	par1ItemStack.field_77990_d.func_74768_a("counter", 0);
	        } 
		}
		// Counts the cast delay down once per tick
		int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
		// Counter stops at zero and never goes negative: 3 becomes 2, then 1, then 0, and stays
		// there.
		if(counter > 0)
		{
			counter -= 1;
			par1ItemStack.field_77990_d.func_74768_a("counter", counter);
		}
	}
	@Override
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		// Made before any check, so it runs on refused uses too.
		par3EntityPlayer.field_70170_p.func_72980_b(par3EntityPlayer.field_70165_t, par3EntityPlayer.field_70163_u, par3EntityPlayer.field_70161_v, "tm:chiornaiaohota", 1.0F, 1.0F, false);

		final int rate = 1;
		if (!par2World.field_72995_K) {
			if(!par1ItemStack.field_77990_d.func_74779_i("Owner").equals(par3EntityPlayer.func_70005_c_()))
			{
				return par1ItemStack;
			}
			final ExtendedPlayer props = ExtendedPlayer.get(par3EntityPlayer);
			final int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
			// Any value left from the countdown, such as 1, blocks the cast until func_77663_a
			// brings it to 0.
			if(counter != 0)
				return par1ItemStack;
			// Both tests must hold: at least 35 current mana, and stormRelease exactly equal to
			// rate (1). With 34 mana nothing spawns and no mana is taken.
			if (props.getCurrentMana() >= 35 && props.getstormRelease() == rate) {
					par3EntityPlayer.func_146105_b(new ChatComponentText("\u00A78" + "Стихия Шторма: " + "\u00A7r" + "Чёрная Охота!!"));
					StormReleaseBlackHuntingEntity shot = new StormReleaseBlackHuntingEntity(par2World, par3EntityPlayer);
					// The second value passed is field_70163_u + 1, one more than
					// StormReleaseInnerWave uses.
					shot.func_70107_b(par3EntityPlayer.field_70165_t, par3EntityPlayer.field_70163_u + 1, par3EntityPlayer.field_70161_v);
					par2World.func_72838_d(shot);
					props.consumeMana(35);
			}
			// Reset even when the test above failed, so an owner's refused attempt still starts
			// the 200-step delay.
			par1ItemStack.field_77990_d.func_74768_a("counter", 200);
		}
		
        return par1ItemStack;
    }
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@SideOnly(Side.CLIENT)
	public void func_77624_a(final ItemStack par1ItemStack,
			final EntityPlayer par2EntityPlayer, final List par3List,
			final boolean par4) {
		ExtendedPlayer.get(par2EntityPlayer);
		// The owner line appears only once a compound exists. The cost and damage lines are fixed,
		// and 35 matches the mana taken on use.
		if(par1ItemStack.field_77990_d != null)
		{
			par3List.add(EnumChatFormatting.AQUA + "Владелец: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
		}
		par3List.add(EnumChatFormatting.DARK_AQUA + "Улучшенная версия Огненного шара");
		par3List.add(EnumChatFormatting.DARK_AQUA + "Взрывается при попадании в противника и поджигает его");
		par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 35);
		par3List.add(EnumChatFormatting.DARK_RED + "Урон: " + 25);
	}
}
