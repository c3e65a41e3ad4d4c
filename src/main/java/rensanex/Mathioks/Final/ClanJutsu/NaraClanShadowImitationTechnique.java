/*
 * Implements a right-click item that spreads a square of shadow blocks outward around where its
 * owner stood, then clears it again. All per-use state lives in the stack's NBT tag, and the item
 * damage doubles as an on/off switch: 0 means idle and 600 means active. The right-click handler
 * records the centre, sets the "start" flag and drains 5 mana up front. The per-tick update
 * handler advances a tick counter that places rings of blocks, drains mana while active, and runs
 * a second counter that removes the blocks once "remove" is set by a cancel or by running out of
 * mana. A shared 20-tick "useCounter" cooldown stops a cast and a cancel from happening back to
 * back.
 */
package rensanex.Mathioks.Final.ClanJutsu;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;
import rensanex.Mathioks.block.Blockss;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * One Item instance serves every stack of this kind, so nothing about a cast is kept in fields;
 * each stack carries its own owner, flags, counters and centre coordinates in NBT.
 */
public class NaraClanShadowImitationTechnique extends JutsuItem {

	public NaraClanShadowImitationTechnique() {
		super();
		// Damage is used as state rather than wear. The right-click handler adds 600 to move from
		// idle (0) to active (600), and a cancel resets it to 0, so the maximum of 602 keeps the
		// active value below the limit.
		this.func_77656_e(602);
		this.func_77645_m();
		// A stack size of one keeps each stack's NBT state separate, so two casts never share
		// counters or a centre point.
		this.field_77777_bU = 1;
	}

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack p_77613_1_) {
		return EnumRarity.epic;
	}

	/**
	 * Runs every tick for the held or carried stack. It creates the NBT tag on first use, drains
	 * mana while active, counts down the cooldown and advances whichever of the spread and removal
	 * phases is flagged. Block changes happen only on the server side.
	 */
	@Override
	public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5) {

		// The tag is built only once, when the stack has none, and records the holder's name as
		// "Owner". The right-click handler compares against this name, so a stack first ticked by
		// one player cannot be cast by another.
		if ((EntityPlayer) par3Entity != null && par1ItemStack.field_77990_d == null) {
			par1ItemStack.field_77990_d = new NBTTagCompound();
			par1ItemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) par3Entity).func_70005_c_());
			par1ItemStack.field_77990_d.func_74757_a("startCounter", false);
			par1ItemStack.field_77990_d.func_74757_a("start", false);
			par1ItemStack.field_77990_d.func_74757_a("remove", false);
			par1ItemStack.field_77990_d.func_74757_a("Summoned", false);
			// All counters start at zero, so a fresh stack is idle, has no cooldown and has its
			// centre at 0,0,0 until the first cast overwrites "i", "j" and "k".
			par1ItemStack.field_77990_d.func_74768_a("counter", 0);
			par1ItemStack.field_77990_d.func_74768_a("counter2", 0);
			par1ItemStack.field_77990_d.func_74768_a("useCounter", 0);
			par1ItemStack.field_77990_d.func_74768_a("i", 0);
			par1ItemStack.field_77990_d.func_74768_a("j", 0);
			par1ItemStack.field_77990_d.func_74768_a("k", 0);
			par1ItemStack.field_77990_d.func_74768_a("ChakraCounter", 0);
		}
		EntityPlayer player = ((EntityPlayer) par3Entity);
		ExtendedPlayer props = ExtendedPlayer.get(player);
		// Damage 600 marks an active cast. The code below runs once per tick for as long as the
		// shadow is held.
		if (par1ItemStack.func_77960_j() == 600) {
			int ChakraCounter = par1ItemStack.field_77990_d.func_74762_e("ChakraCounter");
			// Each effect is added only when it is missing, so the 15-tick effect is renewed after
			// it lapses instead of being re-added every tick.
			if (!((EntityPlayer) par3Entity).func_82165_m(Potion.field_76421_d.field_76415_H)) {
				((EntityPlayer) par3Entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 15, 50));
			}
			if (!((EntityPlayer) par3Entity).func_82165_m(Potion.field_76430_j.field_76415_H)) {
				((EntityPlayer) par3Entity).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 15, -10));
			}
			ChakraCounter = ChakraCounter + 1;
			par1ItemStack.field_77990_d.func_74768_a("ChakraCounter", ChakraCounter);
			// Mana drains one point per 20 ticks. For example, after 60 active ticks ChakraCounter
			// has wrapped three times and consumeMana(1) has run three times, which matches the
			// "1/s" in the tooltip at 20 ticks per second.
			if (ChakraCounter >= 20) {
				par1ItemStack.field_77990_d.func_74768_a("ChakraCounter", 0);
				props.consumeMana(1);
			}

		}

		// The values read for "startCounter" and "Summoned" are discarded. Only start, remove, the
		// two phase counters, the cooldown and the centre coordinates feed the logic below.
		par1ItemStack.field_77990_d.func_74767_n("startCounter");
		boolean start = par1ItemStack.field_77990_d.func_74767_n("start");
		boolean remove = par1ItemStack.field_77990_d.func_74767_n("remove");
		par1ItemStack.field_77990_d.func_74767_n("Summoned");
		int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
		int counter2 = par1ItemStack.field_77990_d.func_74762_e("counter2");
		int useCounter = par1ItemStack.field_77990_d.func_74762_e("useCounter");
		int i = par1ItemStack.field_77990_d.func_74762_e("i");
		int j = par1ItemStack.field_77990_d.func_74762_e("j");
		int k = par1ItemStack.field_77990_d.func_74762_e("k");

		// Counts the cooldown down by one per tick and stops at zero. The right-click handler acts
		// only when it reads zero, so a value of 20 blocks the next use for about 20 ticks.
		if (useCounter >= 1) {
			useCounter = useCounter - 1;
			par1ItemStack.field_77990_d.func_74768_a("useCounter", useCounter);
		}
		// This check does not look at the damage, so it runs on every tick that mana is zero, even
		// when idle. Each time, it sets "remove", forces the damage back to 0 (idle) and pushes
		// the cooldown back to 20.
		if (props.getCurrentMana() == 0) {
			par1ItemStack.field_77990_d.func_74757_a("remove", true);
			par1ItemStack.func_77964_b(0);
			par1ItemStack.field_77990_d.func_74768_a("useCounter", 20);
		}
		// Spread the shadow outward ring by ring around the cast point
		if (start && !par2World.field_72995_K) {
			// The phase counter rises by one per server tick from the moment "start" is set. Each
			// ring is placed on one exact count, so each placement happens once per cast.
			counter = counter + 1;
			par1ItemStack.field_77990_d.func_74768_a("counter", counter);

			// On tick 10 only the centre block is placed. The isAir check means solid blocks are
			// never overwritten, and the ring stays at the player's recorded foot level "j".
			if (counter == 10) {
				if (par2World.func_147437_c(i, j, k))

				{
					par2World.func_147449_b(i, j, k, Blockss.naraShadowBlock);
				}
			}
			// On tick 15 the eight blocks at distance one, in a 3x3 square around the centre, are
			// filled wherever they are air.
			if (counter == 15) {
				if (par2World.func_147437_c(i + 1, j, k))

				{
					par2World.func_147449_b(i + 1, j, k, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 1, j, k + 1))

				{
					par2World.func_147449_b(i + 1, j, k + 1, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 1, j, k - 1))

				{
					par2World.func_147449_b(i + 1, j, k - 1, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i, j, k - 1))

				{
					par2World.func_147449_b(i, j, k - 1, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 1, j, k - 1))

				{
					par2World.func_147449_b(i - 1, j, k - 1, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 1, j, k + 1))

				{
					par2World.func_147449_b(i - 1, j, k + 1, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i, j, k + 1))

				{
					par2World.func_147449_b(i, j, k + 1, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 1, j, k))

				{
					par2World.func_147449_b(i - 1, j, k, Blockss.naraShadowBlock);
				}
			}
			// On tick 20 the 16 blocks forming the border of the 5x5 square, with x or z offset
			// ±2, are filled.
			if (counter == 20) {
				if (par2World.func_147437_c(i - 2, j, k + 2))

				{
					par2World.func_147449_b(i - 2, j, k + 2, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 1, j, k + 2))

				{
					par2World.func_147449_b(i - 1, j, k + 2, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i, j, k + 2))

				{
					par2World.func_147449_b(i, j, k + 2, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 1, j, k + 2))

				{
					par2World.func_147449_b(i + 1, j, k + 2, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 2, j, k + 2))

				{
					par2World.func_147449_b(i + 2, j, k + 2, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 2, j, k + 1))

				{
					par2World.func_147449_b(i - 2, j, k + 1, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 2, j, k + 1))

				{
					par2World.func_147449_b(i + 2, j, k + 1, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 2, j, k))

				{
					par2World.func_147449_b(i - 2, j, k, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 2, j, k))

				{
					par2World.func_147449_b(i + 2, j, k, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 2, j, k - 2))

				{
					par2World.func_147449_b(i - 2, j, k - 2, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 1, j, k - 2))

				{
					par2World.func_147449_b(i - 1, j, k - 2, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i, j, k - 2))

				{
					par2World.func_147449_b(i, j, k - 2, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 1, j, k - 2))

				{
					par2World.func_147449_b(i + 1, j, k - 2, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 2, j, k - 2))

				{
					par2World.func_147449_b(i + 2, j, k - 2, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 2, j, k - 1))

				{
					par2World.func_147449_b(i - 2, j, k - 1, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 2, j, k - 1))

				{
					par2World.func_147449_b(i + 2, j, k - 1, Blockss.naraShadowBlock);
				}
			}
			// On tick 25 the border of the 7x7 square is filled. The two corners at (i±3, k-3)
			// appear twice in this list, but the second check finds them no longer air and skips
			// them.
			if (counter == 25) {
				if (par2World.func_147437_c(i - 3, j, k - 3))

				{
					par2World.func_147449_b(i - 3, j, k - 3, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 2, j, k - 3))

				{
					par2World.func_147449_b(i - 2, j, k - 3, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 1, j, k - 3))

				{
					par2World.func_147449_b(i - 1, j, k - 3, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i, j, k - 3))

				{
					par2World.func_147449_b(i, j, k - 3, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 1, j, k - 3))

				{
					par2World.func_147449_b(i + 1, j, k - 3, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 2, j, k - 3))

				{
					par2World.func_147449_b(i + 2, j, k - 3, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 3, j, k - 3))

				{
					par2World.func_147449_b(i + 3, j, k - 3, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 3, j, k + 3))

				{
					par2World.func_147449_b(i - 3, j, k + 3, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 2, j, k + 3))

				{
					par2World.func_147449_b(i - 2, j, k + 3, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 1, j, k + 3))

				{
					par2World.func_147449_b(i - 1, j, k + 3, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i, j, k + 3))

				{
					par2World.func_147449_b(i, j, k + 3, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 1, j, k + 3))

				{
					par2World.func_147449_b(i + 1, j, k + 3, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 2, j, k + 3))

				{
					par2World.func_147449_b(i + 2, j, k + 3, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 3, j, k + 3))

				{
					par2World.func_147449_b(i + 3, j, k + 3, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 3, j, k + 2))

				{
					par2World.func_147449_b(i - 3, j, k + 2, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 3, j, k + 2))

				{
					par2World.func_147449_b(i + 3, j, k + 2, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 3, j, k + 1))

				{
					par2World.func_147449_b(i - 3, j, k + 1, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 3, j, k + 1))

				{
					par2World.func_147449_b(i + 3, j, k + 1, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 3, j, k))

				{
					par2World.func_147449_b(i + 3, j, k, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 3, j, k))

				{
					par2World.func_147449_b(i - 3, j, k, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 3, j, k - 1))

				{
					par2World.func_147449_b(i - 3, j, k - 1, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 3, j, k - 1))

				{
					par2World.func_147449_b(i + 3, j, k - 1, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 3, j, k - 2))

				{
					par2World.func_147449_b(i - 3, j, k - 2, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 3, j, k - 2))

				{
					par2World.func_147449_b(i + 3, j, k - 2, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i + 3, j, k - 3))

				{
					par2World.func_147449_b(i + 3, j, k - 3, Blockss.naraShadowBlock);
				}
				if (par2World.func_147437_c(i - 3, j, k - 3))

				{
					par2World.func_147449_b(i - 3, j, k - 3, Blockss.naraShadowBlock);
				}
			}

			// Tick 35 ends the spread phase. Clearing "start" and resetting the counter lets the
			// next cast begin again from tick 0 with the same schedule.
			if (counter == 35) {
				start = false;
				counter = 0;
				par1ItemStack.field_77990_d.func_74757_a("start", start);
				par1ItemStack.field_77990_d.func_74768_a("counter", counter);
			}
		}
		// Clear the shadow blocks again, ring by ring
		if (remove && !par2World.field_72995_K) {
			// The removal counter runs independently of the spread counter, so a cancel while
			// blocks are still spreading drives both phases in the same tick.
			counter2 = counter2 + 1;
			par1ItemStack.field_77990_d.func_74768_a("counter2", counter2);

			// On tick 10 only the centre is cleared. Each position is reset to air only if it
			// still holds the shadow block, so anything placed there since is left alone.
			if (counter2 == 10) {
				if (par2World.func_147439_a(i, j, k) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i, j, k, Blocks.field_150350_a);
				}
			}
			// This branch and the following ones use >= instead of ==, so every tick from 15 to 35
			// sweeps these cells again. A block placed by a spread that is still running after the
			// cancel is therefore still removed. The second half of this list repeats cells from
			// the first and has no further effect.
			if (counter2 >= 15) {

				if (par2World.func_147439_a(i, j, k) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i, j, k, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 1, j, k) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 1, j, k, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 1, j, k + 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 1, j, k + 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 1, j, k - 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 1, j, k - 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i, j, k - 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i, j, k - 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 1, j, k - 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 1, j, k - 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 1, j, k + 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 1, j, k + 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i, j, k + 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i, j, k + 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 1, j, k) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 1, j, k, Blocks.field_150350_a);
				}

				if (par2World.func_147439_a(i, j, k) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i, j, k, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 1, j, k) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 1, j, k, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 1, j, k + 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 1, j, k + 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 1, j, k - 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 1, j, k - 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i, j, k - 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i, j, k - 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 1, j, k - 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 1, j, k - 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 1, j, k + 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 1, j, k + 1, Blocks.field_150350_a);
				}
			}
			// From tick 20 onward, the 16 cells on the border of the 5x5 square are swept on every
			// tick.
			if (counter2 >= 20) {
				if (par2World.func_147439_a(i - 2, j, k + 2) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 2, j, k + 2, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 1, j, k + 2) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 1, j, k + 2, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i, j, k + 2) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i, j, k + 2, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 1, j, k + 2) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 1, j, k + 2, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 2, j, k + 2) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 2, j, k + 2, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 2, j, k + 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 2, j, k + 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 2, j, k + 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 2, j, k + 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 2, j, k) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 2, j, k, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 2, j, k) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 2, j, k, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 2, j, k - 2) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 2, j, k - 2, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 1, j, k - 2) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 1, j, k - 2, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i, j, k - 2) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i, j, k - 2, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 1, j, k - 2) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 1, j, k - 2, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 2, j, k - 2) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 2, j, k - 2, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 2, j, k - 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 2, j, k - 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 2, j, k - 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 2, j, k - 1, Blocks.field_150350_a);
				}

			}
			// From tick 25 onward, the border of the 7x7 square is swept, including the two
			// corners that are listed twice.
			if (counter2 >= 25) {
				if (par2World.func_147439_a(i - 3, j, k - 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 3, j, k - 3, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 2, j, k - 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 2, j, k - 3, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 1, j, k - 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 1, j, k - 3, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i, j, k - 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i, j, k - 3, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 1, j, k - 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 1, j, k - 3, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 2, j, k - 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 2, j, k - 3, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 3, j, k - 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 3, j, k - 3, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 3, j, k + 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 3, j, k + 3, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 2, j, k + 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 2, j, k + 3, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 1, j, k + 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 1, j, k + 3, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i, j, k + 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i, j, k + 3, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 1, j, k + 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 1, j, k + 3, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 2, j, k + 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 2, j, k + 3, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 3, j, k + 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 3, j, k + 3, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 3, j, k + 2) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 3, j, k + 2, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 3, j, k + 2) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 3, j, k + 2, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 3, j, k + 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 3, j, k + 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 3, j, k + 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 3, j, k + 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 3, j, k) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 3, j, k, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 3, j, k) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 3, j, k, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 3, j, k - 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 3, j, k - 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 3, j, k - 1) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 3, j, k - 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 3, j, k - 2) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 3, j, k - 2, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 3, j, k - 2) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 3, j, k - 2, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 3, j, k - 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i + 3, j, k - 3, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 3, j, k - 3) == Blockss.naraShadowBlock)

				{
					par2World.func_147449_b(i - 3, j, k - 3, Blocks.field_150350_a);
				}
			}
			// Tick 35 ends the removal phase. Note that if mana is still zero, the zero-mana check
			// above sets "remove" again on the very next tick.
			if (counter2 == 35) {
				remove = false;
				counter2 = 0;
				par1ItemStack.field_77990_d.func_74757_a("remove", remove);
				par1ItemStack.field_77990_d.func_74768_a("counter2", counter2);
			}
		}
	}

	/**
	 * Handles both casting and cancelling, with the damage value deciding which applies. A stack
	 * whose tag the update handler has not created yet is returned untouched.
	 */
	public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer) {
		if (par1ItemStack.field_77990_d == null) return par1ItemStack;
		par1ItemStack.field_77990_d.func_74767_n("startCounter");
		boolean start = par1ItemStack.field_77990_d.func_74767_n("start");
		boolean remove = par1ItemStack.field_77990_d.func_74767_n("remove");
		par1ItemStack.field_77990_d.func_74767_n("Summoned");
		par1ItemStack.field_77990_d.func_74762_e("counter");
		par1ItemStack.field_77990_d.func_74762_e("counter2");
		int useCounter = par1ItemStack.field_77990_d.func_74762_e("useCounter");
		int i = par1ItemStack.field_77990_d.func_74762_e("i");
		int j = par1ItemStack.field_77990_d.func_74762_e("j");
		int k = par1ItemStack.field_77990_d.func_74762_e("k");

		// Casting needs the item to be idle (damage 0), no cooldown, no removal phase still
		// running, and the server side, so the NBT state and mana change only once.
		if (par1ItemStack.func_77960_j() == 0 && useCounter == 0 && !remove && !par2World.field_72995_K) {
			
			EntityPlayer player = par3EntityPlayer;
			ExtendedPlayer props = ExtendedPlayer.get(player);
			
			// Only the recorded owner can cast, and only with at least 5 mana, which is the amount
			// consumed below.
			if (par1ItemStack.field_77990_d.func_74779_i("Owner").equals(par3EntityPlayer.func_70005_c_()) && props.getCurrentMana() >= 5) {
				start = true;
				// Flooring the position gives block coordinates. For example, a player at x = -2.3
				// gets i = -3, the block the player is standing in, and that becomes the centre of
				// every ring.
				i = MathHelper.func_76128_c(par3EntityPlayer.field_70165_t);
				j = MathHelper.func_76128_c(par3EntityPlayer.field_70163_u);
				k = MathHelper.func_76128_c(par3EntityPlayer.field_70161_v);
				par1ItemStack.field_77990_d.func_74768_a("i", i);
				par1ItemStack.field_77990_d.func_74768_a("j", j);
				par1ItemStack.field_77990_d.func_74768_a("k", k);
				par1ItemStack.field_77990_d.func_74757_a("start", start);
				par3EntityPlayer.func_146105_b(new ChatComponentText("Hidden Jutsu: Shadow Imitation Technique!"));
				// Setting the damage to exactly 600 marks the stack as active for the update
				// handler.
				par1ItemStack.func_77964_b(600);
				// The cooldown is written to the local variable as well as the tag, so the cancel
				// check below sees 20 and cannot undo the cast in the same call.
				useCounter = 20;
				par1ItemStack.field_77990_d.func_74768_a("useCounter", useCounter);
				props.consumeMana(5);
			}
		}

		// A second use while active, after the 20-tick cooldown, cancels the cast. It flags the
		// removal phase, returns the damage to 0 so the mana drain stops, and starts a new
		// cooldown.
		if (par1ItemStack.func_77960_j() == 600 && useCounter == 0 && !par2World.field_72995_K) {
			remove = true;

			par1ItemStack.field_77990_d.func_74757_a("remove", remove);
			par1ItemStack.func_77964_b(0);
			useCounter = 20;
			par1ItemStack.field_77990_d.func_74768_a("useCounter", useCounter);
		}
		return par1ItemStack;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4) {
		EntityPlayer player = par2EntityPlayer;
		ExtendedPlayer.get(player);
		if (par1ItemStack.field_77990_d != null) {
			par3List.add(EnumChatFormatting.AQUA + "Owner: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
		}
		par3List.add(EnumChatFormatting.DARK_AQUA + "Create a circle of shadow");
		par3List.add(EnumChatFormatting.DARK_AQUA + "that traps anyone standing in it");
		par3List.add(EnumChatFormatting.GOLD + "Chakra Cost: 5 + 1/s");

	}

}
