/*
 * Defines a jutsu item that, when its recorded owner right-clicks it on the server, spends chakra
 * and spawns thirteen sword entities in a cluster around the player, then starts a cooldown on the
 * stack. The stack's NBT tag holds the owner name checked on use. It also holds four counters that
 * each inventory tick fills with zero when they are missing. Cooldown state is read and written
 * through canCast, getCooldown and setCooldown from JutsuItem. The chakra cost is 60 plus one per
 * 600 ninjutsu, and the same formula is used for the mana check, the charge and the tooltip.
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

public class YinReleaseMultipleSwordsOfDarkness extends JutsuItem {

	/**
	 * Client-only rarity lookup; returning epic affects how the item's name is coloured.
	 */
	@SideOnly(Side.CLIENT)
	
	public EnumRarity func_77613_e(ItemStack stack)

	{
		return EnumRarity.epic;
	}
	
	public YinReleaseMultipleSwordsOfDarkness()
	{
		// Caps the stack size at one, so the owner and cooldown stored in the tag belong to a
		// single item.
		this.field_77777_bU = 1;
	}
	
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
    {
        // Returning false makes Forge cancel the drop, so the jutsu stays in the player's
        // inventory.
        return false;
    }
	/**
	 * Runs on every inventory tick. It seeds each counter with 0 only when the stack already has a
	 * tag and that key is missing, so existing values are never reset and a stack without a tag is
	 * left without one.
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
		// Only the player whose name equals the stored Owner string may cast. A stack with no tag
		// short-circuits to the not-owner message instead of throwing.
		if(stack.field_77990_d != null && stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())){
			// Spawning, mana and cooldown changes happen only on the server. On the client an
			// owner's click does nothing and sends no message.
			if(!world.field_72995_K)
			{
				EntityPlayer player = (EntityPlayer)entityPlayer;
				ExtendedPlayer props = ExtendedPlayer.get(player);
				// Cost is 60 plus ninjutsu/600 in integer division: ninjutsu 1250 gives 60 + 2 =
				// 62, and anything under 600 costs exactly 60. Both the cooldown and the mana test
				// must pass.
				if (canCast(stack) && props.getCurrentMana() >= 60 + props.getNinjutsu()/600) 
				{
					// swords spawned around the player at three heights
					{YinReleaseSwordsEntity sword1 = new YinReleaseSwordsEntity(world, entityPlayer);
					// The layout is five swords at y+1 (on the player and one block along +z, +x,
					// -z and -x), four at y+0 and four at y+2 on the four side blocks. Each sword
					// is positioned before it is added to the world.
					sword1.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v);
					world.func_72838_d(sword1);
					YinReleaseSwordsEntity sword2 = new YinReleaseSwordsEntity(world, entityPlayer);
					sword2.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v +1);
					world.func_72838_d(sword2);
					YinReleaseSwordsEntity sword3 = new YinReleaseSwordsEntity(world, entityPlayer);
					sword3.func_70107_b(entityPlayer.field_70165_t + 1, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v);
					world.func_72838_d(sword3);
					YinReleaseSwordsEntity sword4 = new YinReleaseSwordsEntity(world, entityPlayer);
					sword4.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v -1);
					world.func_72838_d(sword4);
					YinReleaseSwordsEntity sword5 = new YinReleaseSwordsEntity(world, entityPlayer);
					sword5.func_70107_b(entityPlayer.field_70165_t -1, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v);
					world.func_72838_d(sword5);
					YinReleaseSwordsEntity sword6 = new YinReleaseSwordsEntity(world, entityPlayer);
					sword6.func_70107_b(entityPlayer.field_70165_t +1, entityPlayer.field_70163_u , entityPlayer.field_70161_v);
					world.func_72838_d(sword6);
					YinReleaseSwordsEntity sword7 = new YinReleaseSwordsEntity(world, entityPlayer);
					sword7.func_70107_b(entityPlayer.field_70165_t -1, entityPlayer.field_70163_u , entityPlayer.field_70161_v);
					world.func_72838_d(sword7);
					YinReleaseSwordsEntity sword8 = new YinReleaseSwordsEntity(world, entityPlayer);
					sword8.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u , entityPlayer.field_70161_v -1);
					world.func_72838_d(sword8);
					YinReleaseSwordsEntity sword9 = new YinReleaseSwordsEntity(world, entityPlayer);
					sword9.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u , entityPlayer.field_70161_v +1);
					world.func_72838_d(sword9);
					YinReleaseSwordsEntity sword10 = new YinReleaseSwordsEntity(world, entityPlayer);
					sword10.func_70107_b(entityPlayer.field_70165_t +1, entityPlayer.field_70163_u +2, entityPlayer.field_70161_v);
					world.func_72838_d(sword10);
					YinReleaseSwordsEntity sword11 = new YinReleaseSwordsEntity(world, entityPlayer);
					sword11.func_70107_b(entityPlayer.field_70165_t -1, entityPlayer.field_70163_u +2, entityPlayer.field_70161_v);
					world.func_72838_d(sword11);
					YinReleaseSwordsEntity sword12 = new YinReleaseSwordsEntity(world, entityPlayer);
					sword12.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u +2, entityPlayer.field_70161_v -1);
					world.func_72838_d(sword12);
					YinReleaseSwordsEntity sword13 = new YinReleaseSwordsEntity(world, entityPlayer);
					sword13.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u +2, entityPlayer.field_70161_v +1);
					world.func_72838_d(sword13);}
					
					// Charges the same formula the check used, after all thirteen swords are in
					// the world.
					props.consumeMana(60 + props.getNinjutsu()/600);
					// Starts a cooldown of 16 through the inherited helper. Until it runs out,
					// canCast fails and a click only reports the remaining value.
					this.setCooldown(stack, 16);
					entityPlayer.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_GRAY + "Стихия Инь: " + EnumChatFormatting.RESET + "Несколько Мечей Тьмы!"));
				}
				else if (!canCast(stack)) {
					entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + this.getCooldown(stack)));
					}
				else {
					// Only remaining case: the cooldown is ready but mana is below the cost.
					entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
				}
				
				}
		}
		else{
			entityPlayer.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
		}
			// The stack is returned unchanged, so casting never uses up the item.
			return stack;
		
		}
	/**
	 * Builds the tooltip: the owner line appears only when a tag exists, followed by the
	 * description, the current cost and a fixed damage figure of 15. The superclass lines are
	 * appended last.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4) {
		
		EntityPlayer player = (EntityPlayer)par2EntityPlayer;
		ExtendedPlayer props = ExtendedPlayer.get(player);
		if(par1ItemStack.field_77990_d != null){
		par3List.add(EnumChatFormatting.AQUA + "Владелец: " +par1ItemStack.field_77990_d.func_74779_i("Owner"));}
		par3List.add(EnumChatFormatting.DARK_AQUA + "Дзюцу Стихии Инь, выпускает несколько");
		par3List.add(EnumChatFormatting.DARK_AQUA + "мечей тьмы, нанося огромный урон");
		// Uses the cast formula with the viewing player's ninjutsu, so the price shown is what a
		// right-click by that player would charge.
		par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (60 + props.getNinjutsu()/600));
		par3List.add(EnumChatFormatting.DARK_RED + "Урон: " + 15);
		super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
		
	}
}
