/*
 * Adds a summoning item that, when its owner uses it, runs a timed ritual: a 3x3 pattern of
 * summoning blocks appears around a stored spot, a KurousagiEntity is spawned amid explosion
 * particles, and the pattern is then cleared. The use handler only checks the player and writes
 * the target coordinates and a start flag into the stack's NBTTagCompound. All later work happens
 * in the per-tick inventory handler, which advances a counter kept in that same tag. Every piece
 * of ritual state lives in the tag, so the sequence carries on across ticks and belongs to the
 * stack, not the shared item instance. A separate countdown on the value read by func_77960_j
 * limits how soon the ritual can run again.
 */
package rensanex.Mathioks.HolidayEvents.Easter2018;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;
import rensanex.Mathioks.block.Blockss;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Calendar;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Easter2018Summon extends JutsuItem
{
	/**
	 * The cap passed to func_77656_e is 10002, a little above the 10000 that the use handler
	 * passes to func_77972_a, so the value can hold a full cooldown without reaching the cap.
	 */
	public Easter2018Summon()
	{
		this.func_77656_e(10002);
		this.func_77645_m();
		this.field_77777_bU = 1;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.epic;
	}
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
	{
		// The tag is built only once, on the first tick the stack is held with no tag. Every key
		// read below is written here first, so later reads find real values instead of defaults.
		if(((EntityPlayer)entity) != null && stack.field_77990_d == null)
		{
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
			stack.field_77990_d.func_74757_a("start", false);
			stack.field_77990_d.func_74757_a("startCounter", false);
			stack.field_77990_d.func_74757_a("Summoned", false);
			stack.field_77990_d.func_74768_a("i", 0);
			stack.field_77990_d.func_74768_a("j", 0);
			stack.field_77990_d.func_74768_a("k", 0);
			stack.field_77990_d.func_74768_a("counter", 0);
			// Calendar field 2 is MONTH, which counts from zero, so the +1 turns it into the usual
			// month number; field 5 is DAY_OF_MONTH. Obtained is written only when the tag is
			// created inside the window these two checks describe. Otherwise the key is never set,
			// reads back as 0, and the use handler silently does nothing.
			Calendar calendar = entity.field_70170_p.func_83015_S();
			if(calendar.get(2)+1 == 3 && calendar.get(5) >= 30)
				stack.field_77990_d.func_74768_a("Obtained", 1);
			if(calendar.get(2)+1 == 4 && (calendar.get(5) >= 1 && calendar.get(5) <= 9))
				stack.field_77990_d.func_74768_a("Obtained", 1);
		}
		boolean start = stack.field_77990_d.func_74767_n("start");
		boolean startCounter = stack.field_77990_d.func_74767_n("startCounter");
		boolean summoned = stack.field_77990_d.func_74767_n("Summoned");
		int i = stack.field_77990_d.func_74762_e("i");
		int j = stack.field_77990_d.func_74762_e("j");
		int k = stack.field_77990_d.func_74762_e("k");
		int counter = stack.field_77990_d.func_74762_e("counter");
		// The counter is written back to the tag on every tick, so each call moves the timeline
		// one step: 10 places the centre, 35 places the ring, 55 to 65 spawns, 75 to 80 clears,
		// and 80 resets.
		if(start)
		{
			counter++;
			stack.field_77990_d.func_74768_a("counter", counter);
			if(counter == 10)
			{
				// Each piece is placed only where func_147437_c is true for that position, so the
				// ritual skips spots it cannot use rather than replacing what is there.
				if (world.func_147437_c(i, j, k))
				{
					world.func_147449_b(i, j, k, Blockss.summoningMiddle);
				}
			}
			// The eight pieces fill the cells at offsets of -1..+1 on x and z around (i, j, k),
			// each with its own block type. Together with the centre they make a 3x3 square on one
			// layer.
			if(counter == 35)
			{
				if (world.func_147437_c(i + 1, j, k))
				{
					world.func_147449_b(i + 1, j, k, Blockss.summoningSide2);
				}
				if (world.func_147437_c(i + 1, j, k + 1))
				{
					world.func_147449_b(i + 1, j, k + 1, Blockss.summoningCorner2);
				}
				if (world.func_147437_c(i + 1, j, k - 1))
				{
					world.func_147449_b(i + 1, j, k - 1, Blockss.summoningCorner1);
				}
				if (world.func_147437_c(i, j, k - 1))
				{
					world.func_147449_b(i, j, k - 1, Blockss.summoningSide1);
				}
				if (world.func_147437_c(i - 1, j, k - 1))
				{
					world.func_147449_b(i - 1, j, k - 1, Blockss.summoningCorner4);
				}
				if (world.func_147437_c(i - 1, j, k + 1))
				{
					world.func_147449_b(i - 1, j, k + 1, Blockss.summoningCorner3);
				}
				if (world.func_147437_c(i, j, k + 1))
				{
					world.func_147449_b(i, j, k + 1, Blockss.summoningSide3);
				}
				if (world.func_147437_c(i - 1, j, k))
				{
					world.func_147449_b(i - 1, j, k, Blockss.summoningSide4);
				}
			}
			// This step runs on every tick from 75 through 80, six passes in all. A cell is set to
			// Blocks.field_150350_a only if it still holds the piece the ritual put there, so
			// blocks placed or changed by others meanwhile are left alone.
			if(counter >= 75)
			{
				if (world.func_147439_a(i, j, k) == Blockss.summoningMiddle)
					world.func_147449_b(i, j, k, Blocks.field_150350_a);
				if (world.func_147439_a(i + 1, j, k) == Blockss.summoningSide2)
					world.func_147449_b(i + 1, j, k, Blocks.field_150350_a);
				if (world.func_147439_a(i + 1, j, k + 1) == Blockss.summoningCorner2)
					world.func_147449_b(i + 1, j, k + 1, Blocks.field_150350_a);
				if (world.func_147439_a(i + 1, j, k - 1) == Blockss.summoningCorner1)
					world.func_147449_b(i + 1, j, k - 1, Blocks.field_150350_a);
				if (world.func_147439_a(i, j, k - 1) == Blockss.summoningSide1)
					world.func_147449_b(i, j, k - 1, Blocks.field_150350_a);
				if (world.func_147439_a(i - 1, j, k - 1) == Blockss.summoningCorner4)
					world.func_147449_b(i - 1, j, k - 1, Blocks.field_150350_a);
				if (world.func_147439_a(i - 1, j, k + 1) == Blockss.summoningCorner3)
					world.func_147449_b(i - 1, j, k + 1, Blocks.field_150350_a);
				if (world.func_147439_a(i, j, k + 1) == Blockss.summoningSide3)
					world.func_147449_b(i, j, k + 1, Blocks.field_150350_a);
				if (world.func_147439_a(i - 1, j, k) == Blockss.summoningSide4)
					world.func_147449_b(i - 1, j, k, Blocks.field_150350_a);
			}
			// For eleven ticks (55 to 65) a new KurousagiEntity is built on each tick, but only to
			// size the particles, until the guard below lets exactly one be added to the world.
			if(counter >= 55 && counter <= 65)
			{
				KurousagiEntity kurousagi = new KurousagiEntity(world);
				// Particle x and z are i or k plus a random value in [-field_70130_N,
				// +field_70130_N), and y is j plus up to field_70131_O. The puffs therefore fill a
				// box the size of the entity; the second batch starts one block higher.
				double d0 = field_77697_d.nextGaussian() * 0.02D;
				double d1 = field_77697_d.nextGaussian() * 0.02D;
				double d2 = field_77697_d.nextGaussian() * 0.02D;
				float d6 = kurousagi.field_70130_N * 2.0F;
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)j + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)j + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)j + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)j + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)j + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)j + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)j + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)j + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)j + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)j + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)j + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)j + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)j + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * kurousagi.field_70131_O, (double)k + field_77697_d.nextFloat() * d6 - kurousagi.field_70130_N, d0, d1, d2);
				// On top of the scattered puffs, 200 particles with no motion burst from the exact
				// stored point each tick.
				for (int o = 0; o < 200; o++)
				{
					world.func_72869_a("explode", i, j, k, 0.0D, 0.0D, 0.0D);
				}

				// The Summoned flag is stored in the tag, so the spawn happens once per run even
				// though the window lasts eleven ticks. At counter 55 it spawns and sets the flag,
				// and ticks 56 to 65 skip. The world check keeps the spawn on the server, while
				// particles run on both sides.
				if(summoned == false && !world.field_72995_K)
				{
					kurousagi.func_70107_b(i, j, k);
					// Ownership is given as the user's UUID string, taken from the entity that
					// holds the stack while it ticks.
					kurousagi.func_152115_b(((EntityPlayer)entity).func_110124_au().toString());
					kurousagi.func_70903_f(true);
					world.func_72838_d(kurousagi);
					summoned = true;
					stack.field_77990_d.func_74757_a("Summoned", summoned);
				}
			}
			// The reset runs after the clearing pass of the same tick. Clearing start here ends
			// the sequence, so the counter stops at 0 until the next use sets start again.
			if(counter == 80)
			{
				summoned = false;
				start = false;
				counter = 0;
				stack.field_77990_d.func_74757_a("Summoned", summoned);
				stack.field_77990_d.func_74757_a("start", start);
				stack.field_77990_d.func_74768_a("counter", counter);
			}
		}
		// Counts the stored value down by one per tick while it is below the cap from
		// func_77958_k. The use handler raises it by 10000 and allows another run only once it
		// reads 0, so with one tick per step a cooldown lasts about 10000 ticks.
		if(stack.func_77960_j() < stack.func_77958_k())
		{
			stack.func_77964_b(stack.func_77960_j() - 1);
		}
		if(selected && entity instanceof EntityPlayer)
		{
			EntityPlayer entityplayer = (EntityPlayer)entity;
			if(stack.func_77960_j() > 0)
			{
			}
		}
		if(stack.func_77960_j() < stack.func_77958_k())
		{
			if(entity instanceof EntityPlayer)
			{
				EntityPlayer entityplayer = (EntityPlayer)entity;
				for(int cp = 0; cp <= 10; cp++)
				{

					double d0 = field_77697_d.nextGaussian() * 0.02D;
					double d1 = field_77697_d.nextGaussian() * 0.02D;
					double d2 = field_77697_d.nextGaussian() * 0.02D;
					double d3 = entityplayer.field_70165_t;
					double d4 = entityplayer.field_70163_u - 1.8D;
					double d5 = entityplayer.field_70161_v;
				}
			}
		}
	}
	/**
	 * The use handler runs only on the server and checks in a fixed order, each failure with its
	 * own chat message: the Owner name must match, Summoning must be at least 45, and mana must be
	 * at least 50. After that come Obtained and the cooldown. When Obtained is not 1 nothing is
	 * sent and nothing is spent. On success it stores the coordinates, sets start, starts the
	 * cooldown and spends the mana.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer)
	{
		if(!world.field_72995_K)
		{
			if(stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_()))
			{
				EntityPlayer player = entityPlayer;
				ExtendedPlayer props = ExtendedPlayer.get(player);
				if(props.getSummoning() >=45)
				{
					int i = 50;
					if(props.getCurrentMana() >= i)
					{
						if(stack.field_77990_d.func_74762_e("Obtained") == 1)
						{
							if(stack.func_77960_j() == 0)
							{
								// The player's position is floored to whole block coordinates, and
								// those mark the centre cell for the whole ritual. Moving
								// afterwards does not move the pattern.
								stack.field_77990_d.func_74768_a("i", MathHelper.func_76128_c(entityPlayer.field_70165_t));
								stack.field_77990_d.func_74768_a("j", MathHelper.func_76128_c(entityPlayer.field_70163_u));
								stack.field_77990_d.func_74768_a("k", MathHelper.func_76128_c(entityPlayer.field_70161_v));
								stack.field_77990_d.func_74757_a("start", true);
								entityPlayer.func_146105_b(new ChatComponentText("Summoning : Kurousagi!!!"));
								// The cooldown is applied and the mana spent only after start is
								// set, so a failed check never uses up either.
								stack.func_77972_a(10000, entityPlayer);
								props.consumeMana(i);
							}
							else
								entityPlayer.func_146105_b(new ChatComponentText("You cannot summon this creature yet!"));
						}
					}
					else
					{
						entityPlayer.func_146105_b(new ChatComponentText("You do not have enough chakra!"));
					}
				}
				else
				{
					entityPlayer.func_146105_b(new ChatComponentText("Your Summoning isn't high enough!"));
				}
			}
			else
			{
				entityPlayer.func_146105_b(new ChatComponentText("You are not the owner of this jutsu"));
			}
		}
		return stack;
	}
	/**
	 * The tooltip states the 45 Summoning and 50 chakra requirements as separate literals. If the
	 * checks in the use handler change, these lines have to change with them.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer entityPlayer, List list, boolean yes)
	{
		EntityPlayer player = entityPlayer;
		ExtendedPlayer props = ExtendedPlayer.get(player);
		list.add(EnumChatFormatting.DARK_AQUA + "A summoning jutsu through a contract");
		list.add(EnumChatFormatting.DARK_AQUA + "with the Easter Bunnies right hand shinobi,");
		list.add(EnumChatFormatting.DARK_AQUA + "and Tamsin's signature summon, Kurousagi!");
		list.add(EnumChatFormatting.YELLOW + "Needed Summoning: 45");
		int i =50;
		list.add(EnumChatFormatting.GOLD + "Chakra Cost: " + i);
	}
}
