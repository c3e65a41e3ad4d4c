/*
 * Defines a self-buff item that, used by its owner on the server, grants three potion effects for
 * 100 ticks and sends a chat message. It then blocks reuse for 300 updates through an NBT counter.
 * The inventory update stamps the first holder as owner, starts the counter at 0 and lowers it by
 * one on each call. The class extends Item directly, so no mana is checked or spent.
 */
package rensanex.Mathioks.Final;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class WindReleaseScattering extends Item {

	private boolean isinair; 
	
	 @SideOnly(Side.CLIENT)
	    public EnumRarity func_77613_e(ItemStack par1ItemStack) {return EnumRarity.epic;}
	
	
	public WindReleaseScattering()
	{
		
		this.func_77656_e(3700);
		this.field_77777_bU=1;
	}
	    @Override
	    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
	    {	        
	    	if(par3Entity != null)
	    	{
	    		// Tag creation and the countdown both sit inside the non-null entity check, so the
	    		// counter only runs down while an entity is updating the stack.
	    		if(par1ItemStack.field_77990_d == null){par1ItemStack.field_77990_d = new NBTTagCompound();par1ItemStack.field_77990_d.func_74778_a("Owner",((EntityPlayer)par3Entity).func_70005_c_());par1ItemStack.field_77990_d.func_74768_a("counter", 0);}
	    	
	    	int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
            if (counter > 0) {
            	counter--;
            	par1ItemStack.field_77990_d.func_74768_a("counter", counter);
            }
	    	}
	    }
	
	
	public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer)
    {
	 
           
            if(!(Par2World.field_72995_K))
            { 
                if(Par1ItemStack.field_77990_d.func_74779_i("Owner").equals(Par3EntityPlayer.func_70005_c_()))
                { 
                    int counter = Par1ItemStack.field_77990_d.func_74762_e("counter");
                    if (counter == 0) {
                        // Amplifiers are zero-based, so 10, 7 and 3 grant levels 11, 8 and 4; all
                        // three effects last 100 ticks.
                        Par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 100, 10));
                	    Par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 100, 7));
                	    Par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 100, 3));
                	    	
                	      Par3EntityPlayer.func_146105_b(new ChatComponentText("wind infused speeded up scattering slash!"));
                	
                    // The counter is reset only when it was zero and the effects were applied; it
                    // then needs 300 updates to reach zero again.
                    counter = 300;
                    Par1ItemStack.field_77990_d.func_74768_a("counter", counter);
                    }    

                }

    		        
        	}
        return Par1ItemStack;
    }
	

}
