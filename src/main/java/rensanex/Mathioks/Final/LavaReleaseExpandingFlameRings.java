/*
 * Implements a lava ring jutsu whose cooldown is kept on the stack through JutsuItem's canCast,
 * setCooldown and getCooldown. On the server, a click by the owner who has lava release and at
 * least 30 chakra spawns an EntityLavaRing, emits lava and flame particles, charges 30 chakra and
 * sets a cooldown of 10. While the cooldown is active, the server reports the remaining value in
 * chat instead.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityLavaRing;
import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class LavaReleaseExpandingFlameRings extends JutsuItem
{
	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack p_77613_1_){return EnumRarity.epic;}
	public LavaReleaseExpandingFlameRings()
	{
		super();	
		func_77656_e(200);
		func_77645_m();
		this.field_77777_bU = 1;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer) 
	{
		  // The cooldown check comes before the side and owner checks. The cooldown message is
		  // sent from the server side only.
		  if(canCast(stack))
		  {
			  if(!world.field_72995_K && stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) 
			  {
		           EntityPlayer player = entityPlayer;
				     ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
		           if(props.getlavaRelease() ==1)
		           {
		               // The cost is fixed at 30 and does not scale with ninjutsu. With less than
		               // 30 chakra nothing happens, no message is sent and no cooldown is set, so
		               // the player can click again immediately.
		               if(props.getCurrentMana() >= 30){
		                   world.func_72838_d(new  EntityLavaRing(world, entityPlayer));

		                   // First, eight lava and eight flame particles are placed exactly at the
		                   // player's position. Then 800 pairs scatter with Gaussian offsets whose
		                   // standard deviation is 1 block horizontally and 0.25 vertically.
		                   for (int i=0; i<8; i++) 
	                 	{
		                   world.func_72869_a("lava", entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, 0.0D, 0.0D, 0.0D);
	                        world.func_72869_a("flame", entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, 0.0D, 0.0D, 0.0D);
	                 	}
		                   for (int i=0; i<800; i++) 
		                   {
		                	   world.func_72869_a("lava", entityPlayer.field_70165_t + world.field_73012_v.nextGaussian(), entityPlayer.field_70163_u + (world.field_73012_v.nextGaussian() * 0.25D), entityPlayer.field_70161_v + world.field_73012_v.nextGaussian(), 0.0D, 0.0D, 0.0D);
		                	   world.func_72869_a("flame", entityPlayer.field_70165_t + world.field_73012_v.nextGaussian(), entityPlayer.field_70163_u + (world.field_73012_v.nextGaussian() * 0.25D), entityPlayer.field_70161_v + world.field_73012_v.nextGaussian(), 0.0D, 0.0D, 0.0D);
		                   }
		                   props.consumeMana(30);
		                   // The cooldown is set only after a successful cast and its chakra
		                   // charge.
		                   setCooldown(stack, 10);
		               }
		           }
			  }
		  }
		  else if (!world.field_72995_K)
			  entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(stack)));
		    return stack;
	}


	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack i, EntityPlayer entityplayer, List list, boolean bool) 
	{
        EntityPlayer player = entityplayer;
        ExtendedPlayer props = ExtendedPlayer.get(player);
	    if (i.field_77990_d != null)
	    	  list.add(EnumChatFormatting.AQUA + "Владелец: " + i.field_77990_d.func_74779_i("Owner"));
        list.add(EnumChatFormatting.DARK_AQUA + "Создает кольцо из лавы");
        list.add(EnumChatFormatting.DARK_AQUA + "Взрывается при ударе и поджигает противника");
        // The displayed cost and damage are written here as literals and are not read from props
        // or the entity. They must be kept in step by hand with consumeMana(30) and the ring's
        // actual damage.
        list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 30);
        list.add(EnumChatFormatting.DARK_RED + "Урон: " + 12);
	    // JutsuItem's own tooltip lines are appended after the ones added here.
	    super.func_77624_a(i, entityplayer, list, bool);
	}
}
