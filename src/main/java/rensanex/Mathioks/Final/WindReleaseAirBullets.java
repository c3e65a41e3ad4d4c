/*
 * Defines a Wind Release item that fires seven EntityWindAirBullets around its owner for a
 * level-scaled mana cost. Ownership comes from the inventory update, which writes the first
 * holder's name into the stack's tag. Use then requires that name, a wind affinity of 1 and enough
 * mana. No cooldown is set, so every use with enough mana fires again. The tooltip repeats the
 * cost formula and shows damage computed from the viewer's level.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityWindAirBullets;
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

public class WindReleaseAirBullets extends JutsuItem {

	 @SideOnly(Side.CLIENT)
	    public EnumRarity func_77613_e(ItemStack par1ItemStack) {return EnumRarity.epic;}
	
	
	public WindReleaseAirBullets()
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
	    		// Only a stack with no tag at all is stamped, so the first entity whose update
	    		// reaches it becomes the owner. Later updates never overwrite it.
	    		if(par1ItemStack.field_77990_d == null){par1ItemStack.field_77990_d = new NBTTagCompound();par1ItemStack.field_77990_d.func_74778_a("Owner",((EntityPlayer)par3Entity).func_70005_c_());}        
	        }
	    }
	
	
	public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer)
    {
	 
		// The sound plays on every use, before any side, owner or mana check.
		Par3EntityPlayer.field_70170_p.func_72980_b(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u, Par3EntityPlayer.field_70161_v, "tm:vakuumniepuli", 1.0F, 1.0F, false);
         
            if(!(Par2World.field_72995_K))
            { 
                // A wrong owner and low mana each send a message, but a wind affinity other than 1
                // fails silently.
                if(Par1ItemStack.field_77990_d.func_74779_i("Owner").equals(Par3EntityPlayer.func_70005_c_()))
                { 
                    ExtendedPlayer props  = ExtendedPlayer.get(Par3EntityPlayer); 
                    if (props.getWindRelease() == 1) {
    		        // Example: level 200 requires 15 + 3 = 18 mana and consumes 18. Level 50
    		        // requires 15.75 but consumes the truncated 15.
    		        if(props.getCurrentMana() >= (15D + 0.015D * props.getLevel())) {  

    		        	// Spawn bullets around the player by briefly shifting its position
    		        	Par2World.func_72838_d(new EntityWindAirBullets(Par2World, Par3EntityPlayer));
                    	// The net offsets of the seven spawns from the start are: none, y+1, y−1,
                    	// x−1, x+1, z+1, z−1. Each step is relative to the previous one, and each
                    	// axis is moved out and back, so the player's coordinates end exactly
                    	// where they began. Reordering or dropping a step would leave the player
                    	// displaced.
                    	Par3EntityPlayer.field_70163_u += 1;
                    	Par2World.func_72838_d(new EntityWindAirBullets(Par2World, Par3EntityPlayer));
                    	Par3EntityPlayer.field_70163_u -= 2;
                    	Par2World.func_72838_d(new EntityWindAirBullets(Par2World, Par3EntityPlayer));
                    	Par3EntityPlayer.field_70163_u += 1;
                    	Par3EntityPlayer.field_70165_t -= 1;
                    	Par2World.func_72838_d(new EntityWindAirBullets(Par2World, Par3EntityPlayer));
                    	Par3EntityPlayer.field_70165_t += 2;
                    	Par2World.func_72838_d(new EntityWindAirBullets(Par2World, Par3EntityPlayer));
                    	Par3EntityPlayer.field_70165_t -= 1;
                    	Par3EntityPlayer.field_70161_v += 1;
                    	Par2World.func_72838_d(new EntityWindAirBullets(Par2World, Par3EntityPlayer));
                    	Par3EntityPlayer.field_70161_v -= 2;
                    	Par2World.func_72838_d(new EntityWindAirBullets(Par2World, Par3EntityPlayer));
                    	Par3EntityPlayer.field_70161_v += 1;
                    	// Mana is spent once for all seven bullets, and only after they have been
                    	// spawned.
                    	props.consumeMana((int) (15D + 0.015D * props.getLevel()));
                	        
    		        	}else {Par3EntityPlayer.func_146105_b(new ChatComponentText("\u0423 \u0432\u0430\u0441 \u043d\u0435\u0434\u043e\u0441\u0442\u0430\u0442\u043e\u0447\u043d\u043e \u0447\u0430\u043a\u0440\u044b!"));}
    		        	}

                }
                else{Par3EntityPlayer.func_146105_b(new ChatComponentText("\u0412\u044b \u043d\u0435 \u044f\u0432\u043b\u044f\u0435\u0442\u0435\u0441\u044c \u0432\u043b\u0430\u0434\u0435\u043b\u044c\u0446\u0435\u043c \u044d\u0442\u043e\u0433\u043e \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u0430"));}
        	}
        return Par1ItemStack;
    }
	
@Override
@SideOnly(Side.CLIENT)
public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
        ExtendedPlayer props  = ExtendedPlayer.get(par2EntityPlayer);
	if (par1ItemStack.field_77990_d != null) { par3List.add(EnumChatFormatting.AQUA + "\u0412\u043b\u0430\u0434\u0435\u043b\u0435\u0446: " + par1ItemStack.field_77990_d.func_74779_i("Owner")); }
        par3List.add(EnumChatFormatting.DARK_AQUA + ("\u0421\u0442\u0440\u0435\u043b\u044f\u0435\u0442 7-\u043c\u044c\u044e \u0432\u043e\u0437\u0434\u0443\u0448\u043d\u044b\u043c\u0438 \u043f\u0443\u043b\u044f\u043c\u0438 \u0432 \u0432\u0430\u0448\u0435\u0433\u043e \u043f\u0440\u043e\u0442\u0438\u0432\u043d\u0438\u043a\u0430"));
        par3List.add(EnumChatFormatting.DARK_AQUA + ("\u041e\u0442\u0442\u0430\u043b\u043a\u0438\u0432\u0430\u044f \u0435\u0433\u043e \u043d\u0430\u0437\u0430\u0434 "));
        par3List.add(EnumChatFormatting.GOLD + ("\u0421\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u044c \u0427\u0430\u043a\u0440\u044b: " + (15D + 0.015D * props.getLevel())));
        // Damage shown is 6 + 0.005 × level, for example 7.0 at level 200, while the cost line
        // uses the same formula as the use check.
        par3List.add(EnumChatFormatting.DARK_RED  + "\u0423\u0440\u043e\u043d: " + (6D + 0.005D * props.getLevel()));
    }
}
