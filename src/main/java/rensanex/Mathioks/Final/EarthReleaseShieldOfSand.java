/*
 * Builds a shell of blocks around the player when its recorded owner right-clicks the item,
 * charging mana for it, and tears the shell down later. The stack's damage value holds the state:
 * 50 while the shell stands, 0 otherwise. The stack's NBT holds the owner name, two tick timers
 * and the anchor block position. The per-tick update counts the timers down and removes the shell
 * when the lifetime timer reaches 0. Right-click either builds the shell or cancels it early. A
 * cast only succeeds once the tag exists, and the tag is created on the first inventory tick.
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

public class EarthReleaseShieldOfSand extends JutsuItem
{
    /**
     * Shown with the epic rarity colour, on the client side only.
     */
    @SideOnly (Side.CLIENT) public EnumRarity func_77613_e(ItemStack stack)
    {
            return EnumRarity.epic;
    }

	/**
	 * A max damage of 200 leaves room for the state value 50. A stack size of 1 keeps the NBT
	 * timers and anchor tied to a single item.
	 */
	public EarthReleaseShieldOfSand()
	{
		super();
		this.func_77656_e(200);
		super.field_77777_bU = 1;
	}

    /**
     * Called every tick while the stack is in an inventory. The timer countdown and upkeep charge
     * run on both sides, while the potion effects and the teardown run on the server only.
     */
    @Override public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isCurrentItem)
    {
        ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)entity);

	    if((EntityPlayer) entity != null )
	    {
    		int i;
    		int j;
    		int k;
    		int d;
    		int d1;
    		int d2;

    		// The first tick creates the tag and records the current holder as owner. Right-click
    		// does nothing before this, and afterwards it acts only for a player with that exact
    		// name.
    		if(stack.field_77990_d == null)
    		{
    			stack.field_77990_d = new NBTTagCompound();
    			stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
				stack.field_77990_d.func_74768_a("counter", 0);
				stack.field_77990_d.func_74768_a("block", 0);
				stack.field_77990_d.func_74768_a("i", 0);
				stack.field_77990_d.func_74768_a("j", 0);
				stack.field_77990_d.func_74768_a("k", 0);
    		}
    		// counter is the cooldown and upkeep timer, and block is the shell lifetime, both in
    		// ticks. Each drops by 1 per tick and stops at 0, so neither goes negative.
    		int counter = stack.field_77990_d.func_74762_e("counter");
    		if(counter > 0)
    		{
    			counter--;
	    		stack.field_77990_d.func_74768_a("counter", counter);
    		}
    		int block = stack.field_77990_d.func_74762_e("block");
    		if(block > 0)
    		{
    			block--;
	    		stack.field_77990_d.func_74768_a("block", block);
    		}

    		// Upkeep: whenever counter reaches 0 while damage is 50, the cast cost is charged
    		// again and counter is rearmed to 20 ticks. The cost uses integer division, e.g.
    		// ninjutsu 1850 gives 10 + 3 = 13.
    		if(counter == 0 && stack.func_77960_j() == 50)
    		{
    			props.consumeMana(10 + props.getNinjutsu()/600);
    			counter = 20;
	    		stack.field_77990_d.func_74768_a("counter", counter);
    		}

    		if(stack.field_77990_d != null)
    		{
    			if(!world.field_72995_K)
    			{
		    		// Both effects last only 5 ticks, so they are renewed on each server tick
		    		// while damage is 50. They fade soon after damage leaves that state, besides
		    		// being removed at teardown.
		    		if(stack.func_77960_j() == 50)
		    		{
		    			((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 5, 200));
		    			((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 5, 0));
		    		}
		    		// Runs on a server tick with block at 0 while the shield is up, against the last
		    		// stored anchor. Only cells still holding the shield block are cleared, so
		    		// anything else built there stays. The anchor is kept in NBT, so teardown
		    		// works after the player walks away. Resetting damage to 0 stops the upkeep.
		    		if (block == 0 && stack.func_77960_j() == 50)
		    		{
		    			i = stack.field_77990_d.func_74762_e("i");
		    			j = stack.field_77990_d.func_74762_e("j");
		    			k = stack.field_77990_d.func_74762_e("k");
        				// Visits the same 50 cells as the build loops in the right-click handler.
        				// With anchor (0,64,0) this loop covers the long walls at x -2..2, at z 2
        				// and z -2, on heights 64 and 65.
        				for(d = 0; d <= 4; d++)
        				{
        					if(world.func_147439_a(i - 2 + d, j, k + 2) == Blocks.field_150322_A)
        						world.func_147449_b(i - 2 + d, j, k + 2, Blocks.field_150350_a);
        					if(world.func_147439_a(i + 2 - d, j, k - 2) == Blocks.field_150322_A)
        						world.func_147449_b(i + 2 - d, j, k - 2, Blocks.field_150350_a);
        					if(world.func_147439_a(i - 2 + d, j + 1, k + 2) == Blocks.field_150322_A)
        						world.func_147449_b(i - 2 + d, j + 1, k + 2, Blocks.field_150350_a);
        					if(world.func_147439_a(i + 2 - d, j + 1, k - 2) == Blocks.field_150322_A)
        						world.func_147449_b(i + 2 - d, j + 1, k - 2, Blocks.field_150350_a);
        				}
        				// End walls at x = i-2 and i+2, for z from k-1 to k+1. The corners came
        				// from the loop above, so the ring has 16 cells per layer.
        				for(d1 = 0; d1 <= 2; d1++)
        				{
        					if(world.func_147439_a(i + 2, j, k - 1 + d1) == Blocks.field_150322_A)
        						world.func_147449_b(i + 2, j, k - 1 + d1, Blocks.field_150350_a);
        					if(world.func_147439_a(i - 2, j, k - 1 + d1) == Blocks.field_150322_A)
        						world.func_147449_b(i - 2, j, k - 1 + d1, Blocks.field_150350_a);
        					if(world.func_147439_a(i + 2, j + 1, k - 1 + d1) == Blocks.field_150322_A)
        						world.func_147449_b(i + 2, j + 1, k - 1 + d1, Blocks.field_150350_a);
        					if(world.func_147439_a(i - 2, j + 1, k - 1 + d1) == Blocks.field_150322_A)
        						world.func_147449_b(i - 2, j + 1, k - 1 + d1, Blocks.field_150350_a);
        				}
        				// Roof at j+2 and floor at j-1, each a 3x3 patch over the interior only.
        				for(d2 = 0; d2 <= 2; d2++)
        				{
        					if(world.func_147439_a(i, j + 2, k - 1 + d2) == Blocks.field_150322_A)
        						world.func_147449_b(i, j + 2, k - 1 + d2, Blocks.field_150350_a);
        					if(world.func_147439_a(i - 1, j + 2, k - 1 + d2) == Blocks.field_150322_A)
        						world.func_147449_b(i - 1, j + 2, k - 1 + d2, Blocks.field_150350_a);
        					if(world.func_147439_a(i + 1, j + 2, k - 1 + d2) == Blocks.field_150322_A)
        						world.func_147449_b(i + 1, j + 2, k - 1 + d2, Blocks.field_150350_a);
        					if(world.func_147439_a(i, j - 1, k - 1 + d2) == Blocks.field_150322_A)
        						world.func_147449_b(i, j - 1, k - 1 + d2, Blocks.field_150350_a);
        					if(world.func_147439_a(i - 1, j - 1, k - 1 + d2) == Blocks.field_150322_A)
        						world.func_147449_b(i - 1, j - 1, k - 1 + d2, Blocks.field_150350_a);
        					if(world.func_147439_a(i + 1, j - 1, k - 1 + d2) == Blocks.field_150322_A)
        						world.func_147449_b(i + 1, j - 1, k - 1 + d2, Blocks.field_150350_a);
        				}
		    			((EntityPlayer)entity).func_82170_o(Potion.field_76429_m.field_76415_H);
		    			((EntityPlayer)entity).func_82170_o(Potion.field_76421_d.field_76415_H);
		    			// Once damage is back to 0, counter still holds the rest of its 400-tick
		    			// start, which is 200 after a natural expiry, and acts as the recast
		    			// cooldown.
		    			stack.func_77964_b(0);
		    		}
    			}
    		}
	    }
    }

    /**
     * Plays the cast sound first, on both sides and for any holder. On the server, if the caller
     * is the owner and damage is 0, the shell is built when earth release is 1, mana covers the
     * cost and both timers are at 0. If damage is 50, the click tears the shell down early.
     */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:pesochiibarier", 1.0F, 1.0F, false);
  		int i;
  		int j;
  		int k;

  		int d;
  		int d1;
  		int d2;

	    if(!world.field_72995_K && stack.field_77990_d != null && stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
	    {
    		if(stack.func_77960_j() == 0)
    		{
                ExtendedPlayer props = ExtendedPlayer.get(player);

                // Mana is checked against the same cost that is charged below, so a cast never
                // starts without funds for that first charge.
                if(props.getEarthRelease() == 1 && props.getCurrentMana() >= 10 + props.getNinjutsu()/600)
                {
		    		int counter = stack.field_77990_d.func_74762_e("counter");
		    		int block = stack.field_77990_d.func_74762_e("block");
		    		// Both timers must be idle: counter covers the cooldown after an earlier
		    		// shell, and block covers the shell's own lifetime.
		    		if(counter == 0 && block == 0)
		    		{
				        player.func_146105_b(new ChatComponentText("§6Стихия Земли: §rЩит из Песка"));

		    			i = stack.field_77990_d.func_74762_e("i");
		    			j = stack.field_77990_d.func_74762_e("j");
		    			k = stack.field_77990_d.func_74762_e("k");
					    // The anchor is the player's position floored to whole blocks, e.g. x -0.3
					    // becomes -1. It is stored so that teardown can find the shell later.
					    i = MathHelper.func_76128_c(player.field_70165_t);
					    j = MathHelper.func_76128_c(player.field_70163_u);
					    k = MathHelper.func_76128_c(player.field_70161_v);
					    stack.field_77990_d.func_74768_a("i", i);
					    stack.field_77990_d.func_74768_a("j", j);
					    stack.field_77990_d.func_74768_a("k", k);
        				// A cell is filled only when it is empty, so existing blocks stay in place
        				// and the shell can have gaps.
        				for(d = 0; d <= 4; d++)
        				{
        					if(world.func_147437_c(i - 2 + d, j, k + 2))
        						world.func_147449_b(i - 2 + d, j, k + 2, Blocks.field_150322_A);
        					if(world.func_147437_c(i + 2 - d, j, k - 2))
        						world.func_147449_b(i + 2 - d, j, k - 2, Blocks.field_150322_A);
        					if(world.func_147437_c(i - 2 + d, j + 1, k + 2))
        						world.func_147449_b(i - 2 + d, j + 1, k + 2, Blocks.field_150322_A);
        					if(world.func_147437_c(i + 2 - d, j + 1, k - 2))
        						world.func_147449_b(i + 2 - d, j + 1, k - 2, Blocks.field_150322_A);
        				}
        				for(d1 = 0; d1 <= 2; d1++)
        				{
        					if(world.func_147437_c(i + 2, j, k - 1 + d1))
        						world.func_147449_b(i + 2, j, k - 1 + d1, Blocks.field_150322_A);
        					if(world.func_147437_c(i - 2, j, k - 1 + d1))
        						world.func_147449_b(i - 2, j, k - 1 + d1, Blocks.field_150322_A);
        					if(world.func_147437_c(i + 2, j + 1, k - 1 + d1))
        						world.func_147449_b(i + 2, j + 1, k - 1 + d1, Blocks.field_150322_A);
        					if(world.func_147437_c(i - 2, j + 1, k - 1 + d1))
        						world.func_147449_b(i - 2, j + 1, k - 1 + d1, Blocks.field_150322_A);
        				}
        				// The roof goes over the player's head and the floor under their feet,
        				// again only into empty cells.
        				for(d2 = 0; d2 <= 2; d2++)
        				{
        					if(world.func_147437_c(i, j + 2, k - 1 + d2))
        						world.func_147449_b(i, j + 2, k - 1 + d2, Blocks.field_150322_A);
        					if(world.func_147437_c(i - 1, j + 2, k - 1 + d2))
        						world.func_147449_b(i - 1, j + 2, k - 1 + d2, Blocks.field_150322_A);
        					if(world.func_147437_c(i + 1, j + 2, k - 1 + d2))
        						world.func_147449_b(i + 1, j + 2, k - 1 + d2, Blocks.field_150322_A);
        					if(world.func_147437_c(i, j - 1, k - 1 + d2))
        						world.func_147449_b(i, j - 1, k - 1 + d2, Blocks.field_150322_A);
        					if(world.func_147437_c(i - 1, j - 1, k - 1 + d2))
        						world.func_147449_b(i - 1, j - 1, k - 1 + d2, Blocks.field_150322_A);
        					if(world.func_147437_c(i + 1, j - 1, k - 1 + d2))
        						world.func_147449_b(i + 1, j - 1, k - 1 + d2, Blocks.field_150322_A);
        				}
				        // Damage 50 marks the shell as up. With counter at 400 and block at 200,
				        // teardown comes after 200 ticks and leaves 200 ticks of cooldown.
				        stack.func_77964_b(50);
				        props.consumeMana(10 + props.getNinjutsu()/600);
						counter = 400;
						block = 200;
				        stack.field_77990_d.func_74768_a("block", block);
				        stack.field_77990_d.func_74768_a("counter", counter);

				        // Returning here stops the cancel branch below from running in the same
				        // click, now that damage is 50.
				        return stack;
	        		}
    			}
	    	}

	    	// Cancel path. After a failed cast attempt damage is still 0, so this branch is
	    	// skipped.
	    	if(stack.func_77960_j() == 50)
	    	{
		    			i = stack.field_77990_d.func_74762_e("i");
		    			j = stack.field_77990_d.func_74762_e("j");
		    			k = stack.field_77990_d.func_74762_e("k");
        				for(d = 0; d <= 4; d++)
        				{
        					if(world.func_147439_a(i - 2 + d, j, k + 2) == Blocks.field_150322_A)
        						world.func_147449_b(i - 2 + d, j, k + 2, Blocks.field_150350_a);
        					if(world.func_147439_a(i + 2 - d, j, k - 2) == Blocks.field_150322_A)
        						world.func_147449_b(i + 2 - d, j, k - 2, Blocks.field_150350_a);
        					if(world.func_147439_a(i - 2 + d, j + 1, k + 2) == Blocks.field_150322_A)
        						world.func_147449_b(i - 2 + d, j + 1, k + 2, Blocks.field_150350_a);
        					if(world.func_147439_a(i + 2 - d, j + 1, k - 2) == Blocks.field_150322_A)
        						world.func_147449_b(i + 2 - d, j + 1, k - 2, Blocks.field_150350_a);
        				}
        				for(d1 = 0; d1 <= 2; d1++)
        				{
        					if(world.func_147439_a(i + 2, j, k - 1 + d1) == Blocks.field_150322_A)
        						world.func_147449_b(i + 2, j, k - 1 + d1, Blocks.field_150350_a);
        					if(world.func_147439_a(i - 2, j, k - 1 + d1) == Blocks.field_150322_A)
        						world.func_147449_b(i - 2, j, k - 1 + d1, Blocks.field_150350_a);
        					if(world.func_147439_a(i + 2, j + 1, k - 1 + d1) == Blocks.field_150322_A)
        						world.func_147449_b(i + 2, j + 1, k - 1 + d1, Blocks.field_150350_a);
        					if(world.func_147439_a(i - 2, j + 1, k - 1 + d1) == Blocks.field_150322_A)
        						world.func_147449_b(i - 2, j + 1, k - 1 + d1, Blocks.field_150350_a);
        				}
        				for(d2 = 0; d2 <= 2; d2++)
        				{
        					if(world.func_147439_a(i, j + 2, k - 1 + d2) == Blocks.field_150322_A)
        						world.func_147449_b(i, j + 2, k - 1 + d2, Blocks.field_150350_a);
        					if(world.func_147439_a(i - 1, j + 2, k - 1 + d2) == Blocks.field_150322_A)
        						world.func_147449_b(i - 1, j + 2, k - 1 + d2, Blocks.field_150350_a);
        					if(world.func_147439_a(i + 1, j + 2, k - 1 + d2) == Blocks.field_150322_A)
        						world.func_147449_b(i + 1, j + 2, k - 1 + d2, Blocks.field_150350_a);
        					if(world.func_147439_a(i, j - 1, k - 1 + d2) == Blocks.field_150322_A)
        						world.func_147449_b(i, j - 1, k - 1 + d2, Blocks.field_150350_a);
        					if(world.func_147439_a(i - 1, j - 1, k - 1 + d2) == Blocks.field_150322_A)
        						world.func_147449_b(i - 1, j - 1, k - 1 + d2, Blocks.field_150350_a);
        					if(world.func_147439_a(i + 1, j - 1, k - 1 + d2) == Blocks.field_150322_A)
        						world.func_147449_b(i + 1, j - 1, k - 1 + d2, Blocks.field_150350_a);
        				}
		    			// Manual cancel. Setting counter to 200 gives the same 200-tick cooldown
		    			// as natural expiry. Setting block to 0 clears the old lifetime, since
		    			// the shell is already torn down here.
		    			stack.func_77964_b(0);
				        stack.field_77990_d.func_74768_a("counter", 200);
				        stack.field_77990_d.func_74768_a("block", 0);
	    	}

	    }
        return stack;
    }

    /**
     * Tooltip: the owner line appears only once the tag exists. The cost line uses the viewing
     * player's ninjutsu with the same formula as the cast.
     */
    @Override @SideOnly (Side.CLIENT) @SuppressWarnings ({ "rawtypes" , "unchecked" }) public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
        ExtendedPlayer props = ExtendedPlayer.get(player);
		if (stack.field_77990_d != null)
	      {
	      list.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
	      }
        list.add(EnumChatFormatting.DARK_AQUA + "Создайте защитный регенеративный барьер");
        list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (10 + props.getNinjutsu() / 600));
    }
}
