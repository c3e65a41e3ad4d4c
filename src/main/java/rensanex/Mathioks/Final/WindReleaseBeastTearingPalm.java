/*
 * Defines a Wind Release item that, when its owner uses it, spawns an EntityWindBeastTearingPalm
 * and gives the caster a short potion effect, gated by a tick counter in the stack's NBT. The
 * inventory update stamps the first holder as owner and lowers the counter by one on each call.
 * Use checks that the counter is zero, attempts the cast and then sets the counter to 140. Cost
 * and tooltip damage grow with ninjutsu through integer division.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityWindBeastTearingPalm;
import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class WindReleaseBeastTearingPalm extends JutsuItem {

	 @SideOnly(Side.CLIENT)
	    public EnumRarity func_77613_e(ItemStack par1ItemStack) {return EnumRarity.epic;}
	
	
	public WindReleaseBeastTearingPalm()
	{
		
		this.func_77656_e(200);
		this.func_77645_m();
		this.field_77777_bU=1;
	}
	    @Override
	    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
	    {	        
	    	if((EntityPlayer)par3Entity != null)
	    	{
	    		// The counter is created at 0 together with the owner tag, so a fresh stack can be
	    		// used at once.
	    		if(par1ItemStack.field_77990_d == null){par1ItemStack.field_77990_d = new NBTTagCompound();par1ItemStack.field_77990_d.func_74778_a("Owner",((EntityPlayer)par3Entity).func_70005_c_());par1ItemStack.field_77990_d.func_74768_a("counter", 0);}
	    	}
	    	
	    	// Counts down once per update and stops at 0, so the value never goes negative.
	    	int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
            if (counter > 0) {
            	counter--;
            	par1ItemStack.field_77990_d.func_74768_a("counter", counter);
            }
	    }
	
	
	public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer)
    {
	 
		Par3EntityPlayer.field_70170_p.func_72980_b(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u, Par3EntityPlayer.field_70161_v, "tm:zverinayaladoni", 1.0F, 1.0F, false);
         
            if(!(Par2World.field_72995_K))
            { 
                if(Par1ItemStack.field_77990_d.func_74779_i("Owner").equals(Par3EntityPlayer.func_70005_c_()))
                { 
                    ExtendedPlayer props  = ExtendedPlayer.get(Par3EntityPlayer);  
                    int counter = Par1ItemStack.field_77990_d.func_74762_e("counter");
                    // While the counter is above zero, a use does nothing and sends no message.
                    if (counter == 0) {
                    if (props.getWindRelease() == 1) {
    		        // Integer division makes the cost rise in steps: ninjutsu 599 gives 33, 1199
    		        // gives 33 + 1 = 34, and 1200 gives 35.
    		        if(props.getCurrentMana() >= (33 + props.getNinjutsu()/600)) {
    		        	Par2World.func_72838_d(new EntityWindBeastTearingPalm(Par2World, Par3EntityPlayer));
    	                // The effect lasts 25 ticks at amplifier 2 and is applied only when the
    	                // palm is actually spawned.
    	                Par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 25, 2));
    		        	props.consumeMana(33 + props.getNinjutsu()/600);
    		        	}
                    }
                    // This reset sits outside the affinity and mana checks, so any owner use with
                    // the counter at zero starts the 140-update wait, even if nothing was cast.
                    counter = 140;
                    Par1ItemStack.field_77990_d.func_74768_a("counter", counter);
                    }    

                }

    		        
        	}
        return Par1ItemStack;
    }
	
@Override
@SideOnly(Side.CLIENT)
public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
        ExtendedPlayer props  = ExtendedPlayer.get(par2EntityPlayer); 
	if (par1ItemStack.field_77990_d != null) { par3List.add(EnumChatFormatting.AQUA + "\u0412\u043b\u0430\u0434\u0435\u043b\u0435\u0446: " + par1ItemStack.field_77990_d.func_74779_i("Owner")); }
        par3List.add(EnumChatFormatting.DARK_AQUA + ("\u0421\u0442\u0440\u0435\u043b\u044f\u0435\u0442 \u043f\u0440\u043e\u0447\u043d\u044b\u043c \u0446\u0432\u0435\u0442\u043d\u044b\u043c \u0432\u0435\u0442\u0440\u043e\u043c \u0432 \u0432\u0430\u0448\u0435\u0433\u043e"));
        par3List.add(EnumChatFormatting.DARK_AQUA + ("\u043f\u0440\u043e\u0442\u0438\u0432\u043d\u0438\u043a\u0430, \u0432\u0437\u0440\u044b\u0432\u0430\u044f\u0441\u044c,"));
        par3List.add(EnumChatFormatting.DARK_AQUA + ("\u043e\u0442\u0442\u0430\u043b\u043a\u0438\u0432\u0430\u044f \u0435\u0433\u043e \u043d\u0430\u0437\u0430\u0434, \u0438 \u0434\u0430\u0432\u0430\u044f \u0432\u0430\u043c \u043a\u043e\u0440\u043e\u0442\u043a\u043e\u0435"));
        par3List.add(EnumChatFormatting.DARK_AQUA + ("\u0441\u043e\u043f\u0440\u043e\u0442\u0438\u0432\u043b\u0435\u043d\u0438\u044f "));
        par3List.add(EnumChatFormatting.GOLD + ("\u0421\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u044c \u0427\u0430\u043a\u0440\u044b: " + (33 + props.getNinjutsu()/600)));
        // Damage uses the same integer step as the cost: 13 plus one for each full 600 ninjutsu.
        par3List.add(EnumChatFormatting.DARK_RED  + "\u0423\u0440\u043e\u043d: " + (13 + props.getNinjutsu()/600));
    }
}
