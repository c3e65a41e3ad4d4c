/*
 * Defines a single-stack jutsu item that spawns an EntityStormInnerWave for 20 mana and sets a
 * cooldown of 30 through the JutsuItem helpers. Unlike StormReleaseDemon, all four conditions are
 * joined in one test. Only a cooldown refusal sends a message.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityStormInnerWave;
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

public class StormReleaseInnerWave extends JutsuItem {
	
	//Changes the color of the item name
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack)
    {
        return EnumRarity.epic;
    }
	public StormReleaseInnerWave() {
		func_77656_e(200);
		func_77645_m();
		field_77777_bU = 1;
	}
	@Override
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		par3EntityPlayer.field_70170_p.func_72980_b(par3EntityPlayer.field_70165_t, par3EntityPlayer.field_70163_u, par3EntityPlayer.field_70161_v, "tm:volnagrozi", 1.0F, 1.0F, false);

		final int reqMana = 20;
		final int rate = 1;
		if (!par2World.field_72995_K) {
			final ExtendedPlayer props = ExtendedPlayer.get(par3EntityPlayer);
			// The test runs left to right: canCast, then Owner, then at least 20 mana, then
			// stormRelease of 1. For example, an owner off cooldown with 15 mana fails silently,
			// because the else branch fires only when canCast is false.
			if(this.canCast(par1ItemStack) && par1ItemStack.field_77990_d.func_74779_i("Owner").equals(par3EntityPlayer.func_70005_c_()) && props.getCurrentMana() >= reqMana && props.getstormRelease() == rate) {
					par3EntityPlayer.func_146105_b(new ChatComponentText("\u00A78" + "Стихия Шторма: " + "\u00A7r" + "Внутренняя Волна Грозы!"));
					EntityStormInnerWave wave = new EntityStormInnerWave(par2World, par3EntityPlayer);
					// Given the same three player fields as the first call, with no offset on the
					// second one.
					wave.func_70107_b(par3EntityPlayer.field_70165_t, par3EntityPlayer.field_70163_u, par3EntityPlayer.field_70161_v);
					par2World.func_72838_d(wave);
					props.consumeMana(reqMana);
					this.setCooldown(par1ItemStack, 30);
			}
			else if(!canCast(par1ItemStack)){
				par3EntityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(par1ItemStack)));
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
		par3List.add(EnumChatFormatting.DARK_AQUA + "Создаёт облако электроэнергии вокруг пользователя");
		par3List.add(EnumChatFormatting.DARK_AQUA + "защищая вас и повреждая любого, кто стоит рядом ");
		par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 20);
		// Called last, so inherited lines follow. No damage line is added here, unlike in the
		// other two items.
		super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
	}
}
