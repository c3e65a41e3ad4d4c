/*
 * Turns a held item into a one-use-per-cooldown summon for a Gamakichi creature, with its state
 * kept in the stack's NBT tag. A right-click on the server checks ownership, the Summoning level,
 * mana and cooldown. If all pass, it stores the player's block position, sets the "start" flag and
 * applies heavy item damage. The per-tick update method then reads those tag values and runs a
 * timed sequence driven by "counter": it places a three-by-three ring of summoning blocks, spawns
 * smoke particles and the tamed creature once, then removes the blocks and resets. Item damage
 * then counts down one per tick as the cooldown until another summon is allowed.
 */
package rensanex.Mathioks.Final.Summons;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;
import rensanex.Mathioks.Final.Summons.Entity.SummonGamakichiEntity;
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

@SuppressWarnings("unchecked")
public class SummonGamakichi extends JutsuItem {
	/**
	 * The maximum damage of 10002 is the ceiling the cooldown countdown compares against; a
	 * successful use adds 10000 damage, so damage stays below this ceiling and the countdown at
	 * the end of the update method starts on the next tick.
	 */
	public SummonGamakichi() {
		this.func_77656_e(10002);
		func_77645_m();

		field_77777_bU = 1;
	}

	/**
	 * Only the client needs this, because rarity only affects how the item name is drawn; every
	 * stack reports the same epic rarity.
	 */
	@SideOnly(Side.CLIENT)

	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;

	}

	/**
	 * Runs every tick for this stack while it is in an inventory, on both client and server. Each
	 * call advances the summoning sequence by one step and the cooldown by one tick.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5) {

		// The tag is created only once, so "Owner" is fixed to whoever held the stack first, and
		// later right-clicks compare against that name.
		if (((EntityPlayer) entity != null) && (stack.field_77990_d == null)) {

			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());

			stack.field_77990_d.func_74757_a("start", false);
			stack.field_77990_d.func_74757_a("startCounter", false);
			stack.field_77990_d.func_74757_a("Summoned", false);
			stack.field_77990_d.func_74768_a("i", 0);
			stack.field_77990_d.func_74768_a("j", 0);
			stack.field_77990_d.func_74768_a("k", 0);
			stack.field_77990_d.func_74768_a("counter", 0);

		}
		// All sequence state is reread from the tag each tick rather than kept in fields, because
		// one Item instance serves every stack of this item, so per-stack state has to live in the
		// stack's NBT.
		boolean start = stack.field_77990_d.func_74767_n("start");
		boolean startCounter = stack.field_77990_d.func_74767_n("startCounter");
		boolean Summoned = stack.field_77990_d.func_74767_n("Summoned");
		int i = stack.field_77990_d.func_74762_e("i");
		int j = stack.field_77990_d.func_74762_e("j");
		int k = stack.field_77990_d.func_74762_e("k");
		int counter = stack.field_77990_d.func_74762_e("counter");

		// Timeline once started: tick 10 places the centre block, tick 35 places the ring, ticks
		// 55 to 65 spawn particles and the creature, ticks 75 to 80 clear the blocks, and tick 80
		// resets.
		if (start) {
			counter++;
			stack.field_77990_d.func_74768_a("counter", counter);
			// The centre block goes at the stored player position only if that spot is air, so an
			// existing block is never overwritten.
			if (counter == 10) {
				if (world.func_147437_c(i, j, k))
					world.func_147449_b(i, j, k, Blockss.summoningMiddle);
			}
			// Places the eight blocks around the centre at the same height, each with its own side
			// or corner variant, and each only into air.
			if (counter == 35) {
				if (world.func_147437_c(i + 1, j, k))
					world.func_147449_b(i + 1, j, k, Blockss.summoningSide2);
				if (world.func_147437_c(i + 1, j, k + 1))
					world.func_147449_b(i + 1, j, k + 1, Blockss.summoningCorner2);
				if (world.func_147437_c(i + 1, j, k - 1))
					world.func_147449_b(i + 1, j, k - 1, Blockss.summoningCorner1);

				if (world.func_147437_c(i, j, k - 1))
					world.func_147449_b(i, j, k - 1, Blockss.summoningSide1);
				if (world.func_147437_c(i - 1, j, k - 1))
					world.func_147449_b(i - 1, j, k - 1, Blockss.summoningCorner4);
				if (world.func_147437_c(i - 1, j, k + 1))
					world.func_147449_b(i - 1, j, k + 1, Blockss.summoningCorner3);

				if (world.func_147437_c(i, j, k + 1))
					world.func_147449_b(i, j, k + 1, Blockss.summoningSide3);

				if (world.func_147437_c(i - 1, j, k))
					world.func_147449_b(i - 1, j, k, Blockss.summoningSide4);

			}
			// This runs on every tick from 75 through 80. Each position is cleared only if it
			// still holds the exact block placed earlier, so anything a player put there or
			// changed since is left alone, and repeat passes do nothing.
			if (counter >= 75) {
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
			// This window covers eleven ticks, 55 to 65 inclusive. A fresh entity object is built
			// every tick only to read its width and height for the particle spread; it joins the
			// world at most once, further down.
			if (counter >= 55 && counter <= 65) {
				SummonGamakichiEntity summon = new SummonGamakichiEntity(world);

				// One small Gaussian drift, scaled by 0.02, is shared by all the particles spawned
				// on this tick.
				double motionX = field_77697_d.nextGaussian() * 0.02D;
				double motionY = field_77697_d.nextGaussian() * 0.02D;
				double motionZ = field_77697_d.nextGaussian() * 0.02D;

				// The x and z offsets are random in [-width, +width) around the centre, and y runs
				// from j up to j plus the entity height. For example, a width of 2 puts x anywhere
				// from i-2 to just under i+2.
				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double) j + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				// This second batch uses the same spread but starts one block higher, at j+1, so
				// the smoke reaches further up the summoned body.
				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N,
						(double) (j + 1) + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N,
						(double) (j + 1) + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N,
						(double) (j + 1) + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N,
						(double) (j + 1) + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N,
						(double) (j + 1) + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N,
						(double) (j + 1) + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N,
						(double) (j + 1) + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N,
						(double) (j + 1) + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				world.func_72869_a("explode",
						(double) i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N,
						(double) (j + 1) + field_77697_d.nextFloat() * summon.field_70131_O,
						(double) k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, motionX, motionY, motionZ);

				// Adds 200 more motionless particles at the exact corner point of the centre block
				// for a dense burst.
				for (int o = 0; o < 200; o++) {

					world.func_72869_a("explode", i, j, k, 0, 0, 0);

				}
				// The Summoned flag ensures only one creature appears across the eleven-tick
				// window, and storing it in the tag keeps that true between ticks. Spawning
				// happens only when the world is not the client copy, so just one real entity
				// exists.
				if (!Summoned) {
					if (!world.field_72995_K) {

						summon.func_70107_b(i, j, k);
						// The creature is bound to the user by storing the player's UUID string as
						// its owner and marking it tamed.
						summon.func_152120_b(((EntityPlayer) entity).func_110124_au().toString());
						summon.func_110234_j(true);
						world.func_72838_d(summon);

						Summoned = true;

						stack.field_77990_d.func_74757_a("Summoned", Summoned);

					}

				}

			}
			// Block removal earlier in this same call has already run for tick 80, so resetting
			// here leaves the area clear. The stored i, j and k are left as they are and are
			// replaced on the next successful use.
			if (counter == 80) {
				Summoned = false;
				start = false;
				counter = 0;

				stack.field_77990_d.func_74757_a("Summoned", Summoned);
				stack.field_77990_d.func_74757_a("start", start);
				stack.field_77990_d.func_74768_a("counter", counter);

			}

		}
		// The item damage acts as a cooldown that counts down each tick
		if (stack.func_77960_j() < stack.func_77958_k()) {
			// After a use sets damage to 10000, this takes 10000 ticks to reach zero, which is
			// about 500 seconds at 20 ticks per second. Only at zero does the right-click handler
			// allow another summon.
			stack.func_77964_b(stack.func_77960_j() - 1);

		}
		if (par5 && entity instanceof EntityPlayer) {
			EntityPlayer entityplayer = (EntityPlayer) entity;
			if ((stack.func_77960_j() > 0)) {

			}

		}

		if ((stack.func_77960_j() < stack.func_77958_k()) && (entity instanceof EntityPlayer)) {

			EntityPlayer entityplayer = (EntityPlayer) entity;
			for (int cp = 0; cp <= 10; cp++) {

				double motionY = field_77697_d.nextGaussian() * 0.02D;
				double motionZ = field_77697_d.nextGaussian() * 0.02D;
				double motionX = field_77697_d.nextGaussian() * 0.02D;
				double dx = entityplayer.field_70165_t;
				double dy = entityplayer.field_70163_u - 1.8;
				double posZ = entityplayer.field_70161_v;

			}

		}

	}

	/**
	 * Right-click handler that does all its work on the server. Checks run in a fixed order
	 * (owner, Summoning of 70 or more, mana, cooldown), and the first one to fail decides which
	 * chat message the player sees.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer) {

		if (!world.field_72995_K) {
			if (stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {

				EntityPlayer player = entityPlayer;
				ExtendedPlayer props = ExtendedPlayer.get(player);
				if (props.getSummoning() >= 70) {

					// The cost uses integer division, so ninjutsu of 1500 gives 400 + 2 = 402. The
					// same expression is consumed below, so the amount checked always equals the
					// amount spent.
					if (props.getCurrentMana() >= 400 + (props.getNinjutsu() / 600)) {

						// Zero damage means the cooldown has fully counted down; a newly made
						// stack also starts at zero.
						if (stack.func_77960_j() == 0) {
							// Flooring turns the player's position into block coordinates. An x of
							// -3.4 becomes -4, whereas a plain int cast would give -3 and misplace
							// the circle.
							stack.field_77990_d.func_74768_a("i", MathHelper.func_76128_c(entityPlayer.field_70165_t));
							stack.field_77990_d.func_74768_a("j", MathHelper.func_76128_c(entityPlayer.field_70163_u));
							stack.field_77990_d.func_74768_a("k", MathHelper.func_76128_c(entityPlayer.field_70161_v));
							stack.field_77990_d.func_74757_a("start", true);
							entityPlayer.func_146105_b(new ChatComponentText("Summoning : Gamakichi!!!"));
							// Adding 10000 damage starts the cooldown, and setting "start" above
							// lets the update method begin the sequence on the next tick.
							stack.func_77972_a(2 * 5000, entityPlayer);
							props.consumeMana(400 + (props.getNinjutsu() / 600));
						}

						else {
							entityPlayer.func_146105_b(new ChatComponentText("You cannot summon this creature yet!"));

						}

					} else {

						entityPlayer.func_146105_b(new ChatComponentText("You do not have enough chakra!"));
					}
				} else {

					entityPlayer.func_146105_b(new ChatComponentText("Your Summoning isn't high enough!"));

				}

			} else {

				entityPlayer.func_146105_b(new ChatComponentText("You are not the owner of this jutsu"));
			}

		}

		return stack;
	}

	/**
	 * Tooltip text only; the listed Summoning value of 70 matches the threshold the right-click
	 * handler enforces.
	 */
	@SideOnly(Side.CLIENT)

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List tooltip, boolean advanced) {

		tooltip.add(EnumChatFormatting.DARK_AQUA + "Summon One of the Legendary creatures");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "'Gamakichi'");

		tooltip.add(EnumChatFormatting.DARK_RED + "Right click to mount, while mounted;");
		tooltip.add(EnumChatFormatting.DARK_RED + "'V' for Starch Syrup Gun");
		tooltip.add(EnumChatFormatting.DARK_RED + "'C' for Fire Release: Flame Bullet");

		tooltip.add(EnumChatFormatting.GOLD + "Summoning: 70");

	}

}
