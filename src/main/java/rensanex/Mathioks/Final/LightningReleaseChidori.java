/*
 * Implements a plain item whose use puts a new RensaNex.ItemChidori stack in the player's
 * inventory, or passes it to func_71019_a when that fails. The same use also applies a potion
 * effect, prints a chat line and calls func_77972_a(2, player) on the used stack. The update
 * method adjusts the stack's func_77960_j value each call.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.RensaNex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class LightningReleaseChidori extends Item
{
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack) 
    {
        return EnumRarity.epic;
    }
	private boolean isinair;

	@Override
	public void func_77663_a(ItemStack stack,
			World world, Entity entity, int slot,
			boolean isHeld) {
		 

		int cp = 0;
		
		// While func_77960_j() is below func_77958_k(), each update sets it to one less through
		// func_77964_b.
		if (stack.func_77960_j() < stack.func_77958_k())
		{
			stack.func_77964_b(stack.func_77960_j()-1);
		}
		
		if (isHeld && entity instanceof EntityPlayer)
	    {
            EntityPlayer entityplayer = (EntityPlayer)entity;
            if (stack.func_77960_j() > 0)
	        {
	            
	        }
	    }
		
		if ((stack.func_77960_j() < stack.func_77958_k()) && (entity instanceof EntityPlayer))
		{
            EntityPlayer player = (EntityPlayer)entity;
    			
    		if (isinair)
    		{
    			for(cp=0;cp<=10;cp++)
		    	{
    				double d0 = Item.field_77697_d.nextGaussian() * 0.02D;
                    double d1 = Item.field_77697_d.nextGaussian() * 0.02D;
                    double d2 = Item.field_77697_d.nextGaussian() * 0.02D;
		    		
		    		double dx = player.field_70165_t;
					double dy = player.field_70163_u - 1.80D;
					double dz = player.field_70161_v;
		    	}
    		}
		}
	}
	
    public LightningReleaseChidori() 
    {
        this.func_77656_e(1);
        this.field_77777_bU = 1;
    }
    
    @Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) 
	{
    
		ItemStack chidori = new ItemStack(RensaNex.ItemChidori, 1);
		// When func_70441_a returns false, the new stack is handed to func_71019_a instead.
		if (!player.field_71071_by.func_70441_a(chidori))
		{
			player.func_71019_a(chidori, false);
		}
    	// The PotionEffect is built from the effect id, a duration of 100 ticks and an amplifier
    	// of 20.
    	player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 100, 20));
    	
    	player.func_146105_b(new ChatComponentText("§eЧидори!!"));
	    stack.func_77972_a(2, player);
	      return stack;
	    }
	}
