/*
 * Defines an ability item that raises a stone wall for its recorded owner, at a fixed cost of 5
 * chakra and with a cooldown kept in the stack's NBT compound. Inventory ticks create the compound
 * with the owner's name and a zero counter, then lower the counter by one per tick. A successful
 * use sets the counter to 100, so the next wall has to wait 100 ticks. The tooltip reads the same
 * compound for its owner line.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.JutsuLogic;
import rensanex.Mathioks.block.Blockss;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class EarthReleaseEarthWall extends JutsuItem {

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack)
	{
		return EnumRarity.epic;
	}
	
	public EarthReleaseEarthWall(){
		this.func_77656_e(3700);
		this.field_77777_bU = 1;
	}
	
	@Override
	public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
	{
		EntityPlayer player = (EntityPlayer)par3Entity;
		// item nbt compound with the owner's name and the cooldown counter
		if (player != null && par1ItemStack.field_77990_d == null){
			par1ItemStack.field_77990_d = new NBTTagCompound();
			par1ItemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) par3Entity).func_70005_c_());
			par1ItemStack.field_77990_d.func_74768_a("counter", 0);
		}
		
		int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
		// This runs on every tick once the compound exists and stops at 0, so the counter never
		// goes negative.
		if(counter > 0){
			counter = counter - 1;
			par1ItemStack.field_77990_d.func_74768_a("counter", counter);
		}
	}
	
	@Override
    public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer){
		// The sound plays on every use before any check, so it is heard even when no wall is built
		// because of a wrong owner, low mana or the cooldown.
		Par3EntityPlayer.field_70170_p.func_72980_b(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u, Par3EntityPlayer.field_70161_v, "tm:zemlianoishit", 1.0F, 1, false);
		if (!Par2World.field_72995_K && Par1ItemStack.field_77990_d.func_74779_i("Owner").equals(Par3EntityPlayer.func_70005_c_())){
			ExtendedPlayer props = ExtendedPlayer.get(Par3EntityPlayer);
			// If mana is below 5 or the counter is above 0, nothing is spent and the counter stays
			// as it is.
			if(props.getEarthRelease() == 1 && props.getCurrentMana() >= 5){
				
				int counter = Par1ItemStack.field_77990_d.func_74762_e("counter");
				if(counter == 0){
					JutsuLogic.makeBlockWall(Par2World, Par3EntityPlayer, Blockss.jutsuStone, 1);
					props.consumeMana(5);
					// Example: after being set to 100 here, the counter reaches 0 after 100
					// inventory ticks, and then another wall can be made.
					counter = 100;
					Par1ItemStack.field_77990_d.func_74768_a("counter", counter);
				}
			}
		}
		return Par1ItemStack;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4){
		ExtendedPlayer.get(par2EntityPlayer);
		if(par1ItemStack.field_77990_d != null){
			par3List.add(EnumChatFormatting.AQUA + "Владелец: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
		}
		par3List.add(EnumChatFormatting.DARK_AQUA + "Создайте стену из камня");
		par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 5);
	}
}
