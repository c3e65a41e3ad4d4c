/*
 * Defines an Easter-themed item that spawns an Easter2018EggsorcismEntity for 50 mana, once the
 * player passes several checks. The update method stamps a fresh stack with an NBT tag. The tag
 * holds the owner's name, On, Counter and, if the world's calendar falls between March 30 and
 * April 9, Obtained = 1. The use method later reads Owner and Obtained from that tag, so the tag
 * has to exist before the item is used. The tooltip shows the stored owner plus fixed cost and
 * requirement text.
 */
package rensanex.Mathioks.HolidayEvents.Easter2018;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Calendar;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class Easter2018Genjutsu extends JutsuItem
{
    /**
     * Every stack reports epic rarity, whatever its tag holds.
     */
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
       return EnumRarity.epic;
    }
	
	public Easter2018Genjutsu()
	{

		this.field_77777_bU = 1;
	}

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int number, boolean bool)
    {
    	if ((EntityPlayer)entity != null){
    			// A tag is built only once, the first time the stack has none. After that, Owner
    			// and Obtained keep the values written at that moment, so whoever first holds the
    			// stack becomes its owner.
    			if(stack.field_77990_d == null)
    			{
    		        stack.field_77990_d = new NBTTagCompound();
    		        stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
    		        stack.field_77990_d.func_74757_a("On", false);
    		        stack.field_77990_d.func_74768_a("Counter", 0);
    		        Calendar calendar = entity.field_70170_p.func_83015_S();
    		        // Obtained during the event: March 30 to April 9
    		        if (calendar.get(calendar.MONTH)+1 == 3 && calendar.get(calendar.DAY_OF_MONTH) >= 30)
    		        {
    		        	stack.field_77990_d.func_74768_a("Obtained", 1);
    		        }
    		        // April 1 through 9 is the second half of the window. On March 29 or April 10
    		        // neither test passes and no Obtained value is written, so use is refused
    		        // later.
    		        if (calendar.get(calendar.MONTH)+1 == 4 && calendar.get(calendar.DAY_OF_MONTH) >= 1 && calendar.get(calendar.DAY_OF_MONTH) <= 9)
    		        {
    		        	stack.field_77990_d.func_74768_a("Obtained", 1);
    		        }
    			}
    			else{
    				if (stack.field_77990_d != null) {
    					stack.field_77990_d.func_74767_n("On");
    					stack.field_77990_d.func_74762_e("Counter");
    				}
    			}
    			
    	}
    }
    
    /**
     * Returning false keeps the player from dropping this item.
     */
    @Override
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
	{
    	return false;
    }
	
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer)
	{
        // All checks, spawning and messages happen only when field_72995_K is false; otherwise the
        // stack comes back unchanged.
        if (!world.field_72995_K)
        {
        	EntityPlayer player = entityPlayer;
        	ExtendedPlayer props = ExtendedPlayer.get(player);
        	// Checks run in a fixed order and the first failing one picks the message. With 60
        	// mana and Genjutsu 25, the reply is the Genjutsu message and no mana is spent.
        	if (props.getCurrentMana() >= 50)
    		{
            	if (props.getGenjutsu() >= 30)
            	{
            		if (itemstack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
            		{
            			if (itemstack.field_77990_d.func_74762_e("Obtained") == 1)
                		{   
    		    		    // Mana is taken only on this path, right after the entity is spawned;
    		    		    // every refusal leaves mana untouched.
    		    		    world.func_72838_d(new Easter2018EggsorcismEntity(world, entityPlayer));
    		    		    props.consumeMana(50);
    		    		    player.func_146105_b(new ChatComponentText("Genjutsu: Eggsorcism!"));
                		}
            			else
            			{
            				player.func_146105_b(new ChatComponentText("You can only use this jutsu if you obtained it during the Easter Event"));
            			}
            		}
            		else
            		{
            			player.func_146105_b(new ChatComponentText("You Are not The owner of this Item"));
            		}
            	}
            	else
            	{
    		    	player.func_146105_b(new ChatComponentText("You do not have enough Genjutsu"));
            	}
            }
        	else
        	{
    	    	player.func_146105_b(new ChatComponentText("You do not have enough chakra"));
        	}
        }
      	
        return itemstack;
    }
	
	@Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List list, boolean par4)
    {
    	EntityPlayer player = entityPlayer;
    	ExtendedPlayer.get(player);
    	// The owner line appears only once the tag exists. The remaining lines are fixed text
    	// whose numbers match the 50 and 30 thresholds checked on use.
    	if (stack.field_77990_d != null)
    	{
    		list.add(EnumChatFormatting.AQUA + "Owner: " + stack.field_77990_d.func_74779_i("Owner"));
    	}
    	list.add(EnumChatFormatting.DARK_AQUA + "A Genjutsu used by Kurousagi.");
    	list.add(EnumChatFormatting.DARK_AQUA + "Create an easter egg");
    	list.add(EnumChatFormatting.DARK_AQUA + "that transfers any negative");
    	list.add(EnumChatFormatting.DARK_AQUA + "potion effects from the user to");
    	list.add(EnumChatFormatting.DARK_AQUA + "the opponent.");
    	list.add(EnumChatFormatting.GOLD + "Chakra Cost: 50");
    	list.add(EnumChatFormatting.GOLD + "Genjutsu needed: 30");
    }
}
