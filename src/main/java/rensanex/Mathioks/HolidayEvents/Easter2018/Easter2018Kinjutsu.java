/*
 * Defines an Easter-themed forbidden-technique item that spawns an Easter2018PandorasEggEntity for
 * 50 mana, provided the player has enough Kinjutsu, owns the stack and received it inside the
 * event window. The update method writes the stack's NBT tag the first time it lacks one: Owner,
 * On, Counter and, for March 30 to April 9 on the world calendar, Obtained = 1. Right-click use
 * then relies on Owner and Obtained from that tag, so the tag must be in place first. The tooltip
 * lists the owner and fixed cost text.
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

public class Easter2018Kinjutsu extends JutsuItem
{
    /**
     * Rarity is epic for every stack, independent of its tag.
     */
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
       return EnumRarity.epic;
    }
	
	public Easter2018Kinjutsu()
	{

		this.field_77777_bU = 1;
	}

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int number, boolean bool)
    {
    	if ((EntityPlayer)entity != null){
    			// The tag is written a single time, when the stack first has none. Later holders
    			// cannot change Owner or Obtained, so the first holder keeps ownership.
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
    		        // Covers April 1 to 9. A stack first tagged on April 10 gets no Obtained value
    		        // and fails the later comparison with 1.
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
     * Returning false prevents the player from dropping the item.
     */
    @Override
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
	{
    	return false;
    }
	
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer)
	{
        // Nothing below runs unless field_72995_K is false; in that case the stack is simply
        // returned.
        if (!world.field_72995_K)
        {
        	EntityPlayer player = entityPlayer;
        	ExtendedPlayer props = ExtendedPlayer.get(player);
        	// The first failing check decides the reply. With 40 mana the chakra message is sent
        	// before Kinjutsu is even looked at; with 80 mana and Kinjutsu 29 the Kinjutsu message
        	// is sent.
        	if (props.getCurrentMana() >= 50)
    		{
            	if (props.getKinjutsu() >= 30)
            	{
            		if (itemstack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
            		{
            			if (itemstack.field_77990_d.func_74762_e("Obtained") == 1)
                		{   
    		    		    // The spawn and the 50 mana charge happen together, only after all
    		    		    // four checks pass; no other branch spends mana.
    		    		    world.func_72838_d(new Easter2018PandorasEggEntity(world, entityPlayer));
    		    		    props.consumeMana(50);
    		    		    player.func_146105_b(new ChatComponentText("Forbidden Jutsu: Pandora's Egg!"));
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
    		    	player.func_146105_b(new ChatComponentText("You do not have enough Kinjutsu"));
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
    	// The owner line is shown only when the tag exists. The other lines are constant and state
    	// the same 50 mana and 30 Kinjutsu thresholds enforced on use.
    	if (stack.field_77990_d != null)
    	{
    		list.add(EnumChatFormatting.AQUA + "Owner: " + stack.field_77990_d.func_74779_i("Owner"));
    	}
    	list.add(EnumChatFormatting.DARK_AQUA + "A Kinjutsu used by Kurousagi.");
    	list.add(EnumChatFormatting.DARK_AQUA + "Create an easter egg");
    	list.add(EnumChatFormatting.DARK_AQUA + "in front of the user,");
    	list.add(EnumChatFormatting.DARK_AQUA + "draining chakra of all entities");
    	list.add(EnumChatFormatting.DARK_AQUA + "within a 20 block radius including");
    	list.add(EnumChatFormatting.DARK_AQUA + "the user, slows mobs.");
    	list.add(EnumChatFormatting.GOLD + "Chakra Cost: 50");
    	list.add(EnumChatFormatting.GOLD + "Kinjutsu Needed: 30");
    }
}
