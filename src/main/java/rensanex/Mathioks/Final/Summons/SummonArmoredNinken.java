/*
 * Drives a summoning item whose whole cast state lives in the stack's NBT tag. Right-clicking on
 * the server checks the recorded owner, the player's Summoning level, chakra and cooldown. If all
 * pass, it stores the player's block position, sets the start flag, charges chakra and adds 10000
 * damage. The per-update method then reads that tag to advance a counter. The counter builds a 3x3
 * pattern of summoning blocks, fires particle bursts, spawns one tamed SummonArmoredNinkenEntity,
 * removes the pattern and clears the flags. Damage drops by one per update, and a new cast is only
 * accepted at zero damage.
 */
package rensanex.Mathioks.Final.Summons;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;
import rensanex.Mathioks.Final.Summons.Entity.SummonArmoredNinkenEntity;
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
 * Declares no fields of its own, so two stacks of this item run fully independent casts, each from
 * its own tag.
 */
public class SummonArmoredNinken extends JutsuItem
{
	public SummonArmoredNinken()
	{
		super();
		// Max damage 10002 sits just above the 10000 damage added per cast, and the cooldown step
		// in the update compares the current damage against this value.
		this.func_77656_e(10002);
		this.func_77645_m();
		// A stack size of 1 keeps each tag, and so its owner and cast timeline, bound to a single
		// item.
		this.field_77777_bU = 1;
	}
	
	/**
	 * Client-only display rarity, the same for every stack regardless of its tag.
	 */
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack itemStack)
    {
        return EnumRarity.epic;
    }
	
	/**
	 * Each cast follows a fixed timeline counted in updates after start is set: the centre block
	 * appears at 10, the other eight at 35, particles and the spawn run from 55 to 65, removal
	 * runs from 75 to 80, and everything resets at 80.
	 */
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean isHeld)
    {
		        // The tag is created only once, on the first update of a stack with no tag. The
		        // entity updating it at that moment becomes the Owner that right-click compares
		        // against, so the stack stays bound to that name.
		        if ((EntityPlayer)entity != null && itemStack.field_77990_d == null)
                {
		        	itemStack.field_77990_d = new NBTTagCompound();
		        	itemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
		        	itemStack.field_77990_d.func_74757_a("start", false);
		        	itemStack.field_77990_d.func_74757_a("startCounter", false);
		        	itemStack.field_77990_d.func_74757_a("Summoned", false);
		        	// i, j and k hold the block the pattern is centred on. They stay zero until a
		        	// cast stores the caster's position.
		        	itemStack.field_77990_d.func_74768_a("i", 0);
		        	itemStack.field_77990_d.func_74768_a("j", 0);
		        	itemStack.field_77990_d.func_74768_a("k", 0);
		        	itemStack.field_77990_d.func_74768_a("counter", 0);
		        }
		        
		        // These locals are copies of tag values, so any change must be written back to the
		        // tag or the next update reads the old value.
		        boolean start = itemStack.field_77990_d.func_74767_n("start");
		        itemStack.field_77990_d.func_74767_n("startCounter");
		        boolean Summoned = itemStack.field_77990_d.func_74767_n("Summoned");
		        int i = itemStack.field_77990_d.func_74762_e("i");
		        int j = itemStack.field_77990_d.func_74762_e("j");
		        int k = itemStack.field_77990_d.func_74762_e("k");
		        int counter = itemStack.field_77990_d.func_74762_e("counter");
		        
		        // start is only set by a successful right-click. While it is false the counter
		        // stays frozen and only the cooldown below runs.
		        if(start){
		        	// The counter is saved on every update so the timeline carries across calls.
		        	// For example, the centre block is placed on the 10th update after the cast.
		        	counter++;
		        	itemStack.field_77990_d.func_74768_a("counter", counter);
		        	
		        	//Building Summoning
		        	if(counter == 10){
		        		// The centre is placed only where the position is air, so a block already
		        		// there is left in place and the pattern just lacks its centre.
		        		if(world.func_147437_c(i, j, k))
		        			 world.func_147449_b(i, j, k, Blockss.summoningMiddle);
		        	}
		        	
		        	// The eight neighbours on the same level are filled, each only if air. Sides
		        	// sit straight off i or k and corners on the diagonals, completing a 3x3
		        	// square around the centre.
		        	if(counter == 35){
		        		if(world.func_147437_c(i + 1, j, k))
		        			world.func_147449_b(i + 1, j, k, Blockss.summoningSide2);
		        		if(world.func_147437_c(i + 1, j, k + 1))
		        			world.func_147449_b(i + 1, j, k + 1, Blockss.summoningCorner2);
		        		if(world.func_147437_c(i + 1, j, k - 1))
		        			world.func_147449_b(i + 1, j, k - 1, Blockss.summoningCorner1);
		        		
		        		if(world.func_147437_c(i, j, k - 1))
		        			world.func_147449_b(i, j, k - 1, Blockss.summoningSide1);
		        		
		        		if(world.func_147437_c(i - 1, j, k - 1))
		        			world.func_147449_b(i - 1, j, k - 1, Blockss.summoningCorner4);
		        		if(world.func_147437_c(i - 1, j, k + 1))
		        			world.func_147449_b(i - 1, j, k + 1, Blockss.summoningCorner3);
		        		
		        		if(world.func_147437_c(i, j, k + 1))
		        			world.func_147449_b(i, j, k + 1, Blockss.summoningSide3);
		        		if(world.func_147437_c(i - 1, j, k))
		        			world.func_147449_b(i - 1, j, k, Blockss.summoningSide4);
		        		
		        	}
		        	
		        	//Destroying Summoning
		        	if(counter >= 75){
		        		// This block runs on every update from 75 to 80. A position is cleared
		        		// only if it still holds the exact summoning block placed there, so
		        		// pre-existing or replaced blocks survive. Repeating it is harmless
		        		// because cleared spots no longer match.
		        		if(world.func_147439_a(i,  j,  k) == Blockss.summoningMiddle)
		        			world.func_147449_b(i,  j,  k, Blocks.field_150350_a);
		        		
		        		if(world.func_147439_a(i + 1,  j,  k) == Blockss.summoningSide2)
		        			world.func_147449_b(i + 1, j, k, Blocks.field_150350_a);
		        		if(world.func_147439_a(i + 1,  j,  k + 1) == Blockss.summoningCorner2)
		        			world.func_147449_b(i + 1, j, k + 1, Blocks.field_150350_a);
		        		if(world.func_147439_a(i + 1,  j,  k - 1) == Blockss.summoningCorner1)
		        			world.func_147449_b(i + 1, j, k - 1, Blocks.field_150350_a);
		        		
		        		if(world.func_147439_a(i,  j,  k - 1) == Blockss.summoningSide1)
		        			world.func_147449_b(i, j, k - 1, Blocks.field_150350_a);
		        		
		        		if(world.func_147439_a(i - 1,  j,  k - 1) == Blockss.summoningCorner4)
		        			world.func_147449_b(i - 1, j, k - 1, Blocks.field_150350_a);
		        		if(world.func_147439_a(i - 1,  j,  k + 1) == Blockss.summoningCorner3)
		        			world.func_147449_b(i - 1, j, k + 1, Blocks.field_150350_a);
		        		
		        		if(world.func_147439_a(i,  j,  k + 1) == Blockss.summoningSide3)
		        			world.func_147449_b(i, j, k + 1, Blocks.field_150350_a);
		        		if(world.func_147439_a(i - 1,  j,  k) == Blockss.summoningSide4)
		        			world.func_147449_b(i - 1, j, k, Blocks.field_150350_a);	        		
		        	}
		        	
		        	//Summon Animation
		        	if(counter >= 55 && counter <= 65){
		        		// A fresh entity is built on each of these 11 updates. Its width and
		        		// height size the particle cloud, even though at most one entity per cast
		        		// is ever added to the world.
		        		SummonArmoredNinkenEntity ninken = new SummonArmoredNinkenEntity(world);
		        		// One random motion is drawn per update and shared by all 22 spread bursts
		        		// below, so they drift together.
		        		double motionX = field_77697_d.nextGaussian() * 0.02D;
	            		double motionY = field_77697_d.nextGaussian() * 0.02D;
	            		double motionZ = field_77697_d.nextGaussian() * 0.02D;
	            		
	            		// Each burst lands at a random x and z within one entity width either side
	            		// of the stored corner, and at a random height up to the entity height.
	            		// For example, a width of 1.0 gives horizontal offsets from -1 up to just
	            		// under 1.
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)j + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		// These nine bursts repeat the same spread starting one block higher, from
	            		// j + 1, after the thirteen at level j.
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		world.func_72869_a("explode", (double)i + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, (double)(j + 1) + (double)(field_77697_d.nextFloat() * ninken.field_70131_O), (double)k + (double)(field_77697_d.nextFloat() * ninken.field_70130_N * 2.0F) - (double)ninken.field_70130_N, motionX, motionY, motionZ);
	            		
	            		// Adds 200 more motionless bursts exactly at the stored corner on every
	            		// update of the window.
	            		for(int o = 0; o < 200; o++){
	            			world.func_72869_a("explode", i, j, k, 0.0D, 0.0D, 0.0D);
	            		}
		        		
		        		// Summoned makes the spawn happen once per cast despite the 11-update
		        		// window. The world check lets only the server world spawn it, while
		        		// particles still run on both sides.
		        		if(Summoned == false && world.field_72995_K == false){
		        			// The entity is placed at the integer corner of the stored block, the
		        			// same point the 200 motionless bursts use.
		        			ninken.func_70107_b(i, j, k);
			        		// Ownership is set from the UUID string of the entity updating this
			        		// stack at this moment, and the entity is marked tamed.
			        		ninken.func_152115_b((((EntityPlayer)entity).func_110124_au()).toString());
			        		ninken.func_70903_f(true);
		        			world.func_72838_d(ninken);
		        			Summoned = true;
		        			// Saving the flag at once keeps the remaining updates of the window,
		        			// and any later read of the tag, from spawning a second entity.
		        			itemStack.field_77990_d.func_74757_a("Summoned", Summoned);
		        		}
		        	}
		        	
		        	//Reseting
		        	if(counter == 80){
		        		Summoned = false;
		        		start = false;
		        		counter = 0;
		        		itemStack.field_77990_d.func_74757_a("Summoned", Summoned);
		        		itemStack.field_77990_d.func_74757_a("start", start);
		        		itemStack.field_77990_d.func_74768_a("counter", counter);
		        	}
		        	
		        	
		        }
		        
		        // Cooldown: damage ticks back down towards 0
		        if (itemStack.func_77960_j() < itemStack.func_77958_k())
	            {
	                // Takes one damage off each update while damage is below the maximum. Since a
	                // cast adds 10000, the next cast is refused until about 10000 updates have
	                // passed.
	                itemStack.func_77964_b(itemStack.func_77960_j() - 1);
	            }
		        
		        if (isHeld && entity instanceof EntityPlayer)
		        {
		        	EntityPlayer entityplayer = (EntityPlayer)entity;
		        	
		        	if(itemStack.func_77960_j() > 0){
		            }
		        }
	            if (itemStack.func_77960_j() < itemStack.func_77958_k() && entity instanceof EntityPlayer)
		        {
		        	EntityPlayer entityplayer = (EntityPlayer)entity;
		            for (int cp = 0; cp <= 10; ++cp)
		            {
		                double d0 = field_77697_d.nextGaussian() * 0.02D;
		                double d1 = field_77697_d.nextGaussian() * 0.02D;
		                double d2 = field_77697_d.nextGaussian() * 0.02D;
		                double dx = entityplayer.field_70165_t;
		                double dy = entityplayer.field_70163_u - 1.8;
		                double z = entityplayer.field_70161_v;
		            }
		            
		           
		        }
    }
	
	 /**
	  * Checks run in a fixed order: owner, Summoning level, chakra, then cooldown. The first
	  * failure sends its chat message and stops, so nothing is stored or charged unless all four
	  * pass. Only the server world runs them, so each message and charge happens once, and the
	  * same stack is always returned.
	  */
	 public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer)
	    {
	        if (!world.field_72995_K)
	
		        {
		        	// Compares the stored Owner name with the clicking player's name. The tag is
		        	// only created by the update method, so the stack must have been updated in an
		        	// inventory first.
		        	if(itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())){
		        	
			        	EntityPlayer player = (EntityPlayer)entityPlayer;
			        	ExtendedPlayer props = ExtendedPlayer.get(player);  
			        	
			        	// The required level 35 is a literal here and again in the tooltip, so
			        	// both must change together.
			        	if(props.getSummoning() >= 35){
			        		// The cost is 40 plus ninjutsu divided by 600 using integer division.
			        		// For example, ninjutsu 1250 gives 40 + 2 = 42, and 599 gives 40. The
			        		// same expression is charged below and shown in the tooltip.
			        		if(props.getCurrentMana() >= 40 + props.getNinjutsu()/600){
				        		// Zero damage means the cooldown from the last cast has fully run
				        		// out. Any remaining damage gets the refusal message instead.
				        		if(itemStack.func_77960_j() == 0){
				        			
				        			// The caster's position is floored to a block, so x = -3.4
				        			// becomes -4 and x = 3.9 becomes 3. That block, at the
				        			// player's feet level, becomes the centre of the pattern.
				        			itemStack.field_77990_d.func_74768_a("i", MathHelper.func_76128_c(entityPlayer.field_70165_t));
				        			itemStack.field_77990_d.func_74768_a("j", MathHelper.func_76128_c(entityPlayer.field_70163_u));
				        			itemStack.field_77990_d.func_74768_a("k", MathHelper.func_76128_c(entityPlayer.field_70161_v));
				        			// Setting start hands control to the update method, which
				        			// reads these three coordinates back from the tag on every
				        			// step.
				        			itemStack.field_77990_d.func_74757_a("start", true);

				        			
				        			entityPlayer.func_146105_b(new ChatComponentText("Summoning : Ni-Inu!!!"));
			            		
				        			// Adding 10000 damage starts the cooldown that the update
				        			// counts back down one per call.
				        			itemStack.func_77972_a(10000, entityPlayer);
			            		
				        			// Chakra is taken only after the coordinates, start flag and
				        			// damage are set, using the same value the check above
				        			// compared against.
				        			props.consumeMana(40 + props.getNinjutsu()/600);
			            		
				        		}
				        		else{
				        			entityPlayer.func_146105_b(new ChatComponentText("You cannot summon this creature yet!"));
				        		}
			        		}
			        		else{
			            		entityPlayer.func_146105_b(new ChatComponentText("You do not have enough chakra!"));
			            	}
			        	}
			        	else{
			        		entityPlayer.func_146105_b(new ChatComponentText("Your Summoning isn't high enough!"));
			        	}
		        	}
		        	else{
		        		entityPlayer.func_146105_b(new ChatComponentText("You are not the owner of this jutsu"));
		        	}
	        }
	        return itemStack;
	    }
	 
	 /**
	  * Builds the tooltip from the viewing player's own ninjutsu, so the shown cost is what that
	  * player would pay right now. The cost changes as their ninjutsu grows, in steps of 600.
	  */
	 @Override
	 @SideOnly(Side.CLIENT)
	    public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List tooltip, boolean advanced)
		{
			
			EntityPlayer player = (EntityPlayer)entityPlayer;
	        ExtendedPlayer props = ExtendedPlayer.get(player);  

			tooltip.add(EnumChatFormatting.DARK_AQUA + "A summoning jutsu through a contract");
			tooltip.add(EnumChatFormatting.DARK_AQUA + "with an Armored Ninken named Ni-Inu");
			 tooltip.add(EnumChatFormatting.YELLOW + "Needed Summoning: " +  35);
			 tooltip.add(EnumChatFormatting.GOLD + "Chakra Cost: " +  (40 + props.getNinjutsu() / 600));
			
			
		}
    
}
