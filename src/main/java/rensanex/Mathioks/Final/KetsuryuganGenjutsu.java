package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.KetsuryuganGenjutsuEntity;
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

/**
 * Implements a right-click jutsu item that launches a genjutsu entity from the player. The item
 * checks on the server that Ketsuryugan is active, that genjutsu is at least 45, that the cooldown
 * has passed and that at least 40 mana remains. If all of these hold, it spawns a
 * KetsuryuganGenjutsuEntity, consumes 40 mana and sets a cooldown of 5. If any check fails, a chat
 * message names the first unmet requirement. The tooltip derives cost, damage and duration from
 * the player's stats.
 */
public class KetsuryuganGenjutsu extends JutsuItem {
	/**
     * Return an item rarity from EnumRarity
     */
	
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack par1ItemStack)
    {
        return EnumRarity.epic;
    }
	
	public KetsuryuganGenjutsu()
	{
		// Sets a maximum damage of 200, makes the item render full 3D in hand and limits stacks to
		// one.
		this.func_77656_e(200);
		this.func_77645_m();
		this.field_77777_bU = 1;
	}
	
	public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer)
	{
		// Runs before every check and on both sides, so the sound plays even when the jutsu fails.
		Par3EntityPlayer.field_70170_p.func_72980_b(Par3EntityPlayer.field_70165_t,Par3EntityPlayer.field_70163_u,Par3EntityPlayer.field_70161_v, "tm:unictojenierazuma",1.0f, 1f, false);
		
		// Only the server spawns the entity, deducts mana and sends messages, so the client does
		// not act on the same use.
		if(!Par2World.field_72995_K)
		{
			EntityPlayer player = (EntityPlayer) Par3EntityPlayer;
	        ExtendedPlayer props = ExtendedPlayer.get(player);
			if(props.getKetsuryuganActive())
			{
				if(props.getGenjutsu() >= 45) 
	            {
	            if(canCast(Par1ItemStack) && props.getCurrentMana()>=40){
	            	Par2World.func_72838_d(new KetsuryuganGenjutsuEntity(Par2World, Par3EntityPlayer));
	            props.consumeMana(40);
	            setCooldown(Par1ItemStack, 5);
	            }
	            else
	            {
	            	// When both the cooldown and low mana apply, only the cooldown is reported.
	            	if(!canCast(Par1ItemStack))
	            	{
	                    Par3EntityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(Par1ItemStack)));
	            	}
	            	else
	            	{
	            		Par3EntityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
	            	}
	            }
	            }
				else
				{
					Par3EntityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно §2Гендзюцу!"));
				}
			}
			else
			{
				Par3EntityPlayer.func_146105_b(new ChatComponentText("§4Кецурюган §rдолжен быть активирован!"));
			}
		}
		// Returns the same stack; using the item changes only the stack's cooldown state, never
		// the stack itself.
		return Par1ItemStack;
	}
	
	@SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
		EntityPlayer player = (EntityPlayer)par2EntityPlayer;
        ExtendedPlayer props = ExtendedPlayer.get(player);
		
	    par3List.add(EnumChatFormatting.DARK_AQUA + "Пользователь использует Гендзюцу на противнике");
	    par3List.add(EnumChatFormatting.DARK_AQUA + "погружая его в темноту, нанося урон");
	    par3List.add(EnumChatFormatting.RED + "§4Кецурюган §rдолжен быть активирован");
	    // The figures scale with stats; with genjutsu 300, for example, damage shows 10 + 20 = 30
	    // and genjutsu time shows 50 + 15 = 65.
	    par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (40 + (props.getNinjutsu()/600)));
	    par3List.add(EnumChatFormatting.GOLD + "Гендзюцу: " + 45);
	    par3List.add(EnumChatFormatting.DARK_RED + "Урон: " + (10 + (props.getGenjutsu()/15)));
	    par3List.add(EnumChatFormatting.DARK_RED + "Время Гендзюцу: " + (50 + (props.getGenjutsu()/20)));
		
	    super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4); 	    
        
    }
	
}
