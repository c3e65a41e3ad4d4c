/*
 * Drives a summoning item whose right-click, on the server, checks ownership, Summoning level and
 * chakra, records the player's block position in the stack's NBT and sets a "start" flag. From
 * then on the per-tick inventory update reads that NBT state and runs a timed sequence on a
 * counter. It places a 3x3 ring of summoning blocks, bursts particles, spawns one
 * SummonMandaEntity tied to the player, clears the ring and resets. The item's damage value acts
 * as the cooldown. Each use adds 10000 damage, and each tick removes one until it is back at zero,
 * which is the only value at which another summon is allowed.
 */
package rensanex.Mathioks.Final.Summons;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;
import rensanex.Mathioks.Final.Summons.Entity.SummonMandaEntity;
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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Holds no fields of its own; all per-summon state (owner, position, flags, counter) lives in the
 * stack's NBT tag, so each stack runs its own sequence.
 */
public class SummonManda extends JutsuItem {

	/**
	 * Configures a single, damageable stack whose damage range serves as a cooldown timer rather
	 * than durability.
	 */
	public SummonManda() {
		super();
		// Maximum damage is 10002, just above the 10000 added per use, so a use never reaches the
		// maximum and the tick-down check on the stack always applies after a summon.
		func_77656_e(10002);
		func_77645_m();		
		// Stack size 1 keeps one NBT state and one cooldown per item.
		this.field_77777_bU = 1;
	}

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack) {
		return EnumRarity.epic;
	}

	/**
	 * Runs every tick while the stack is in an inventory, on both client and server, and is the
	 * only place the summon sequence advances; right-click merely arms it.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int i,
			boolean f) {
		EntityPlayer entityplayer = (EntityPlayer) entity;
		if (entityplayer != null) {
			// Builds the NBT state once, on the first tick, with the holder as "Owner"; later
			// ticks and the right-click handler all read these keys, so the owner is fixed to
			// whoever first carried the stack.
			if (stack.field_77990_d == null) {
				stack.field_77990_d = new NBTTagCompound();
				stack.field_77990_d.func_74778_a("Owner", entityplayer.func_70005_c_());
				stack.field_77990_d.func_74757_a("start", false);
				stack.field_77990_d.func_74757_a("startCounter", false);
				stack.field_77990_d.func_74757_a("Summoned", false);
				stack.field_77990_d.func_74768_a("i", 0);
				stack.field_77990_d.func_74768_a("j", 0);
				stack.field_77990_d.func_74768_a("k", 0);
				stack.field_77990_d.func_74768_a("counter", 0);
			}
		}
		// Reads the whole sequence state back from NBT each tick; local copies are written back
		// only where they change.
		boolean start = stack.field_77990_d.func_74767_n("start");
		
		boolean startCount = stack.field_77990_d.func_74767_n("startCounter");
		
		boolean Summoned = stack.field_77990_d.func_74767_n("Summoned");

		int i1 = stack.field_77990_d.func_74762_e("i");
		int j = stack.field_77990_d.func_74762_e("j");
		int k = stack.field_77990_d.func_74762_e("k");
		int counter = stack.field_77990_d.func_74762_e("counter");

		// The counter counts ticks since the summon was armed and is saved each tick, so the first
		// armed tick sees 1. Timeline: 10 centre block, 35 ring, 55–65 effects and spawn, 75–80
		// cleanup, 80 reset.
		if (start) {
			counter++;
			stack.field_77990_d.func_74768_a("counter", counter);
			// The centre block goes at the player's recorded feet position, and only if that spot
			// is air, so existing blocks are never overwritten.
			if(counter == 10){
				if(world.func_147437_c(i1, j, k)){
					world.func_147449_b(i1, j, k, Blockss.summoningMiddle);
				}
			}
			// Places the eight blocks around the centre, each a distinct summoning block for its
			// side or corner. For example, (i1+1, k-1) gets summoningCorner1 and (i1-1, k) gets
			// summoningSide4. Each is placed only if that spot is air.
			if(counter == 35){
				if(world.func_147437_c(i1 + 1, j, k)){
					world.func_147449_b(i1 + 1, j, k, Blockss.summoningSide2);
				}
				if(world.func_147437_c(i1 + 1, j, k + 1)){
					world.func_147449_b(i1 + 1, j, k + 1, Blockss.summoningCorner2);
				}
				if(world.func_147437_c(i1 + 1, j, k - 1)){
					world.func_147449_b(i1 + 1, j, k - 1, Blockss.summoningCorner1);
				}
				if(world.func_147437_c(i1, j, k - 1)){
					world.func_147449_b(i1, j, k - 1, Blockss.summoningSide1);
				}
				if(world.func_147437_c(i1 - 1, j, k - 1)){
					world.func_147449_b(i1 - 1, j, k - 1, Blockss.summoningCorner4);
				}
				if(world.func_147437_c(i1 - 1, j, k + 1)){
					world.func_147449_b(i1 - 1, j, k + 1, Blockss.summoningCorner3);
				}
				if(world.func_147437_c(i1, j, k + 1)){
					world.func_147449_b(i1, j, k + 1, Blockss.summoningSide3);
				}
				if(world.func_147437_c(i1 - 1, j, k)){
					world.func_147449_b(i1 - 1, j, k, Blockss.summoningSide4);
				}
			}
			// Runs on every tick from 75 through 80 and clears a cell only if it still holds the
			// summoning block placed there, so anything else put in those cells later is left
			// alone; repeating after the first clear does nothing.
			if(counter >= 75){
				if(world.func_147439_a(i1, j, k) == Blockss.summoningMiddle){
					world.func_147449_b(i1, j, k, Blocks.field_150350_a);
				}
				if(world.func_147439_a(i1 + 1, j, k) == Blockss.summoningSide2){
					world.func_147449_b(i1 + 1, j, k, Blocks.field_150350_a);
				}
				if(world.func_147439_a(i1 + 1, j, k + 1) == Blockss.summoningCorner2){
					world.func_147449_b(i1 + 1, j, k + 1, Blocks.field_150350_a);
				}
				if(world.func_147439_a(i1 + 1, j, k - 1) == Blockss.summoningCorner1){
					world.func_147449_b(i1 + 1, j, k - 1, Blocks.field_150350_a);
				}
				if(world.func_147439_a(i1, j, k - 1) == Blockss.summoningSide1){
					world.func_147449_b(i1, j, k - 1, Blocks.field_150350_a);
				}
				if(world.func_147439_a(i1 - 1, j, k - 1) == Blockss.summoningCorner4){
					world.func_147449_b(i1 - 1, j, k - 1, Blocks.field_150350_a);
				}
				if(world.func_147439_a(i1 - 1, j, k + 1) == Blockss.summoningCorner3){
					world.func_147449_b(i1 - 1, j, k + 1, Blocks.field_150350_a);
				}
				if(world.func_147439_a(i1, j, k + 1) == Blockss.summoningSide3){
					world.func_147449_b(i1, j, k + 1, Blocks.field_150350_a);
				}
				if(world.func_147439_a(i1 - 1, j, k) == Blockss.summoningSide4){
					world.func_147449_b(i1 - 1, j, k, Blocks.field_150350_a);
				}
			}
			// Active for the eleven ticks 55 to 65 inclusive; the particle burst repeats on each
			// of them.
			if(counter >= 55 && counter <= 65){
				// A new entity is built on every tick of the window but is spawned at most once.
				// On the other ticks it only supplies its width and height for placing particles.
				SummonMandaEntity summon = new SummonMandaEntity(world);
                double d2 = this.field_77697_d.nextGaussian() * 0.02D;
                double d0 = this.field_77697_d.nextGaussian() * 0.02D;
                double d1 = this.field_77697_d.nextGaussian() * 0.02D;
                
                // Each particle lands within one entity width on either side of the recorded x and
                // z and up to one entity height above j. For example, a width of 2 gives x from
                // i1-2 up to i1+2. All share one small random drift (d2, d0, d1) per tick.
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                // The next ten bursts start one block higher (j+1), stacking the cloud upward.
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) (j + 1) + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) (j + 1) + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) (j + 1) + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) (j + 1) + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) (j + 1) + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) (j + 1) + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) (j + 1) + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) (j + 1) + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) (j + 1) + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                world.func_72869_a("explode", (double) i1 + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) (j + 1) + this.field_77697_d.nextFloat() * summon.field_70131_O, (double) k + this.field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
                // Adds 200 motionless particles on the exact block corner of the recorded
                // position.
                for(int o = 0; o < 200; o++){
                	world.func_72869_a("explode", i1, j, k, 0, 0, 0);	
                }
                // The "Summoned" NBT flag keeps the spawn to the first tick of the window across
                // separate ticks. The isRemote check leaves spawning to the server side only.
                if (!Summoned && !world.field_72995_K) {        
                	 
                    summon.func_70107_b(i1, j, k);
                    // Links the new entity to the summoning player through the player's UUID
                    // string and marks it tamed before it enters the world.
                    summon.func_152120_b(entityplayer.func_110124_au().toString());
                    summon.func_110234_j(true);
                    world.func_72838_d(summon);
                
                    Summoned = true;
                    stack.field_77990_d.func_74757_a("Summoned", Summoned);
                }
			}

			// Resets the flags and counter so the sequence stops until the next right-click; this
			// runs after the cleanup step in the same tick, so the ring is cleared first.
			if (counter == 80) {
				Summoned = false;
				start = false;
				counter = 0;
				stack.field_77990_d.func_74757_a("Summoned", Summoned);
				stack.field_77990_d.func_74757_a("start", start);
				stack.field_77990_d.func_74768_a("counter", counter);
			}
		}
		// Ticks the cooldown down by one per tick while damage is below the maximum. For example,
		// after a use from zero the damage is 10000, and it returns to zero after 10000 ticks.
		if (stack.func_77960_j() < stack.func_77958_k()) {
			stack.func_77964_b(stack.func_77960_j() - 1);
		}
		
		if (f && entity instanceof EntityPlayer) {
			EntityPlayer entityplayer1 = (EntityPlayer) entity;
			if (stack.func_77960_j() > 0) {
			}
		}
		if (stack.func_77960_j() < stack.func_77958_k()
				&& entity instanceof EntityPlayer) {
			EntityPlayer entityplayer1 = (EntityPlayer) entity;
			for (int cp = 0; cp <= 10; cp++) {
				double d0 = field_77697_d.nextGaussian() * 0.02D;
				double d1 = field_77697_d.nextGaussian() * 0.02D;
				double d2 = field_77697_d.nextGaussian() * 0.02D;
				double x = entityplayer1.field_70165_t;
				double y = entityplayer1.field_70163_u - 1.8;
				double z = entityplayer1.field_70161_v;

			}
		}
	}

	/**
	 * Arms the summon, acting only on the server; the tick handler does the visible work once
	 * "start" is set here.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world,
			EntityPlayer playerIn) {

		if (!world.field_72995_K) {
			// Compares against the name stored on the stack's first tick; anyone else only gets a
			// chat message.
			if (stack.field_77990_d.func_74779_i("Owner").equals(playerIn.func_70005_c_())) {
				EntityPlayer player = (EntityPlayer) playerIn;
				ExtendedPlayer props = ExtendedPlayer.get(player);
				// Requires a Summoning level of at least 70 before chakra is checked.
				if (props.getSummoning() >= 70) {
					// The cost is 400 plus Ninjutsu divided by 600 in integer arithmetic. For
					// example, Ninjutsu 1200 costs 402, and Ninjutsu 599 costs 400. The same
					// expression is charged below.
					if (props.getCurrentMana() >= 400 + props.getNinjutsu() / 600) {
						// Zero damage means the cooldown from the last use has fully ticked away;
						// any other value refuses the summon.
						if (stack.func_77960_j() == 0) {

							// Stores the floored player position as the centre, so a posX of -3.4
							// becomes -4, not -3. Because y is the feet level, the ring is laid at
							// the player's feet.
							stack.field_77990_d.func_74768_a("i", MathHelper.func_76128_c(playerIn.field_70165_t));
							stack.field_77990_d.func_74768_a("j", MathHelper.func_76128_c(playerIn.field_70163_u));
							stack.field_77990_d.func_74768_a("k", MathHelper.func_76128_c(playerIn.field_70161_v));
							// Setting "start" here without touching "counter" relies on the
							// previous run's reset having left the counter at zero.
							stack.field_77990_d.func_74757_a("start", true);
							playerIn.func_146105_b(new ChatComponentText("Summoning : Manda!!!"));
	
							// Adds 10000 damage to start the cooldown that onUpdate counts back
							// down.
							stack.func_77972_a(10000, playerIn);
							props.consumeMana(400
									+ props.getNinjutsu() / 600);
						} else {
							playerIn.func_146105_b(new ChatComponentText(
									"You cannot summon this creature yet!"));
						}
					} else {
						playerIn.func_146105_b(new ChatComponentText(
								"You do not have enough chakra!"));
					}
				} else {
					playerIn.func_146105_b(new ChatComponentText(
							"Your Summoning isn't high enough!"));
				}
			}
			else {
				playerIn.func_146105_b(new ChatComponentText(
						"You are not the owner of this jutsu"));
			}
		}
		return stack;
	}

	/**
	 * Supplies the tooltip lines. The requirement and cost shown are fixed text and do not change
	 * with the player's Ninjutsu.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer,
			List list, boolean advanced) {
		
		list.add(EnumChatFormatting.DARK_AQUA
				+ "Summon One of the Legendary creatures");
		list.add(EnumChatFormatting.DARK_AQUA + "'Manda'");
		list.add(EnumChatFormatting.DARK_RED
				+ "Right click to mount, while mounted;");
		list.add(EnumChatFormatting.DARK_RED
				+ "'V' for Fireball 'C' for Ground Dig");
		
		list.add(EnumChatFormatting.GOLD + "Summoning: 70");
		// Shows only the base 400; the actual charge adds Ninjutsu divided by 600.
		list.add(EnumChatFormatting.GOLD + "Chakra Cost: " + 400);

	}
}
