/*
 * Defines a single-stack item with max damage 3700 that spawns a WoodReleasePillarPrisonEntity for
 * its owner. The owner name and a countdown are kept in the stack's NBTTagCompound. func_77663_a
 * writes the tag on its first call and decrements counter toward zero on each later call, and
 * func_77659_a reads that tag, so it depends on the tag already existing. The countdown is reset
 * to 200 only when a cast succeeds, and the chakra cost grows with the player's ninjutsu.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.WoodReleasePillarPrisonEntity;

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

public class WoodReleasePillarPrison extends JutsuItem {
	
	public void func_77663_a(ItemStack itemstack, World par2World, Entity par3Entity, int par4, boolean par5)
	 {

	 
	 EntityPlayer player = (EntityPlayer) par3Entity;
		
	 // Only the first holder is recorded as owner, since the tag is never rebuilt once it exists.
	 if(player != null && itemstack.field_77990_d ==null)
	 {
	 	itemstack.field_77990_d=new NBTTagCompound();
	 	 itemstack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) par3Entity).func_70005_c_());
	 	itemstack.field_77990_d.func_74768_a("counter", 0);
	 	}

	int counter = itemstack.field_77990_d.func_74762_e("counter");
			
	// Stops at zero; a cast sets counter to 200, so 200 decrements pass before another cast is
	// allowed.
	if(counter > 0){
	 	
	     	--counter;     	
	     	itemstack.field_77990_d.func_74768_a("counter", counter);
	     	
	     	}
	
	}
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack p_77613_1_)
    {
        return EnumRarity.epic;
    }

        public WoodReleasePillarPrison()
        {
                this.func_77656_e(3700);
               
                this.field_77777_bU = 1;
        }
        public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
        {
        	par3EntityPlayer.field_70170_p.func_72980_b(par3EntityPlayer.field_70165_t, par3EntityPlayer.field_70163_u, par3EntityPlayer.field_70161_v, "tm:drevesnaiaturma", 1.0F, 1.0F, false);
        	if(!par2World.field_72995_K)
	{
	if(par1ItemStack.field_77990_d.func_74779_i("Owner").equals(par3EntityPlayer.func_70005_c_())) {
		
		ExtendedPlayer props = ExtendedPlayer.get(par3EntityPlayer);{
        	
		// The cost uses integer division: ninjutsu 1500 gives 30 + 1500/600 = 30 + 2 = 32, and any
		// ninjutsu below 600 gives the base 30.
		if(props.getwoodRelease() == 1 && props.getCurrentMana() >= 30 + (props.getNinjutsu() / 600))
		{
			int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
		
			// While counter is above zero nothing happens and no mana is spent.
			if (counter==0)
	        {
	
	
			
			par3EntityPlayer.func_146105_b(new ChatComponentText("§2Стихия Дерева: §rТехника Четырёхколонной Тюрьм!"));
			par2World.func_72838_d(new WoodReleasePillarPrisonEntity(par2World, par3EntityPlayer));
			
			// Recomputes the same formula as the check above, so the amount spent equals the
			// amount checked.
			props.consumeMana(30 + (props.getNinjutsu() / 600));
			counter = 200;
            par1ItemStack.field_77990_d.func_74768_a("counter", counter);
	        }
		}
		
}
        
        }
}
        return par1ItemStack;
        }
        
        	@SideOnly(Side.CLIENT)
        	public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
        	{
        		ExtendedPlayer props = ExtendedPlayer.get(par2EntityPlayer);
        	if(par1ItemStack.field_77990_d!=null)
        		  {
        		    par3List.add(EnumChatFormatting.AQUA + "Владелец: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
        		  }
        		  par3List.add(EnumChatFormatting.DARK_AQUA + "Посадите своего противника в деревянный ");

        		  par3List.add(EnumChatFormatting.DARK_AQUA + "купол из земли");
        		  // The displayed cost uses the viewing player's ninjutsu with the same formula as
        		  // func_77659_a, so it changes as that stat grows.
        		  par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (30 + (props.getNinjutsu() / 600)));
        		}


}
