/*
 * Turns the item into a toggle that builds a hollow ice shell around its owner and later removes
 * it, using the item damage value as the state flag: 0 means idle and 50 means active. A
 * right-click at state 0 saves the owner's block cell under the NBT keys i, j and k, places ice in
 * the air cells of a two-high 5x5 ring plus a 3x3 floor and roof, takes 10 chakra and sets state
 * 50. A second right-click removes ice from those same cells. While the dome is active, the
 * per-tick update keeps defensive effects on the player and drains chakra through the counter2
 * tag. When chakra falls to 1 or less, the update calls clearDome and returns the item to state 0.
 * The tag with its Owner name is created on the first server tick, and the right-click handler
 * reads it without creating it.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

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

public class IceReleaseDome extends JutsuItem {
	
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack par1ItemStack)
    {
        return EnumRarity.epic;
    }
	
	/**
	 * The damage value serves as the 0/50 state flag rather than as wear, and a stack size of 1
	 * keeps one dome's state and saved cell on each item.
	 */
	public IceReleaseDome() {
		super.func_77656_e(200);
		this.field_77777_bU= 1;
	}

	/**
	 * Works only on the server. While the state is 50, it re-adds resistance (amplifier 1) and
	 * slowness (amplifier 30) every tick for 5 ticks each, so they last only while the dome stays
	 * active. The counter is decremented before the drain check, and the chakra check runs last,
	 * so a drain that leaves 1 or less chakra tears the dome down in the same tick.
	 */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int par4,
			boolean par5) {
		if (!world.field_72995_K
				&& (EntityPlayer) entity != null) {
			ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer) entity);
			// A new item is stamped on its first server tick with the current holder as Owner, and
			// its counter and coordinates are zeroed. Right-clicks compare against this name.
			if (stack.field_77990_d == null) {
				stack.field_77990_d = new NBTTagCompound();
				stack.field_77990_d.func_74778_a("Owner",
						((EntityPlayer) entity).func_70005_c_());
				stack.field_77990_d.func_74768_a("counter2", 0);
				stack.field_77990_d.func_74768_a("i", 0);
				stack.field_77990_d.func_74768_a("j", 0);
				stack.field_77990_d.func_74768_a("k", 0);
			}
			
			int counter2 = stack.field_77990_d.func_74762_e("counter2");
			
			// The counter stops at 0 and never goes negative.
			if (counter2 > 0) {
				counter2--;
				stack.field_77990_d.func_74768_a("counter2", counter2);
				
			}
			// damage 50 marks the dome as active
			if(stack.func_77960_j() ==50){
				((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 5, 1));
				((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 5, 30));
			}
			// while active, drain one chakra every 20 ticks
			if(counter2 ==0 && stack.func_77960_j() ==50){
				// Worked example: a drain at tick T sets counter2 to 20, ticks T+1 to T+20 count
				// it down to 0, and tick T+20 drains again, so the cost is 1 chakra per 20 ticks.
				props.consumeMana(1);
				counter2 = 20;
				stack.field_77990_d.func_74768_a("counter2", counter2);
			}
			// When chakra runs out, an active dome at the saved position is cleared and the
			// state is reset, so the next right-click builds a new dome.
			if(props.getCurrentMana() <=1){
				// The shape is cleared only when a dome is up, but the state is forced to 0 either
				// way, which changes nothing when the item is already idle.
				if(stack.func_77960_j() == 50){
					clearDome(world, stack.field_77990_d.func_74762_e("i"),
							stack.field_77990_d.func_74762_e("j"), stack.field_77990_d.func_74762_e("k"));
				}
				stack.func_77964_b(0);
			}
		}

	}

	/**
	 * Clears the same 50 cells the right-click handler fills around centre (i, j, k): the 16 ring
	 * cells where x or z is ±2, at heights 0 and 1, and the 9 inner cells at heights -1 and 2.
	 * Only ice is turned to air, so any ice in those cells is removed whether or not the dome
	 * placed it, and other blocks are left alone.
	 */
	private void clearDome(World world, int i, int j, int k) {
		for (int x = -2; x <= 2; x++) {
			for (int z = -2; z <= 2; z++) {
				boolean wall = x == -2 || x == 2 || z == -2 || z == 2;
				for (int y = -1; y <= 2; y++) {
					// Example: (x=2, z=0) is a wall column, so y 0 and 1 are cleared. (x=1, z=-1)
					// is inside the ring, so only the floor at y -1 and the roof at y 2 are
					// cleared.
					boolean part = wall ? (y == 0 || y == 1) : (y == -1 || y == 2);
					if (part && world.func_147439_a(i + x, j + y, k + z) == Blocks.field_150432_aD) {
						world.func_147449_b(i + x, j + y, k + z, Blocks.field_150350_a);
					}
				}
			}
		}
	}

	/**
	 * The sound plays on both sides for any clicker. Building or removing needs the server, a
	 * matching Owner name, an ice-release value of 1 and at least 10 chakra, so even removing an
	 * active dome requires 10 chakra, although removal costs none.
	 */
	public ItemStack func_77659_a(ItemStack stack, World world,
			EntityPlayer player) {

		player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:ledianoikupol", 1.0F, 1.0F, false);
		if (!world.field_72995_K
				&& stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())) {
			ExtendedPlayer props = ExtendedPlayer.get(player);
						if(props.geticeRelease() == 1 && props.getCurrentMana() >= 10){
				if(stack.func_77960_j() == 0){
					int i = stack.field_77990_d.func_74762_e("i");
					int j = stack.field_77990_d.func_74762_e("j");
					int k = stack.field_77990_d.func_74762_e("k");
					// MathHelper floors rather than truncates, so posX -3.4 gives -4 and the
					// centre is the cell the player occupies even at negative coordinates.
					i = MathHelper.func_76128_c(player.field_70165_t);
					j = MathHelper.func_76128_c(player.field_70163_u);
					k = MathHelper.func_76128_c(player.field_70161_v);
					// Saved so that removal, by click or by chakra running out, targets this spot
					// even after the player has moved.
					stack.field_77990_d.func_74768_a("i", i);
					stack.field_77990_d.func_74768_a("j", j);
					stack.field_77990_d.func_74768_a("k", k);
					// two-high ice walls around the player
					for (int d = 0; d <= 4; d++)
					{
						// Each d from 0 to 4 steps one cell along all four sides at heights j and
						// j+1. Corners are visited twice, but the air check skips the second
						// placement. Only air cells get ice, so existing blocks are kept.
						if (world.func_147437_c(i + 2, j, k - 2 + d))
			            {
			                world.func_147449_b(i + 2, j, k - 2 + d, Blocks.field_150432_aD);
			            }
						if (world.func_147437_c(i - 2, j, k - 2 + d))
			            {
			                world.func_147449_b(i - 2, j, k - 2 + d, Blocks.field_150432_aD);
			            }
						if (world.func_147437_c(i - 2 + d, j, k - 2))
			            {
			                world.func_147449_b(i - 2 + d, j, k - 2, Blocks.field_150432_aD);
			            }
						if (world.func_147437_c(i - 2 + d, j, k + 2))
			            {
			                world.func_147449_b(i - 2 + d, j, k + 2, Blocks.field_150432_aD);
			            }
						if (world.func_147437_c(i + 2, j + 1, k - 2 + d))
			            {
			                world.func_147449_b(i + 2, j + 1, k - 2 + d, Blocks.field_150432_aD);
			            }
						if (world.func_147437_c(i - 2, j + 1, k - 2 + d))
			            {
			                world.func_147449_b(i - 2, j + 1, k - 2 + d, Blocks.field_150432_aD);
			            }
						if (world.func_147437_c(i - 2 + d, j + 1, k - 2))
			            {
			                world.func_147449_b(i - 2 + d, j + 1, k - 2, Blocks.field_150432_aD);
			            }
						if (world.func_147437_c(i - 2 + d, j + 1, k + 2))
			            {
			                world.func_147449_b(i - 2 + d, j + 1, k + 2, Blocks.field_150432_aD);
			            }
					}
					// 3x3 floor and roof
					for (int d = 0; d <= 2; d++)
					{
						// The floor at j-1 and the roof at j+2 cover the 3x3 inside the walls,
						// which leaves a 3x3 interior two blocks tall around the player's cell.
						if (world.func_147437_c(i - 1+ d, j - 1, k - 1))
			            {
			                world.func_147449_b(i - 1+ d, j - 1, k - 1, Blocks.field_150432_aD);
			            }
						if (world.func_147437_c(i - 1+ d, j - 1, k ))
			            {
			                world.func_147449_b(i - 1+ d, j - 1, k , Blocks.field_150432_aD);
			            }
						if (world.func_147437_c(i - 1+ d, j - 1, k+ 1))
			            {
			                world.func_147449_b(i - 1+ d, j - 1, k + 1, Blocks.field_150432_aD);
			            }
						if (world.func_147437_c(i - 1+ d, j + 2, k - 1))
			            {
			                world.func_147449_b(i - 1+ d, j + 2, k - 1, Blocks.field_150432_aD);
			            }
						if (world.func_147437_c(i - 1+ d, j + 2, k ))
			            {
			                world.func_147449_b(i - 1+ d, j + 2, k , Blocks.field_150432_aD);
			            }
						if (world.func_147437_c(i - 1+ d, j + 2, k+ 1))
			            {
			                world.func_147449_b(i - 1+ d, j + 2, k + 1, Blocks.field_150432_aD);
			            }
						
			            
					}
					
					player.func_146105_b(new ChatComponentText("§3Стихи Льда: §rЛедяной Купол"));
					// The 10 chakra is charged once per build, after all blocks are placed.
					// Ongoing upkeep comes from the tick drain.
					props.consumeMana(10);
					stack.func_77964_b(50);
				return stack;
				}
				else if(stack.func_77960_j() == 50){
					// remove the dome built at the stored position
					int i = stack.field_77990_d.func_74762_e("i");
					int j = stack.field_77990_d.func_74762_e("j");
					int k = stack.field_77990_d.func_74762_e("k");
					// Mirrors the build loops cell for cell and removes only ice, the same cells
					// clearDome handles in a single loop.
					for (int d = 0; d <= 4; d++)
					{
						if (world.func_147439_a(i + 2, j, k - 2 + d) ==Blocks.field_150432_aD)
			            {
			                world.func_147449_b(i + 2, j, k - 2 + d, Blocks.field_150350_a);
			            }
						if (world.func_147439_a(i - 2, j, k - 2 + d) ==Blocks.field_150432_aD)
			            {
			                world.func_147449_b(i - 2, j, k - 2 + d, Blocks.field_150350_a);
			            }
						if (world.func_147439_a(i - 2 + d, j, k - 2) ==Blocks.field_150432_aD)
			            {
			                world.func_147449_b(i - 2 + d, j, k - 2, Blocks.field_150350_a);
			            }
						if (world.func_147439_a(i - 2 + d, j, k + 2) ==Blocks.field_150432_aD)
			            {
			                world.func_147449_b(i - 2 + d, j, k + 2, Blocks.field_150350_a);
			            }
						if (world.func_147439_a(i + 2, j + 1, k - 2 + d) ==Blocks.field_150432_aD)
			            {
			                world.func_147449_b(i + 2, j + 1, k - 2 + d, Blocks.field_150350_a);
			            }
						if (world.func_147439_a(i - 2, j + 1, k - 2 + d) ==Blocks.field_150432_aD)
			            {
			                world.func_147449_b(i - 2, j + 1, k - 2 + d, Blocks.field_150350_a);
			            }
						if (world.func_147439_a(i - 2 + d, j + 1, k - 2) ==Blocks.field_150432_aD)
			            {
			                world.func_147449_b(i - 2 + d, j + 1, k - 2, Blocks.field_150350_a);
			            }
						if (world.func_147439_a(i - 2 + d, j + 1, k + 2) ==Blocks.field_150432_aD)
			            {
			                world.func_147449_b(i - 2 + d, j + 1, k + 2, Blocks.field_150350_a);
			            }
					}
					for (int d = 0; d <= 2; d++)
					{
						if (world.func_147439_a(i - 1+ d, j - 1, k - 1) ==Blocks.field_150432_aD)
			            {
			                world.func_147449_b(i - 1+ d, j - 1, k - 1, Blocks.field_150350_a);
			            }
						if (world.func_147439_a(i - 1+ d, j - 1, k) ==Blocks.field_150432_aD)
			            {
			                world.func_147449_b(i - 1+ d, j - 1, k , Blocks.field_150350_a);
			            }
						if (world.func_147439_a(i - 1+ d, j - 1, k+ 1) ==Blocks.field_150432_aD)
			            {
			                world.func_147449_b(i - 1+ d, j - 1, k + 1, Blocks.field_150350_a);
			            }
						if (world.func_147439_a(i - 1+ d, j + 2, k - 1) ==Blocks.field_150432_aD)
			            {
			                world.func_147449_b(i - 1+ d, j + 2, k - 1, Blocks.field_150350_a);
			            }
						if (world.func_147439_a(i - 1+ d, j + 2, k) ==Blocks.field_150432_aD)
			            {
			                world.func_147449_b(i - 1+ d, j + 2, k , Blocks.field_150350_a);
			            }
						if (world.func_147439_a(i - 1+ d, j + 2, k+ 1) ==Blocks.field_150432_aD)
			            {
			                world.func_147449_b(i - 1+ d, j + 2, k + 1, Blocks.field_150350_a);
			            }
						
			            
					}
			// Back to idle. No chakra is refunded, and the saved cell stays until the next build
			// overwrites it.
			stack.func_77964_b(0);
				
		}
			}
		}
		return stack;
	}

	/**
	 * The Owner and counter lines appear only once the first server tick has created the tag. The
	 * cost line is fixed text.
	 */
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player,
			List tooltip, boolean par) {
		ExtendedPlayer props = ExtendedPlayer.get(player);
		if (stack.field_77990_d != null) {
			 tooltip.add(EnumChatFormatting.AQUA +"Владелец: "+
			 stack.field_77990_d.func_74779_i("Owner")); 
			 tooltip.add(EnumChatFormatting.AQUA +"Счётчик: "+
					 stack.field_77990_d.func_74762_e("counter2"));
		}

		 tooltip.add(EnumChatFormatting.DARK_AQUA+"Создаёт Ледяной Купол для защиты");

		 tooltip.add(EnumChatFormatting.GOLD +"Стоимость Чакры: 10");

	}
}
