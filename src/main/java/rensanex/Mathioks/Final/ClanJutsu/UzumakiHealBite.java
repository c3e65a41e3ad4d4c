/*
 * Lets the recorded owner spend 5 mana and take 5 damage to give a left-clicked entity a short
 * potion effect. The inventory tick writes the holder's name and a zero counter into a new NBT
 * compound once, and the left-click handler relies on that Owner tag already existing. Right-click
 * does nothing, and the tooltip reads the owner back.
 */
package rensanex.Mathioks.Final.ClanJutsu;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class UzumakiHealBite extends JutsuItem {
	
	private int counter;

	
	@Override
	 public void func_77663_a(ItemStack stack, World world, Entity holder, int slot, boolean isSelected)
	 {
       if((EntityPlayer)holder != null)
       {
    		// Only a stack without a compound is stamped, so ownership goes to the first holder
    		// and is never overwritten later.
    		if (stack.field_77990_d == null)
    		{
    			stack.field_77990_d = new NBTTagCompound();
    			stack.field_77990_d.func_74778_a("Owner" , ((EntityPlayer)holder).func_70005_c_());
    			stack.field_77990_d.func_74768_a("counter", 0);
    
    		}
       }
	 }
	
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}
	
	public UzumakiHealBite()
    {
    this.func_77656_e(200);
    this.func_77645_m();
    
    this.field_77777_bU = 1;
    }
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		
		// Runs only on the server, so the mana cost, damage and chat message happen once per click
		// rather than on both sides.
		if (!player.field_70170_p.field_72995_K && entity instanceof EntityLivingBase)
		{
			if (stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
			{
			ExtendedPlayer props = ExtendedPlayer.get(player);
			
			if(props.getCurrentMana() >= 5)
			{

			((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76432_h.field_76415_H, 3, 1));
			((EntityLivingBase)player).func_70097_a(DamageSource.field_76366_f, 5);
			// The field is always 0 here, so each successful use resets the counter tag to 0.
			counter = 0;
			stack.field_77990_d.func_74768_a("counter", counter);
			// Mana is consumed only on the success path; with 4 mana the else branch sends the
			// chakra message and nothing else happens.
			props.consumeMana(5);
		
			player.func_146105_b(new ChatComponentText("Uzumaki: Heal Bite"));
			}
			else{player.func_146105_b(new ChatComponentText("You don't have enough chakra"));}
		}

		}
		// Returns true on every path, including the client side and failed checks, which in Forge
		// cancels the normal attack, so this item never deals melee damage itself.
		return true;
		
    }
	
	/**
	 * Returns the stack unchanged, so right-clicking has no effect.
	 */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{

			return stack;

	}
	
	@Override
	@SideOnly(Side.CLIENT)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
	{
		EntityPlayer p = player;
		ExtendedPlayer props = ExtendedPlayer.get(p);
		
		if(stack.field_77990_d != null)
		{
		tooltip.add(EnumChatFormatting.AQUA + "Owner: " + stack.field_77990_d.func_74779_i("Owner"));
		}
		tooltip.add(EnumChatFormatting.DARK_AQUA + "Uzumaki clan jutsu that heals");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "the target by letting them bite you");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "(left-click entity) hurts the user");
	}
	
	
	
}
