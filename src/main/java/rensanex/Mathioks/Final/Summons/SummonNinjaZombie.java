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
		this.setMaxDamage(10002);
		this.setNoRepair();
		// A stack size of one keeps the NBT state and the cooldown tied to a single item.
		this.setMaxStackSize(1);
	}
	
	@SideOnly(Side.CLIENT)
    public EnumRarity getRarity(ItemStack p_77613_1_)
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
	public void onUpdate(ItemStack stack, World world, Entity entity,
			int unused, boolean isSelected) {
		{
		    EntityPlayer entityplayer = (EntityPlayer)entity;
		    
		    if ((entityplayer != null) && (stack.stackTagCompound == null))
		    {
		      stack.stackTagCompound = new NBTTagCompound();
		      stack.stackTagCompound.setString("Owner", entityplayer.getCommandSenderName());
		      stack.stackTagCompound.setBoolean("start", false);
		      stack.stackTagCompound.setBoolean("startCounter", false);
		      stack.stackTagCompound.setBoolean("Summoned", false);
		      stack.stackTagCompound.setInteger("i", 0);
		      stack.stackTagCompound.setInteger("j", 0);
		      stack.stackTagCompound.setInteger("k", 0);
		      stack.stackTagCompound.setInteger("counter", 0);
		    }
		    
		    
		    // These locals mirror the tag, and every change below is written straight back, so the
		    // next tick resumes from the saved values.
		    boolean start = stack.stackTagCompound.getBoolean("start");
		    boolean startCounter = stack.stackTagCompound.getBoolean("startCounter");
		    boolean Summoned = stack.stackTagCompound.getBoolean("Summoned");
		    int i = stack.stackTagCompound.getInteger("i");
		    int j = stack.stackTagCompound.getInteger("j");
		    int k = stack.stackTagCompound.getInteger("k");
		    int counter = stack.stackTagCompound.getInteger("counter");
			
			if(start)
			{
				// The counter starts at 0, so the first tick after a cast sees 1. The stages key
				// off this value: 10 places the centre, 35 the ring, 55 to 65 the summon, 75 to 80
				// the cleanup, and 80 the reset.
				counter++;
				stack.stackTagCompound.setInteger("counter", counter);
				if(counter == 10)
				{
					// Blocks are only placed into air, so a cast never overwrites existing
					// terrain.
					if (world.isAirBlock(i, j, k)) {
						world.setBlock(i, j, k, Blockss.summoningMiddle);
					}
				}
				if(counter == 35)
				{
					// These eight neighbours at height j form a 3x3 square around the centre: the
					// x+1 and x-1 sides and corners, plus the z-1 and z+1 sides.
					if (world.isAirBlock(i+1, j, k)) {
						world.setBlock(i+1, j, k, Blockss.summoningSide2);
					}
					if (world.isAirBlock(i+1, j, k+1)) {
						world.setBlock(i+1, j, k+1, Blockss.summoningCorner2);
					}
					if (world.isAirBlock(i+1, j, k-1)) {
						world.setBlock(i+1, j, k-1, Blockss.summoningCorner1);
					}
					if (world.isAirBlock(i, j, k-1)) {
						world.setBlock(i, j, k-1, Blockss.summoningSide1);
					}
					
					if (world.isAirBlock(i-1, j, k-1)) {
						world.setBlock(i-1, j, k-1, Blockss.summoningCorner4);
					}
					if (world.isAirBlock(i-1, j, k+1)) {
						world.setBlock(i-1, j, k+1, Blockss.summoningCorner3);
					}
					if (world.isAirBlock(i, j, k+1)) {
						world.setBlock(i, j, k+1, Blockss.summoningSide3);
					}
					if (world.isAirBlock(i-1, j, k)) {
						world.setBlock(i-1, j, k, Blockss.summoningSide4);
					}
				}
				if(counter >= 75)
				{
					// Cleanup runs on every tick from 75 to 80 and clears a spot only if it still
					// holds the block this item puts there. Spots that were not air at tick 10 or
					// 35 are left as they are, and the repeated passes change nothing once the
					// ring is gone.
					if (world.getBlock(i, j, k) == Blockss.summoningMiddle) {
						world.setBlock(i, j, k, Blocks.air);
					}
					if (world.getBlock(i+1, j, k) == Blockss.summoningSide2) {
						world.setBlock(i+1, j, k, Blocks.air);
					}
					if (world.getBlock(i+1, j, k+1) == Blockss.summoningCorner2) {
						world.setBlock(i+1, j, k+1, Blocks.air);
					}
					if (world.getBlock(i+1, j, k-1) == Blockss.summoningCorner1) {
						world.setBlock(i+1, j, k-1, Blocks.air);
					}
					if (world.getBlock(i, j, k-1) == Blockss.summoningSide1) {
						world.setBlock(i, j, k-1, Blocks.air);
					}
					
					if (world.getBlock(i-1, j, k-1) == Blockss.summoningCorner4) {
						world.setBlock(i-1, j, k-1, Blocks.air);
					}
					if (world.getBlock(i-1, j, k+1) == Blockss.summoningCorner3) {
						world.setBlock(i-1, j, k+1, Blocks.air);
					}
					if (world.getBlock(i, j, k+1) == Blockss.summoningSide3) {
						world.setBlock(i, j, k+1, Blocks.air);
					}
					if (world.getBlock(i-1, j, k) == Blockss.summoningSide4) {
						world.setBlock(i-1, j, k, Blocks.air);
					}
				}
				if(counter >= 55 && counter <= 65)
				{
					// A new entity object is built on every tick of the 55 to 65 window, on both
					// sides, and its width and height size the particle cloud. Only one of these
					// objects is ever added to the world, below.
					SummonNinjaZombieEntity fireball2 = new SummonNinjaZombieEntity(world);
					double d0 = this.itemRand.nextGaussian() * 0.02D;
				    double d1 = this.itemRand.nextGaussian() * 0.02D;
				    double d2 = this.itemRand.nextGaussian() * 0.02D;
				    // Particles
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)j + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)j + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)j + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)j + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)j + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)j + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
							    
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)j + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)j + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)j + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)j + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)j + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				   				    
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)j + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)j + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
					
				    // This batch uses j + 1 as its base, so its cloud sits one block above the
				    // first.
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)(j + 1) + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)(j + 1) + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)(j + 1) + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)(j + 1) + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)(j + 1) + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)(j + 1) + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
							    
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)(j + 1) + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)(j + 1) + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    world.spawnParticle("explode", (double)i + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, (double)(j + 1) + itemRand.nextFloat() * fireball2.height, (double)k + itemRand.nextFloat() * fireball2.width * 2.0F - fireball2.width, d0, d1, d2);
				    
				    // Adds 200 more particles at the exact corner point (i, j, k), with zero
				    // velocity.
				    for(int o = 0; o < 200; o++)
				    {
				    	world.spawnParticle("explode", i, j, k, 0, 0, 0);
				    }
				    // Summoned is stored in the tag, so across the 11 ticks of the window the
				    // entity is spawned once. The isRemote test limits spawning to the server.
				    if(!Summoned && !world.isRemote)
				    {
				    	
				    	fireball2.setPosition(i, j, k);
						// Passes the holder's UUID string to func_152115_b and sets tamed before
						// the entity is added to the world.
						fireball2.func_152115_b(((EntityPlayer)entity).getUniqueID().toString());
						
						fireball2.setTamed(true);
						
						world.spawnEntityInWorld(fireball2);
						Summoned = true;
						stack.stackTagCompound.setBoolean("Summoned", Summoned);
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
					stack.stackTagCompound.setBoolean("Summoned", Summoned);
					stack.stackTagCompound.setBoolean("start", start);
					stack.stackTagCompound.setInteger("counter", counter);
				}
			}
			
			// Each tick takes one from the damage while it is below the maximum. A cast adds
			// 10000, so roughly 10000 ticks pass before damage is back at 0 and onItemRightClick
			// accepts another cast.
			if (stack.getItemDamage() < stack.getMaxDamage())
			{
				stack.setItemDamage(stack.getItemDamage() - 1);
			}
			if (isSelected)
			{
				if (entity instanceof EntityPlayer)
				{
					EntityPlayer entityplayer3 = (EntityPlayer)entity;
					if (stack.getItemDamage() > 0)
					{
					}
				}
			}
			if (stack.getItemDamage() < stack.getMaxDamage())
			{
				if (entity instanceof EntityPlayer)
				{
					for (int cp = 0; cp <= 10; cp++)
					{
				    	double speedX = this.itemRand.nextGaussian() * 0.02D;
				        double speedY = this.itemRand.nextGaussian() * 0.02D;
				        double speedZ = this.itemRand.nextGaussian() * 0.02D;
				        double dx = entityplayer.posX ;
				        double dy = entityplayer.posY - 1.8D;
				        double posZ = entityplayer.posZ;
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
	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer entityPlayer)
    {
		if(!world.isRemote){
			if(stack.stackTagCompound.getString("Owner").equals(entityPlayer.getCommandSenderName())){
				EntityPlayer player = (EntityPlayer) entityPlayer;
		        ExtendedPlayer props = ExtendedPlayer.get(player);
				if(props.getSummoning() >= 25){
					// The cost is 30 plus Ninjutsu/600 in integer division: Ninjutsu 1300 gives 30
					// + 2 = 32, and anything below 600 costs 30. The same expression is charged
					// below and shown in the tooltip, so all three must change together.
					if(props.getCurrentMana() >= 30 + props.getNinjutsu()/600){
						// Damage 0 means the cooldown from the previous cast has fully run out.
						if(stack.getItemDamage() == 0){
							// The floored player position becomes the ring centre i, j, k.
							// Flooring rounds negatives down, so posX -3.2 gives -4, not -3.
							stack.stackTagCompound.setInteger("i", MathHelper.floor_double(entityPlayer.posX));
							stack.stackTagCompound.setInteger("j", MathHelper.floor_double(entityPlayer.posY));
							stack.stackTagCompound.setInteger("k", MathHelper.floor_double(entityPlayer.posZ));
							// Setting start lets onUpdate begin counting from the next tick.
							stack.stackTagCompound.setBoolean("start", true);
							entityPlayer.addChatMessage(new ChatComponentText("Summoning : Zeromasu!!!"));
							// Adds the 10000 damage that onUpdate then counts down as the
							// cooldown.
							stack.damageItem(10000,
						    		entityPlayer);
							// Mana is taken only after every check has passed, so a refused cast
							// costs nothing.
							props.consumeMana(30 + props.getNinjutsu()/600);
						}else{
							entityPlayer.addChatMessage(new ChatComponentText("You cannot summon this creature yet!"));
						}
					} else{
						entityPlayer.addChatMessage(new ChatComponentText("You do not have enough chakra!"));
					}
				} else{
					entityPlayer.addChatMessage(new ChatComponentText("Your Summoning isn't high enough!"));
				}
			} else{ 
				entityPlayer.addChatMessage(new ChatComponentText("You are not the owner of this jutsu"));
			}
		}
		return stack;
    }
	@SideOnly(Side.CLIENT) 
	@Override
	public void addInformation(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean par4) {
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
