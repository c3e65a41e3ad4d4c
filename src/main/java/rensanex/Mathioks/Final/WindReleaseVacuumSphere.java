/*
 * Fires a single EntityWindVacuumJutsu projectile on use, gated by ownership, the wind element and
 * a cooldown counter stored in the stack's tag. A use made while the counter is 0 sets it to 100.
 * Each call of the update method then lowers it by one until it is 0 again. Cost and shown damage
 * scale with the player's level as fractional values.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityWindVacuumJutsu;
import rensanex.Mathioks.ExtendedPlayer;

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

public class WindReleaseVacuumSphere extends JutsuItem {

	@SideOnly(Side.CLIENT)

	public EnumRarity func_77613_e(ItemStack stack) {

		return EnumRarity.epic;

	}

	public WindReleaseVacuumSphere() {

		super();
		this.func_77656_e(200);
		this.func_77645_m();
		this.field_77777_bU = 1;

	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int number, boolean flag) {

		// Creating the tag only when it is absent fixes Owner to the first player entity that
		// updates the stack, and the stack starts with no cooldown.
		if ((EntityPlayer) entity != null && stack.func_77978_p() == null) {
			stack.func_77982_d(new NBTTagCompound());

			stack.func_77978_p().func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
			stack.func_77978_p().func_74768_a("counter", 0);

		}

		int counter = stack.func_77978_p().func_74762_e("counter");

		// Decrements stop at 0, so a counter of 100 clears after 100 calls and never goes
		// negative.
		if (counter > 0) {

			counter--;

			stack.func_77978_p().func_74768_a("counter", counter);

		}

	}

	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v,
				"tm:vacumnaiasfera", 1.0F, 1.0F, false);

		if (!world.field_72995_K) {
			if (itemStack.func_77978_p().func_74779_i("Owner").equals(player.func_70005_c_())) {
				ExtendedPlayer props = ExtendedPlayer.get(player);

				int counter = itemStack.func_77978_p().func_74762_e("counter");

				// cooldown in ticks, counted down in the inventory tick
				if (counter == 0) {
					// Without the wind element no projectile or message follows, but the cooldown
					// below is still set.
					if (props.getWindRelease() == 1) {

						// The check compares against the fractional cost, but the charge truncates
						// it: level 100 needs about 8.8 mana and consumes 8, while level 250 needs
						// and consumes 10.
						if (props.getCurrentMana() >= 8 + (0.008 * (props.getLevel()))) {

							world.func_72838_d(new EntityWindVacuumJutsu(world, player));

							props.consumeMana((int) (8 + (0.008 * (props.getLevel()))));

						} else {

							player.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
						}

					}

					// The cooldown is set whenever the counter was 0 and the owner matches, even
					// when nothing was spawned because mana was short.
					counter = 100;

					itemStack.func_77978_p().func_74768_a("counter", counter);

				}

			}

		}

		return itemStack;
	}

	@Override
	@SideOnly(Side.CLIENT)

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean b) {
		ExtendedPlayer props = ExtendedPlayer.get(player);
		if (stack.func_77978_p() != null) {

			list.add(EnumChatFormatting.AQUA + "Владелец: " + stack.func_77978_p().func_74779_i("Owner"));
		}

		list.add(EnumChatFormatting.DARK_AQUA + "Стреляет порывом ветра в вашего противника");
		list.add(EnumChatFormatting.DARK_AQUA + "Отолкнув его ");
		// The cost is printed as a double with its fraction, while damage is cast to int, giving 5
		// at level 250.
		list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (8 + (0.008 * (props.getLevel()))));
		list.add(EnumChatFormatting.DARK_RED + "Урон: " + (int) (4 + (0.004 * (props.getLevel()))));

	}
}
