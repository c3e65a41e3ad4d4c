/*
 * An item that lets clan 22 owners launch a DaytimeTigerEntity and then makes them wait 200
 * inventory ticks before the next use. The inventory-tick hook gives a new stack a tag with the
 * holder's name as Owner and a counter of 0, then lowers the counter by one per call while it is
 * above zero. On use, the server checks Owner against the user. Other clans lose one from the
 * stack. For clan 22, a projectile spawns only when the counter is 0 and taijutsu is at least 9.8.
 * The tooltip shows the owner, the counter and a damage figure based on taijutsu.
 */
package rensanex.Mathioks.Taijutsu;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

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

@SuppressWarnings({ "rawtypes", "unused", "unchecked" })
public class DaytimeTigerItem extends JutsuItem
{
	private boolean isinair;

	public DaytimeTigerItem()
	{
		this.func_77656_e(5100);
		this.field_77777_bU = 1;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.epic;
	}

	/**
	 * Called each tick as long the item is on a player inventory. Uses by
	 * maps to check if is on a player hand and update it's contents.
	 */

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5){

		EntityPlayer p = (EntityPlayer) entity;

		// The tag is created only once, by the first holder, so Owner keeps that name even after
		// the stack changes hands.
		if(p != null && stack.field_77990_d == null){
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", p.func_70005_c_());
			stack.field_77990_d.func_74768_a("counter", 0);
		}

		if(stack.field_77990_d != null){

			int counter = stack.field_77990_d.func_74762_e("counter");

			// The counter only counts down while the stack is in an inventory. After a cast it
			// needs 200 calls to get back to 0.
			if(counter > 0){
				counter--;
				stack.field_77990_d.func_74768_a("counter", counter);
			}

		}
	}

	/**
	 * Called whenever this item is equipped and the right mouse button is
	 * pressed. Args: itemStack, world, entityPlayer
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// The sound plays before any check, so it plays on every use, even when nothing is cast.
		player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:dnevnoitigr", 1.0F, 1.0F, false);

		// The tag is read without a null check, so using the item relies on the inventory tick
		// having created it first.
		if(!world.field_72995_K && stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
		{
			ExtendedPlayer props = ExtendedPlayer.get(player);

			// Any clan other than 22 loses one from the stack size and gets nothing else.
			if(props.getClan() != 22)
			{
				stack.field_77994_a--;
			}

			if(props.getClan() == 22){


				int counter = stack.field_77990_d.func_74762_e("counter");

				// Using the item while the counter is above 0 does nothing and sends no message.
				if(counter == 0){

					// The threshold is compared against the raw taijutsu value, 9.8.
					if(props.getTaijutsu() >= 9.8)
					{
						if(stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
						{
							world.func_72838_d(new DaytimeTigerEntity(world, player));
							// func_77663_a counts this 200 back down to 0.
							counter = 200;
							stack.field_77990_d.func_74768_a("counter", counter);

							player.func_146105_b(new ChatComponentText("§7Дневной Тигр!"));
						}
						else player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
					}
					else player.func_146105_b(new ChatComponentText("Ваше §7Тайдзюцу §rдолжно быть примерно 442"));

				}

			}
		}

		return stack;
	}

	/**
	 * allows items to add custom lines of information to the mouseover
	 * description
	 */

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced){

		ExtendedPlayer props = ExtendedPlayer.get(player);

		if(stack.field_77990_d != null){
			lines.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
			lines.add(EnumChatFormatting.AQUA + "Счётчик: " + stack.field_77990_d.func_74762_e("counter"));
		}

		lines.add(EnumChatFormatting.DARK_AQUA + "Чрезвычайно высокий уровень Тайдзюцу.");
		lines.add(EnumChatFormatting.DARK_AQUA + "Пользователь наносит удар так быстро, что");
		lines.add(EnumChatFormatting.DARK_AQUA + "ветер около него принимает форму ");
		lines.add(EnumChatFormatting.DARK_AQUA + "головы тигра.");
		lines.add(EnumChatFormatting.DARK_AQUA + "§6Взрывается при контакте");
		// The figure is 25 plus taijutsu truncated to an int. For example, 12.7 gives 37.
		lines.add(EnumChatFormatting.DARK_RED + "Урон" + (25 + (int)props.getTaijutsu()));


	}

}
