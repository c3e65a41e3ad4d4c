/*
 * Turns a held item into a toggled water jutsu for its owner, spread across three Minecraft item
 * hooks. A right-click by the recorded owner turns the mode on for 100 mana or turns it off. While
 * the mode is on, every inventory tick costs mana in small steps and, on the server, fills air
 * blocks along ten random rays from the player with jutsu water. All state lives in the stack's
 * NBT tag. The tick hook creates that tag, and the click and tooltip hooks read it, so the tag
 * must exist before a right-click.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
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
 * Jutsu item whose only state is the stack's NBT tag: an owner name, a FireMode flag and a tick
 * counter.
 */
public class WaterReleaseExplodingWaterCollidingWave extends JutsuItem {
	
	/**
	 * Runs every tick for the stack while it is in an inventory, and treats the holding entity as
	 * a player. The tag it creates is what the right-click handler later reads the owner from.
	 */
	@Override
	public void func_77663_a(ItemStack item, World world, Entity entity, int par4, boolean par5) {
		
		EntityPlayer player = (EntityPlayer) entity;
		
		// The first tick after the stack appears sets up the tag, storing the holder's name as
		// "Owner" and seeding the remaining keys.
		if(player != null && (item.field_77990_d == null || !item.field_77990_d.func_74764_b("Owner"))) {
			if (item.field_77990_d == null) item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
			item.field_77990_d.func_74768_a("Counter", 0);
			item.field_77990_d.func_74757_a("Active", false);
		}	
		
		// A tag without a FireMode key reads as false, so a fresh stack does nothing until it is
		// right-clicked.
		boolean FireMode = item.field_77990_d.func_74767_n("FireMode");	
		
		if (FireMode == true) 
		{
					EntityPlayer entityPlayer = (EntityPlayer)entity;  ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
					// Both the upkeep and the block placement only run when the player's water
					// release value is exactly 1.
					if (props.getWaterRelease() == 1) {
					// Counts down by one per tick. When it drops below 1 it resets to 5 and takes
					// 1 mana. For example, a stored 1 becomes 0, then resets to 5 and charges, so
					// mana drains about once every five ticks.
					int counter = item.field_77990_d.func_74762_e("counter");	
					if (counter > 0) {
					counter--;
					item.field_77990_d.func_74768_a("counter", counter);
					}	
					
					if( counter < 1)
					{
						counter = 5;
						item.field_77990_d.func_74768_a("counter", counter);
						
						if (!world.field_72995_K) props.consumeMana (1);
					}
					
					// Once mana is gone the mode is switched off and saved, and the struck-through
					// message is sent. The water placement below still runs for this one tick.
					if (!world.field_72995_K && props.getCurrentMana() < 1)
					{
						FireMode = false;
						item.field_77990_d.func_74757_a("FireMode", FireMode);
						((EntityPlayer)entity).func_146105_b(new ChatComponentText ("§b§mСтихия Воды: Взрывная Волна Воды!!! "));					
					}
				
					// With size 100, cbrt(100) is about 4.64, so r is about 2.78. This r sets the
					// first sample point of each ray.
					int size = 100;
					
					double r = Math.cbrt(size)*0.6;
					double r2 = Math.cbrt(size)*6;
					double r3 = Math.cbrt(size)*5;
					double r4 = Math.cbrt(size)*4;
					double r5 = Math.cbrt(size)*3;
					double r6 = Math.cbrt(size)*2;
					double r7 = Math.cbrt(size)*1;
					double r1 = Math.cbrt(size)*0.1;
					
					// Each pass picks a random direction and fills air blocks along it out to 14 blocks with jutsu water
					for (int i=0; i<10; i++) {
					int x, y, z;
					
					int x1, y1, z1;
					int x2, y2, z2;
					int x3, y3, z3;
					int x4, y4, z4;
					int x5, y5, z5;
					int x6, y6, z6;
					int x7, y7, z7;
					int x8, y8, z8;
					int x9, y9, z9;
					int x10, y10, z10;
					int x11, y11, z11;
					int x12, y12, z12;
					int x13, y13, z13;
					int x14, y14, z14;
				
				
					// Two random integers from 0 to 359 fix one direction, shared by all fifteen
					// sample points of this pass.
					int ang0 = world.field_73012_v.nextInt(360);
					int ang1 = world.field_73012_v.nextInt(360);
					
					// Each angle is turned into radians as ang/180*5π. The offset is (r·sin a0·sin
					// a1, r·cos a0, r·sin a0·cos a1), floored to block coordinates. For example,
					// ang0=90 and ang1=0 give a0=2.5π and a1=0, so the offset is about (0, 0,
					// 2.78) and only z moves.
					x = MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t + r*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.sin((double)ang1 / 180 * (5*Math.PI)));
					y = MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u + r*Math.cos((double)ang0 / 180 * (5*Math.PI)));
					z = MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v + r*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.cos((double)ang1 / 180 * (5*Math.PI)));
					
					// The same direction is sampled at fixed distances 0.6 and 2 through 14.
					// Near-vertical or short steps can floor to the same block, so a ray may place
					// fewer than fifteen blocks.
					x1 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t + 0.6*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.sin((double)ang1 / 180 * (5*Math.PI)));
					y1 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u + 0.6*Math.cos((double)ang0 / 180 * (5*Math.PI)));
					z1 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v + 0.6*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.cos((double)ang1 / 180 * (5*Math.PI)));
					
					x2 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t + 2*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.sin((double)ang1 / 180 * (5*Math.PI)));
					y2 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u + 2*Math.cos((double)ang0 / 180 * (5*Math.PI)));
					z2 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v + 2*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.cos((double)ang1 / 180 * (5*Math.PI)));
					
					x3 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t + 3*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.sin((double)ang1 / 180 * (5*Math.PI)));
					y3 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u + 3*Math.cos((double)ang0 / 180 * (5*Math.PI)));
					z3 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v + 3*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.cos((double)ang1 / 180 * (5*Math.PI)));
					
					x4 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t + 4*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.sin((double)ang1 / 180 * (5*Math.PI)));
					y4 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u + 4*Math.cos((double)ang0 / 180 * (5*Math.PI)));
					z4 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v + 4*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.cos((double)ang1 / 180 * (5*Math.PI)));
					
					x5 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t + 5*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.sin((double)ang1 / 180 * (5*Math.PI)));
					y5 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u + 5*Math.cos((double)ang0 / 180 * (5*Math.PI)));
					z5 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v + 5*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.cos((double)ang1 / 180 * (5*Math.PI)));
					
					x6 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t + 6*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.sin((double)ang1 / 180 * (5*Math.PI)));
					y6 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u + 6*Math.cos((double)ang0 / 180 * (5*Math.PI)));
					z6 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v + 6*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.cos((double)ang1 / 180 * (5*Math.PI)));
					
					x7 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t + 7*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.sin((double)ang1 / 180 * (5*Math.PI)));
					y7 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u + 7*Math.cos((double)ang0 / 180 * (5*Math.PI)));
					z7 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v + 7*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.cos((double)ang1 / 180 * (5*Math.PI)));
					
					x8 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t + 8*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.sin((double)ang1 / 180 * (5*Math.PI)));
					y8 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u + 8*Math.cos((double)ang0 / 180 * (5*Math.PI)));
					z8 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v + 8*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.cos((double)ang1 / 180 * (5*Math.PI)));
					
					x9 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t + 9*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.sin((double)ang1 / 180 * (5*Math.PI)));
					y9 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u + 9*Math.cos((double)ang0 / 180 * (5*Math.PI)));
					z9 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v + 9*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.cos((double)ang1 / 180 * (5*Math.PI)));
					
					x10 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t + 10*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.sin((double)ang1 / 180 * (5*Math.PI)));
					y10 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u + 10*Math.cos((double)ang0 / 180 * (5*Math.PI)));
					z10 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v + 10*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.cos((double)ang1 / 180 * (5*Math.PI)));
					
					x11 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t + 11*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.sin((double)ang1 / 180 * (5*Math.PI)));
					y11 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u + 11*Math.cos((double)ang0 / 180 * (5*Math.PI)));
					z11 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v + 11*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.cos((double)ang1 / 180 * (5*Math.PI)));
					
					x12 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t + 12*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.sin((double)ang1 / 180 * (5*Math.PI)));
					y12 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u + 12*Math.cos((double)ang0 / 180 * (5*Math.PI)));
					z12 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v + 12*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.cos((double)ang1 / 180 * (5*Math.PI)));
					
					x13 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t + 13*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.sin((double)ang1 / 180 * (5*Math.PI)));
					y13 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u + 13*Math.cos((double)ang0 / 180 * (5*Math.PI)));
					z13 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v + 13*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.cos((double)ang1 / 180 * (5*Math.PI)));
					
					x14 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t + 14*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.sin((double)ang1 / 180 * (5*Math.PI)));
					y14 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u + 14*Math.cos((double)ang0 / 180 * (5*Math.PI)));
					z14 = MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v + 14*Math.sin((double)ang0 / 180 * (5*Math.PI)) * Math.cos((double)ang1 / 180 * (5*Math.PI)));
					
					// Block changes happen only on the server side. The client still computes the
					// positions but places nothing.
					if (!world.field_72995_K) {
						

					// Only air is replaced, so solid blocks and existing water are left alone.
					// Metadata 0 with flag 2 sends the change to clients without a neighbour
					// update.
					if(world.func_147439_a(x, y, z) == Blocks.field_150350_a) {
						world.func_147465_d(x, y, z, Blockss.jutsuWater, 0, 2);
					}
					
					// The rest of the checks repeat the same air test and placement for each
					// further distance along the ray.
					if(world.func_147439_a(x1, y1, z1) == Blocks.field_150350_a) {
						world.func_147465_d(x1, y1, z1, Blockss.jutsuWater, 0, 2);
					}

					if(world.func_147439_a(x2, y2, z2) == Blocks.field_150350_a) {
						world.func_147465_d(x2, y2, z2, Blockss.jutsuWater, 0, 2);
					}
					
					if(world.func_147439_a(x3, y3, z3) == Blocks.field_150350_a) {
						world.func_147465_d(x3, y3, z3, Blockss.jutsuWater, 0, 2);
					}
						
			
					if(world.func_147439_a(x4, y4, z4) == Blocks.field_150350_a) {
						world.func_147465_d(x4, y4, z4, Blockss.jutsuWater, 0, 2);
					}
					
					if(world.func_147439_a(x5, y5, z5) == Blocks.field_150350_a) {
						world.func_147465_d(x5, y5, z5, Blockss.jutsuWater, 0, 2);
					}
					
					if(world.func_147439_a(x6, y6, z6) == Blocks.field_150350_a) {
						world.func_147465_d(x6, y6, z6, Blockss.jutsuWater, 0, 2);
					}
					
					if(world.func_147439_a(x7, y7, z7) == Blocks.field_150350_a) {
						world.func_147465_d(x7, y7, z7, Blockss.jutsuWater, 0, 2);
					}
					if(world.func_147439_a(x8, y8, z8) == Blocks.field_150350_a) {
						world.func_147465_d(x8, y8, z8, Blockss.jutsuWater, 0, 2);
					}
					if(world.func_147439_a(x9, y9, z9) == Blocks.field_150350_a) {
						world.func_147465_d(x9, y9, z9, Blockss.jutsuWater, 0, 2);
					}
					if(world.func_147439_a(x10, y10, z10) == Blocks.field_150350_a) {
						world.func_147465_d(x10, y10, z10, Blockss.jutsuWater, 0, 2);
					}
					if(world.func_147439_a(x11, y11, z11) == Blocks.field_150350_a) {
						world.func_147465_d(x11, y11, z11, Blockss.jutsuWater, 0, 2);
					}
					if(world.func_147439_a(x12, y12, z12) == Blocks.field_150350_a) {
						world.func_147465_d(x12, y12, z12, Blockss.jutsuWater, 0, 2);
					}
					if(world.func_147439_a(x13, y13, z13) == Blocks.field_150350_a) {
						world.func_147465_d(x13, y13, z13, Blockss.jutsuWater, 0, 2);
					}
					if(world.func_147439_a(x14, y14, z14) == Blocks.field_150350_a) {
						world.func_147465_d(x14, y14, z14, Blockss.jutsuWater, 0, 2);
					}
					
			}
		}
	}
}

	
	
	}
	/**
	 * Client-only display rarity, which colours the item name.
	 */
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.epic;
	}

	/**
	 * Sets maximum damage to 3700 and the stack size to 1. A stack size of 1 keeps each stack
	 * carrying its own owner tag.
	 */
	public WaterReleaseExplodingWaterCollidingWave() {

		this.func_77656_e(3700);
		this.field_77777_bU = 1;


	}

	/**
	 * Right-click toggles FireMode, on the server only. It reads "Owner" from the tag, so it
	 * depends on an earlier inventory tick having created that tag.
	 */
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
	

		if (!world.field_72995_K) {

		// The stored owner name must match the clicking player's name exactly. Anyone else only
		// gets a message and the mode stays as it is.
		if (item.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
		{

			boolean FireMode = item.field_77990_d.func_74767_n("FireMode");
			
			if (!FireMode) 
			{			
			ExtendedPlayer props = ExtendedPlayer.get(player);
		// Turning the mode on needs at least 100 mana and takes the whole 100 at once. The smaller
		// ongoing cost is charged in the tick hook.
		if(props.getCurrentMana() >= 100){
				item.field_77990_d.func_74757_a("FireMode", true);
				player.func_146105_b(new ChatComponentText ("§bСтихия Воды: Взрывная Волна Воды!!! "));
								props.consumeMana (100);
		}
				else {
					player.func_146105_b(new ChatComponentText ("У вас недостаточно Чакры!"));	
				}
		}
		else if (FireMode) {
		
			item.field_77990_d.func_74757_a("FireMode", false);
			player.func_146105_b(new ChatComponentText ("§b§mСтихия Воды: Взрывная Волна Воды!!! "));
		}
		}
			else
				
		{	
				player.func_146105_b(new ChatComponentText ("Вы не являетесь владельцем этого предмета"));
		}
}
		// The same stack is always returned, so a right-click never replaces or uses up the item.
		return item;
	}

	/**
	 * Client tooltip. The owner line appears only once the tag exists. The listed cost of 100
	 * matches the activation check, while both numbers are fixed text and are not read from the
	 * tag or the player.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List tooltip, boolean wat)
	{
		ExtendedPlayer props = ExtendedPlayer.get(player);
		if (item.field_77990_d != null) tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + item.field_77990_d.func_74779_i("Owner"));  
		tooltip.add(EnumChatFormatting.DARK_AQUA + "Дзюцу, первоначально использовавшееся Кисаме Хошикаге.");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "Пользователь изрыгает огромные объёмы воды изо рта, ");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "поглощающие и сокрушающие противника наступающей волной!");
		tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 100);
		tooltip.add(EnumChatFormatting.GOLD + "Содержание Чакры: " + 3);
	}
	
	
}
