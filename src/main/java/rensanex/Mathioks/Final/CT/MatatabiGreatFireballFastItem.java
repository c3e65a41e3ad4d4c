/*
 * Binds a one-per-stack jutsu item to the first player who holds it, and lets only that owner, if
 * their bijuu kind is 2, spawn a MatatabiGreatFireBallEntity by paying mana. The inventory tick
 * writes the "Owner" tag, right-click reads it on the server, and the tooltip shows the owner,
 * cost and damage. Cost and damage both scale with ninjutsu.
 */
package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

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

public class MatatabiGreatFireballFastItem extends JutsuItem
{

	@SideOnly(Side.CLIENT)
	@Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }
	
    public MatatabiGreatFireballFastItem()
    { 
    	super();
        // Each stack holds one item, so each owner tag belongs to a single item.
        this.field_77777_bU = 1;
    }
    
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int i, boolean b)
    {
        // The tag is created only while it is absent, so the first holder becomes the lasting
        // owner and later holders never replace it.
        if((EntityPlayer) entity != null && stack.field_77990_d == null)
        {
        	stack.field_77990_d = new NBTTagCompound();
        	stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
        }
    }
    
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer)
    {
    	// Mana checks, spawning and chat replies happen only on the server side.
    	if(!world.field_72995_K)
    	{
    		if(stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_()))
    		{
            	EntityPlayer player = entityPlayer;
                ExtendedPlayer props = ExtendedPlayer.get(player);
                // A player whose bijuu kind is not 2 gets no spawn and no message.
                if(props.getBijuuKind() == 2)
            	{
                    // Integer division makes the cost rise in steps: ninjutsu 599 costs 30, and
                    // ninjutsu 1200 costs 30 + 2 = 32.
                    if(props.getCurrentMana() >= (30 + (props.getNinjutsu() / 600)))
                    {
                    	MatatabiGreatFireBallEntity fireball2 = new MatatabiGreatFireBallEntity(world, entityPlayer);
                    	world.func_72838_d(fireball2);      
                    	entityPlayer.func_146105_b(new ChatComponentText("Fire Release: Great Fireball Jutsu!!"));
                    	// Uses the same formula as the check above, so mana cannot go below zero
                    	// here.
                    	props.consumeMana(30 + (props.getNinjutsu() / 600));
                    }
                    else
                    {
                    	entityPlayer.func_146105_b(new ChatComponentText("You do not have enough chakra!"));
                    }
            	}
    		}
    		else
    		{
    			entityPlayer.func_146105_b(new ChatComponentText("You are not the owner of this jutsu"));
    		}
    	}
    	return stack;
    }
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List tooltip, boolean advanced)
    {
    	final EntityPlayer player = entityPlayer;
        final ExtendedPlayer props = ExtendedPlayer.get(player);
        if(stack.field_77990_d != null)
        {
        	tooltip.add(EnumChatFormatting.AQUA + "Owner: " + stack.field_77990_d.func_74779_i("Owner"));
        }
        tooltip.add(EnumChatFormatting.DARK_AQUA + "A huge fireball that burns anything");
        tooltip.add(EnumChatFormatting.DARK_AQUA + "that comes close");
        // These values come from the viewing player's ninjutsu, not the owner's. Damage at
        // ninjutsu 1200 is 17 + 4 = 21.
        tooltip.add(EnumChatFormatting.GOLD + "Chakra Cost: " + (30 + (props.getNinjutsu() / 600)));
        tooltip.add(EnumChatFormatting.DARK_RED + "Damage: " + (17 + (props.getNinjutsu() / 300)));
    }
}
