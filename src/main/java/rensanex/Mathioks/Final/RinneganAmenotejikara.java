/*
 * A jutsu item that, on a server-side right-click, spawns an EntityAmenotejikara for a player with
 * Rinnegan level 1 holding a tagged stack, then starts a cooldown of 30. It costs no mana, and the
 * player cannot drop it.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityAmenotejikara;
import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class RinneganAmenotejikara extends JutsuItem {
	
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.epic;
	}

	public RinneganAmenotejikara()
	{
        this.field_77777_bU = 1;
	}

	/**
	 * Returning false keeps the player from dropping this item.
	 */
	@Override
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
	{
		return false;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer)
	{

        if(canCast(stack) && !world.field_72995_K)
        {
            EntityPlayer player = entityPlayer;
            ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)entityPlayer);

            // A successful spawn returns early, so it never falls through to the cooldown report
            // below.
            if (props.getrinnegan() == 1 && stack.field_77990_d != null)
            {	
           		world.func_72838_d(new EntityAmenotejikara(world, entityPlayer));
            	setCooldown(stack, 30);
                return stack;
            }
            
        }
        
        // Only a cooldown refusal is reported, from the server side. A missing Rinnegan or a
        // missing tag returns without a message.
        if (!canCast(stack) && !world.field_72995_K)
        {
            entityPlayer.func_146105_b(new ChatComponentText("Cooldown: "+getCooldown(stack)));
        }
        return stack;
	}
	
    @SideOnly(Side.CLIENT)
	@Override 
	public void func_77624_a(ItemStack stack,EntityPlayer entityPlayer,List tooltip,boolean advanced)
	{	
		// The tag check and props lookup add no lines; the whole tooltip comes from JutsuItem.
		if (stack.field_77990_d != null) 
		{
	        EntityPlayer player = entityPlayer;
	        ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)player);
		}

		super.func_77624_a(stack,entityPlayer,tooltip,advanced);
	}
}
