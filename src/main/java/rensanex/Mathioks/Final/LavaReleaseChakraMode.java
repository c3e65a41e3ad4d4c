/*
 * Implements a toggled lava chakra mode as a jutsu item with a stack size of one. A right-click by
 * the named owner on the server flips the mode through the item value (0 off, 50 on), charges an
 * activation cost, sets the player's lava chakra flag and sends a sync message to that player.
 * While the EarthMode tag is set, the update method emits particles, keeps a potion effect active
 * and drains upkeep every 20 server-side calls. Both paths depend on the Owner, EarthMode and
 * counter tags created by the update method, and the mode turns off whenever chakra falls below 1.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.ExtraFunctions.SyncLavaChakraModeMessage;
import rensanex.Mathioks.PacketDispatcher;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class LavaReleaseChakraMode extends JutsuItem
{
	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack p_77613_1_){return EnumRarity.epic;}

	public LavaReleaseChakraMode()
	{
		super();	
		func_77656_e(200);
		func_77645_m();
		this.field_77777_bU = 1;
	}
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5) 
	{
		if((EntityPlayer)entity != null)
		{
			// Tags are created on the first update call that finds none, with the holder's name as
			// Owner. The right-click owner check compares against this name.
			if (stack.field_77990_d == null)
			{
				stack.field_77990_d = new NBTTagCompound();
				stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
				stack.field_77990_d.func_74757_a("EarthMode", false);
				stack.field_77990_d.func_74768_a("counter", 0);
			}
			if (stack.field_77990_d!= null)
			{
				EntityPlayer player = (EntityPlayer)entity;
				ExtendedPlayer props = ExtendedPlayer.get(player);
				boolean EarthMode = stack.field_77990_d.func_74767_n("EarthMode");
				int counter = stack.field_77990_d.func_74762_e("counter");
				
				if(EarthMode)
				{
		
						// Thirty lava particles with zero velocity appear one block below the
						// entity on each call, on whichever side runs it.
						for (int i=0; i<30; i++)
						{
								world.func_72869_a("lava", entity.field_70165_t, entity.field_70163_u - 1.0D, entity.field_70161_v, 0.0D, 0.0D, 0.0D);
						}
							// The upkeep counter advances only on the server. At 20 it charges 2 +
							// ninjutsu/600 in integer division and resets to 0, so the charge
							// repeats every 20 server calls. For example, ninjutsu 1250 gives 2 +
							// 2 = 4.
							if (!world.field_72995_K)
							{
								counter++;
								stack.field_77990_d.func_74768_a("counter", counter);
								if (counter >= 20)
								{
									props.consumeMana(2 + (props.getNinjutsu() / 600));
									counter = 0;
									stack.field_77990_d.func_74768_a("counter", counter);
								}
							}
							// The effect is applied with duration 5 and amplifier 0 only once it
							// is no longer active, so it keeps being renewed while the mode is on.
							if(!((EntityPlayer)entity).func_82165_m(Potion.field_76420_g.field_76415_H)) {
								((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 5, 0));
								}
				}
				
				// This runs whether or not the mode is on, so every call with chakra under 1
				// writes item value 0, the off flag and setLavaChakraMode(false). The chat notice
				// is limited to the server and to a mode that was on, so it appears once.
				if(props.getCurrentMana() < 1)
				{
					if (!world.field_72995_K && EarthMode)
						((EntityPlayer)entity).func_146105_b(new ChatComponentText("\u00a7cДеактивация Режим Чакры(Лава)!"));
					EarthMode = false;
					stack.func_77964_b(0);
					stack.field_77990_d.func_74757_a("EarthMode", EarthMode);
					props.setLavaChakraMode(false);
				}
			}
		}
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer) 
	{
	// Only the server acts, and only for the player whose name matches Owner. The activation cost,
	// 5 + ninjutsu/600, must be affordable even to switch the mode off, although only switching on
	// charges it.
	if(!world.field_72995_K && stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) 
	  {
		  ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
		  if (props.getlavaRelease() ==1)
		  {
			  if	(props.getCurrentMana() >= (5 + (props.getNinjutsu() / 600)))
			  {
				  boolean EarthMode = stack.field_77990_d.func_74767_n("EarthMode");
				  int counter = stack.field_77990_d.func_74762_e("counter");

			  	// The item value is the toggle: 0 turns the mode on and sets 50, while 50 turns it
			  	// off and sets 0. Any other value leaves the mode unchanged.
			  	if(stack.func_77960_j() == 0)
			  	{
					EarthMode = true;
					stack.field_77990_d.func_74757_a("EarthMode", EarthMode);
					stack.func_77964_b(50);
					props.consumeMana(5 + (props.getNinjutsu() / 600));
		        	props.setLavaChakraMode(true);
		        	// The sync message is built after setLavaChakraMode, so it is created from the
		        	// already updated player.
		        	PacketDispatcher.sendTo(new SyncLavaChakraModeMessage(entityPlayer), (EntityPlayerMP) entityPlayer);	
					
					
					

				        for (int i=0; i<8; i++) 
			            {
			                 world.func_72869_a("lava", entityPlayer.field_70165_t , entityPlayer.field_70163_u, entityPlayer.field_70161_v, 0.0D, 0.0D, 0.0D);
			            }        

				     	// The 800 extra particles scatter around the player using Gaussian offsets
				     	// with a standard deviation of 1 block horizontally and 0.25 vertically.
				     	for (int i=0; i<800; i++) 
				     	{
				     		world.func_72869_a("lava", entityPlayer.field_70165_t + world.field_73012_v.nextGaussian(), entityPlayer.field_70163_u + (world.field_73012_v.nextGaussian() * 0.25D), entityPlayer.field_70161_v + world.field_73012_v.nextGaussian(), 0.0D, 0.0D, 0.0D);
				     	}
				     	
				     	
				     	entityPlayer.func_146105_b(new ChatComponentText("§cАктивация Режим Чакры(Лава)!"));
						return stack;
			  	}
				  else if(stack.func_77960_j() == 50)
				  {
					  EarthMode = false;
					  	stack.field_77990_d.func_74757_a("EarthMode", EarthMode);
						stack.func_77964_b(0);
						props.setLavaChakraMode(false);
						PacketDispatcher.sendTo(new SyncLavaChakraModeMessage(entityPlayer), (EntityPlayerMP) entityPlayer);	
						 entityPlayer.func_146105_b(new ChatComponentText("\u00a7cДеактивация Режим Чакры(Лава)!"));

				  }
			  }
			  else entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
		  }
		  else entityPlayer.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));	    	  
	  }
	  return stack;
  }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack i, EntityPlayer entityplayer, List list, boolean bool) 
	{
      ExtendedPlayer props = ExtendedPlayer.get(entityplayer);
	  if (i.field_77990_d != null)
		  list.add(EnumChatFormatting.AQUA + "Владелец: " + i.field_77990_d.func_74779_i("Owner"));
      list.add(EnumChatFormatting.DARK_AQUA + "Пользователь использует плащ из чакры лавы");
      list.add(EnumChatFormatting.DARK_AQUA + "увеличивая урон и заставляя");
      list.add(EnumChatFormatting.DARK_AQUA +"противников гореть при попадании  "); 
      // The tooltip uses the same integer formulas as activation and upkeep. At ninjutsu 599 it
      // shows 5 and 2, and at 600 both rise by one.
      list.add(EnumChatFormatting.GOLD + "Стоимость Чакры:" + (5 + (props.getNinjutsu() / 600)));
      list.add(EnumChatFormatting.GOLD + "Содержание Чакры: " + (2 + (props.getNinjutsu() / 600)));
	}
}
