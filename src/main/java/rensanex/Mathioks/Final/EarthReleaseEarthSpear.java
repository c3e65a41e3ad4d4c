/*
 * Defines an ability item, one per stack, that spends chakra scaled by the user's level to spawn
 * an earth spear entity and announce it in chat. Inventory ticks stamp the stack's NBT compound
 * with the first holder's name, and the tooltip later shows it. The cost formula 15 + 0.015 ×
 * level, read from ExtendedPlayer, is applied both when the item is used and in the tooltip.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityEarthSpear;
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

public class EarthReleaseEarthSpear extends JutsuItem {
	
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack)
	{
		return EnumRarity.epic;
	}
	
	public EarthReleaseEarthSpear(){
		this.field_77777_bU = 1;
	}
	
	@Override
	public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
	{
		EntityPlayer player = (EntityPlayer)par3Entity;
		// item nbt compound with the owner's name
		if (player != null && par1ItemStack.field_77990_d == null){
			par1ItemStack.field_77990_d = new NBTTagCompound();
			par1ItemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) par3Entity).func_70005_c_());
		}
	}
	
	@Override
    public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer){
		// The body runs only when the world's field_72995_K flag is false. Players whose
		// getEarthRelease() is not 1 get no effect and no message.
		if (!Par2World.field_72995_K){
			ExtendedPlayer props = ExtendedPlayer.get(Par3EntityPlayer);
			if(props.getEarthRelease() == 1){
				// The check uses the unrounded cost but the deduction truncates it: at level 100
				// the player needs 16.5 mana and loses 16.
				if(props.getCurrentMana() >= 15 + (0.015 * props.getLevel())){
					EntityEarthSpear spear = new EntityEarthSpear(Par2World, Par3EntityPlayer);
					Par2World.func_72838_d(spear);
					Par3EntityPlayer.func_146105_b(new ChatComponentText(EnumChatFormatting.GOLD + "Стихия Земли: " + EnumChatFormatting.RESET + "Земляное Копьё!!"));
					props.consumeMana((int) (15 + (0.015 * props.getLevel())));
				}else{
					Par3EntityPlayer.func_146105_b(new ChatComponentText("Вам не хватает чакры"));
				}
			}
		}
		return Par1ItemStack;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4){
		ExtendedPlayer props = ExtendedPlayer.get(par2EntityPlayer);
		if(par1ItemStack.field_77990_d != null){
			par3List.add(EnumChatFormatting.AQUA + "Владелец: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
		}
		par3List.add(EnumChatFormatting.DARK_AQUA + "Стреляет песком который создаёт");
		par3List.add(EnumChatFormatting.DARK_AQUA + "копьё наносящий урон");
		// Shows the unrounded cost, for example 16.5 at level 100, while use deducts 16. The
		// damage figure, 5.5 at level 100, is computed here only for display.
		par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (15 + (0.015 * props.getLevel())));
		par3List.add(EnumChatFormatting.DARK_RED + "Урон: " + (5 + (0.005 * props.getLevel())));
	}
}
