/*
 * Runs an escort mission item whose damage value works as a state machine: 0 not started, 50 under
 * way, 100 destination reached, 500 failed. Right-clicking a quest giver at 0 stores that giver's
 * UUID, a 15000-tick timer and a random destination in the stack's NBT tag. Each inventory tick on
 * the server counts the timer down, checks for arrival, spawns ambushers and marks failure.
 * Right-clicking the same giver at 100 pays the reward and removes both giver and item. The tag is
 * only created by the inventory tick, so the item must sit in a player's inventory before any
 * other method does anything.
 */
package rensanex.Mathioks.Quests;

import rensanex.Mathioks.RensaNex;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.ExtraFunctions.SyncAQuestsMessage;
import rensanex.Mathioks.ExtraFunctions.SyncChakraExperienceMessage;
import rensanex.Mathioks.NPC.EntityAmbusherBoss;
import rensanex.Mathioks.NPC.EntityAmbusherGenin;
import rensanex.Mathioks.NPC.EntityQuestGiver;
import rensanex.Mathioks.PacketDispatcher;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class AQuestEscort extends Item {

	public AQuestEscort() {

		// Damage value tracks the mission state (0, 50, 100, 500)
		this.func_77656_e(500);
		// A stack limit of 1 gives every mission its own NBT tag, and decrementing the stack size
		// removes the whole item.
		this.field_77777_bU = 1;

	}			

	/**
	 * Called when the player right clicks an entity with this item
	 */
	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase entity) {

		// Needs the tag that the inventory tick creates; a fresh item that has never been ticked
		// is ignored.
		if (entity instanceof EntityQuestGiver && stack.field_77990_d != null) {
			if (stack.func_77960_j() == 0) {
				stack.field_77990_d.func_74778_a("Giver", entity.func_110124_au().toString());
				// 15000 ticks at 20 ticks per second gives 750 seconds, which the tooltip shows as
				// 12:30.
				stack.field_77990_d.func_74768_a("Time", 15000);
				stack.field_77990_d.func_74780_a("Xposition", player.field_70165_t);
				stack.field_77990_d.func_74780_a("Yposition", player.field_70163_u);
				stack.field_77990_d.func_74780_a("Zposition", player.field_70161_v);
				// Each horizontal axis gets a random sign and a distance of 500 to 1499 blocks.
				// For example, X = 100 with randX = 0 and nextInt = 200 gives a destination of
				// 800.
				int randX = player.field_70170_p.field_73012_v.nextInt(2);
				if (randX == 1) {
					stack.field_77990_d.func_74780_a("XpositionDestination", player.field_70165_t - 500 - player.field_70170_p.field_73012_v.nextInt(1000));
				}
				if (randX == 0) {
					stack.field_77990_d.func_74780_a("XpositionDestination", player.field_70165_t + 500 + player.field_70170_p.field_73012_v.nextInt(1000));
				}
				// The destination keeps the player's current height, so arrival mostly depends on
				// X and Z.
				stack.field_77990_d.func_74780_a("YpositionDestination", player.field_70163_u);
				int randZ = player.field_70170_p.field_73012_v.nextInt(2);
				if (randZ == 1) {
					stack.field_77990_d.func_74780_a("ZpositionDestination", player.field_70161_v - 500 - player.field_70170_p.field_73012_v.nextInt(1000));
				}
				if (randZ == 0) {
					stack.field_77990_d.func_74780_a("ZpositionDestination", player.field_70161_v + 500 + player.field_70170_p.field_73012_v.nextInt(1000));
				}
				// Setting the damage to 50 starts the countdown and the ambush logic in the
				// inventory tick.
				stack.func_77964_b(50);
			}
			// Only the giver whose UUID was stored at the start can close the mission, so a
			// different quest giver does nothing; the reward is given on the server alone.
			if (!player.field_70170_p.field_72995_K && stack.func_77960_j() == 100 && stack.field_77990_d.func_74779_i("Giver").equals(entity.func_110124_au().toString()) && stack.field_77990_d.func_74767_n("Cheated") == false) {
				player.func_146105_b(new ChatComponentText("Thank you so much!"));
				player.func_146105_b(new ChatComponentText("A-Mission Completed"));
				ExtendedPlayer props = ExtendedPlayer.get(player);
				props.setAQuests(props.getAQuests() + 1);
				PacketDispatcher.sendTo(new SyncAQuestsMessage(player), (EntityPlayerMP) player);
				// The experience reward is 68 to 87 and the gold reward is 5 to 11 ryo. Each ryo
				// is added as its own one-item stack.
				int c = player.field_70170_p.field_73012_v.nextInt(20) + 68;
				props.setChakraExperience(props.getChakraExperience() + c);
				PacketDispatcher.sendTo(new SyncChakraExperienceMessage(player), (EntityPlayerMP) player);
				int a = player.field_70170_p.field_73012_v.nextInt(7) + 5;
				for (int b=0; b<a; b++) {
					player.field_71071_by.func_70441_a(new ItemStack(RensaNex.RyoGold));
				}
				player.func_146105_b(new ChatComponentText("Received " + a + " Gold Ryo"));
				player.func_146105_b(new ChatComponentText("Gained " + c + " Experience"));
				entity.func_70106_y();
				// Consumes the single-item stack so a completed mission can't be handed in again.
				--stack.field_77994_a;
				return true;
			}
			// A failed mission only removes the giver and returns false. The item itself is
			// removed later, when the timer reaches -1000.
			if (stack.func_77960_j() == 500 && stack.field_77990_d.func_74779_i("Giver").equals(entity.func_110124_au().toString())) {
				player.func_146105_b(new ChatComponentText("Is this what I pay ninja for?!"));
				entity.func_70106_y();
			}
		}

		return false;
	}

	/**
	 * Called every tick while the item is in an entity's inventory.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5) {

		// Runs only once, because the tag is created here. The first holder's name becomes the
		// Receiver, the only player allowed to read the coordinates later.
		if ((EntityPlayer) entity != null && stack.field_77990_d == null) {
			stack.field_77990_d = new NBTTagCompound(); // creates an empty stack tag compound
			stack.field_77990_d.func_74778_a("Receiver", ((EntityPlayer) entity).func_70005_c_());
			stack.field_77990_d.func_74757_a("Cheated", false);
		}
		if (!world.field_72995_K && stack.field_77990_d != null) {
			stack.field_77990_d.func_74769_h("Xposition");
			stack.field_77990_d.func_74769_h("Yposition");
			stack.field_77990_d.func_74769_h("Zposition");
			double XpositionDestination = stack.field_77990_d.func_74769_h("XpositionDestination");
			double YpositionDestination = stack.field_77990_d.func_74769_h("YpositionDestination");
			double ZpositionDestination = stack.field_77990_d.func_74769_h("ZpositionDestination");
			// The timer drops by one on every server inventory tick in every state. Before a
			// mission starts there is no Time key, so the count begins from the missing value.
			int timeremaining = stack.field_77990_d.func_74762_e("Time");
			timeremaining = timeremaining - 1;
			stack.field_77990_d.func_74768_a("Time", timeremaining);

			if (stack.func_77960_j() == 50) {

				// Arrival means being within 10 blocks on X and Z and within 60 on Y.
				if (Math.abs(entity.field_70165_t - XpositionDestination) < 10.0 && Math.abs(entity.field_70163_u - YpositionDestination) < 60.0 && Math.abs(entity.field_70161_v - ZpositionDestination) < 10.0 && stack.func_77960_j() == 50) {
					((EntityPlayer) entity).func_146105_b(new ChatComponentText("Location Reached!"));
					((EntityPlayer) entity).func_146105_b(new ChatComponentText("Hand the mission details over to the client"));
					// Moving to 100 ends the ambushes and lets the giver accept the hand-in.
					stack.func_77964_b(100);
				}
				// Randomly spawn ambushers around the player while the escort is underway
				if (world.func_72820_D() % 10 == 0L) {
					// The ambush interval is a multiple of 10 between 0 and 6990 ticks.
					int randTime = world.field_73012_v.nextInt(700);
					randTime = randTime * 10;
					// A zero interval is skipped because it would cause a modulo by zero. With an
					// interval of 6990, a spawn happens only when world time is a multiple of
					// 6990, which is also checked only on ticks divisible by 10.
					if (world.func_72820_D() != 0 && randTime != 0 && world.func_72820_D() % randTime == 0L) {
						// A boss joins the one to four genin with a one in twenty chance.
						int randBoss = world.field_73012_v.nextInt(20);
						int a = entity.field_70170_p.field_73012_v.nextInt(4) + 1;
						for (int b=0; b<a; b++) {
							int rand2 = world.field_73012_v.nextInt(2);
							world.field_73012_v.nextInt(1);
							double i;
							if (rand2 == 1) {
								i = entity.field_70165_t + world.field_73012_v.nextInt(12)+ 8.0D;
							}
							else {
								i = entity.field_70165_t + world.field_73012_v.nextInt(12)- 20.0D;
							}
							double j;
							if (rand2 == 1) {
								j = entity.field_70161_v + world.field_73012_v.nextInt(12)+ 8.0D;
							}
							else {
								j = entity.field_70161_v + world.field_73012_v.nextInt(12)- 20.0D;
							}
							EntityAmbusherGenin genin = new EntityAmbusherGenin(world);
							// Ambushers appear 8 to 19 blocks above the player.
							genin.func_70107_b(i, entity.field_70163_u + (double)world.field_73012_v.nextInt(12) + 8.0D, j);
							world.func_72838_d(genin);
						}
						if (randBoss == 1) {
							int rand2 = world.field_73012_v.nextInt(2);
							world.field_73012_v.nextInt(1);
							double i;
							if (rand2 == 1) {
								i = entity.field_70165_t + world.field_73012_v.nextInt(12)+ 8.0D;
							}
							else {
								i = entity.field_70165_t + world.field_73012_v.nextInt(12)- 20.0D;
							}
							double j;
							if (rand2 == 1) {
								j = entity.field_70161_v + world.field_73012_v.nextInt(12)+ 8.0D;
							}
							else {
								j = entity.field_70161_v + world.field_73012_v.nextInt(12)- 20.0D;
							}
							EntityAmbusherBoss boss = new EntityAmbusherBoss(world);
							boss.func_70107_b(i, entity.field_70163_u + (double)world.field_73012_v.nextInt(12) + 8.0D, j);
							world.func_72838_d(boss);
						}
					}
				}
			}
			// The timer reaching zero sets the item to 500 even if it was at 100, so a player who
			// arrives but doesn't hand in still fails once time runs out.
			if (timeremaining == 0) {
				((EntityPlayer) entity).func_146105_b(new ChatComponentText("Time is up, Mission Failed!"));
				((EntityPlayer) entity).func_146105_b(new ChatComponentText("hand the papers back to the client to end the mission"));
				stack.func_77964_b(500);
			}
			// About 1000 ticks (50 seconds) after failure, the failed item consumes itself.
			if (timeremaining == -1000 && stack.func_77960_j() == 500) {
				--stack.field_77994_a;
			}
			// The Cheated flag makes the creative-mode warning appear only once. Right-clicking
			// the item afterwards consumes it.
			if (((EntityPlayer) entity).field_71075_bZ.field_75098_d == true && stack.field_77990_d.func_74767_n("Cheated") == false) {
				((EntityPlayer) entity).func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "You cannot go into creative mode while doing a Mission"));
				((EntityPlayer) entity).func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "Mission Failed"));
				stack.field_77990_d.func_74757_a("Cheated", true);
			}

		}
	}

	/**
	 * Right-clicking in the air tells the owner their current coordinates next to the target, and
	 * consumes the item if the mission was cheated.
	 */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {

		if (!world.field_72995_K && stack.field_77990_d != null) {
			if (stack.field_77990_d.func_74767_n("Cheated") == false) { 
				// Coordinates are shown only to the Receiver, only in survival, and only while the
				// escort is under way.
				if (player.field_71075_bZ.field_75098_d == false && stack.field_77990_d.func_74779_i("Receiver").equals(player.func_70005_c_()) && stack.func_77960_j() == 50) {
					double XpositionDestination = stack.field_77990_d.func_74769_h("XpositionDestination");
					double YpositionDestination = stack.field_77990_d.func_74769_h("YpositionDestination");
					double ZpositionDestination = stack.field_77990_d.func_74769_h("ZpositionDestination");

					player.func_146105_b(new ChatComponentText("X-Position: " + (int) player.field_70165_t + " X-Target: " + (int) XpositionDestination));
					player.func_146105_b(new ChatComponentText("Y-Position: " + (int) player.field_70163_u + " Y-Target: " + (int) YpositionDestination));
					player.func_146105_b(new ChatComponentText("Z-Position: " + (int) player.field_70161_v + " Z-Target: " + (int) ZpositionDestination));
				}
			}
			// Checked after the coordinate branch, so a cheated stack is always removed on
			// right-click, whatever its state.
			if (stack.field_77990_d.func_74767_n("Cheated") == true) {
				--stack.field_77994_a;
			}
		}
		return stack;

	}

	/**
	 * allows items to add custom lines of information to the mouseover description
	 */
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		// Nothing is shown until the inventory tick has created the tag.
		if (stack.field_77990_d != null) {
			list.add(EnumChatFormatting.AQUA + "Owner: " + stack.field_77990_d.func_74779_i("Receiver"));
			if (stack.func_77960_j() == 50 || stack.func_77960_j() == 100) {
				int Time = stack.field_77990_d.func_74762_e("Time"); 
				int XpositionDestination = (int)stack.field_77990_d.func_74769_h("XpositionDestination");
				int YpositionDestination = (int)stack.field_77990_d.func_74769_h("YpositionDestination");
				int ZpositionDestination = (int)stack.field_77990_d.func_74769_h("ZpositionDestination");
				// Minutes come from Time / 1200 and seconds from Time / 20 % 60. For example,
				// 15000 shows 12:30 and 3610 shows 3:0.
				list.add(EnumChatFormatting.DARK_AQUA + "Time: " + (int) Time / 1200 + ":" + (int) (Time/20 % 60)); 
				list.add(EnumChatFormatting.DARK_AQUA + "X Destination: " + XpositionDestination); 
				list.add(EnumChatFormatting.DARK_AQUA + "Y Destination: " + YpositionDestination); 
				list.add(EnumChatFormatting.DARK_AQUA + "Z Destination: " + ZpositionDestination); 
			}
			// A failed mission shows only its owner and the failure line, with no timer or
			// destination.
			if (stack.func_77960_j() == 500) {
				list.add(EnumChatFormatting.DARK_AQUA + "Mission Failed");
			}
			if (stack.func_77960_j() == 0) {
				list.add(EnumChatFormatting.DARK_AQUA + "Right click quest giver to start mission");
			}
		}
	} 

}
