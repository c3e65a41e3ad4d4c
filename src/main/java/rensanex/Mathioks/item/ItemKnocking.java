/*
 * Item with 3700 durability that spends charge to spawn an EntityKnocking and recovers that charge
 * over time. A right-click on the server spawns the entity and adds 600 damage, and each inventory
 * tick lowers damage by one while it is below the maximum.
 */
package rensanex.Mathioks.item;

import rensanex.Mathioks.Entity.EntityKnocking;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemKnocking extends Item
{
    private boolean isinair;
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack p_77613_1_)
    {
        return EnumRarity.epic;
    }
	public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5)
    {
		// Recharge rate: the 600 damage from one use takes 600 ticks to wear off.
		if (stack.func_77960_j() < stack.func_77958_k())
        {
        stack.func_77964_b(stack.func_77960_j() - 1);
        }

		if (par5 && entity instanceof EntityPlayer)
        {
            EntityPlayer entityplayer = (EntityPlayer) entity;

			if (stack.func_77960_j() > 0)
            {
            }
        }
		if(stack.func_77960_j() < stack.func_77958_k() && entity instanceof EntityPlayer){
        EntityPlayer entityplayer = (EntityPlayer) entity;
		if (this.isinair)
        {
            for (int cp = 0; cp <= 10; cp++)
            {
                double d0 = field_77697_d.nextGaussian() * 0.02D;
                double d1 = field_77697_d.nextGaussian() * 0.02D;
                double d2 = field_77697_d.nextGaussian() * 0.02D;
                double dx = entityplayer.field_70165_t ;
                double dy = entityplayer.field_70163_u - 1.8;
                double dz = entityplayer.field_70161_v ;
            }
        }
		}
    }
	
	public ItemKnocking()
	{
		this.func_77656_e(3700);
        this.func_77645_m();
        this.field_77777_bU = 1;
	}
	@Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        // Use is allowed up to 3040 damage, so 3040 + 600 = 3640 stays under 3700. From zero, six
        // quick uses reach 3600 and block further use until 560 ticks bring damage back to 3040.
        if (stack.func_77960_j() <= 3040)
        {
            if(!world.field_72995_K){
        	world.func_72838_d(new EntityKnocking(world, player));
        	stack.func_77972_a(600, player);
        	// isinair lives on the item object rather than the stack, and this code never resets
        	// it.
        	this.isinair = true;}
        }
        return stack;		
    }	
}
