/*
 * An escort-mission item whose state lives in its damage value and its NBT tag. Right-clicking a
 * quest giver starts the mission: it records the giver and a countdown, and picks a random
 * destination. A per-tick update counts the timer down and moves the item to "reached" near the
 * destination or to "failed" at zero. It also spawns ambushers at random and flags creative-mode
 * use. Returning the item to the same giver pays the reward, the right-click action shows
 * coordinates or discards a flagged item, and the tooltip reads the same NBT keys.
 */
package rensanex.Mathioks.Quests;

import rensanex.Mathioks.RensaNex;
import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.ExtraFunctions.SyncBQuestsMessage;
import rensanex.Mathioks.ExtraFunctions.SyncChakraExperienceMessage;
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

public class BQuestEscort extends Item
{


	private boolean isinair;

	public BQuestEscort()
	{

		super();
		// Max damage 500 lets the damage value hold the failed state. A stack size of 1 means each
		// stack decrement below consumes the whole item.
		this.func_77656_e(500);
		this.field_77777_bU = 1;
		
	}


	// Item damage tracks the mission state: 0 not started, 50 in progress, 100 destination reached, 500 failed
	@Override
	public boolean func_111207_a(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target)
	{
		// The tag is only created by the update method, so the item must have ticked in an
		// inventory before a giver will react to it.
		if (target instanceof EntityQuestGiver && stack.field_77990_d != null)
		{
			// Start: stores the giver's UUID so only that entity can complete it, a 10000-tick
			// timer, the start position and a destination.
			if (stack.func_77960_j() == 0)
			{
				stack.field_77990_d.func_74778_a("Giver", target.func_110124_au().toString());
				stack.field_77990_d.func_74768_a("Time", 10000);
				stack.field_77990_d.func_74780_a("Xposition", playerIn.field_70165_t);
				stack.field_77990_d.func_74780_a("Yposition", playerIn.field_70163_u);
				stack.field_77990_d.func_74780_a("Zposition", playerIn.field_70161_v);
				// Each horizontal axis is offset 300 to 799 blocks on a random side. For example,
				// X=100 with randX 0 and a roll of 200 gives a destination X of 600. Y stays at
				// the player's height.
				int randX = playerIn.field_70170_p.field_73012_v.nextInt(2);
				if (randX == 1)stack.field_77990_d.func_74780_a("XpositionDestination", playerIn.field_70165_t - 300 - playerIn.field_70170_p.field_73012_v.nextInt(500));
				if (randX == 0)stack.field_77990_d.func_74780_a("XpositionDestination", playerIn.field_70165_t + 300 + playerIn.field_70170_p.field_73012_v.nextInt(500));
				stack.field_77990_d.func_74780_a("YpositionDestination", playerIn.field_70163_u);
				int randZ = playerIn.field_70170_p.field_73012_v.nextInt(2);
				if (randZ == 1)stack.field_77990_d.func_74780_a("ZpositionDestination", playerIn.field_70161_v - 300 - playerIn.field_70170_p.field_73012_v.nextInt(500));
				if (randZ == 0)stack.field_77990_d.func_74780_a("ZpositionDestination", playerIn.field_70161_v + 300 + playerIn.field_70170_p.field_73012_v.nextInt(500));
				stack.func_77964_b(50);  
			
			}
			if (!playerIn.field_70170_p.field_72995_K && stack.func_77960_j() == 100)
			{
				// The UUID match stops a different quest giver from accepting the finished
				// mission; the reward is given on the server alone.
				if (stack.field_77990_d.func_74779_i("Giver").equals(target.func_110124_au().toString()))
				{
					playerIn.func_146105_b(new ChatComponentText("Thank you so much!"));
					playerIn.func_146105_b(new ChatComponentText("B-Mission Completed"));
					ExtendedPlayer props = ExtendedPlayer.get(playerIn);
					props.setBQuests(props.getBQuests() + 1);
					PacketDispatcher.sendTo(new SyncBQuestsMessage( playerIn), (EntityPlayerMP) playerIn);
					// Experience is 28 to 37 and silver is 6 to 12 pieces, each added as a
					// separate single-item stack.
					int experience = playerIn.field_70170_p.field_73012_v.nextInt(10) + 28;
					props.setChakraExperience(props.getChakraExperience() + experience);
					PacketDispatcher.sendTo(new SyncChakraExperienceMessage( playerIn), (EntityPlayerMP) playerIn);
					int silverCount = playerIn.field_70170_p.field_73012_v.nextInt(7) + 6;
					for (int i = 0; i < silverCount; i++)
					playerIn.field_71071_by.func_70441_a(new ItemStack(RensaNex.RyoSilver));
					playerIn.func_146105_b(new ChatComponentText("Received " + silverCount + " Silver Ryo"));
					playerIn.func_146105_b(new ChatComponentText("Gained " + experience + " Experience"));
					// Both the giver and the mission item are removed on success.
					target.func_70106_y();
					--stack.field_77994_a;
					return true;
				}
			}
			if (stack.func_77960_j() == 500 && stack.field_77990_d.func_74779_i("Giver").equals(target.func_110124_au().toString()))
			{
				playerIn.func_146105_b(new ChatComponentText("Is this what I pay ninja for?!"));
				target.func_70106_y();
				
			}
		}
		return false;
	}

	
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean isSelected)
	{
		// First inventory tick binds the item to the holding player's name and clears the
		// creative-mode flag.
		if ((EntityPlayer) entity != null && itemStack.field_77990_d == null)
		{
			itemStack.field_77990_d = new NBTTagCompound();
			itemStack.field_77990_d.func_74778_a("Receiver", ((EntityPlayer) entity).func_70005_c_());
			itemStack.field_77990_d.func_74757_a("Cheated",  false);
		}
		// Timer, arrival and failure are decided only on the server.
		if (!world.field_72995_K && itemStack.field_77990_d != null)
		{

			double XpositionDestination = itemStack.field_77990_d.func_74769_h("XpositionDestination");
			double YpositionDestination = itemStack.field_77990_d.func_74769_h("YpositionDestination");
			double ZpositionDestination = itemStack.field_77990_d.func_74769_h("ZpositionDestination");

			// Decremented on every server update while the tag exists, whatever the state. Every
			// check below tests exact values, so each fires once.
			int timeremaining = itemStack.field_77990_d.func_74762_e("Time");
			timeremaining--;
			itemStack.field_77990_d.func_74768_a("Time", timeremaining);
			
			if (itemStack.func_77960_j() == 50)
			{
				// Arrival needs to be within 10 blocks on X and Z but allows 60 on Y, so terrain
				// height differences don't block completion.
				if (Math.abs(entity.field_70165_t - XpositionDestination) < 10 && Math.abs(entity.field_70163_u - YpositionDestination) < 60 && Math.abs(entity.field_70161_v - ZpositionDestination) < 10)
				{
					if (itemStack.func_77960_j() == 50)
					{
						((EntityPlayer) entity).func_146105_b(new ChatComponentText("Location Reached!"));
						((EntityPlayer) entity).func_146105_b(new ChatComponentText("Hand the mission details over to the client"));
						itemStack.func_77964_b(100);
					}
				}
				// Occasionally spawn ambushers around the player while the escort is underway
				if (world.func_72820_D() % 10 == 0)
				{
					// randTime is a multiple of 10 from 0 to 49990. A spawn happens only when the
					// world time divides evenly by it; for example randTime 20 at time 1000. The
					// zero checks avoid a modulo by zero and a spawn at time 0.
					int randTime = world.field_73012_v.nextInt(5000) * 10;
					if (world.func_72820_D() != 0 && randTime != 0 && world.func_72820_D() % randTime == 0)
					{

						// One or two ambushers per event.
						int spawnCount = entity.field_70170_p.field_73012_v.nextInt(2) + 1;
						for (int spawnIndex = 0; spawnIndex < spawnCount; spawnIndex++)
						{
							double posX;
							double posZ;
							int rand2 = world.field_73012_v.nextInt(2);
							world.field_73012_v.nextInt(1);
							// One branch offsets by 8 to 19 blocks, the other by -20 to -9. Both
							// heights are placed 8 to 19 blocks above the player.
							if (rand2 == 1) posX = entity.field_70165_t + world.field_73012_v.nextInt(12)+8;
							else posX = entity.field_70165_t + world.field_73012_v.nextInt(12)-20;
							if (rand2 == 1) posZ = entity.field_70161_v + world.field_73012_v.nextInt(12)+8;
							else posZ = entity.field_70161_v + world.field_73012_v.nextInt(12)-20;
							
							EntityAmbusherGenin genin = new EntityAmbusherGenin(world);
							genin.func_70107_b(posX, entity.field_70163_u + world.field_73012_v.nextInt(12)+8, posZ);
							world.func_72838_d(genin);
						}
					}
				}
			
			}
			// Reaching zero fails the mission from any state. The player must return the item to
			// the giver, who then despawns with a complaint.
			if (timeremaining == 0)
			{
				((EntityPlayer) entity).func_146105_b(new ChatComponentText("Time is up, Mission Failed!"));
				((EntityPlayer) entity).func_146105_b(new ChatComponentText("hand the papers back to the client to end the mission"));
				itemStack.func_77964_b(500);
			}
			// Once the timer of a failed mission is 1000 ticks past zero, the item removes itself.
			if (timeremaining == -1000 && itemStack.func_77960_j() == 500)
			{
				--itemStack.field_77994_a;  
			}
			// The flag makes the warning appear only once. The next right-click then destroys the
			// item.
			if (((EntityPlayer) entity).field_71075_bZ.field_75098_d && !itemStack.field_77990_d.func_74767_n("Cheated"))
			{
				((EntityPlayer) entity).func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "You cannot go into creative mode while doing a Mission"));
				((EntityPlayer) entity).func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "Mission Failed"));
				itemStack.field_77990_d.func_74757_a("Cheated",  true);
				itemStack.func_77964_b(500);
			}
			
			
		}
	}



	@Override
    public ItemStack func_77659_a(ItemStack itemStack, World worldIn, EntityPlayer playerIn)
    {
		if (!worldIn.field_72995_K && itemStack.field_77990_d != null)
		{
			// Coordinates are shown only to the bound owner, outside creative mode, on an
			// unflagged item, while the escort is in progress.
			if (itemStack.field_77990_d.func_74767_n("Cheated") == false && playerIn.field_71075_bZ.field_75098_d == false && itemStack.field_77990_d.func_74779_i("Receiver").equals(playerIn.func_70005_c_()) && itemStack.func_77960_j() == 50)
			{
				double XpositionDestination = itemStack.field_77990_d.func_74769_h("XpositionDestination");
				double YpositionDestination = itemStack.field_77990_d.func_74769_h("YpositionDestination");
				double ZpositionDestination = itemStack.field_77990_d.func_74769_h("ZpositionDestination");

				playerIn.func_146105_b(new ChatComponentText("X-Position: " + (int) playerIn.field_70165_t + " X-Target: " + (int) XpositionDestination));
				playerIn.func_146105_b(new ChatComponentText("Y-Position: " + (int) playerIn.field_70163_u + " Y-Target: " + (int) YpositionDestination));
				playerIn.func_146105_b(new ChatComponentText("Z-Position: " + (int) playerIn.field_70161_v + " Z-Target: " + (int) ZpositionDestination));
			}
			// A flagged item is consumed on right-click.
			if (itemStack.field_77990_d.func_74767_n("Cheated"))
			{
				--itemStack.field_77994_a;  
			}
		}
		return itemStack;
    }

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
	{

		if (stack.field_77990_d != null)
		{
			tooltip.add(EnumChatFormatting.AQUA + "Owner: " + stack.field_77990_d.func_74779_i("Receiver"));  
			if (stack.func_77960_j() == 50 || stack.func_77960_j() == 100)
			{
				int Time =  stack.field_77990_d.func_74762_e("Time");
				int XpositionDestination = (int)stack.field_77990_d.func_74769_h("XpositionDestination");
				int YpositionDestination = (int)stack.field_77990_d.func_74769_h("YpositionDestination");
				int ZpositionDestination =  (int)stack.field_77990_d.func_74769_h("ZpositionDestination");
				// Ticks are shown as minutes and seconds at 20 ticks per second. For example,
				// 10000 gives 10000/1200 = 8 and (10000/20)%60 = 20, shown as "8:20". Seconds are
				// not zero-padded.
				tooltip.add(EnumChatFormatting.DARK_AQUA + "Time: " + (Time / 1200) + ":" + (Time / 20) % 60);  
				tooltip.add(EnumChatFormatting.DARK_AQUA + "X Destination: " + XpositionDestination);
				tooltip.add(EnumChatFormatting.DARK_AQUA + "Y Destination: " + YpositionDestination);
				tooltip.add(EnumChatFormatting.DARK_AQUA + "Z Destination: " + ZpositionDestination);

			}
			if (stack.func_77960_j() == 500)
			{
				tooltip.add(EnumChatFormatting.DARK_AQUA + "Mission Failed");
			}
			// An untouched item only prompts the player to visit a quest giver.
			if (stack.func_77960_j() == 0)
			{
				tooltip.add(EnumChatFormatting.DARK_AQUA + "Right click quest giver to start mission");
			}
		}
	}

}
