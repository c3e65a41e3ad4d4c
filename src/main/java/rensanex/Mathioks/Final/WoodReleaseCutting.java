/*
 * Defines a single-stack item with max damage 3700 that spawns a WoodReleaseCuttingEntity on use.
 * Use is gated by an owner name and a countdown, both kept in the stack's NBTTagCompound.
 * func_77663_a creates that tag on its first call, recording the holder's name as "Owner" and a
 * zero "counter", and then lowers counter by one per call while it is positive. func_77659_a
 * relies on that tag already existing: it plays a sound, lets only the owner cast when counter is
 * zero, and then resets counter to 100.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.WoodReleaseCuttingEntity;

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

public class WoodReleaseCutting extends JutsuItem {

	
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack p_77613_1_)
    {
        return EnumRarity.epic;
    }

        public WoodReleaseCutting()
        {
                this.func_77656_e(3700);
                
                this.field_77777_bU = 1;
        }
        
public void func_77663_a(ItemStack itemstack, World par2World, Entity par3Entity, int par4, boolean par5)
 {
   

 
 // The cast is unchecked, so par3Entity is expected to be an EntityPlayer.
 EntityPlayer player = (EntityPlayer) par3Entity;
	
 
 // The tag is created only once, so later holders never replace the first recorded owner.
 if(player != null && itemstack.field_77990_d ==null)
 {
 	itemstack.field_77990_d=new NBTTagCompound();
 	 itemstack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) par3Entity).func_70005_c_());
 	itemstack.field_77990_d.func_74768_a("counter", 0);
 	}
 
 

 

int counter = itemstack.field_77990_d.func_74762_e("counter");
		
// Floors the countdown at zero: a value of 100 reaches 0 after 100 calls and then stays there.
if(counter > 0){
 	
     	--counter;     	
     	itemstack.field_77990_d.func_74768_a("counter", counter);
     	
     	}




}
public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
{
	par3EntityPlayer.field_70170_p.func_72980_b(par3EntityPlayer.field_70165_t, par3EntityPlayer.field_70163_u, par3EntityPlayer.field_70161_v, "tm:rejusiatehnika", 1.0F, 1.0F, false);
	if(!par2World.field_72995_K)
	{
		ExtendedPlayer props = ExtendedPlayer.get(par3EntityPlayer);{
	
	if(par1ItemStack.field_77990_d.func_74779_i("Owner").equals(par3EntityPlayer.func_70005_c_()))
	{
		int counter = par1ItemStack.field_77990_d.func_74762_e("counter");

		if (counter==0)
        {

                // Both conditions must hold: woodRelease exactly 1 and at least 100 current mana,
                // which is then spent.
                if(props.getwoodRelease()==1 && props.getCurrentMana() >= 100)
                {
	
                	par3EntityPlayer.func_146105_b(new ChatComponentText("§2Стихия Дерева: §rРежущая Техника!"));
                	par2World.func_72838_d(new WoodReleaseCuttingEntity(par2World, par3EntityPlayer));
                
                	props.consumeMana(100);
                }
                
               // This runs whenever counter was zero, even if the woodRelease or mana check
               // failed, so a failed attempt also starts the 100-call wait.
               counter = 100;
               par1ItemStack.field_77990_d.func_74768_a("counter", counter);
        }
                
	}
 } 
}
return par1ItemStack;
} 


@SideOnly(Side.CLIENT)
public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
{


	ExtendedPlayer.get(par2EntityPlayer);
  
  
  if(par1ItemStack.field_77990_d!=null)
  {
    par3List.add(EnumChatFormatting.AQUA + "Владелец: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
  }
  par3List.add(EnumChatFormatting.DARK_AQUA + "Стреляет деревянной палкой, которая");

  par3List.add(EnumChatFormatting.DARK_AQUA + "создает дерево, когда он попадает на объект");
  // The cost shown is the same fixed 100 that func_77659_a checks and spends.
  par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: 100");
}






}
