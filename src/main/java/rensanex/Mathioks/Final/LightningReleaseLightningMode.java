/*
 * Implements a toggled buff mode jutsu item. The stack's damage value (0 off, 50 on) and the NBT
 * flag "EarthMode" both record whether the mode is active. func_77659_a flips the mode on the
 * server after checking owner, lightning release and mana. While the flag is set, func_77663_a
 * spawns particles, applies short self-buffs, affects nearby entities when in water and drains
 * upkeep through the NBT "counter". When mana drops below 1, the mode switches itself off through
 * the same damage and flag pair.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class LightningReleaseLightningMode extends JutsuItem {
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}

	/**
	 * Sets up the item once; the stack's damage value is later used only as the 0 or 50 on/off
	 * marker.
	 */
	public LightningReleaseLightningMode() {
		func_77656_e(200);
		func_77645_m();
		field_77777_bU = 1;
	}

	@Override
	public void func_77663_a(ItemStack element, World world, Entity holder,
			int par4, boolean par5) {
		if ((EntityPlayer) holder == null) {
			return;
		}
		// The tag is made on the first update by a holder, recording that holder as owner with the
		// mode off and the upkeep counter at 0.
		if ((element.field_77990_d == null))
		{
			element.field_77990_d = new NBTTagCompound();
			element.field_77990_d.func_74778_a("Owner",
					((EntityPlayer) holder).func_70005_c_());
			element.field_77990_d.func_74757_a("EarthMode", false);
			element.field_77990_d.func_74768_a("counter", 0);
		}

		if (element.field_77990_d != null) {
			EntityPlayer p = (EntityPlayer) holder;
			ExtendedPlayer props = ExtendedPlayer.get(p);
			boolean EarthMode = element.field_77990_d.func_74767_n("EarthMode"); 
			int counter = element.field_77990_d.func_74762_e("counter");


			if (EarthMode) {
				// Same water test as the lariat, but with a 5 block horizontal reach and amplifier
				// 1.
				if ((((EntityPlayer) holder).func_70090_H())
						|| (((EntityPlayer) holder).field_70170_p
								.func_147439_a(
										MathHelper
												.func_76128_c(((EntityPlayer) holder).field_70165_t),
										MathHelper
												.func_76128_c(((EntityPlayer) holder).field_70163_u - 0.2D
														- ((EntityPlayer) holder).field_70129_M),
										MathHelper
												.func_76128_c(((EntityPlayer) holder).field_70161_v)) == Blocks.field_150355_j)) {
					List list = world.func_72872_a(
							Entity.class,
							AxisAlignedBB.func_72330_a(
									((EntityPlayer) holder).field_70165_t - 5.0D,
									((EntityPlayer) holder).field_70163_u - 3.0D,
									((EntityPlayer) holder).field_70161_v - 5.0D,
									((EntityPlayer) holder).field_70165_t + 5.0D,
									((EntityPlayer) holder).field_70163_u + 3.0D,
									((EntityPlayer) holder).field_70161_v + 5.0D));
					if ((EntityPlayer) holder != null) {
						for (int i = 0; i < list.size(); i++) {
							if (!world.field_72995_K) {
								Entity target = (Entity) list.get(i);
								String name = ((EntityPlayer) holder)
										.func_110124_au().toString();

								target.func_70011_f(
										((EntityPlayer) holder).field_70165_t,
										((EntityPlayer) holder).field_70163_u,
										((EntityPlayer) holder).field_70161_v); 

								if (((target instanceof EntityLiving))
										&& ((target instanceof EntityLivingBase))) {
									((EntityLivingBase) target)
											.func_70690_d(new PotionEffect(
													Potion.field_76421_d.field_76415_H,
													10, 1));
								}
								if (((target instanceof EntityPlayer))
										&& (!target.func_110124_au()
												.toString().equals(name))) {
									((EntityLivingBase) target)
											.func_70690_d(new PotionEffect(
													Potion.field_76421_d.field_76415_H,
													10, 1));
								}
							}
						}
					}
				}
				// Thirty particles per update at 1.5 blocks below the holder, with the loop index
				// passed as the three velocity arguments.
				for (int i = 0; i < 30; i++) {
					world.func_72869_a("dripWater", holder.field_70165_t,
							holder.field_70163_u - 1.5,
							holder.field_70161_v, i, i, i);
				}
				// upkeep cost is drained once every 20 ticks
				if (!world.field_72995_K) {
					// Upkeep runs on the server only; the counter rises by one per update and
					// charges 2 + ninjutsu/600 at 20 (ninjutsu 1200 gives 4 per 20 updates). It is
					// not reset by toggling, so a partial count carries into the next activation.
					counter++;
					element.field_77990_d.func_74768_a("counter",
							counter);
					if (counter >= 20) {
						props.consumeMana(2 + props.getNinjutsu() / 600);
						counter = 0;
						element.field_77990_d.func_74768_a("counter",
								counter);

					}
				}

				// Each buff is reapplied only when absent and lasts 5 ticks, so the buffs lapse
				// soon after the mode ends.
				if (!((EntityPlayer) holder)
						.func_82165_m(Potion.field_76424_c.field_76415_H)) {
					((EntityPlayer) holder)
							.func_70690_d(new PotionEffect(
									Potion.field_76424_c.field_76415_H,
									5, 6));
				}

				if (!((EntityPlayer) holder)
						.func_82165_m(Potion.field_76430_j.field_76415_H)) {
					((EntityPlayer) holder)
							.func_70690_d(new PotionEffect(
									Potion.field_76430_j.field_76415_H,
									5, 2));
				}
				if (!((EntityPlayer) holder)
						.func_82165_m(Potion.field_76420_g.field_76415_H)) {
					((EntityPlayer) holder)
							.func_70690_d(new PotionEffect(
									Potion.field_76420_g.field_76415_H,
									5, 1));
				}
				if (!((EntityPlayer) holder)
						.func_82165_m(Potion.field_76422_e.field_76415_H)) {
					((EntityPlayer) holder)
							.func_70690_d(new PotionEffect(
									Potion.field_76422_e.field_76415_H,
									5, 1));
				}

			}
			// Uses the flag read at the start of this update; it clears both the flag and the
			// damage marker so func_77659_a sees the mode as off.
			if (props.getCurrentMana() < 1 && EarthMode) {
				EarthMode = false;
				element.func_77964_b(0);
				element.field_77990_d.func_74757_a("EarthMode", EarthMode);

				if (!world.field_72995_K) {
					((EntityPlayer)holder).func_146105_b(new ChatComponentText("§e§mРежим Молнии Деактивация!"));
				}
			}


		}
	}

	public ItemStack func_77659_a(ItemStack stack, World world,
			EntityPlayer player) {
		// The toggle runs only on the server, so the NBT flag, damage value and mana change in one
		// place.
		if (!world.field_72995_K) {
			if ((stack.field_77990_d.func_74779_i("Owner").equals(player
					.func_70005_c_()))) {
				ExtendedPlayer props = ExtendedPlayer
						.get(player);

				if (props.getLightningRelease() == 1) {
					// The activation cost must be covered even to switch the mode off; with less
					// mana, only the automatic shutdown at mana below 1 ends it.
					if (props.getCurrentMana() >= 5 + props.getNinjutsu() / 600) {

						boolean EarthMode = stack.field_77990_d.func_74767_n("EarthMode"); 
						stack.field_77990_d.func_74762_e("counter"); 


						// item damage 50 marks the mode as active, 0 as inactive
						if (stack.func_77960_j() == 0) {
							EarthMode = true;
							stack.field_77990_d.func_74757_a("EarthMode", EarthMode);
							stack.func_77964_b(50);
							props.consumeMana(5 + props.getNinjutsu() / 600);
							player.func_146105_b(new ChatComponentText("§eРежим Молнии Активация!"));
							return stack;
						}
						// Deactivation costs nothing; damage values other than 0 or 50 match
						// neither branch, and the use does nothing.
						if (stack.func_77960_j() == 50)
						{
							EarthMode = false;
							stack.field_77990_d.func_74757_a("EarthMode", EarthMode);

							stack.func_77964_b(0);
							player
							.func_146105_b(new ChatComponentText(
									"§e§mРежим Молнии Деактивация!"));
						}
					} else {
						player.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
					}
				}
			}else {
				player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем "
						+ "этого предмета"));
			}
		}
		return stack;
	}

		@Override
		@SideOnly(Side.CLIENT)
		public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
		{
			ExtendedPlayer props = ExtendedPlayer.get(player);
			if (stack.field_77990_d != null)
			{
				tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
			}
			tooltip.add(EnumChatFormatting.DARK_AQUA + "Активируйте Режим Молнии");
			tooltip.add(EnumChatFormatting.DARK_AQUA + "чтобы получить такие эффекты как,");
			tooltip.add(EnumChatFormatting.DARK_AQUA + "увеличение скорости, прыжка, урона");
			tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (5 + props.getNinjutsu() / 600));
			tooltip.add(EnumChatFormatting.GOLD + "Содержание Чакры: " + (2));
		}
	}
