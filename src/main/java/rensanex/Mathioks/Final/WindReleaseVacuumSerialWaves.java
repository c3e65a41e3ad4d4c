/*
 * Turns an owned item into a three-wave wind attack. Using it charges mana and arms a FireMode
 * flag in the stack's tag. The update method then counts its calls, spawns an
 * EntityWindVacuumSerialWaves at counts 5, 25 and 45, and disarms at 50. The stack tag carries all
 * state shared by the two methods: Owner, FireMode and counter. The tooltip method shows the same
 * cost formula, plus a damage figure taken from the player's ExtendedPlayer properties.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityWindVacuumSerialWaves;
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

public class WindReleaseVacuumSerialWaves extends JutsuItem {

	/**
	 * Client-only rarity: every stack reports epic, whatever its tag holds.
	 */
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}

	public WindReleaseVacuumSerialWaves() {
		super();
		this.func_77656_e(200);
		this.func_77645_m();
		this.field_77777_bU = 1;
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int number, boolean flag) {

		// The tag is created only when it is missing, so Owner is fixed to whichever player entity
		// first updates the stack, and later holders never overwrite it.
		if ((EntityPlayer) entity != null && stack.func_77978_p() == null) {
			stack.func_77982_d(new NBTTagCompound());

			stack.func_77978_p().func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
			stack.func_77978_p().func_74757_a("FireMode", false);
			stack.func_77978_p().func_74768_a("counter", 0);

		}

		// State lives in the stack's tag rather than in fields of the item, so each stack keeps
		// its own volley.
		boolean FireMode = stack.func_77978_p().func_74767_n("FireMode");

		int counter = stack.func_77978_p().func_74762_e("counter");

		if (FireMode == true) {

			// The counter advances on every call while armed, on both sides, but entities spawn
			// only when field_72995_K is false. One volley therefore spans 50 calls, with waves at
			// 5, 25 and 45, twenty apart.
			counter++;

			stack.func_77978_p().func_74768_a("counter", counter);
			
			if (counter == 5 && !world.field_72995_K) {
				world.func_72838_d(new EntityWindVacuumSerialWaves(world, (EntityPlayer) entity));

			}

			if (counter == 25 && !world.field_72995_K) {
				world.func_72838_d(new EntityWindVacuumSerialWaves(world, (EntityPlayer) entity));

			}

			if (counter == 45 && !world.field_72995_K) {
				world.func_72838_d(new EntityWindVacuumSerialWaves(world, (EntityPlayer) entity));

			}

			// At 50 the counter and the flag are both cleared, and that is what lets the use
			// method arm a new volley.
			if (counter >= 50) {

				counter = 0;

				stack.func_77978_p().func_74768_a("counter", counter);

				FireMode = false;

				stack.func_77978_p().func_74757_a("FireMode", FireMode);

			}

		}

	}

	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		// The sound plays on every use before any owner, element or mana check, so it is heard
		// even when nothing fires.
		player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v,
				"tm:posledovatelnievolni", 1.0F, 1.0F, false);

		if (!world.field_72995_K) {
			ExtendedPlayer props = ExtendedPlayer.get(player);

			if (props.getWindRelease() == 1) {

				// Only the player whose name matches Owner can arm the volley; anyone else gets no
				// message.
				if (itemStack.func_77978_p().func_74779_i("Owner").equals(player.func_70005_c_())) {

					boolean FireMode = itemStack.func_77978_p().func_74767_n("FireMode");

					int counter = itemStack.func_77978_p().func_74762_e("counter");

					// The cost uses integer division, so ninjutsu 1300 gives 22 + 2 = 24.
					// Requiring FireMode to be false keeps a second use from restarting or
					// double-charging a volley already in progress.
					if (props.getCurrentMana() >= 22 + (props.getNinjutsu() / 600) && FireMode == false) {

						FireMode = true;

						itemStack.func_77978_p().func_74757_a("FireMode", FireMode);

						itemStack.func_77978_p().func_74768_a("counter", 0);

						props.consumeMana(22 + (props.getNinjutsu() / 600));

					} else if (FireMode == false) {

						// The not-enough-chakra message is sent only when no volley is running; a
						// use during a volley stays silent.
						player.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));

					}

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

		list.add(EnumChatFormatting.DARK_AQUA + "Стреляет 3-мя потоками ветра в противника");
		list.add(EnumChatFormatting.DARK_AQUA + "Отталкивая его назад");
		// Shows the same cost formula the use method checks and charges.
		list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (22 + (props.getNinjutsu() / 600)));
		// Damage scales like the cost: base 6 plus ninjutsu/600 in whole steps, so ninjutsu 1300
		// shows 8.
		list.add(EnumChatFormatting.DARK_RED + "Урон: " + (6 + (props.getNinjutsu() / 600)));

	}
}
