/*
 * Defines a single-stack jutsu item that spawns an EntityStormDemon for 20 mana when its owner
 * uses it. Timing relies on canCast, setCooldown and getCooldown from JutsuItem rather than a
 * counter of its own. The Owner tag is read here but never written. Tooltip lines end with those
 * added by the JutsuItem version.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityStormDemon;
import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class StormReleaseDemon extends JutsuItem {
	
	//Changes the color of the item name
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack)
    {
        return EnumRarity.epic;
    }
	public StormReleaseDemon() {
		func_77656_e(200);
		func_77645_m();
		field_77777_bU = 1;
	}
	@Override
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		// Made before the owner, mana and cooldown tests, so it runs on refused uses too.
		par3EntityPlayer.field_70170_p.func_72980_b(par3EntityPlayer.field_70165_t, par3EntityPlayer.field_70163_u, par3EntityPlayer.field_70161_v, "tm:demonstorma", 1.0F, 1.0F, false);

		final int rate = 1;
		if (!par2World.field_72995_K) {
			final ExtendedPlayer props = ExtendedPlayer.get(par3EntityPlayer);
			final int reqMana = 20;
			// Ownership is tested before mana, so a non-owner gets no message.
			if(!par1ItemStack.field_77990_d.func_74779_i("Owner").equals(par3EntityPlayer.func_70005_c_()))
			{
				return par1ItemStack;
			}
			// With less than 20 mana no branch runs and no message is sent.
			if (props.getCurrentMana() >= reqMana) {
				if (this.canCast(par1ItemStack) && props.getstormRelease() == rate)
				{
					par3EntityPlayer.func_146105_b(new ChatComponentText("\u00A78" + "Стихия Шторма: " + "\u00A7r" + "Демон Шторма!"));
					par2World.func_72838_d(new EntityStormDemon(par2World, par3EntityPlayer));
					props.consumeMana(reqMana);
					// The cooldown of 5 is set only after the entity is spawned and mana is taken,
					// so the other branches leave the cooldown unchanged.
					this.setCooldown(par1ItemStack, 5);
				}
				else if(!canCast(par1ItemStack)){
					par3EntityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(par1ItemStack)));
				}
				else{
					par3EntityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
				}
			}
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
		if(par1ItemStack.field_77990_d != null)
		{
			par3List.add(EnumChatFormatting.AQUA + "Владелец: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
		}
		par3List.add(EnumChatFormatting.DARK_AQUA + "Создаёт облака грома с вашей чакры");
		par3List.add(EnumChatFormatting.DARK_AQUA + "и стреляет в вашего противника");
		par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 20);
		par3List.add(EnumChatFormatting.DARK_RED + "Урон: " + 15);
		// Called last, so any lines the JutsuItem version adds come after the cost and damage
		// lines.
		super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
	}
}
