/*
 * Runs a timed summoning sequence for a held item. A right click on the server checks the owner,
 * Summoning level, chakra and cooldown, then stores the caster's block position and sets a start
 * flag in the stack's NBT tag. Each inventory tick, the update method reads that tag and advances
 * a counter. The counter builds a 3x3 circle of blocks, bursts particles, spawns one
 * SummonLogEntity, clears the circle and resets. All state shared between the two methods lives in
 * the stack's tag, not in fields. Item damage doubles as the cooldown timer.
 */
package rensanex.Mathioks.Final.Summons;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;
import rensanex.Mathioks.Final.Summons.Entity.SummonLogEntity;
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
 * One item instance serves every stack, so per-cast data (owner, flags, coordinates, counter) must
 * stay in each stack's NBT tag rather than in fields here.
 */
public class SummonLog extends JutsuItem
{

	/**
	 * Max damage is 10002, so the 10000 damage applied on a cast stays below the maximum and never
	 * breaks the stack. Stack size is limited to one, so each stack carries its own sequence
	 * state.
	 */
	public SummonLog()
	{
		this.func_77656_e(10002);
		this.func_77645_m();
		this.field_77777_bU = 1;
	}

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack)
	{ 
		return EnumRarity.epic;
	}
	
    /**
     * Called every tick while the stack sits in an inventory. It is both the sequence driver and
     * the cooldown clock. Everything is re-read from NBT each call, and only changed values are
     * written back.
     */
    @Override
    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity e, int par4, boolean par5)
    { 
    	EntityPlayer par3EntityPlayer = (EntityPlayer) e;
    	if(par3EntityPlayer != null)
    	{
    	   	// The first tick with no tag creates it and records the current holder as "Owner". The
    	   	// right-click method compares against this name, so whoever first ticks the stack owns
    	   	// it. Flags start false and the coordinates and counter start at zero.
    	   	if (par1ItemStack.field_77990_d == null)
        	{
        		par1ItemStack.field_77990_d = new NBTTagCompound();
        		par1ItemStack.field_77990_d.func_74778_a("Owner", par3EntityPlayer.func_70005_c_());
        		par1ItemStack.field_77990_d.func_74757_a("start", false);
    			par1ItemStack.field_77990_d.func_74757_a("startCounter", false);
        		par1ItemStack.field_77990_d.func_74757_a("Summoned", false);
    			par1ItemStack.field_77990_d.func_74768_a("i", 0);
    			par1ItemStack.field_77990_d.func_74768_a("j", 0);
    			par1ItemStack.field_77990_d.func_74768_a("k", 0);
    			par1ItemStack.field_77990_d.func_74768_a("counter", 0);
        	}
    	}
		
		// These locals are copies. Any change must be written back with the tag setters, or it is
		// lost on the next tick.
		boolean start = par1ItemStack.field_77990_d.func_74767_n("start");
    	boolean startCounter = par1ItemStack.field_77990_d.func_74767_n("startCounter");
		boolean summoned = par1ItemStack.field_77990_d.func_74767_n("Summoned");
		int i = par1ItemStack.field_77990_d.func_74762_e("i");
		int j = par1ItemStack.field_77990_d.func_74762_e("j");
		int k = par1ItemStack.field_77990_d.func_74762_e("k");
		int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
		// summoning sequence: circle appears, log spawns, circle is cleared, then reset
		if(start)
		{
			// The counter is the number of ticks since the cast and is saved right away. Timeline:
			// 10 places the center, 35 places the ring, 55 to 65 spawn particles and the entity,
			// 75 to 80 clear the circle, and 80 resets.
			counter++;
			par1ItemStack.field_77990_d.func_74768_a("counter", counter);
			if(counter == 10)
			{
				// Blocks are only placed into air, so existing blocks are never overwritten. This
				// is also why the clearing step checks each block's identity before removing it.
				if(par2World.func_147437_c(i, j, k))
				{
					par2World.func_147449_b(i, j, k, Blockss.summoningMiddle);
				}
			}
			// Places eight pieces around the center at the same height. Sides share the center's x
			// or z, and corners sit on the diagonals. With center (100,64,200), Side2 goes to
			// (101,64,200), Corner2 to (101,64,201) and Side1 to (100,64,199). Each piece is
			// placed only where there is air.
			if(counter == 35)
			{
				if(par2World.func_147437_c(i+1, j, k))
				{
					par2World.func_147449_b(i+1, j, k, Blockss.summoningSide2);
				}
				if(par2World.func_147437_c(i+1, j, k+1))
				{
					par2World.func_147449_b(i+1, j, k+1, Blockss.summoningCorner2);
				}
				if(par2World.func_147437_c(i+1, j, k-1))
				{
					par2World.func_147449_b(i+1, j, k-1, Blockss.summoningCorner1);
				}
				if(par2World.func_147437_c(i, j, k-1))
				{
					par2World.func_147449_b(i, j, k-1, Blockss.summoningSide1);
				}
				if(par2World.func_147437_c(i-1, j, k-1))
				{
					par2World.func_147449_b(i-1, j, k-1, Blockss.summoningCorner4);
				}
				if(par2World.func_147437_c(i-1, j, k+1))
				{
					par2World.func_147449_b(i-1, j, k+1, Blockss.summoningCorner3);
				}
				if(par2World.func_147437_c(i, j, k+1))
				{
					par2World.func_147449_b(i, j, k+1, Blockss.summoningSide3);
				}
				if(par2World.func_147437_c(i-1, j, k))
				{
					par2World.func_147449_b(i-1, j, k, Blockss.summoningSide4);
				}
				
			}
			// Runs on every tick from 75 through 80. A spot is set back to air only if it still
			// holds the expected circle piece. Blocks changed by anything else at those offsets
			// are left alone, and running it repeatedly is harmless.
			if(counter >= 75)
			{
				if(par2World.func_147439_a(i, j, k) == Blockss.summoningMiddle)
				{
					par2World.func_147449_b(i, j, k, Blocks.field_150350_a);
				}
				if(par2World.func_147439_a(i+1, j, k) == Blockss.summoningSide2)
				{
					par2World.func_147449_b(i+1, j, k, Blocks.field_150350_a);
				}
				if(par2World.func_147439_a(i+1, j, k+1) == Blockss.summoningCorner2)
				{
					par2World.func_147449_b(i+1, j, k+1, Blocks.field_150350_a);
				}
				if(par2World.func_147439_a(i+1, j, k-1) == Blockss.summoningCorner1)
				{
					par2World.func_147449_b(i+1, j, k-1, Blocks.field_150350_a);
				}
				if(par2World.func_147439_a(i, j, k-1) == Blockss.summoningSide1)
				{
					par2World.func_147449_b(i, j, k-1, Blocks.field_150350_a);
				}
				if(par2World.func_147439_a(i-1, j, k-1) == Blockss.summoningCorner4)
				{
					par2World.func_147449_b(i-1, j, k-1, Blocks.field_150350_a);
				}
				if(par2World.func_147439_a(i-1, j, k+1) == Blockss.summoningCorner3)
				{
					par2World.func_147449_b(i-1, j, k+1, Blocks.field_150350_a);
				}
				if(par2World.func_147439_a(i, j, k+1) == Blockss.summoningSide3)
				{
					par2World.func_147449_b(i, j, k+1, Blocks.field_150350_a);
				}
				if(par2World.func_147439_a(i-1, j, k) == Blockss.summoningSide4)
				{
					par2World.func_147449_b(i-1, j, k, Blocks.field_150350_a);
				}
			}
			// This branch runs for eleven ticks, 55 to 65 inclusive. A new entity is built on each
			// of those ticks only so its width and height can size the particle spread. At most
			// one of them is ever added to the world.
			if(counter >= 55 && counter <= 65)
			{
				
				SummonLogEntity summon = new SummonLogEntity(par2World, (EntityPlayer)par3EntityPlayer);
				// One small random velocity is drawn per tick and shared by the whole particle
				// batch below.
				double d2 = field_77697_d.nextGaussian() * 0.02D;
                double d0 = field_77697_d.nextGaussian() * 0.02D;
                double d1 = field_77697_d.nextGaussian() * 0.02D;
			    
                // x = i + r*w*2 - w spreads particles over [i - w, i + w), and z does the same.
                // For example, with width 1.0 and r = 0.25, x = i - 0.5. y runs from j up to j
                // plus the entity height.
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);             
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1); 
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                
                // A second batch uses the same spread but starts one block higher, at j + 1.
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N,(double)(j + 1) + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);
                par2World.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * summon.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * summon.field_70130_N * 2.0F) - (double)summon.field_70130_N, d2, d0, d1);

                // Adds 200 more particles exactly at the integer coordinates (i, j, k) with zero
                // velocity.
                for(int o = 0; o < 200; o++)
                {
                    par2World.func_72869_a("explode", i, j, k, 0.0D, 0.0D, 0.0D);
                }
			    
			    // The Summoned flag makes the entity spawn once per cast, even though this branch
			    // runs for eleven ticks. Spawning happens only in the non-remote world. The entity
			    // is placed at the integer coordinates (i, j, k) with no half-block offset.
			    if(summoned == false && !par2World.field_72995_K)
				{
			    	summon.func_70107_b(i, j, k);
			        par2World.func_72838_d(summon);
					summoned = true;
					par1ItemStack.field_77990_d.func_74757_a("Summoned", summoned);
				}
			}
			// At 80 the clearing pass above has already run in this same tick, so the reset comes
			// after it. Clearing start and Summoned allows a new cast once the cooldown reaches
			// zero. i, j and k are left as they are and are overwritten by the next cast.
			if(counter == 80)
			{
				summoned = false;
				start = false;
				counter = 0;
				par1ItemStack.field_77990_d.func_74757_a("Summoned", summoned);
				par1ItemStack.field_77990_d.func_74757_a("start", start);
				par1ItemStack.field_77990_d.func_74768_a("counter", counter);
			}
		}
		
		// cooldown: damage ticks back down to zero
		if (par1ItemStack.func_77960_j() < par1ItemStack.func_77958_k())
        {
			// Each tick that the damage is below the maximum, it steps down by one. After a cast
			// sets it to 10000, it reaches zero after 10000 ticks in an inventory, and the
			// right-click method needs exactly zero.
			par1ItemStack.func_77964_b(par1ItemStack.func_77960_j() - 1);
        }
		
		if (par5 && par3EntityPlayer instanceof EntityPlayer)
		{
			EntityPlayer entityplayer = (EntityPlayer)par3EntityPlayer;
			
			if (par1ItemStack.func_77960_j() > 0 )
			{
			}
		}
		

		if (par1ItemStack.func_77960_j() < par1ItemStack.func_77958_k() && par3EntityPlayer instanceof EntityPlayer)
		{
			EntityPlayer entityplayer = (EntityPlayer)par3EntityPlayer;
				for(int cp = 0; cp <= 10; cp++)
				{
				    double d0 = field_77697_d.nextGaussian() * 0.02D;
				    double d1 = field_77697_d.nextGaussian() * 0.02D;
				    double d2 = field_77697_d.nextGaussian() * 0.02D;
				    double dx = entityplayer.field_70165_t;
					double dy = entityplayer.field_70163_u - 1.8D;
					double dz = entityplayer.field_70161_v;
				}
		}
    }
	

	
	/**
	 * Acts only in the non-remote world and always returns the same stack. The checks run in
	 * order: owner, not already running, Summoning level, chakra, cooldown. Each failure sends its
	 * own chat message.
	 */
	public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
	{   
		if(!par2World.field_72995_K)
		{
			if(par1ItemStack.field_77990_d.func_74779_i("Owner").equals(par3EntityPlayer.func_70005_c_()))
			{
			// While a sequence is running, a click does nothing and sends no message. This keeps a
			// recast from overwriting the stored circle coordinates mid-sequence.
			if(par1ItemStack.field_77990_d.func_74767_n("start") == false)
			{
				 EntityPlayer player = par3EntityPlayer;
		         ExtendedPlayer props = ExtendedPlayer.get(player);
		         if(props.getSummoning() >= 10)
		         {
		        	 // The cost is 15 + getNinjutsu()/600. For example, a Ninjutsu of 1200 costs
		        	 // 15 + 2 = 17. The same expression is consumed below and shown in the
		        	 // tooltip, so all three must change together.
		        	 if(props.getCurrentMana() >= 15+props.getNinjutsu()/600)
			         {
		        		 // Zero damage means the previous cooldown has fully counted down.
		        		 if (par1ItemStack.func_77960_j() == 0)
		        		 {
		        			// The floored player position becomes the circle center. j is the
		        			// block layer at the player's feet, where the circle and entity
		        			// appear.
		        			par1ItemStack.field_77990_d.func_74768_a("i", MathHelper.func_76128_c(par3EntityPlayer.field_70165_t));
		        			par1ItemStack.field_77990_d.func_74768_a("j", MathHelper.func_76128_c(par3EntityPlayer.field_70163_u));
		        			par1ItemStack.field_77990_d.func_74768_a("k", MathHelper.func_76128_c(par3EntityPlayer.field_70161_v));
		        			par1ItemStack.field_77990_d.func_74757_a("start", true);
		        			par3EntityPlayer.func_146105_b(new ChatComponentText("Summoning : Rolling Log!"));
		        			// Adds 10000 damage, which starts the cooldown. It stays under the
		        			// 10002 maximum, so the stack is not destroyed.
		        			par1ItemStack.func_77972_a(10000, par3EntityPlayer);
		        			// Mana is spent only after every check passes and the sequence has
		        			// been armed, using the same cost expression as the check.
		        			props.consumeMana(15+props.getNinjutsu()/600);
		        		 }
		        		 else
				         {
				           	par3EntityPlayer.func_146105_b(new ChatComponentText("You cannot summon this creature yet!"));
				         }
			        }
			        else
			        {
			           	par3EntityPlayer.func_146105_b(new ChatComponentText("You do not have enough chakra!"));
			        }
		         }
		         else
		         {
		        	par3EntityPlayer.func_146105_b(new ChatComponentText("Your Summoning isn't high enough!")); 
		         }
			}
			}
			else
			{
				par3EntityPlayer.func_146105_b(new ChatComponentText("You are not the owner of this jutsu"));
			}
		}
		return par1ItemStack;
	}
	
	/**
	 * Client-only tooltip. It recomputes the chakra cost from the viewing player's current
	 * Ninjutsu each time it is drawn, so the shown cost follows the player's stats.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack p_77624_1_, EntityPlayer p_77624_2_, List p_77624_3_, boolean p_77624_4_)
	{
		 EntityPlayer player = p_77624_2_;
	     ExtendedPlayer props = ExtendedPlayer.get(player);
	     p_77624_3_.add(EnumChatFormatting.DARK_AQUA + "A summoning jutsu that summons" );
	     p_77624_3_.add(EnumChatFormatting.DARK_AQUA + "a rolling log" );
	     // This requirement matches the getSummoning() >= 10 check in the right-click method, and
	     // the two must be kept in step.
	     p_77624_3_.add(EnumChatFormatting.YELLOW + "Needed Summoning: 10");
	     p_77624_3_.add(EnumChatFormatting.GOLD + "Chakra Cost: " +(15+props.getNinjutsu()/600));
	}


	    
}
