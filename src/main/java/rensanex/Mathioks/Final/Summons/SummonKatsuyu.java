/*
 * Implements a single-owner summoning item that stamps its first holder's name into the stack's
 * NBT and later runs a timed summoning sequence at a stored block position. A right click on the
 * server checks ownership, the Summoning level and chakra, then records the player's block
 * coordinates, sets the start flag and pushes the damage bar up to 10000 as a cooldown. Each
 * inventory tick, onUpdate advances a counter kept in the same NBT tag. It places a ring of
 * summoning blocks, bursts particles, spawns the creature once and clears the ring. At tick 80 it
 * resets, while the damage value counts down by one per tick until the item can be used again.
 */
package rensanex.Mathioks.Final.Summons;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;
import rensanex.Mathioks.Final.Summons.Entity.SummonKatsuyuEntity;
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
 * Item whose whole state (owner, start and Summoned flags, target coordinates, tick counter) lives
 * in the stack's NBT rather than in fields, so each stack runs its own sequence independently.
 */
public class SummonKatsuyu extends JutsuItem
{
/**
 * The durability bar doubles as the cooldown timer, so the stack must never repair, merge or stack
 * with another.
 */
public SummonKatsuyu()
{
    // One above the 10000 damage applied per summon, so a freshly used stack sits just below the
    // maximum and is decremented each tick rather than treated as spent.
    this.func_77656_e(10002);
    this.func_77645_m();
    this.field_77777_bU = 1;
}



/**
 * Client-only display rarity for the item name colour.
 */
@SideOnly(Side.CLIENT)
public EnumRarity func_77613_e(ItemStack itemstack)
{
    return EnumRarity.epic;
}



/**
 * Runs every tick while the stack is in an inventory, on both logical sides; the Entity argument
 * is the holder and is cast straight to a player.
 */
@Override
public void func_77663_a(ItemStack itemstack, World world, Entity entity, int par4, boolean par5)         
{
	{
		EntityPlayer par2EntityPlayer = (EntityPlayer) entity;
		// First tick in a player's inventory claims the stack for that player and seeds every key
		// the sequence reads, so later getters never see missing keys.
		if(par2EntityPlayer != null && itemstack.field_77990_d == null)
		{
			itemstack.field_77990_d = new NBTTagCompound();
			itemstack.field_77990_d.func_74778_a("Owner",par2EntityPlayer.func_70005_c_());
			itemstack.field_77990_d.func_74757_a("start", false);
			itemstack.field_77990_d.func_74757_a("startCounter", false);
			itemstack.field_77990_d.func_74757_a("Summoned", false);
			itemstack.field_77990_d.func_74768_a("i", 0);
			itemstack.field_77990_d.func_74768_a("j", 0);
			itemstack.field_77990_d.func_74768_a("k", 0);
			itemstack.field_77990_d.func_74768_a("counter", 0);
		}
		{
			// Reads the whole sequence state back from NBT each tick; only values that change are
			// written back below.
			boolean start = itemstack.field_77990_d.func_74767_n("start");
			itemstack.field_77990_d.func_74767_n("startCounter");
			boolean Summoned = itemstack.field_77990_d.func_74767_n("Summoned");
			int i = itemstack.field_77990_d.func_74762_e("i");
			int j = itemstack.field_77990_d.func_74762_e("j");
			int k = itemstack.field_77990_d.func_74762_e("k");
			int counter = itemstack.field_77990_d.func_74762_e("counter");
			// The sequence advances only after a successful right click has set start; otherwise
			// only the cooldown logic further down runs.
			if(start)
			{
				{
					// Counter is saved every tick so the timeline survives between updates; e.g.
					// start at 0 gives 10 for the centre block, 35 for the ring, 55 to 65 for the
					// summon, 75 to 80 for cleanup.
					counter++;
					itemstack.field_77990_d.func_74768_a("counter", counter);
					if(counter==10)
					{
						// Blocks are placed only into air, so an obstructed position leaves the
						// existing block untouched.
						if(world.func_147437_c(i,j,k))
						{
							world.func_147449_b(i, j, k, Blockss.summoningMiddle);
						}
					}
					if(counter==35)
					{
						{
							// Fills the eight neighbours around the centre on the same layer, each
							// with its own side or corner block, forming a 3x3 pattern; every cell
							// again requires air.
							if(world.func_147437_c(i+1,j,k))
							{
								world.func_147449_b(i+1, j, k, Blockss.summoningSide2);
							}
							if(world.func_147437_c(i+1,j,k+1))
							{
								world.func_147449_b(i+1, j, k+1, Blockss.summoningCorner2);
							}
							if(world.func_147437_c(i+1,j,k-1))
							{
								world.func_147449_b(i+1, j, k-1, Blockss.summoningCorner1);
							}
							if(world.func_147437_c(i,j,k-1))
							{
								world.func_147449_b(i, j, k-1, Blockss.summoningSide1);
							}
							if(world.func_147437_c(i-1,j,k-1))
							{
								world.func_147449_b(i-1, j, k-1, Blockss.summoningCorner4);
							}
							if(world.func_147437_c(i-1,j,k+1))
							{
								world.func_147449_b(i-1, j, k+1, Blockss.summoningCorner3);
							}
							if(world.func_147437_c(i,j,k+1))
							{
								world.func_147449_b(i, j, k+1, Blockss.summoningSide3);
							}
							if(world.func_147437_c(i-1,j,k))
							{
								world.func_147449_b(i-1, j, k, Blockss.summoningSide4);
							}
						}
					}
					// Runs on every tick from 75 through 80. Each cell is cleared only if it still
					// holds the exact block placed earlier, so blocks the player put there or that
					// replaced ours are not removed.
					if(counter >= 75)
					{
						if(world.func_147439_a(i, j, k)==Blockss.summoningMiddle)
						{
							world.func_147449_b(i, j, k, Blocks.field_150350_a);
						}
						if(world.func_147439_a(i+1, j, k)==Blockss.summoningSide2)
						{
						world.func_147449_b(i+1, j, k, Blocks.field_150350_a);
						}
						if(world.func_147439_a(i+1, j, k+1)==Blockss.summoningCorner2)
						{
						world.func_147449_b(i+1, j, k+1, Blocks.field_150350_a);
						}
						if(world.func_147439_a(i+1, j, k-1)==Blockss.summoningCorner1)
						{
						world.func_147449_b(i+1, j, k-1, Blocks.field_150350_a);
						}
						if(world.func_147439_a(i, j, k-1)==Blockss.summoningSide1)
						{
						world.func_147449_b(i, j,k-1, Blocks.field_150350_a);
						}
						if(world.func_147439_a(i-1, j, k-1)==Blockss.summoningCorner4)
						{
						world.func_147449_b(i-1, j, k-1, Blocks.field_150350_a);
						}
						if(world.func_147439_a(i-1, j, k+1)==Blockss.summoningCorner3)
						{
						world.func_147449_b(i-1, j, k+1, Blocks.field_150350_a);
						}
						if(world.func_147439_a(i, j, k+1)==Blockss.summoningSide3)
						{
						world.func_147449_b(i, j, k+1, Blocks.field_150350_a);
						}
						if(world.func_147439_a(i-1, j, k)==Blockss.summoningSide4)
						{
						world.func_147449_b(i-1, j, k, Blocks.field_150350_a);
						}
					}
					// An eleven-tick window (55 to 65 inclusive) of particle bursts; the entity
					// spawn inside is limited to once by the Summoned flag.
					if(counter >= 55 && counter <=65)
					{
					    // A new entity is built every tick of the window, but mostly just to read
					    // its width and height for spreading the particles; only the instance
					    // built on the first qualifying server tick is added to the world.
					    SummonKatsuyuEntity summon = new SummonKatsuyuEntity(world);
					    // Same small random velocity is shared by every particle in this tick's
					    // burst.
					    double d2 = field_77697_d.nextGaussian() * 0.02D;
					    double d0 = field_77697_d.nextGaussian() * 0.02D;
					    double d1 = field_77697_d.nextGaussian() * 0.02D;
					    // Each particle lands at a random x and z within plus or minus one entity
					    // width of the centre and a random height within one entity height above
					    // j; e.g. width 2 spreads x over i-2 to i+2.
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);

					    // A second batch starts one block higher, so the cloud reaches above the
					    // entity's height.
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j+1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j+1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j+1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j+1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j+1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j+1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j+1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j+1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);
					    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j+1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d2, d0, d1);


					    // Two hundred motionless particles at the exact corner coordinates of the
					    // centre block add a dense core to the burst.
					    for(int o=0; o<200;++o)
					    {
						   world.func_72869_a("explode", i, j, k, 0, 0, 0);
					    }
						// Only the server spawns the entity, and the flag stored in NBT prevents a
						// second spawn on the remaining ticks of the window.
						if(!Summoned && !world.field_72995_K)
						{
						    // Placed at the integer coordinates of the centre block's corner.
						    summon.func_70107_b(i,j,k);
						    // Hands the holder's UUID string to the entity before it enters the
						    // world.
						    summon.func_152120_b(((EntityPlayer)entity).func_110124_au().toString());
						    summon.func_110234_j(true);
						    world.func_72838_d(summon);
						    // Persisted immediately so the next tick's read of Summoned blocks
						    // another spawn.
						    Summoned=true;
						    itemstack.field_77990_d.func_74757_a("Summoned", Summoned);
						}
					}
					// Final tick of the sequence. The cleanup branch above has already run on this
					// same tick, so resetting here leaves no blocks behind. A new right click can
					// then start from counter 0.
					if(counter==80)
					{
						Summoned=false;
						start=false;
						counter=0;
						{
							itemstack.field_77990_d.func_74757_a("Summoned", Summoned);
							itemstack.field_77990_d.func_74757_a("start", start);
							itemstack.field_77990_d.func_74768_a("counter", counter);
						}
					}
				}
			}
        // Cooldown recovery: every tick below the maximum, damage drops by one. After a summon
        // sets it to 10000, the item is usable again after about 10000 ticks.
        if (itemstack.func_77960_j() < itemstack.func_77958_k())
        {
            itemstack.func_77964_b(itemstack.func_77960_j()-1);
        }

        if (par5 && entity instanceof EntityPlayer)
        {
            EntityPlayer entityplayer1 = (EntityPlayer)entity;

            if (itemstack.func_77960_j() > 0)
            {
            }
        }
        if (itemstack.func_77960_j() < itemstack.func_77958_k() && entity instanceof EntityPlayer)
        {
		    EntityPlayer entityplayer1 = (EntityPlayer)entity;
			for(int cp = 0; cp <= 10; ++cp) 
			{
			    double d0 = field_77697_d.nextGaussian() * 0.02D;                   
			    double d1 = field_77697_d.nextGaussian() * 0.02D;    
			    double d2 = field_77697_d.nextGaussian() * 0.02D;                         
			    double dx = entityplayer1.field_70165_t;
			    double dy = entityplayer1.field_70163_u - 1.8;
			    double dz = entityplayer1.field_70161_v;
			}
        }
      }
    }
}

/**
 * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
 */
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// All checks, messages and state changes happen only on the server; the client just
		// returns the stack unchanged.
		if(!world.field_72995_K)
		{
			// Only the player whose name was stamped into the stack by onUpdate may use it.
			if(itemstack.field_77990_d.func_74779_i("Owner").equals(entityplayer.func_70005_c_()))
			{
				ExtendedPlayer props = ExtendedPlayer.get(entityplayer);
				// Required Summoning level; it matches the value printed in the tooltip, so change
				// both together.
				if(props.getSummoning() >= 70)
				{
					// Cost grows with Ninjutsu by integer division; e.g. Ninjutsu 1250 gives 400 +
					// 2 = 402, and anything below 600 costs exactly 400. The same expression is
					// charged below, so check and charge stay equal.
					if(props.getCurrentMana() >= 400 + props.getNinjutsu()/ 600)
					{
						// Damage 0 means the cooldown counted down in onUpdate has finished.
						if(itemstack.func_77960_j()==0)
						{
							// Floors the player's position to block coordinates; the ring centres
							// on the block at the player's feet level.
							itemstack.field_77990_d.func_74768_a("i", MathHelper.func_76128_c(entityplayer.field_70165_t));
							itemstack.field_77990_d.func_74768_a("j",  MathHelper.func_76128_c(entityplayer.field_70163_u));
							itemstack.field_77990_d.func_74768_a("k", MathHelper.func_76128_c(entityplayer.field_70161_v));
							// Setting start hands control to onUpdate, which begins counting on
							// the next tick.
							itemstack.field_77990_d.func_74757_a("start", true);
							entityplayer.func_146105_b(new ChatComponentText("Summoning : Katsuyu!!!"));
							// Damage jumps from 0 to 10000, starting the cooldown; since 10000 is
							// below the 10002 maximum the stack is not destroyed.
							itemstack.func_77972_a(10000, entityplayer);
							props.consumeMana(400 + props.getNinjutsu()/ 600);
						}
						else
							entityplayer.func_146105_b(new ChatComponentText("You cannot summon this creature yet!"));
					}
					else
						entityplayer.func_146105_b(new ChatComponentText("You do not have enough chakra!"));
				}
				else
					entityplayer.func_146105_b(new ChatComponentText("Your Summoning isn't high enough!"));
			}
			else
				entityplayer.func_146105_b(new ChatComponentText("You are not the owner of this jutsu"));
		}
		// The same stack is always returned, so the held item is never swapped.
		return itemstack;

	}

/**
 * allows items to add custom lines of information to the mouseover description
 */


	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List listToAddInfoTo, boolean par4)
	{
		// Tooltip text only; the mount and key descriptions refer to behaviour outside this item.
		listToAddInfoTo.add(EnumChatFormatting.DARK_AQUA + "Summon One of the Legendary creatures");
		listToAddInfoTo.add(EnumChatFormatting.DARK_AQUA + "'Katsuyu'");
		listToAddInfoTo.add(EnumChatFormatting.DARK_RED + "Right click to mount, while mounted;");
		listToAddInfoTo.add(EnumChatFormatting.DARK_RED + "'V' for Toad Oil Bullet");
		listToAddInfoTo.add(EnumChatFormatting.DARK_RED + "'C' for Water Release: Gunshot");

		listToAddInfoTo.add(EnumChatFormatting.GOLD + "Summoning: 70");
	}
}
