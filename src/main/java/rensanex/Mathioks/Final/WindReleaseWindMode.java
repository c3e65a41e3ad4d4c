/*
 * Toggles a sustained mode that, while on, spawns particles under the holder, reapplies four short
 * potion effects and drains mana on a counter. The on/off state is kept in two places: the
 * EarthMode flag in the stack's tag, and an item damage of 50 or 0. The use method switches on the
 * damage value and writes both, while the update method acts on the flag. The mode ends when the
 * owner uses the item again or when current mana drops below 1.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class WindReleaseWindMode extends JutsuItem {

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}

	public WindReleaseWindMode() {
		super();
		this.func_77656_e(200);
		this.func_77645_m();
		this.field_77777_bU = 1;
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int number, boolean flag) {

		// Tag setup and upkeep run only for a non-null entity. The tag created here fixes Owner to
		// the first player that updates the stack, with the mode off and the counter at 0.
		if ((EntityPlayer) entity != null) {

			if (stack.func_77978_p() == null) {
				stack.func_77982_d(new NBTTagCompound());

				stack.func_77978_p().func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
				stack.func_77978_p().func_74757_a("EarthMode", false);
				stack.func_77978_p().func_74768_a("counter", 0);
			}

			if (stack.func_77978_p() != null) {
				EntityPlayer player = (EntityPlayer) entity;
				ExtendedPlayer props = ExtendedPlayer.get(player);

				boolean EarthMode = stack.func_77978_p().func_74767_n("EarthMode");

				int counter = stack.func_77978_p().func_74762_e("counter");

				if (EarthMode == true) {

					// The loop body runs exactly once per call.
					for (int i = 0; i < 1; i++) {

						// Particles spawn one block below the entity's position on both sides,
						// because this call is not guarded by field_72995_K.
						world.func_72869_a("explode", entity.field_70165_t, entity.field_70163_u - 1D, entity.field_70161_v, 0D, 0.0D, 0.0D);

						if (!world.field_72995_K) {
							
							// Counting happens only when field_72995_K is false, so each charge is
							// taken on that side alone. With ninjutsu 1200, each charge is 1 + 2 =
							// 3 mana.
							counter++;
							
							stack.func_77978_p().func_74768_a("counter", counter);
							
							// upkeep cost is charged every 20 ticks
							if (counter >= 20) {
								
								props.consumeMana(1 + (props.getNinjutsu() / 600));
								
								counter = 0;
								
								stack.func_77978_p().func_74768_a("counter", counter);
								
							}

						}

						// Each effect is added only when the player lacks it, with a duration of
						// 5, so it lapses shortly after the mode stops. The four blocks differ
						// only in potion and amplifier: 3, 7, 0 and 2.
						if (!((EntityPlayer) entity).func_82165_m(Potion.field_76424_c.field_76415_H)) {
					           
					           
							((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 5, 3));
					           
					          }
						
						if (!((EntityPlayer) entity).func_82165_m(Potion.field_76430_j.field_76415_H)) {
					           
					           
							((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 5, 7));
					           
					          }
						
						if (!((EntityPlayer) entity).func_82165_m(Potion.field_76429_m.field_76415_H)) {
					           
					           
							((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 5, 0));
					           
					          }
						
						if (!((EntityPlayer) entity).func_82165_m(Potion.field_76422_e.field_76415_H)) {
					           
					           
							((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 5, 2));
					           
					          }

					}

					// Running out of mana turns the mode off the same way the use method does,
					// clearing the flag and resetting damage to 0. The message is sent only when
					// field_72995_K is false.
					if (props.getCurrentMana() < 1 && EarthMode == true) {

						EarthMode = false;

						stack.func_77964_b(0);

						stack.func_77978_p().func_74757_a("EarthMode", EarthMode);

						if (!world.field_72995_K) {

							((EntityPlayer) entity).func_146105_b(new ChatComponentText("§3§mРежим-Ветра Деактивация!"));
						}
					}

				}

				// This check can act only while EarthMode is still true, so once the check above
				// has cleared the flag it does nothing.
				if (props.getCurrentMana() < 1 && EarthMode == true) {

					EarthMode = false;

					stack.func_77964_b(0);

					stack.func_77978_p().func_74757_a("EarthMode", EarthMode);

					if (!world.field_72995_K) {

						((EntityPlayer) entity).func_146105_b(new ChatComponentText("§3§mРежим-Ветра Деактивация!"));
					}
				}
			}
		}
	}

	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {

		if (!world.field_72995_K) {

			// Non-owners get a message and no toggle; owners without the wind element get nothing
			// at all.
			if (itemStack.func_77978_p().func_74779_i("Owner").equals(player.func_70005_c_())) {
				ExtendedPlayer props = ExtendedPlayer.get(player);

				if (props.getWindRelease() == 1) {

					// The activation cost must be on hand even to switch off. With ninjutsu 600
					// that is 5 + 1 = 6 mana, but only activation actually charges it.
					if (props.getCurrentMana() >= 5 + (props.getNinjutsu() / 600)) {

						boolean EarthMode = itemStack.func_77978_p().func_74767_n("EarthMode");

						int counter = itemStack.func_77978_p().func_74762_e("counter");

						// item damage 50 marks the mode as active, 0 as inactive
						if (itemStack.func_77960_j() == 0) {

							EarthMode = true;

							itemStack.func_77978_p().func_74757_a("EarthMode", EarthMode);

							// Damage 50 is what the next use reads to choose switching off, and
							// what the update's out-of-mana path resets.
							itemStack.func_77964_b(50);

							props.consumeMana(5 + (props.getNinjutsu() / 600));

							player.func_146105_b(new ChatComponentText("§3Режим-Ветра Активация!"));

							// Returning here keeps the damage-50 branch below from switching the
							// mode straight back off in the same use.
							return itemStack;
						}

						// Any damage other than 0 or 50 matches neither branch, so the use does
						// nothing.
						if (itemStack.func_77960_j() == 50) {

							EarthMode = false;

							itemStack.func_77978_p().func_74757_a("EarthMode", EarthMode);

							itemStack.func_77964_b(0);

							player.func_146105_b(new ChatComponentText("§3§mРежим-Ветра Деактивация!"));
						}

					} else {

						player.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
					}

				}

			} else {

				player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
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

		list.add(EnumChatFormatting.DARK_AQUA + "Активируя Режим-Ветра вы увеличите ");
		list.add(EnumChatFormatting.DARK_AQUA + "Скорость, Прыжок, Сопротивление и Скорость копания ");
		// Shows the activation cost with the same integer formula the use method charges.
		list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (5 + (props.getNinjutsu() / 600)));
		// Upkeep is printed as a fixed 1, while each 20-call charge in the update also adds
		// ninjutsu/600.
		list.add(EnumChatFormatting.GOLD + "Содержание Чакры: " + 1);

	}
}
