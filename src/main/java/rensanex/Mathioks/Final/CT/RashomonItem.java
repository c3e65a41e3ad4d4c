/*
 * Implements a summoning item whose effect runs as a timed sequence stored in the stack's NBT tag.
 * Right-clicking on the server checks ownership, summoning level and chakra, records the player's
 * floored position as an origin, sets the start flag, and charges durability and chakra. The
 * per-tick inventory update then advances a counter. It builds a 3x3 ring of summoning blocks
 * around the origin, bursts particles, spawns one RashomonEntity there, removes the blocks, and
 * clears the flags at tick 80. Durability wears back one point per tick, so the damage added by a
 * use drains away over time.
 */
package rensanex.Mathioks.Final.CT;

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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * One item instance serves every stack of this item, so all per-use state (flags, origin, counter)
 * lives in each stack's NBT tag rather than in fields.
 */
public class RashomonItem extends JutsuItem 
{	
	public RashomonItem()
	{
		super();
		
		// A use adds 5000 damage, which stays within this 5100 maximum; the per-tick decrement in
		// the update method then counts it back down.
		this.func_77656_e(5100);
		this.func_77645_m();
		// Kept at one per stack because the whole sequence state is stored on the stack itself.
		this.field_77777_bU = 1;
	}
	
	/**
	 * Client-only, and affects only how the item name is coloured.
	 */
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack)
	{
		return EnumRarity.epic;
	}
	
	/**
	 * Runs every tick while the stack sits in an inventory and drives the whole summoning timeline
	 * from the counter in the tag.
	 */
	@Override
	public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
    {
		// First tick only: creates the tag, sets the owner to the holding entity's name, and sets
		// all flags false and the origin and counter to zero. Because the owner is fixed here,
		// whoever first carries the stack becomes its owner for the use check.
		if ((EntityPlayer)par3Entity != null && par1ItemStack.field_77990_d == null)
		{
		 	par1ItemStack.field_77990_d = new NBTTagCompound();
			par1ItemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)par3Entity).func_70005_c_());
				
			// start marks a running sequence, and Summoned records whether the entity has already
			// appeared during this run.
			par1ItemStack.field_77990_d.func_74757_a("start", false);
			par1ItemStack.field_77990_d.func_74757_a("startCounter", false);
			par1ItemStack.field_77990_d.func_74757_a("Summoned", false);
			par1ItemStack.field_77990_d.func_74768_a("i", 0);
			par1ItemStack.field_77990_d.func_74768_a("j", 0);
			par1ItemStack.field_77990_d.func_74768_a("k", 0);
			par1ItemStack.field_77990_d.func_74768_a("counter", 0);
		}
	
		EntityPlayer par6EntityPlayer = (EntityPlayer)par3Entity;
		
		// These are local copies of the stored state; every change below is written back to the
		// tag at once, so the next tick sees it.
		boolean start = par1ItemStack.field_77990_d.func_74767_n("start");
		boolean startCounter = par1ItemStack.field_77990_d.func_74767_n("startCounter");
		boolean Summoned = par1ItemStack.field_77990_d.func_74767_n("Summoned");
		
		int i = par1ItemStack.field_77990_d.func_74762_e("i");
		int j = par1ItemStack.field_77990_d.func_74762_e("j");
		int k = par1ItemStack.field_77990_d.func_74762_e("k");
		int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
		if (start)
		{
			
			// The counter is saved before any stage runs, so the stage checks compare against the
			// new value: the first tick after a use sees 1.
			counter = counter + 1;
			par1ItemStack.field_77990_d.func_74768_a("counter", counter);
			// Tick 10 places the centre block, but only on air, so an existing block at the origin
			// is never overwritten.
			if (counter == 10)
			{
				if (par2World.func_147437_c(i, j, k))
				{
					par2World.func_147449_b(i, j, k, Blockss.summoningMiddle);
				}
			}
			// Tick 35 fills the eight neighbours at the same height j, each only if it is air.
			// Corners and sides get distinct block types, and the cleanup later matches on exactly
			// these types to recognise what was placed.
			if (counter == 35)
			{
				if (par2World.func_147437_c(i + 1, j, k))
				{
					par2World.func_147449_b(i + 1, j, k, Blockss.summoningSide2);
				}
				if (par2World.func_147437_c(i + 1, j, k + 1))
				{
					par2World.func_147449_b(i + 1, j, k + 1, Blockss.summoningCorner2);
				}
				if (par2World.func_147437_c(i + 1, j, k - 1))
				{
					par2World.func_147449_b(i + 1, j, k - 1, Blockss.summoningCorner1);
				}
				if (par2World.func_147437_c(i, j, k - 1))
				{
					par2World.func_147449_b(i, j, k - 1, Blockss.summoningSide1);
				}
				if (par2World.func_147437_c(i - 1, j, k - 1))
				{
					par2World.func_147449_b(i - 1, j, k - 1, Blockss.summoningCorner4);
				}
				if (par2World.func_147437_c(i - 1, j, k + 1))
				{
					par2World.func_147449_b(i - 1, j, k + 1, Blockss.summoningCorner3);
				}
				if (par2World.func_147437_c(i, j, k + 1))
				{
					par2World.func_147449_b(i, j, k + 1, Blockss.summoningSide3);
				}
				if (par2World.func_147437_c(i - 1, j, k))
				{
					par2World.func_147449_b(i - 1, j, k, Blockss.summoningSide4);
				}
			}
			// On every tick from 75 through 80, each of the nine positions is cleared only if it
			// still holds the exact block placed there. Anything that replaced a summoning block,
			// or a block that stopped one being placed, is left alone. Repeats after tick 75 do
			// nothing, because cleared positions no longer match.
			if (counter >= 75)
			{
				if (par2World.func_147439_a(i, j, k) == Blockss.summoningMiddle)
				{	
					par2World.func_147449_b(i, j, k, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 1, j, k) == Blockss.summoningSide2)
				{	
					par2World.func_147449_b(i + 1, j, k, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 1, j, k + 1) == Blockss.summoningCorner2)
				{	
					par2World.func_147449_b(i + 1, j, k + 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i + 1, j, k - 1) == Blockss.summoningCorner1)
				{	
					par2World.func_147449_b(i + 1, j, k - 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i, j, k - 1) == Blockss.summoningSide1)
				{	
					par2World.func_147449_b(i, j, k - 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 1, j, k - 1) == Blockss.summoningCorner4)
				{	
					par2World.func_147449_b(i - 1, j, k - 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 1, j, k + 1) == Blockss.summoningCorner3)
				{	
					par2World.func_147449_b(i - 1, j, k + 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i, j, k + 1) == Blockss.summoningSide3)
				{	
					par2World.func_147449_b(i, j, k + 1, Blocks.field_150350_a);
				}
				if (par2World.func_147439_a(i - 1, j, k) == Blockss.summoningSide4)
				{	
					par2World.func_147449_b(i - 1, j, k, Blocks.field_150350_a);
				}
			}
			// Ticks 55 to 65, eleven ticks in all, produce the burst. The entity is built on every
			// one of these ticks because its width and height size the particle spread, but it is
			// added to the world at most once.
			if (counter >= 55 && counter <= 65)
			{
    			RashomonEntity gate = new RashomonEntity(par2World);
    			
   				double d2 = this.field_77697_d.nextGaussian() * 0.02D;
    			double d0 = this.field_77697_d.nextGaussian() * 0.02D;
    			double d1 = this.field_77697_d.nextGaussian() * 0.02D;
    			// Each x and z is i or k plus a random offset in [-width, +width), and y is j plus
    			// up to the entity height. For example, with a width of 2, x lands between i-2 and
    			// i+2. All particles in this tick share the same small Gaussian drift d2, d0, d1.
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			// These nine start one block higher, from j+1, stacking a second band of the cloud
    			// above the first thirteen.
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + 1 + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + 1 + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + 1 + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + 1 + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + 1 + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + 1 + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + 1 + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + 1 + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			par2World.func_72869_a("explode", (double)i + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, (double)j + 1 + (double)(this.field_77697_d.nextFloat() * gate.field_70131_O), (double)k + (double)(this.field_77697_d.nextFloat() * gate.field_70130_N * 2.0F) - (double)gate.field_70130_N, d2, d0, d1);
    			// Adds 200 motionless particles at the exact origin corner, forming a dense core
    			// under the scattered ones.
    			for (int o = 0; o < 200; o++)
    			{	
    				par2World.func_72869_a("explode", (double)i, (double)j, (double)k, 0, 0, 0);
    			}
				// The Summoned flag limits spawning to one entity per sequence, and the spawn
				// happens only on the server world.
				if (!Summoned && !par2World.field_72995_K)
				{
	    			par6EntityPlayer.func_70040_Z();
       			
           			Entity entity = par6EntityPlayer;
           			// Takes the player's yaw and pitch and copies the yaw to body and head. The
           			// position call that follows then moves the entity from the player to the
           			// origin corner (i, j, k), so only the rotation is kept from the player.
           			gate.func_70080_a(par6EntityPlayer.field_70165_t + 0.0D, par6EntityPlayer.field_70163_u + 0.0D, par6EntityPlayer.field_70161_v, par6EntityPlayer.field_70177_z, par6EntityPlayer.field_70125_A);
           			gate.field_70761_aq = gate.field_70177_z;
           			gate.field_70759_as = gate.field_70177_z;
           			gate.func_70107_b((double)i, (double)j, (double)k);
           			par2World.func_72838_d(gate);
           			Summoned = true;
           			// Saved immediately, so the remaining ticks up to 65 skip this block.
           			par1ItemStack.field_77990_d.func_74757_a("Summoned", Summoned);
				}
			}
			// Tick 80 ends the sequence: the flags and counter reset, so the next use counts from
			// zero again. Cleanup runs through tick 80, so the blocks are already gone by this
			// point.
			if (counter == 80)
			{
				Summoned = false;
				start = false;
				counter = 0;
				par1ItemStack.field_77990_d.func_74757_a("Summoned", Summoned);
				par1ItemStack.field_77990_d.func_74757_a("start", start);
				par1ItemStack.field_77990_d.func_74768_a("counter", counter);
			}
		}
		// While the stack is damaged below its maximum, one point of damage is removed each tick
		// this runs. A use's 5000 damage therefore takes 5000 such ticks to wear off.
		if (par1ItemStack.func_77960_j() < par1ItemStack.func_77958_k())
    	 {
    		 par1ItemStack.func_77964_b(par1ItemStack.func_77960_j() - 1);
    	 }
		if (par5 && par3Entity instanceof EntityPlayer)
		{	
			EntityPlayer entityplayer = (EntityPlayer)par3Entity;
			if (par1ItemStack.func_77960_j() > 0)
			{
			}
		}	
	  		
		 if(par1ItemStack.func_77960_j() < par1ItemStack.func_77958_k() && par3Entity instanceof EntityPlayer) {
				EntityPlayer entityplayer = (EntityPlayer)par3Entity;
				for (int cp = 0; cp <= 10; cp++)
				{	
	    	 	double d0 = this.field_77697_d.nextGaussian() * 0.02D;
	    	 	double d1 = this.field_77697_d.nextGaussian() * 0.02D;
	    	 	double d2 = this.field_77697_d.nextGaussian() * 0.02D;
				double dx = entityplayer.field_70165_t;
				double dy = entityplayer.field_70163_u - 1.8;
				double dz = entityplayer.field_70161_v;
				}
	    	 }
    }
	
	// Player uses this item
	public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer)
	{
		// Only the server validates a use and starts the sequence, and only once the previous
		// sequence has ended and its damage has worn off; otherwise the stack is returned untouched.
		if (Par2World.field_72995_K == false && Par1ItemStack.field_77990_d != null && !Par1ItemStack.field_77990_d.func_74767_n("start") && Par1ItemStack.func_77960_j() == 0)
		{
			// Compares the name stored when the tag was created with the current user's name; a
			// mismatch only sends a message.
			if(Par1ItemStack.field_77990_d.func_74779_i("Owner").equals(Par3EntityPlayer.func_70005_c_()))
			{
			    EntityPlayer player = (EntityPlayer)Par3EntityPlayer;
				ExtendedPlayer props = ExtendedPlayer.get(player);
				
				// Two gates, checked in order: a summoning level of at least 50, then at least 50
				// chakra. Each failure sends its own chat message and changes no state.
				if (props.getSummoning() >= 50)
				{
					if (props.getCurrentMana() >= 50)
					{
						// The origin is the floored block position of the player. For example,
						// standing at (10.7, 64.0, -3.2) gives i=10, j=64, k=-4, because flooring
						// rounds negative values down.
						Par1ItemStack.field_77990_d.func_74768_a("i", MathHelper.func_76128_c(Par3EntityPlayer.field_70165_t));
						Par1ItemStack.field_77990_d.func_74768_a("j", MathHelper.func_76128_c(Par3EntityPlayer.field_70163_u));
						Par1ItemStack.field_77990_d.func_74768_a("k", MathHelper.func_76128_c(Par3EntityPlayer.field_70161_v));
						
						// Setting start is what makes the update method begin advancing the stored
						// counter on the following ticks.
						Par1ItemStack.field_77990_d.func_74757_a("start", true);
						
						Par3EntityPlayer.func_146105_b(new ChatComponentText("Summoning : Rashomon!!!"));
						// Adds 5000 damage to the 5100 maximum, which the update method then
						// removes one point per tick.
						Par1ItemStack.func_77972_a(5000, Par3EntityPlayer);
						// Chakra is taken only after every check has passed and the sequence has
						// been armed.
						props.consumeMana(50);					
					}
					else
					{
						Par3EntityPlayer.func_146105_b(new ChatComponentText("You do not have enough chakra!"));
					}
				}
				else
				{
					Par3EntityPlayer.func_146105_b(new ChatComponentText("Your Summoning isn't high enough!"));
				}
			}
			else
			{
				Par3EntityPlayer.func_146105_b(new ChatComponentText("You are not the owner of this jutsu"));
			}
		}
		// The same stack is returned, and its tag now carries any new sequence state.
		return Par1ItemStack;
	}
	
	// Information
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
	{
	    EntityPlayer player = (EntityPlayer)par2EntityPlayer;
	    ExtendedPlayer props = ExtendedPlayer.get(player);
	    
		par3List.add(EnumChatFormatting.DARK_AQUA + "A summoning jutsu through a contract");
		par3List.add(EnumChatFormatting.DARK_AQUA + "with Rashomon");
		par3List.add(EnumChatFormatting.YELLOW + "Needed Summoning: 50");
		par3List.add(EnumChatFormatting.GOLD + "Chakra Cost: " + 50);
	}
}
