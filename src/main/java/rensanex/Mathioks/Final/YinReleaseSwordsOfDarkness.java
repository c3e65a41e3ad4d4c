/*
 * Defines the single-sword form of the Yin Release jutsu item. When the stored owner right-clicks
 * it on the server with the cooldown ready and enough chakra, one sword entity is spawned, chakra
 * is charged and a cooldown of 10 starts. The stack's tag holds the owner and four counters seeded
 * to zero each tick, and the cost is 30 plus ninjutsu/600.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.YinReleaseSwordsEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class YinReleaseSwordsOfDarkness extends JutsuItem  {

	@SideOnly(Side.CLIENT)
	
	public EnumRarity func_77613_e(ItemStack stack)

	{
		return EnumRarity.epic;
	}
	
	public YinReleaseSwordsOfDarkness()
	{
		// Stack size of one keeps the owner and cooldown tied to one item.
		this.field_77777_bU = 1;
	}
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
    {
        // Returning false makes Forge cancel the drop.
        return false;
    }
	/**
	 * Adds only the missing counters, with the value 0, and only when a tag already exists.
	 */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
		super.func_77663_a(stack, world, entity, slot, isSelected);
		if(stack.field_77990_d != null){
		if(!stack.field_77990_d.func_74764_b("counter")) stack.field_77990_d.func_74768_a("counter", 0);
		if(!stack.field_77990_d.func_74764_b("stage")) stack.field_77990_d.func_74768_a("stage", 0);
		if(!stack.field_77990_d.func_74764_b("particles")) stack.field_77990_d.func_74768_a("particles", 0);
		if(!stack.field_77990_d.func_74764_b("damageCounter")) stack.field_77990_d.func_74768_a("damageCounter", 0);
		}
	}	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer)
	{
		// Non-owners get only the refusal message. For owners, all effects happen inside the
		// server-side branch.
		if(stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())){
			if(!world.field_72995_K)
			{
				EntityPlayer player = (EntityPlayer)entityPlayer;
				ExtendedPlayer props = ExtendedPlayer.get(player);
				// Cost is 30 plus ninjutsu/600 in integer division; for example, ninjutsu 1800
				// costs 30 + 3 = 33.
				if (canCast(stack) && props.getCurrentMana() >= 30 + props.getNinjutsu()/600) 
				{
					// No position is set here before spawning, unlike each sword of the
					// thirteen-sword item.
					YinReleaseSwordsEntity sword = new YinReleaseSwordsEntity(world, entityPlayer);
					world.func_72838_d(sword);
					props.consumeMana(30 + props.getNinjutsu()/600);
					entityPlayer.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_GRAY + "Стихия Инь: " + EnumChatFormatting.RESET + "Меч Тьмы!"));
					// Cooldown of 10, shorter than the 16 used by the thirteen-sword item.
					this.setCooldown(stack, 10);
				}
				else if (!canCast(stack)) {
					// A running cooldown takes priority over a chakra shortage.
					entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + this.getCooldown(stack)));
					}
				else {
					entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
				}
				
				}}else{
					entityPlayer.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
				}
			return stack;
		
		}
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4) {

		EntityPlayer player = (EntityPlayer)par2EntityPlayer;
		ExtendedPlayer props = ExtendedPlayer.get(player);
		if(par1ItemStack.field_77990_d != null){
		par3List.add(EnumChatFormatting.AQUA + "Владелец: " +par1ItemStack.field_77990_d.func_74779_i("Owner"));}
		par3List.add(EnumChatFormatting.DARK_AQUA + "Дзюцу Стихии Инь, стреляет");
		par3List.add(EnumChatFormatting.DARK_AQUA + "чакрой тёмного лезвия");
		// Same formula as the cast, so the shown price matches what a click would charge.
		par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (30 + props.getNinjutsu()/600));
		par3List.add(EnumChatFormatting.DARK_RED + "Урон: " + 15);
		super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
		
	}
	
}
