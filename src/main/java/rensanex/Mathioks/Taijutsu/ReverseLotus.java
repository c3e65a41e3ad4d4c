/*
 * Implements a single-use taijutsu technique whose state lives in the stack's NBT tag: an owner
 * name and a countdown "counter". The update method creates that tag when it first sees a holder.
 * After that it lowers any positive counter by one per call. While the counter is above 2480, it
 * also debuffs the holder and damages nearby mobs and other players. onLeftClickEntity starts the
 * countdown at 300 when the counter is zero and the clicker owns the item. The tooltip reads the
 * same tag, plus the player's taijutsu value, to show the owner, the counter and the damage.
 */
package rensanex.Mathioks.Taijutsu;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ReverseLotus extends JutsuItem
{
	public ReverseLotus()
    {
		super.field_77777_bU = 1;
    }
	
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack p_77613_1_)
    {
        return EnumRarity.epic;
    }
	
	@Override 
	public void func_77663_a(ItemStack stack, World world, Entity holderA, int p_77663_4_, boolean p_77663_5_) 
	{
		// Assumes the holder is an EntityPlayer; any other entity type makes this cast throw
		// ClassCastException.
		EntityPlayer holder = (EntityPlayer) holderA;
		
		// The tag is created only once, so the owner is fixed to the first player holding the
		// stack; later holders never replace it.
		if(holder != null && stack.field_77990_d == null ) 
		{
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", holder.func_70005_c_());
			stack.field_77990_d.func_74768_a("counter", 0);
		}
			
		if(stack.field_77990_d != null) 
		{
			int counter = stack.field_77990_d.func_74762_e("counter");
			
			// Zero means ready. A positive counter drops by one per call, so from 2500 it takes
			// 2500 calls to reach 0 and allow another use.
			if(counter > 0) 
			{
				counter--;
				stack.field_77990_d.func_74768_a("counter", counter);
				
				// Debuffs and area damage run only while the already decremented counter is above
				// 2480; inside this block the 1700 check always passes.
				if( counter > 2480 )
				{
					if (counter > 1700)
					{
					// These 10-tick effects are reapplied on every qualifying call, so they last
					// only while the counter stays in that range.
					holder.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 10, 3)); // голод
					holder.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H, 10, 4)); // усталость
					holder.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 10, 4)); // слабость
					holder.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 10, 5)); // замедление
					holder.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, -2)); // прыжок
					}
					
					EntityPlayer player = (EntityPlayer) holderA;
					// d is the horizontal half-width of the search box: with the player at x=10
					// the box spans x 8 to 12, and y runs from one below to one above the player.
					int d = 2;
					ExtendedPlayer props = ExtendedPlayer.get(player);
					
		            // The query also returns the user; players are not EntityLiving here, and the
		            // UUID check below skips the user, so they never hit themselves.
		            final List list = (List)world.func_72872_a((Class)Entity.class, AxisAlignedBB.func_72330_a(player.field_70165_t - d, player.field_70163_u - 1.0, player.field_70161_v - d, player.field_70165_t + d, player.field_70163_u + 1.0, player.field_70161_v + d));
		            if (player != null) 
		             {                 
		                  for (int i = 0; i < list.size(); ++i) 
		                  {
		                        // Damage and motion are applied only on the server; on the client
		                        // the loop changes nothing.
		                        if (!world.field_72995_K) 
		                        {
		                              final Entity entity = (Entity)list.get(i);                                   
		                              String user = player.func_110124_au().toString();
		                              final double d2 = entity.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);
		                              if (entity instanceof EntityLiving && entity instanceof EntityLiving) 
		                              {
		                                    // Damage is 30 plus the taijutsu value cast to int;
		                                    // for example, a taijutsu of 12 gives 42.
		                                    entity.func_70097_a(DamageSource.func_76365_a(player), (float)(30 + (int) props.getTaijutsu()));
		                                    // Only vertical motion changes, because the X and Z
		                                    // terms are multiplied by zero. An entity 1 block
		                                    // above at distance 1 gains 1*2.0/1+0.2 = 2.2 upward.
		                                    if (counter >= 190) 
		                                    {												
												final double deltaX = entity.field_70165_t - player.field_70165_t;
												final double deltaY = entity.field_70163_u - player.field_70163_u;
												final double deltaZ = entity.field_70161_v - player.field_70161_v;

												entity.field_70159_w += deltaX * 0D / d2; 
												entity.field_70181_x += deltaY * 2.0D/ d2 + 0.2D;
												entity.field_70179_y += deltaZ * 0D / d2;
		                                    }
		                              }
		                              // Other players take the same damage but are lifted only at
		                              // counter 2490 or more, a narrower window than for mobs.
		                              if (entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user))
		                              {
		                                    entity.func_70097_a(DamageSource.func_76365_a(player), (float)(30 + (int) props.getTaijutsu()));
		                                    if (counter >= 2490) 
		                                    {
												final double deltaX = entity.field_70165_t - player.field_70165_t;
												final double deltaY = entity.field_70163_u - player.field_70163_u;
												final double deltaZ = entity.field_70161_v - player.field_70161_v;

												entity.field_70159_w += deltaX * 0D / d2;
												entity.field_70181_x += deltaY * 2.0D / d2 + 0.2D;
												entity.field_70179_y += deltaZ * 0D/ d2;
		                                    }
		                              }
		                        }
		                  }
		             }                                                
				}
			}
		}
	}
		
		/**
		 * Starts the technique on the server when the counter is 0 and the clicker's name matches
		 * Owner; it needs the tag that the update method creates.
		 */
		public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	    {
			int counter = stack.field_77990_d.func_74762_e("counter");
			
			if ( counter == 0 && !player.field_70170_p.field_72995_K )  // Проверка на кулдаун
			{
				if (stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())) // Проверка на владельца
				{
					
						// 2500 becomes the cooldown, and the update method must count it down to 0
						// before the next use; its first 19 calls, down to 2481, strike the area.
						counter = 2500;
						stack.field_77990_d.func_74768_a("counter", counter);
						
						// A non-living target still starts the cooldown and still gets the
						// message.
						if (entity instanceof EntityLivingBase) // Проверка на живой объект
						{
							((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 4)); // замедление
							((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H, 100, 3)); // усталость
							((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 100, 3)); // слабость
						}
					
					player.func_146105_b(new ChatComponentText("§7Обратный Лотос!!")); // Уведомление о использовании
				}
				else
				{
					player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета")); // Уведомление не о владельце
				}
			}		
							
			// Returning false leaves the normal attack in place, so the clicked entity is also hit
			// as usual.
			return false;
		}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List desc,
			boolean p_77624_4_) {
		ExtendedPlayer props = ExtendedPlayer.get(player);
		
		if(stack.field_77990_d != null) 
		{
			desc.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
			// Shows the remaining cooldown; 0 means the technique can be used.
			desc.add(EnumChatFormatting.AQUA + "Счётчик: " + stack.field_77990_d.func_74762_e("counter"));
		}
		
		desc.add(EnumChatFormatting.DARK_AQUA + "Более разрушенная версия, чем");
		desc.add(EnumChatFormatting.DARK_AQUA + "Передний Лотос, остваляя пользователю ");
		desc.add(EnumChatFormatting.DARK_AQUA + "более усталости ");
		desc.add(EnumChatFormatting.DARK_AQUA + "§6Эта техника может быть использована только один раз");
		// Uses the same formula as the damage applied in the update method.
		desc.add(EnumChatFormatting.DARK_RED + "Урон: " + (30 + (int) props.getTaijutsu()));
	}
}
