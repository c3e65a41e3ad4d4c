/*
 * Implements a summoning item that, when its owner right-clicks with enough Summoning and chakra
 * and no cooldown left, records the player's block position in the stack's NBT and starts a tick
 * counter. onUpdate then advances that counter every inventory tick. Along the way it draws a 3x3
 * ring of summoning blocks, spawns particles and one tamed SummonNinjaZombieEntity, clears the
 * ring and resets at tick 80. All per-use state lives in the stack's tag rather than in fields,
 * and onUpdate creates that tag before onItemRightClick reads it. Item damage acts as a cooldown:
 * a cast adds 10000 and each tick takes one away.
 */
package rensanex.Mathioks.Final.Summons;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;
import rensanex.Mathioks.Final.Summons.Entity.SummonNinjaZombieEntity;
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
 * No instance fields are kept, because one Item instance serves every stack, so anything that
 * differs per stack or per cast goes into the stack's NBT tag.
 */
public class SummonNinjaZombie extends JutsuItem{

	public SummonNinjaZombie()
	{
		super();
		// Max damage 10002 sits above the 10000 added per cast, so a cast never pushes damage past
		// the maximum, and the cooldown branch in onUpdate, which runs only while damage is below
		// the maximum, keeps working.
		this.func_77656_e(10002);
		this.func_77645_m();
		// A stack size of one keeps the NBT state and the cooldown tied to a single item.
		this.func_77625_d(1);
	}
	
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack p_77613_1_)
    {
        return EnumRarity.epic;
    }
	
	

	
	/**
	 * Runs every tick while the stack is in an inventory. On the first tick with no tag, it seeds
	 * every key with its idle value and stores the holder's name as Owner, so the first holder
	 * becomes the owner. It then loads the state, steps the summoning timeline while start is set,
	 * and counts the cooldown down.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity,
			int unused, boolean isSelected) {
		{
		    EntityPlayer entityplayer = (EntityPlayer)entity;
		    
		    if ((entityplayer != null) && (stack.field_77990_d == null))
		    {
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
		    
		    
		    // These locals mirror the tag, and every change below is written straight back, so the
		    // next tick resumes from the saved values.
		    boolean start = stack.field_77990_d.func_74767_n("start");
		    boolean startCounter = stack.field_77990_d.func_74767_n("startCounter");
		    boolean Summoned = stack.field_77990_d.func_74767_n("Summoned");
		    int i = stack.field_77990_d.func_74762_e("i");
		    int j = stack.field_77990_d.func_74762_e("j");
		    int k = stack.field_77990_d.func_74762_e("k");
		    int counter = stack.field_77990_d.func_74762_e("counter");
			
			if(start)
			{
				// The counter starts at 0, so the first tick after a cast sees 1. The stages key
				// off this value: 10 places the centre, 35 the ring, 55 to 65 the summon, 75 to 80
				// the cleanup, and 80 the reset.
				counter++;
				stack.field_77990_d.func_74768_a("counter", counter);
				if(counter == 10)
				{
					// Blocks are only placed into air, so a cast never overwrites existing
					// terrain.
					if (world.func_147437_c(i, j, k)) {
						world.func_147449_b(i, j, k, Blockss.summoningMiddle);
					}
				}
				if(counter == 35)
				{
					// These eight neighbours at height j form a 3x3 square around the centre: the
					// x+1 and x-1 sides and corners, plus the z-1 and z+1 sides.
					if (world.func_147437_c(i+1, j, k)) {
						world.func_147449_b(i+1, j, k, Blockss.summoningSide2);
					}
					if (world.func_147437_c(i+1, j, k+1)) {
						world.func_147449_b(i+1, j, k+1, Blockss.summoningCorner2);
					}
					if (world.func_147437_c(i+1, j, k-1)) {
						world.func_147449_b(i+1, j, k-1, Blockss.summoningCorner1);
					}
					if (world.func_147437_c(i, j, k-1)) {
						world.func_147449_b(i, j, k-1, Blockss.summoningSide1);
					}
					
					if (world.func_147437_c(i-1, j, k-1)) {
						world.func_147449_b(i-1, j, k-1, Blockss.summoningCorner4);
					}
					if (world.func_147437_c(i-1, j, k+1)) {
						world.func_147449_b(i-1, j, k+1, Blockss.summoningCorner3);
					}
					if (world.func_147437_c(i, j, k+1)) {
						world.func_147449_b(i, j, k+1, Blockss.summoningSide3);
					}
					if (world.func_147437_c(i-1, j, k)) {
						world.func_147449_b(i-1, j, k, Blockss.summoningSide4);
					}
				}
				if(counter >= 75)
				{
					// Cleanup runs on every tick from 75 to 80 and clears a spot only if it still
					// holds the block this item puts there. Spots that were not air at tick 10 or
					// 35 are left as they are, and the repeated passes change nothing once the
					// ring is gone.
					if (world.func_147439_a(i, j, k) == Blockss.summoningMiddle) {
						world.func_147449_b(i, j, k, Blocks.field_150350_a);
					}
					if (world.func_147439_a(i+1, j, k) == Blockss.summoningSide2) {
						world.func_147449_b(i+1, j, k, Blocks.field_150350_a);
					}
					if (world.func_147439_a(i+1, j, k+1) == Blockss.summoningCorner2) {
						world.func_147449_b(i+1, j, k+1, Blocks.field_150350_a);
					}
					if (world.func_147439_a(i+1, j, k-1) == Blockss.summoningCorner1) {
						world.func_147449_b(i+1, j, k-1, Blocks.field_150350_a);
					}
					if (world.func_147439_a(i, j, k-1) == Blockss.summoningSide1) {
						world.func_147449_b(i, j, k-1, Blocks.field_150350_a);
					}
					
					if (world.func_147439_a(i-1, j, k-1) == Blockss.summoningCorner4) {
						world.func_147449_b(i-1, j, k-1, Blocks.field_150350_a);
					}
					if (world.func_147439_a(i-1, j, k+1) == Blockss.summoningCorner3) {
						world.func_147449_b(i-1, j, k+1, Blocks.field_150350_a);
					}
					if (world.func_147439_a(i, j, k+1) == Blockss.summoningSide3) {
						world.func_147449_b(i, j, k+1, Blocks.field_150350_a);
					}
					if (world.func_147439_a(i-1, j, k) == Blockss.summoningSide4) {
						world.func_147449_b(i-1, j, k, Blocks.field_150350_a);
					}
				}
				if(counter >= 55 && counter <= 65)
				{
					// A new entity object is built on every tick of the 55 to 65 window, on both
					// sides, and its width and height size the particle cloud. Only one of these
					// objects is ever added to the world, below.
					SummonNinjaZombieEntity summon = new SummonNinjaZombieEntity(world);
					double d0 = this.field_77697_d.nextGaussian() * 0.02D;
				    double d1 = this.field_77697_d.nextGaussian() * 0.02D;
				    double d2 = this.field_77697_d.nextGaussian() * 0.02D;
				    // Particles
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
							    
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				   				    
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)j + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
					
				    // This batch uses j + 1 as its base, so its cloud sits one block above the
				    // first.
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
							    
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    world.func_72869_a("explode", (double)i + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, (double)(j + 1) + field_77697_d.nextFloat() * summon.field_70131_O, (double)k + field_77697_d.nextFloat() * summon.field_70130_N * 2.0F - summon.field_70130_N, d0, d1, d2);
				    
				    // Adds 200 more particles at the exact corner point (i, j, k), with zero
				    // velocity.
				    for(int o = 0; o < 200; o++)
				    {
				    	world.func_72869_a("explode", i, j, k, 0, 0, 0);
				    }
				    // Summoned is stored in the tag, so across the 11 ticks of the window the
				    // entity is spawned once. The isRemote test limits spawning to the server.
				    if(!Summoned && !world.field_72995_K)
				    {
				    	
				    	summon.func_70107_b(i, j, k);
						// Passes the holder's UUID string to func_152115_b and sets tamed before
						// the entity is added to the world.
						summon.func_152115_b(((EntityPlayer)entity).func_110124_au().toString());
						
						summon.func_70903_f(true);
						
						world.func_72838_d(summon);
						Summoned = true;
						stack.field_77990_d.func_74757_a("Summoned", Summoned);
				    }
				}
				// The reset comes at 80, after cleanup has run from 75 to 80. i, j and k keep
				// their old values until the next cast overwrites them.
				if(counter == 80)
				{
					//Reset
					Summoned = false;
					start = false;
					counter = 0;
					stack.field_77990_d.func_74757_a("Summoned", Summoned);
					stack.field_77990_d.func_74757_a("start", start);
					stack.field_77990_d.func_74768_a("counter", counter);
				}
			}
			
			// Each tick takes one from the damage while it is below the maximum. A cast adds
			// 10000, so roughly 10000 ticks pass before damage is back at 0 and onItemRightClick
			// accepts another cast.
			if (stack.func_77960_j() < stack.func_77958_k())
			{
				stack.func_77964_b(stack.func_77960_j() - 1);
			}
			if (isSelected)
			{
				if (entity instanceof EntityPlayer)
				{
					EntityPlayer entityplayer3 = (EntityPlayer)entity;
					if (stack.func_77960_j() > 0)
					{
					}
				}
			}
			if (stack.func_77960_j() < stack.func_77958_k())
			{
				if (entity instanceof EntityPlayer)
				{
					for (int cp = 0; cp <= 10; cp++)
					{
				    	double speedX = this.field_77697_d.nextGaussian() * 0.02D;
				        double speedY = this.field_77697_d.nextGaussian() * 0.02D;
				        double speedZ = this.field_77697_d.nextGaussian() * 0.02D;
				        double dx = entityplayer.field_70165_t ;
				        double dy = entityplayer.field_70163_u - 1.8D;
				        double posZ = entityplayer.field_70161_v;
					}
				}
			}
		}
	}
	
	
	/**
	 * Server-side gate for a cast. The checks run in order: owner name, Summoning of at least 25,
	 * chakra, then cooldown. The first one that fails sends its chat message, and nothing else
	 * changes. On the client the stack is returned untouched.
	 */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer)
    {
		if(!world.field_72995_K){
			if(stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())){
				EntityPlayer player = (EntityPlayer) entityPlayer;
		        ExtendedPlayer props = ExtendedPlayer.get(player);
				if(props.getSummoning() >= 25){
					// The cost is 30 plus Ninjutsu/600 in integer division: Ninjutsu 1300 gives 30
					// + 2 = 32, and anything below 600 costs 30. The same expression is charged
					// below and shown in the tooltip, so all three must change together.
					if(props.getCurrentMana() >= 30 + props.getNinjutsu()/600){
						// Damage 0 means the cooldown from the previous cast has fully run out.
						if(stack.func_77960_j() == 0){
							// The floored player position becomes the ring centre i, j, k.
							// Flooring rounds negatives down, so posX -3.2 gives -4, not -3.
							stack.field_77990_d.func_74768_a("i", MathHelper.func_76128_c(entityPlayer.field_70165_t));
							stack.field_77990_d.func_74768_a("j", MathHelper.func_76128_c(entityPlayer.field_70163_u));
							stack.field_77990_d.func_74768_a("k", MathHelper.func_76128_c(entityPlayer.field_70161_v));
							// Setting start lets onUpdate begin counting from the next tick.
							stack.field_77990_d.func_74757_a("start", true);
							entityPlayer.func_146105_b(new ChatComponentText("Summoning : Zeromasu!!!"));
							// Adds the 10000 damage that onUpdate then counts down as the
							// cooldown.
							stack.func_77972_a(10000,
						    		entityPlayer);
							// Mana is taken only after every check has passed, so a refused cast
							// costs nothing.
							props.consumeMana(30 + props.getNinjutsu()/600);
						}else{
							entityPlayer.func_146105_b(new ChatComponentText("You cannot summon this creature yet!"));
						}
					} else{
						entityPlayer.func_146105_b(new ChatComponentText("You do not have enough chakra!"));
					}
				} else{
					entityPlayer.func_146105_b(new ChatComponentText("Your Summoning isn't high enough!"));
				}
			} else{ 
				entityPlayer.func_146105_b(new ChatComponentText("You are not the owner of this jutsu"));
			}
		}
		return stack;
    }
	@SideOnly(Side.CLIENT) 
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean par4) {
		// Reads the same ExtendedPlayer data as onItemRightClick, so the listed chakra cost
		// matches what a cast by this player would charge.
		EntityPlayer player = (EntityPlayer) entityplayer;
		ExtendedPlayer props = ExtendedPlayer.get(player);
		list.add(EnumChatFormatting.DARK_AQUA + "A summoning jutsu through a contract");
		list.add(EnumChatFormatting.DARK_AQUA + "with a shinobi zombie named Zeromasu");
		list.add(EnumChatFormatting.YELLOW + "Needed Summoning: 25");
		list.add(EnumChatFormatting.GOLD + "Chakra Cost: " + (30 + props.getNinjutsu()/600));
    }
	
	
}
