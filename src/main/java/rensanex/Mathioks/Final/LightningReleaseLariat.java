/*
 * Implements a dash attack jutsu item whose state lives in the stack's NBT under the keys "Owner",
 * "counter" and "Ready". func_77663_a keeps "Ready" in step with whether the holder's mana covers
 * the cost and counts "counter" down. While it is above 10, it damages and knocks back nearby mobs
 * and other players. func_77659_a plays the sound, pushes the player forward and, if the stack is
 * ready, owned by the user and idle, charges mana and sets "counter" to 60 to start the attack
 * window. func_77624_a shows the same cost and damage formulas in the tooltip.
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class LightningReleaseLariat extends JutsuItem {
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}

	@Override
	public void func_77663_a(ItemStack element, World world, Entity holder,
			int par4, boolean par5) {
		// The tag is created only once, on the first update with no tag, so the first holder's
		// name stays the owner even if another player picks the stack up later.
		if ((EntityPlayer) holder != null && element.field_77990_d == null) {
			element.field_77990_d = new NBTTagCompound();
			element.field_77990_d.func_74778_a("Owner",
					((EntityPlayer) holder).func_70005_c_());
			element.field_77990_d.func_74768_a("counter", 0);
			element.field_77990_d.func_74757_a("Ready", false);
		}

		if (element.field_77990_d != null) {
			EntityPlayer p = (EntityPlayer) holder;
			ExtendedPlayer props = ExtendedPlayer.get(p);

			// "Ready" mirrors whether current mana covers the cost 30 + ninjutsu/600 (for example
			// ninjutsu 1200 gives 32); func_77659_a refuses to dash while it is false.
			if (props.getCurrentMana() >= 30 + props.getNinjutsu() / 600
					&& element.field_77990_d.func_74767_n("Ready") == false) {
				element.field_77990_d.func_74757_a("Ready", true);
			}

			if (props.getCurrentMana() < 30 + props.getNinjutsu() / 600
					&& element.field_77990_d.func_74767_n("Ready") == true) {
				element.field_77990_d.func_74757_a("Ready", false);
			}

			// "counter" is 0 when idle and is set to 60 by a dash; each update lowers it by one
			// and saves it, so one dash blocks another dash for 60 updates.
			int counter = element.field_77990_d.func_74762_e("counter");
			if (counter > 0) {
				counter--;
				element.field_77990_d.func_74768_a("counter", counter);
				// the charge only hits during the first part of the dash
				if (counter > 10) {
					// Extra area effect only while the holder is in water or standing on
					// Blocks.field_150355_j; the probed block is the one just below the feet,
					// offset by field_70129_M.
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
						// The box reaches 10 blocks horizontally and 3 vertically around the
						// holder.
						List list = world.func_72872_a(
								Entity.class,
								AxisAlignedBB.func_72330_a(
										((EntityPlayer) holder).field_70165_t - 10.0D,
										((EntityPlayer) holder).field_70163_u - 3.0D,
										((EntityPlayer) holder).field_70161_v - 10.0D,
										((EntityPlayer) holder).field_70165_t + 10.0D,
										((EntityPlayer) holder).field_70163_u + 3.0D,
										((EntityPlayer) holder).field_70161_v + 10.0D));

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

									// A player is an EntityLivingBase but not an EntityLiving, so
									// this branch covers mobs and the next covers players other
									// than the holder, matched by UUID string; both get duration
									// 10 and amplifier 2.
									if (((target instanceof EntityLiving))
											&& ((target instanceof EntityLivingBase))) {
										((EntityLivingBase) target)
												.func_70690_d(new PotionEffect(
														Potion.field_76421_d.field_76415_H,
														10, 2));
									}
									if (((target instanceof EntityPlayer))
											&& (!target.func_110124_au()
													.toString().equals(name))) {
										((EntityLivingBase) target)
												.func_70690_d(new PotionEffect(
														Potion.field_76421_d.field_76415_H,
														10, 2));
									}
								}
							}
						}
					}
					// The damage box is much tighter, 2 blocks horizontally and 1 vertically, so
					// only entities the dashing player reaches are hit, and this repeats on every
					// update in the window.
					List list = world.func_72872_a(Entity.class, AxisAlignedBB
							.func_72330_a(p.field_70165_t - 2.0D,
									p.field_70163_u - 1.0D, p.field_70161_v
											- 2.0D, p.field_70165_t + 2.0D,
									p.field_70163_u + 1D, p.field_70161_v
											+ 2.0D));

					if (p != null) {
						for (int i = 0; i < list.size(); i++) {
							if (!world.field_72995_K) {
								Entity target = (Entity) list.get(i);
								String name = p.func_110124_au().toString();

								double distance = target.func_70011_f(
										p.field_70165_t, p.field_70163_u,
										p.field_70161_v);

								// Mobs take 10 plus the truncated taijutsu value per update, for
								// example taijutsu 4.7 gives 14.
								if (((target instanceof EntityLiving))
										&& ((target instanceof EntityLiving))) {
									target.func_70097_a(
											DamageSource.func_76365_a(p),
											10.0F + (int) props.getTaijutsu());

									if (distance <= 10.0D) {
										double let_x = target.field_70165_t
												- p.field_70165_t;
										double let_y = target.field_70163_u
												- p.field_70163_u;
										double let_z = target.field_70161_v
												- p.field_70161_v;
										// Knockback adds 0.75 times the unit vector from player to
										// target, plus 0.2 upward; a target 2 blocks due east at
										// the same height gets +0.75 on x and +0.2 on y.
										target.field_70159_w += 0.75D * let_x
												/ distance;
										target.field_70181_x += 0.75D * let_y
												/ distance + 0.2D;
										target.field_70179_y += 0.75D * let_z
												/ distance;
									}
								}
								// The holder is never hit by its own dash because its UUID matches
								// name; other players get the same damage and push as mobs.
								if (((target instanceof EntityPlayer))
										&& (!target.func_110124_au().toString()
												.equals(name))) {
									target.func_70097_a(
											DamageSource.func_76365_a(p),
											10.0F + (int) props.getTaijutsu());

									if (distance <= 10.0D) {
										double let_x = target.field_70165_t
												- p.field_70165_t;
										double let_y = target.field_70163_u
												- p.field_70163_u;
										double let_z = target.field_70161_v
												- p.field_70161_v;
										target.field_70159_w += 0.75D * let_x
												/ distance;
										target.field_70181_x += 0.75D * let_y
												/ distance + 0.2D;
										target.field_70179_y += 0.75D * let_z
												/ distance;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public ItemStack func_77659_a(ItemStack stack, World world,
			EntityPlayer player) {
		// The sound plays on every use, before any check, including when the dash is refused.
		player.field_70170_p.func_72980_b(player.field_70165_t,
				player.field_70163_u, player.field_70161_v,
				"tm:lariat", 1.0F, 1.0F, false);
		if (stack.field_77990_d.func_74767_n("Ready")) {
			if ((stack.field_77990_d.func_74779_i("Owner").equals(player
					.func_70005_c_()))) {
				int counter = stack.field_77990_d.func_74762_e("counter");
				// A new dash starts only when the window from the previous one has fully run out.
				if (counter == 0) {
					if (!world.field_72995_K) {
						ExtendedPlayer props = ExtendedPlayer
								.get(player);
						if (props.getLightningRelease() == 1) {
							if (props.getCurrentMana() >= 30 + props
									.getNinjutsu() / 600) {
								// With 60, updates leave hits active for counter values 59 down to
								// 11, 49 updates in all, and then 10 more idle updates before the
								// next dash.
								counter = 60;
								stack.field_77990_d
										.func_74768_a("counter", counter);
								// The push uses the yaw converted from degrees and a magnitude of
								// 6: yaw 0 gives (0, 0, 6) and yaw 90 gives (-6, 0, 0). It runs on
								// the server after the lightning release and mana checks and is
								// sent to the client as a velocity change.
								player
										.func_70024_g(
												-Math.sin(Math
														.toRadians(player.field_70759_as)) * 6.0,
												0.0,
												Math.cos(Math
														.toRadians(player.field_70759_as)) * 6.0);
								player.field_70133_I = true;
								player
										.func_146105_b(new ChatComponentText(
												"§eЛариат!"));
								// Mana is charged only after the window is set, using the same
								// formula as the "Ready" check.
								props.consumeMana(30 + props.getNinjutsu()
										/ 600);
							} else {
								player
										.func_146105_b(new ChatComponentText(
												"У вас недостаточно чакры!"));
							}
						}
					}
				}
			}
		} else {
			// Reached whenever "Ready" is false, which func_77663_a sets when mana is below the
			// cost.
			if (!world.field_72995_K) {
				player.func_146105_b(new ChatComponentText(
						"У вас недостаточно чакры!"));
			}
		}
		return stack;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player,
			List tooltip, boolean advanced) {
		ExtendedPlayer props = ExtendedPlayer.get(player);
		if (stack.field_77990_d != null) {
			tooltip.add(EnumChatFormatting.AQUA + "Владелец: "
					+ stack.field_77990_d.func_74779_i("Owner"));
		}
		tooltip
				.add(EnumChatFormatting.DARK_AQUA + "Повреждения вашего противника с удара");
		tooltip
				.add(EnumChatFormatting.DARK_AQUA + "экстремальной скоростью");
		// The cost and damage lines are computed from the viewing player's stats with the same
		// formulas as the attack.
		tooltip.add(EnumChatFormatting.DARK_RED + "Стоимость Чакры: "
				+ (30 + props.getNinjutsu() / 600));
		tooltip.add(EnumChatFormatting.DARK_RED + "Урон: "
				+ (10 + (int) props.getTaijutsu()));
	}
}
