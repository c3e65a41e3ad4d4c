/*
 * Implements a magnet-release jutsu item whose right-click starts a short, timed burst of gold
 * dust entities. On the server, a right-click by the stack's recorded owner with enough mana sets
 * StartCounting in the stack's NBT and a 100-tick cooldown. The per-tick update turns
 * StartCounting into FireMode, spawns dust for ten ticks and counts the cooldown down. All state
 * lives in the stack's NBT tag, which the update creates on its first tick, so right-click relies
 * on at least one update having run.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.MagnetReleaseGoldDust2Entity2;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class MagnetReleaseGoldPush extends JutsuItem
{
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack par1ItemStack)
    {
        return EnumRarity.epic;
    }
	
	/**
	 * Durability 3700 and stack size 1, so each stack carries its own owner and counters.
	 */
	public MagnetReleaseGoldPush()
    {
		this.func_77656_e(3700);
    	this.field_77777_bU = 1;
    }
	
	@Override
	public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
    {
		// Creates the tag once, recording the holder's name as owner and zeroing every counter and
		// flag; later ticks keep the stored values.
		if ((EntityPlayer) par3Entity != null && par1ItemStack.field_77990_d == null)
        {
        	par1ItemStack.field_77990_d = new NBTTagCompound();
        	par1ItemStack.field_77990_d.func_74778_a("Owner", (((EntityPlayer)par3Entity).func_70005_c_()));
        	par1ItemStack.field_77990_d.func_74768_a("counter3", 0);
        	par1ItemStack.field_77990_d.func_74768_a("counter2", 0);
        	par1ItemStack.field_77990_d.func_74757_a("StartCounting", false);
        	par1ItemStack.field_77990_d.func_74757_a("FireMode", false);
        	par1ItemStack.field_77990_d.func_74768_a("counter", 0);
        }
		
		// Timing and spawning run only on the server, so the client does not duplicate the
		// entities or counters.
		if (!par2World.field_72995_K)
		{
			int counter3 = par1ItemStack.field_77990_d.func_74762_e("counter3");
			int counter2 = par1ItemStack.field_77990_d.func_74762_e("counter2");
			boolean StartCounting = par1ItemStack.field_77990_d.func_74767_n("StartCounting");
			boolean FireMode = par1ItemStack.field_77990_d.func_74767_n("FireMode");
			
			if(StartCounting)
			{
				counter3++;
				par1ItemStack.field_77990_d.func_74768_a("counter3", counter3);
				    // counter3 is 1 after the increment, so this always holds: StartCounting
				    // becomes FireMode on the first tick after the click.
				    if(counter3 >= 1)
			        {
						FireMode = true;
						par1ItemStack.field_77990_d.func_74757_a("FireMode", FireMode);
						
						StartCounting = false;
			    		par1ItemStack.field_77990_d.func_74757_a("StartCounting", StartCounting);
			    		
			    		counter3 = 0;
						par1ItemStack.field_77990_d.func_74768_a("counter3", counter3);
			        }
			}
			
			if (FireMode)
			{
				counter2++;
				par1ItemStack.field_77990_d.func_74768_a("counter2", counter2);
				
				// The spawns below still run on the tick that resets, so counter2 taking values 1
				// to 10 gives ten firing ticks and 30 entities.
				if (counter2 >= 10)
				{
                    FireMode = false;
                    par1ItemStack.field_77990_d.func_74757_a("FireMode", FireMode);
                    
                    counter2 = 0;
                	par1ItemStack.field_77990_d.func_74768_a("counter2", counter2);
				}
                
				// Each firing tick spawns three entities one block above the player's feet: at the
				// player, one block along +Z and one block along +X.
				MagnetReleaseGoldDust2Entity2 dust1 = new MagnetReleaseGoldDust2Entity2(par2World, (EntityPlayer)par3Entity);
        		dust1.func_70107_b(((EntityPlayer)par3Entity).field_70165_t, ((EntityPlayer) par3Entity).field_70163_u + 1.0D, ((EntityPlayer) par3Entity).field_70161_v);
        		par2World.func_72838_d(dust1);
        		
        		MagnetReleaseGoldDust2Entity2 dust2 = new MagnetReleaseGoldDust2Entity2(par2World, (EntityPlayer)par3Entity);
        		dust2.func_70107_b(((EntityPlayer)par3Entity).field_70165_t, ((EntityPlayer) par3Entity).field_70163_u + 1.0D, ((EntityPlayer) par3Entity).field_70161_v + 1.0D);
        		par2World.func_72838_d(dust2);
        		
        		MagnetReleaseGoldDust2Entity2 dust3 = new MagnetReleaseGoldDust2Entity2(par2World, (EntityPlayer)par3Entity);
        		dust3.func_70107_b(((EntityPlayer)par3Entity).field_70165_t+1.0D, ((EntityPlayer) par3Entity).field_70163_u + 1.0D, ((EntityPlayer) par3Entity).field_70161_v);
        		par2World.func_72838_d(dust3);
        		
			}
		}
		
		// This is the cooldown set by right-click. It drops by one on every tick on both sides, so
		// 100 means about 100 ticks before another cast.
		int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
		
		if (counter > 0)
		{
			counter--;
            par1ItemStack.field_77990_d.func_74768_a("counter", counter);
		}
    }
	
	public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer)
	{
		// The sound plays before any check, so it is heard even when the cast is refused.
		Par3EntityPlayer.field_70170_p.func_72980_b(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u, Par3EntityPlayer.field_70161_v, "tm:zolotoitolsiok", 1.0F, 1.0F, false);
		
		if (!Par2World.field_72995_K && Par1ItemStack.field_77990_d.func_74779_i("Owner").equals(Par3EntityPlayer.func_70005_c_()))
		
		{
			ExtendedPlayer props = ExtendedPlayer.get(Par3EntityPlayer);
			
			// Cost is 25 plus one per 600 ninjutsu by integer division; for example, 1300 gives 25
			// + 2 = 27. The same formula is checked, consumed and shown in the tooltip.
			if (props.getmagnetRelease() == 1 && props.getCurrentMana() >= (25 + (props.getNinjutsu() / 600)))
					{
						int counter = Par1ItemStack.field_77990_d.func_74762_e("counter");
						
						if (counter == 0)
						{
							boolean StartCounting = Par1ItemStack.field_77990_d.func_74767_n("StartCounting");
							boolean FireMode = Par1ItemStack.field_77990_d.func_74767_n("FireMode");
							
							// A click during an active charge or burst consumes no mana and does
							// not restart it.
							if (!StartCounting && !FireMode)
							{
								Par3EntityPlayer.func_146105_b(new ChatComponentText("§d" + "Стихия Магнетизма:" +" §r" + "Золотой Толчок!"));
		                        
								StartCounting = true;
		                   	 	Par1ItemStack.field_77990_d.func_74757_a("StartCounting", StartCounting);
		            		
		            		    props.consumeMana(25 + (props.getNinjutsu() / 600));
							}
						
							// The cooldown is reset to 100 whenever it was 0, even if no new burst
							// started.
							counter = 100;
						    Par1ItemStack.field_77990_d.func_74768_a("counter", counter);
						}
					}
		}
		return Par1ItemStack;
	}	
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
    	EntityPlayer player = par2EntityPlayer;
    	ExtendedPlayer props = ExtendedPlayer.get(player);
    	
    	if (par1ItemStack.field_77990_d != null)
    	{
    		par3List.add(EnumChatFormatting.AQUA + "Владелец: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
    	}
    	par3List.add(EnumChatFormatting.DARK_AQUA + "Стреляет магнитным песком " );
    	par3List.add(EnumChatFormatting.DARK_AQUA + "повреждая противника");	
    	// Cost and damage use the ninjutsu of the player viewing the tooltip, not the owner's.
    	par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (25 + (props.getNinjutsu() / 600)));
    	par3List.add(EnumChatFormatting.DARK_RED + "Урон: " + (15 + (props.getNinjutsu() / 600)));
    }
}
