/*
 * Black-steel fist jutsu item. The first player it updates for is stored as the stack's owner, and
 * only that player's hits use it. A hit plays a sound. For the owner with enough mana, it then
 * wears the stack by one, deals 7 plus a ninjutsu bonus and charges mana. The tooltip shows the
 * same formulas. The left-click and swing hooks test a flat 10 mana, not the ninjutsu-scaled cost.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class SteelReleaseBlackpunch extends JutsuItem {

	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
    {
		// Tags the stack only once, so later updates keep the first owner even if another player
		// holds it.
		if(((EntityPlayer) entity) != null && stack.field_77990_d == null)
		{
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
		}
	}

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		// The sound plays on every hit, before the owner and mana checks, so it also plays when no
		// damage follows.
		attacker.field_70170_p.func_72980_b(attacker.field_70165_t, attacker.field_70163_u, attacker.field_70161_v, "tm:udarstali", 1.0F, 1.0F, false);
		 EntityPlayer player = (EntityPlayer)attacker;
		 ExtendedPlayer props = ExtendedPlayer.get(player);
		 if(stack.field_77990_d.func_74779_i("Owner").equals(((EntityPlayer)attacker).func_70005_c_()))
			{
			// Cost and damage scale with ninjutsu: at ninjutsu 900 the cost is 10 + 3 = 13 and the
			// damage 7 + 9 = 16.
			if(props.getCurrentMana() >= (10+(props.getNinjutsu()/300)))
			{
			stack.func_77972_a(1, attacker);
			byte amaterasuDamage = 7;
			target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) attacker), (float) amaterasuDamage + (props.getNinjutsu()/100));
			// Uses the same cost expression as the gate above and the tooltip, so a change to the
			// formula must be made in all three places.
			props.consumeMana(10+(props.getNinjutsu()/300));
			}
			else if(props.getCurrentMana() < (10+(props.getNinjutsu()/300)))
			{
				((EntityPlayer)attacker).func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
			}
			}
			else ((EntityPlayer)attacker).func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета")); 			
		 return false;
	}
	
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {

		ExtendedPlayer props = ExtendedPlayer.get(player);
		if(stack.field_77990_d != null)
		{
		tooltip.add(EnumChatFormatting.AQUA + "Владелец: "	+ stack.field_77990_d.func_74779_i("Owner"));
		}
			tooltip.add(EnumChatFormatting.DARK_AQUA + "Ваш кулак превращается в чёрную сталь,");
			tooltip.add(EnumChatFormatting.DARK_AQUA + "чтобы нанести урон противнику");
			// Both formula lines use the viewing player's ninjutsu, not the owner's, so they match
			// the hit only when viewer and owner are the same player.
			tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: "	+ (10+(props.getNinjutsu()/300)));
			tooltip.add(EnumChatFormatting.DARK_RED + "Урон: " + (7 + (props.getNinjutsu()/100)));
	}	
	
	// Returning true cancels the attack when the player has too little chakra
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player,
		    Entity entity) {
		    ExtendedPlayer props = ExtendedPlayer.get(player);
	    boolean shoot = false;
	    if (props.getCurrentMana() < (10))
	    {
	      shoot = true;
	    }
	    if (props.getCurrentMana() >= (10))
	    {
	      shoot = false;
	    }
	    return shoot;
		  }
	 /**
	  * The two ifs are complementary, so the result is simply whether mana is below 10, the same
	  * test as onLeftClickEntity.
	  */
	 public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
		 	boolean shoot = false;
		    ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer) entityLiving);
		    if (props.getCurrentMana() < (10))
		    {
		      shoot = true;
		    }
		    if (props.getCurrentMana() >= (10))
		    {
		      shoot = false;
		    }
		    return shoot;
		  }
}
