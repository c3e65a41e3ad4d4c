/*
 * Implements a one-per-stack summoning item that runs on a timeline stored in the stack's NBT.
 * When its owner right-clicks it with the cooldown finished, it saves the player's floored block
 * position and sets a start flag. Each inventory tick then advances a counter and runs fixed steps
 * at that position: a centre block at tick 10, eight surrounding blocks at 35, explosion particles
 * and a single spawn of SummonAodaEntity owned and tamed by the holder during 55 to 65, removal of
 * the pattern from 75, and a full reset at 80. Item damage acts as the cooldown: it is set near
 * the maximum on use and lowered by one each tick until it reaches zero again.
 */
package rensanex.Mathioks.Final.Summons;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;
import rensanex.Mathioks.Final.Summons.Entity.SummonAodaEntity;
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
 * Holds no per-use fields of its own; all timeline state lives in each ItemStack's NBT, so every
 * stack runs its own independent sequence.
 */
public class SummonAoda extends JutsuItem {

	/**
	 * Max damage 10002 sits just above the 10000 damage added on each use, so a use never breaks
	 * the item and still leaves room for the per-tick countdown. A stack size of 1 keeps each
	 * stack's NBT timeline tied to a single item.
	 */
	public SummonAoda()
	{
	super();
	this.func_77656_e(10002);
    this.func_77645_m();
    this.field_77777_bU = 1;
	}

	@SideOnly(Side.CLIENT)
    /**
     * Return an item rarity from EnumRarity
     */
    public EnumRarity func_77613_e(ItemStack par1ItemStack)
    {
        return EnumRarity.epic;
    }

    /**
     * Called each tick as long the item is on a player inventory. Uses by maps to check if is on a player hand and
     * update it's contents.
     */
    @Override
    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
    {
    	// Called every tick for the stack while it sits in an inventory. The player taken here is
    	// both the one recorded as Owner and the one whose UUID is given to the spawned creature.
    	EntityPlayer entityplayer = (EntityPlayer) par3Entity;
    	
    	if (entityplayer != null)
    	{
		// Runs on the first tick only, while the stack has no NBT yet. Every key the timeline
		// reads is created with its idle value, and Owner is fixed to whoever first holds the
		// stack. Later holders never overwrite it, and right-click compares against this name.
		if(par1ItemStack.field_77990_d == null) {
			par1ItemStack.field_77990_d = new NBTTagCompound();
			par1ItemStack.field_77990_d.func_74778_a("Owner", entityplayer.func_70005_c_());
			par1ItemStack.field_77990_d.func_74757_a("start", false);
			par1ItemStack.field_77990_d.func_74757_a("startCounter", false);
			par1ItemStack.field_77990_d.func_74757_a("Summoned", false);

			par1ItemStack.field_77990_d.func_74768_a("i", 0 );
			par1ItemStack.field_77990_d.func_74768_a("j", 0 );
			par1ItemStack.field_77990_d.func_74768_a("k", 0 );
			par1ItemStack.field_77990_d.func_74768_a("counter", 0 );
			}
    	}
		
			// Reads the timeline state back each tick. i, j and k are the block position saved on
			// right-click, and counter is the number of ticks since start was set.
			boolean start = par1ItemStack.field_77990_d.func_74767_n("start");
			par1ItemStack.field_77990_d.func_74767_n("startCounter");
		    boolean Summoned = par1ItemStack.field_77990_d.func_74767_n("Summoned");
		    int i = par1ItemStack.field_77990_d.func_74762_e("i");
		    int j = par1ItemStack.field_77990_d.func_74762_e("j");
		    int k = par1ItemStack.field_77990_d.func_74762_e("k");
		    int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
		    
			// Nothing below runs until right-click sets start. The counter is written back
			// immediately so the next tick continues from the new value.
			if(start)
			{
				counter = counter + 1;
				par1ItemStack.field_77990_d.func_74768_a("counter", counter);
				
				// At tick 10 the centre block goes at the saved position. It is placed only where
				// there is air, so an existing block is never replaced.
				if(counter == 10)
				{
					if(par2World.func_147437_c(i, j, k))
					par2World.func_147449_b(i, j, k, Blockss.summoningMiddle);
				}
				
				// At tick 35 the eight blocks around the centre go on the same layer, with x and z
				// each offset by -1, 0 or +1. Each one is again placed only into air.
				if(counter == 35)
				{
					if(par2World.func_147437_c(i + 1, j, k))
						par2World.func_147449_b(i + 1, j, k, Blockss.summoningSide2);
					
					if(par2World.func_147437_c(i + 1, j, k + 1))
						par2World.func_147449_b(i + 1, j, k + 1, Blockss.summoningCorner2);
					
					if(par2World.func_147437_c(i + 1, j, k - 1))
						par2World.func_147449_b(i + 1, j, k - 1, Blockss.summoningCorner1);
				
					if(par2World.func_147437_c(i, j, k - 1))
						par2World.func_147449_b(i, j, k - 1, Blockss.summoningSide1);
				
					if(par2World.func_147437_c(i - 1, j, k - 1))
						par2World.func_147449_b(i - 1, j, k - 1, Blockss.summoningCorner4);

					if(par2World.func_147437_c(i - 1, j, k + 1))
						par2World.func_147449_b(i - 1, j, k + 1, Blockss.summoningCorner3);

					if(par2World.func_147437_c(i, j, k + 1))
						par2World.func_147449_b(i, j, k + 1, Blockss.summoningSide3);

					if(par2World.func_147437_c(i - 1, j, k))
						par2World.func_147449_b(i - 1, j, k, Blockss.summoningSide4);
				}
				
				// From tick 75 to the reset at 80 this runs every tick. Each position is cleared
				// to air only if it still holds the exact pattern block placed there, so any other
				// block now occupying those spots is left in place.
				if(counter >= 75)
				{
					if(par2World.func_147439_a(i, j, k) == Blockss.summoningMiddle)
						par2World.func_147449_b(i, j, k, Blocks.field_150350_a);
					
					if(par2World.func_147439_a(i + 1, j, k) == Blockss.summoningSide2)
						par2World.func_147449_b(i + 1, j, k, Blocks.field_150350_a);
					
					if(par2World.func_147439_a(i + 1, j, k + 1) == Blockss.summoningCorner2)
						par2World.func_147449_b(i + 1, j, k + 1, Blocks.field_150350_a);
					
					if(par2World.func_147439_a(i + 1, j, k - 1) == Blockss.summoningCorner1)
						par2World.func_147449_b(i + 1, j, k - 1, Blocks.field_150350_a);
				
					if(par2World.func_147439_a(i, j, k - 1) == Blockss.summoningSide1)
						par2World.func_147449_b(i, j, k - 1, Blocks.field_150350_a);
				
					if(par2World.func_147439_a(i - 1, j, k - 1) == Blockss.summoningCorner4)
						par2World.func_147449_b(i - 1, j, k - 1, Blocks.field_150350_a);

					if(par2World.func_147439_a(i - 1, j, k + 1) == Blockss.summoningCorner3)
						par2World.func_147449_b(i - 1, j, k + 1, Blocks.field_150350_a);

					if(par2World.func_147439_a(i, j, k + 1) == Blockss.summoningSide3)
						par2World.func_147449_b(i, j, k + 1, Blocks.field_150350_a);

					if(par2World.func_147439_a(i - 1, j, k) == Blockss.summoningSide4)
						par2World.func_147449_b(i - 1, j, k, Blocks.field_150350_a);	
				}

				// Covers ticks 55 to 65 inclusive, which is eleven ticks of effects. A new entity
				// is built every tick, but it serves only to size the particle spread by its width
				// and height, and it is added to the world at most once.
				if(counter >= 55 && counter <= 65 )
				{
					SummonAodaEntity summon = new SummonAodaEntity(par2World);
		        	// Small Gaussian velocities, shared by every offset particle spawned on this
		        	// tick.
		        	double d2 = field_77697_d.nextGaussian() * 0.02D;
		            double d0 = field_77697_d.nextGaussian() * 0.02D;
		            double d1 = field_77697_d.nextGaussian() * 0.02D;
			          // Each particle lands at a random point in a box around the saved position.
			          // x and z run from one entity width below to one width above the block
			          // coordinate, and y runs from j up by the entity's height. With a width of 2
			          // and r in [0,1), x = i + r*4 - 2, which spans i-2 to i+2.
			          par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
		            par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
			          par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
		            par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
		            par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
			          par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
		            par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
			          par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
		            par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
			          par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
		            par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
			          par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
		            par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
			          //+1
			          par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
		            par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
			          par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
		            par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
		            par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
			          par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
		            par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
			          par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
		            par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * (float)summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * (float)summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
	
					// Two hundred motionless particles appear at the exact corner of the saved
					// block on every tick of the window.
					for(int o = 0; o < 200; o++)
					par2World.func_72869_a("explode", (double)i, (double)j, (double)k, 0,0,0);
					// The spawn happens only on the server and only once. Summoned is saved to NBT
					// right after the spawn, so the later ticks of the window read it back as true
					// and skip this block.
					if(!Summoned && !par2World.field_72995_K)
					{
		            // The creature appears at the saved block corner, is owned by the holder's
		            // UUID and is already tamed, so it needs no taming step.
		            summon.func_70107_b(i, j, k);
		            summon.func_152120_b(entityplayer.func_110124_au().toString());
		            summon.func_110234_j(true);
		            par2World.func_72838_d(summon);
		            Summoned = true;
		            par1ItemStack.field_77990_d.func_74757_a("Summoned", Summoned);
					}
				}

				// Tick 80 ends the run. Clearing start stops the timeline, and clearing Summoned
				// and counter lets the next use spawn again from zero. The removal step above has
				// already run on ticks 75 through 80, this tick included, before the reset takes
				// effect.
				if(counter == 80)
				{
					Summoned = false;
					start = false;
					counter = 0;
					par1ItemStack.field_77990_d.func_74757_a("Summoned", Summoned);
					par1ItemStack.field_77990_d.func_74757_a("start", start);
					par1ItemStack.field_77990_d.func_74768_a("counter", counter);
				}

				
			}

          
    // Cooldown countdown: while damage is below the maximum of 10002, it drops by one each tick.
    // The 10000 damage added on use therefore takes 10000 ticks to wear off, about 500 seconds at
    // 20 ticks a second, and right-click starts a new summon only once damage reads zero.
    if (par1ItemStack.func_77960_j() < par1ItemStack.func_77958_k())
    par1ItemStack.func_77964_b(par1ItemStack.func_77960_j() -1);


			
    if (par5 && par3Entity instanceof EntityPlayer) {

        EntityPlayer entityplayer5 = (EntityPlayer) par3Entity;
        if (par1ItemStack.func_77960_j() > 0) {
        }
        }

    if (par1ItemStack.func_77960_j() < par1ItemStack.func_77958_k() && par3Entity instanceof EntityPlayer) {

        EntityPlayer entityplayer6 = (EntityPlayer) par3Entity;
        for (int cp = 0; cp <= 10; cp++) {
            double d0 = field_77697_d.nextGaussian() * 0.02D;
            double d1 = field_77697_d.nextGaussian() * 0.02D;
            double d2 = field_77697_d.nextGaussian() * 0.02D;
            double dx = entityplayer6.field_70165_t;
            double dy = entityplayer6.field_70163_u - 1.8D;
            double dz = entityplayer6.field_70161_v;
        }
        }


}
    
   

            
   /**
    * Right-click starts the timeline. All of the work is done on the server, and only for the
    * player whose name matches the Owner written on the stack's first tick.
    */
   public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer entityPlayer)
   {
	   
	   if(!par2World.field_72995_K)
	   {
		   if(par1ItemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_()))
		   {
		     EntityPlayer player = entityPlayer;
		     ExtendedPlayer props = ExtendedPlayer.get(player);
		     if(props.getSummoning() >= 70)
		     {
		     if(props.getCurrentMana() >= 400 + (props.getNinjutsu()/ 600))
		     {
		     // Damage of 0 means the cooldown has run out. Any other value means the previous use
		     // is still counting down.
		     if(par1ItemStack.func_77960_j() == 0)
			   {
				   // Floors the player's position to block coordinates, and these become the fixed
				   // anchor for the whole timeline even if the player walks away. For example, an
				   // x of -3.4 floors to -4, not -3, and 5.9 floors to 5.
				   par1ItemStack.field_77990_d.func_74768_a("i", MathHelper.func_76128_c(entityPlayer.field_70165_t));
				   par1ItemStack.field_77990_d.func_74768_a("j", MathHelper.func_76128_c(entityPlayer.field_70163_u));
				   par1ItemStack.field_77990_d.func_74768_a("k", MathHelper.func_76128_c(entityPlayer.field_70161_v));

				   // Setting start is what the next inventory tick looks for. The counter is not
				   // touched here; it relies on the reset at tick 80 having left it at 0.
				   par1ItemStack.field_77990_d.func_74757_a("start", true);
				   entityPlayer.func_146105_b(new ChatComponentText("Summoning : " + "Aoda" + "!!!"));
				   
				   // Adds 10000 damage, which stays below the maximum of 10002 and starts the
				   // countdown handled in the tick method.
				   par1ItemStack.func_77972_a(10000, entityPlayer);
				   // The cost grows with the Ninjutsu stat by integer division. With 1200 it is
				   // 400 + 2 = 402, and any value under 600 adds nothing, so 400 is the floor.
				   props.consumeMana(400 + (props.getNinjutsu()/ 600));
			   }
		   else
		   {
			   entityPlayer.func_146105_b(new ChatComponentText("You cannot summon this creature yet!"));
		   }
		     }
		     else
	  		   entityPlayer.func_146105_b(new ChatComponentText("You do not have enough chakra!"));
		     }
		     else
	  		   entityPlayer.func_146105_b(new ChatComponentText("Your Summoning isn't high enough!"));
		   }
	   else
	   {
		   entityPlayer.func_146105_b(new ChatComponentText("You are not the owner of this jutsu"));
		}
	   }
	// Returns the same stack, so the held item keeps the NBT and damage changes made above.
	return par1ItemStack;

   }

      /**
       * allows items to add custom lines of information to the mouseover description
       */
      @Override
      @SideOnly(Side.CLIENT)
      public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
      {
          // Fixed tooltip lines in set colours. The numbers shown are literal text, not computed
          // from the player's stats or the mana cost charged on right-click.
          par3List.add(EnumChatFormatting.DARK_AQUA + "Summon One of the Legendary creatures");
          par3List.add(EnumChatFormatting.DARK_AQUA + "'" + "Aoda" + "'");
          par3List.add(EnumChatFormatting.DARK_RED + "Right click to mount, while mounted;");
          par3List.add(EnumChatFormatting.DARK_RED + "'V' for Fireball 'C' for Ground Dig");
          par3List.add(EnumChatFormatting.GOLD + "Summoning: 70");
          par3List.add(EnumChatFormatting.GOLD + "Chakra Cost: 400");

      }  
}
