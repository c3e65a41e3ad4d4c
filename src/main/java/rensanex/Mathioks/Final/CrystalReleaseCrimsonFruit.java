/*
 * Casts a crystal-release technique from the held item: on a server-side right-click by the player
 * named in the stack's Owner tag, it spawns a crystal fruit projectile from that player and spends
 * 15 mana. The spawn happens only when the player has at least 15 current mana and crystal release
 * at level 1; otherwise the click does nothing. The tooltip shows the stored owner and the same
 * cost of 15.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityCrystalFruit;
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

public class CrystalReleaseCrimsonFruit extends JutsuItem
{
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }
	public CrystalReleaseCrimsonFruit()
	{
		// A single unstackable item with a maximum damage of 3700.
		func_77656_e(3700);
		this.field_77777_bU = 1;
	}
	
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
	{
		if(!world.field_72995_K) {
			ExtendedPlayer props = ExtendedPlayer.get(player);
			// The owner check reads the stack's tag directly, so the tag must already hold an
			// Owner entry.
			if (itemStack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
			{
				if (props.getCurrentMana() >= 15 && props.crystalRelease == 1)
				{
				
					EntityCrystalFruit b3 = new EntityCrystalFruit(world, player);
					world.func_72838_d(b3);
					
					
					player.func_146105_b(new ChatComponentText(
						"\u00a7dСтихия Кристала: \u00a7rМалиновые Фрукты"));
				// Mana is spent only after the projectile is added to the world and the chat line
				// is sent.
				props.consumeMana(15);
				}
			}
			
		}
        return itemStack;
    }
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
	{
		ExtendedPlayer.get(player);
		if (stack.field_77990_d != null)
		{
			tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
		}
		
		// This cost of 15 must match the mana check in the use method.
		tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 15);
	}
}
