/*
 * Defines a single-stack item with max damage 3700 that, on use, tries to grow a tree on a random
 * 2x2 patch near its owner for 45 mana. func_77663_a creates the stack's NBTTagCompound on its
 * first call with an "Owner" name and four zeroed counters. func_77659_a requires that tag and
 * checks the owner and mana, then picks one random spot. If the spot's footprint fits, it lays
 * dirt, plants four saplings and forces growth. Each use that finds a valid spot costs 45 mana,
 * while a use whose spot fails the check costs nothing.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockSapling;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class WoodReleaseTallTrees extends JutsuItem {

	
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack p_77613_1_)
    {
        return EnumRarity.epic;
    }

        public WoodReleaseTallTrees()
        {
                this.func_77656_e(3700);
              
                this.field_77777_bU = 1;
        }
        
public void func_77663_a(ItemStack itemstack, World par2World, Entity par3Entity, int par4, boolean par5)
 {
	
	 
	 EntityPlayer player = (EntityPlayer) par3Entity;
	 
	 // Only the first holder is recorded as owner; an existing tag is left untouched.
	 if(player != null && itemstack.field_77990_d ==null)
	 {
	 	itemstack.field_77990_d=new NBTTagCompound();
	 	 itemstack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) par3Entity).func_70005_c_());
	 	itemstack.field_77990_d.func_74768_a("counter", 0);
	 	itemstack.field_77990_d.func_74768_a("counter1", 0);
	 	itemstack.field_77990_d.func_74768_a("counter2", 0);
	 	itemstack.field_77990_d.func_74768_a("counter3", 0);
	 	
	 	}
	
}
private boolean isinair;
public int blockPos[][]= new int[40][3];

public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
{
	
		if(!par2World.field_72995_K)
	{
	ExtendedPlayer props = ExtendedPlayer.get(par3EntityPlayer);{
	
	if(par1ItemStack.field_77990_d.func_74779_i("Owner").equals(par3EntityPlayer.func_70005_c_()))
	{
		
		int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
		int counter1 = par1ItemStack.field_77990_d.func_74762_e("counter1");
		int counter2 = par1ItemStack.field_77990_d.func_74762_e("counter2");
		int counter3 = par1ItemStack.field_77990_d.func_74762_e("counter3");

	
		if(props.getwoodRelease()==1&&props.getCurrentMana() >= 45) {
		
			// nextInt(30) returns 0 to 29, so x and z fall from 15 below to 14 above the player's
			// floored position, and y spans floor(y)-2 to floor(y)+1. With the player at x 100.7,
			// floor gives 100 and x ranges from 85 to 114.
			int x = MathHelper.func_76128_c(par3EntityPlayer.field_70165_t) - 15 + par2World.field_73012_v.nextInt(30);
		int y = MathHelper.func_76128_c(par3EntityPlayer.field_70163_u) - 2 + par2World.field_73012_v.nextInt(4); //safe level for ground
		int z = MathHelper.func_76128_c(par3EntityPlayer.field_70161_v) - 15 + par2World.field_73012_v.nextInt(30);
		
		// Each of the four columns (x,z), (x+1,z), (x,z+1) and (x+1,z+1) must pass func_147445_c
		// at y and func_147437_c at y+1. A single failing column aborts the use with no mana
		// spent, and only one random spot is tried per use.
		if (par2World.func_147445_c(x, y, z, false) &&
		   par2World.func_147437_c(x, y + 1, z) &&
		   par2World.func_147445_c(x + 1, y, z, false) &&
		   par2World.func_147437_c(x + 1, y + 1, z) &&
		   par2World.func_147445_c(x, y, z + 1, false) &&
		   par2World.func_147437_c(x, y + 1, z + 1) &&
		   par2World.func_147445_c(x + 1, y, z + 1, false) &&
		   par2World.func_147437_c(x + 1, y + 1, z + 1))
		{
			if (!par2World.field_72995_K)
		  {
		  par2World.func_147465_d(x, y, z, Blocks.field_150346_d, 0, 4); //change blocks into dirt
		  par2World.func_147465_d(x + 1, y, z, Blocks.field_150346_d, 0, 4);
		  par2World.func_147465_d(x, y, z + 1, Blocks.field_150346_d, 0, 4);
		  par2World.func_147465_d(x + 1, y, z + 1, Blocks.field_150346_d, 0, 4);

		 
		  par2World.func_147465_d(x, y + 1, z, Blocks.field_150345_g, 3, 4); //put saplings above them
		  par2World.func_147465_d(x + 1, y + 1, z, Blocks.field_150345_g, 3, 4);
		  par2World.func_147465_d(x, y + 1, z + 1, Blocks.field_150345_g, 3, 4);
		  par2World.func_147465_d(x + 1, y + 1, z + 1, Blocks.field_150345_g, 3, 4);
		  
			//grow
			for(int i1=0; i1<=10;i1++)
		{	
			((BlockSapling) Blocks.field_150345_g).func_149878_d(par2World, x, y+1, z, par2World.field_73012_v);	
		}
			((BlockSapling) Blocks.field_150345_g).func_149878_d(par2World, x, y+1, z, par2World.field_73012_v);	
		  
	      // Mana is spent only inside the footprint branch, after placement. The growth step calls
	      // func_149878_d on (x, y+1, z) twelve times: eleven in the loop (i1 from 0 through 10)
	      // plus one after it.
	      props.consumeMana(45);
	      
		  }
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


	ExtendedPlayer.get(par2EntityPlayer);
  
  
  if(par1ItemStack.field_77990_d!=null)
  {
    par3List.add(EnumChatFormatting.AQUA + "Владелец: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
  }
  par3List.add(EnumChatFormatting.DARK_AQUA + "Создание Высоких Деревьев");

  // Shows the same fixed 45 that func_77659_a checks and spends.
  par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 45);
}






}
