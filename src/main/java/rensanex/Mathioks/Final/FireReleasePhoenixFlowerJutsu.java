/*
 * Drives an item whose use starts a burst of four EntityPhoenixFlowerJutsu spawns, with all of its
 * state kept in the stack's NBT tag. func_77663_a creates that tag and counts counter2 down. While
 * FireMode is set, func_77663_a also advances counter and spawns on fixed counts. func_77659_a
 * checks Owner and counter2, charges mana and sets FireMode, which hands the burst over to
 * func_77663_a.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityPhoenixFlowerJutsu;
import rensanex.Mathioks.ExtendedPlayer;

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

public class FireReleasePhoenixFlowerJutsu extends JutsuItem
{
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5)
	{
		// The tag is built once, on the first call with a holder and no tag. Later calls keep the
		// existing Owner, so the first entity passed in stays the owner.
		if ((EntityPlayer)entity != null && stack.field_77990_d == null)
		{
		stack.field_77990_d = new NBTTagCompound();
		stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
		stack.field_77990_d.func_74757_a("FireMode", false);
		stack.field_77990_d.func_74768_a("counter", 0);
		stack.field_77990_d.func_74768_a("counter2", 0);
		}
		
		int counter2 = stack.field_77990_d.func_74762_e("counter2");
		// counter2 falls by one per call and stops at 0. func_77659_a sets it to 100, so use is
		// refused for the next 100 calls.
		if(counter2 > 0)
		{
		counter2--;
		stack.field_77990_d.func_74768_a("counter2", counter2);
		}
		
		boolean fireMode = stack.field_77990_d.func_74767_n("FireMode");
		int counter = stack.field_77990_d.func_74762_e("counter");
		if (fireMode)
		{
		counter++;
		stack.field_77990_d.func_74768_a("counter", counter);
		// counter rises whatever the value of world.field_72995_K, but spawns happen only when it
		// is false. The checks at 5, 15, 25 and 35 give four shots, ten calls apart.
		if(counter == 5 && !world.field_72995_K)
	    world.func_72838_d(new EntityPhoenixFlowerJutsu(world, (EntityPlayer)entity));
		if(counter == 15 && !world.field_72995_K)
	    world.func_72838_d(new EntityPhoenixFlowerJutsu(world, (EntityPlayer)entity));
		if(counter == 25 && !world.field_72995_K)
 	    world.func_72838_d(new EntityPhoenixFlowerJutsu(world, (EntityPlayer)entity));
		if(counter == 35 && !world.field_72995_K)
	    world.func_72838_d(new EntityPhoenixFlowerJutsu(world, (EntityPlayer)entity));
		// At 45 the burst ends, and FireMode and counter are reset so that func_77659_a can start
		// a new one.
		if(counter >= 45)
		{
		fireMode = false;
		counter = 0;
		stack.field_77990_d.func_74757_a("FireMode", fireMode);
		stack.field_77990_d.func_74768_a("counter", counter);
		}
		}
	}

	public FireReleasePhoenixFlowerJutsu()
	{
		this.func_77656_e(3700);
		this.field_77777_bU = 1;
	}
	
    public ItemStack func_77659_a(ItemStack stack, World par2World, EntityPlayer player)
    {
    	// The sound plays before any side, owner or counter2 check, so it sounds on every use,
    	// including refused ones.
    	player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:tvetokfenixa", 1.0F, 1.0F, false);
        if(!par2World.field_72995_K)
        {
            ExtendedPlayer props = ExtendedPlayer.get(player);
            
        		if(stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
            	{
            		int counter2 = stack.field_77990_d.func_74762_e("counter2");
            		if(counter2 == 0)
           				{
    		 				boolean fireMode = stack.field_77990_d.func_74767_n("FireMode");
    		 				// The required mana is a double but the charge is truncated, so level
    		 				// 100 needs 16.5 and consumes 16. fireMode must be false, so a running
    		 				// burst is not restarted.
    		 				if(props.getCurrentMana() >= (15 + 0.015 *props.getLevel()) && fireMode == false && props.getFireRelease() == 1)
    		 				{
    		 					fireMode = true;
    		 					stack.field_77990_d.func_74757_a("FireMode", fireMode);
    		 					player.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_RED + "Цветок-Феникса " + EnumChatFormatting.RESET + "Дзюцу!"));
    		 					props.consumeMana((int) (15 + 0.015 *props.getLevel()));
    		 				}
    		 				// counter2 is set to 100 whether or not the cast went ahead, so a
    		 				// refused attempt with counter2 at 0 also starts the wait.
    		 				counter2 = 100;
    		 				stack.field_77990_d.func_74768_a("counter2", counter2);
    		 				
           				}
            	}
            
        }
        	return stack;
    }
    
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4)
    {
        ExtendedPlayer props = ExtendedPlayer.get(player);
		if (stack.field_77990_d != null)
        {
            list.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
        }	
		list.add(EnumChatFormatting.DARK_AQUA + "Стреляет 4-мя маленькими огненными шарами");
		list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (15 + 0.015 *props.getLevel()));
		list.add(EnumChatFormatting.DARK_RED + "Урон: " + (5.0f + 0.005 *props.getLevel()));
    }
}
