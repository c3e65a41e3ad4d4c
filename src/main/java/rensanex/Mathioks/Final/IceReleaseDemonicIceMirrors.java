/*
 * Implements an item that summons an ice mirror. A server-side right-click by the stack's owner
 * checks two things: the player's ice release value is exactly 1, and mana is at least 50 plus
 * ninjutsu/600. If both hold, it sends a chat message, spawns an IceReleaseDemonicMirrorEntity one
 * block above the player and spends 50 mana. A failed check returns the stack with no message.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.IceReleaseDemonicMirrorEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class IceReleaseDemonicIceMirrors extends JutsuItem
{
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack)
	{
		return EnumRarity.epic;
	}

	public IceReleaseDemonicIceMirrors()
	{
		func_77656_e(3700);
		field_77777_bU = 1;
	}

	public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
	{
		// Owner is read from the stack's tag, so this depends on the stack already carrying a tag
		// with that key.
		if(!par2World.field_72995_K&&par1ItemStack.field_77990_d.func_74779_i("Owner").equals(par3EntityPlayer.func_70005_c_()))
		{
			ExtendedPlayer props = ExtendedPlayer.get(par3EntityPlayer);
			if(props.geticeRelease() ==1)
			{
				// The check includes the ninjutsu term, but the amount spent below is a flat 50.
				// For example, ninjutsu 1200 requires 52 mana but consumes 50.
				if(props.getCurrentMana() >= (50+(int)props.getNinjutsu()/600))
				{
					par3EntityPlayer.func_146105_b(new ChatComponentText("\u00a73Стихия Льда: \u00a7rДемоническое Зеркало Льда!"));
					IceReleaseDemonicMirrorEntity mirror = new IceReleaseDemonicMirrorEntity(par2World, par3EntityPlayer);
					// The mirror is placed at the player's x and z and one block above their y
					// before it is added to the world.
					mirror.func_70107_b(par3EntityPlayer.field_70165_t, par3EntityPlayer.field_70163_u+1, par3EntityPlayer.field_70161_v);
					par2World.func_72838_d(mirror);
					props.consumeMana(50);
				}
			}
		}
		return par1ItemStack;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack par1ItemStack, EntityPlayer player, List par3List, boolean par4)
	{
		ExtendedPlayer props = ExtendedPlayer.get(player);

		if (par1ItemStack.field_77990_d != null)
			par3List.add(EnumChatFormatting.AQUA + "Владелец: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));

		par3List.add(EnumChatFormatting.DARK_AQUA + "Цель попадает в ловушку ");
		par3List.add(EnumChatFormatting.DARK_AQUA + "из льда, и получает урон ");
		// Cost and damage are shown as fixed numbers, unlike the cast check, which adds the
		// ninjutsu term.
		par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: "+50);
		par3List.add(EnumChatFormatting.DARK_RED + "Урон: "+20);
	}
}
