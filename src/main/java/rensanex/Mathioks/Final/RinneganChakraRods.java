package rensanex.Mathioks.Final;

import rensanex.Mathioks.RensaNex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class RinneganChakraRods extends JutsuItem {
	
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.epic;
	}

	public RinneganChakraRods()
	{
        this.func_77656_e(3700);
        this.field_77777_bU = 1;
	}
	
	private boolean isinair;
     
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer)
	{
        // Runs on the server only; there is no owner or mana check here. Each successful use adds one
        // RinneganChakraRod to the inventory and starts a cooldown of 25.
        if (world.field_72995_K) return stack;
        if(canCast(stack))
        {
        	if (entityPlayer.field_71071_by.func_70441_a(new ItemStack(RensaNex.RinneganChakraRod,  1)))
        			setCooldown(stack, 25);
	        
        } else if (!canCast(stack)) {
            entityPlayer.func_146105_b(new ChatComponentText("Cooldown: "+getCooldown(stack)));
        }

        return stack;
	}
	
}
