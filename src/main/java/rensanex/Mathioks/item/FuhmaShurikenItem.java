/*
 * Implements a stackable sword item that is thrown as a FuhmaShurikenEntity on right-click, with
 * the throw and the melee hooks all gated by values read from the player's ExtendedPlayer. A throw
 * plays a sound, spends one item unless the player's capabilities have field_75098_d set, and adds
 * the entity to the world only where field_72995_K is false. The attack and swing hooks apply one
 * shared rule built from clan and kenjutsu.
 */
package rensanex.Mathioks.item;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class FuhmaShurikenItem extends ItemSword {
	public FuhmaShurikenItem() {
		super(Item.ToolMaterial.EMERALD);
		// field_77777_bU is set to 64 so that up to 64 items share one stack, and each throw takes
		// one of them.
		super.field_77777_bU = 64;
		func_77656_e(-1);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		ExtendedPlayer props = ExtendedPlayer.get(player);
		// Both branches do the same thing. Clan 18 throws with no skill check, while any other
		// clan needs getShurikenjutsu() of at least 25.0. For example, 24.9 falls through and
		// returns the stack with nothing thrown and nothing spent.
		if (props.getClan() == 18) {
			if (!player.field_71075_bZ.field_75098_d) {
				--stack.field_77994_a;
			}
			// nextFloat() is in [0,1), so the pitch runs from 0.4/1.2 ≈ 0.33 up to just under
			// 0.4/0.8 = 0.5.
			world.func_72956_a(player, "random.bow", 0.5f, 0.4f / (Item.field_77697_d.nextFloat() * 0.4f + 0.8f));
			FuhmaShurikenEntity shuriken = new FuhmaShurikenEntity(world, player, 2.0f);
			// The entity is built on both sides but added only where field_72995_K is false, so
			// one copy enters the world.
			if (!world.field_72995_K) {
				world.func_72838_d(shuriken);
			}
		} else if (props.getShurikenjutsu() >= 25.0) {
			if (!player.field_71075_bZ.field_75098_d) {
				--stack.field_77994_a;
			}
			world.func_72956_a(player, "random.bow", 0.5f, 0.4f / (Item.field_77697_d.nextFloat() * 0.4f + 0.8f));
			FuhmaShurikenEntity shuriken = new FuhmaShurikenEntity(world, player, 2.0f);
			if (!world.field_72995_K) {
				world.func_72838_d(shuriken);
			}
		}
		return stack;
	}

	@Override
	public EnumAction func_77661_b(ItemStack p_77661_1_) {
		return EnumAction.block;
	}
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		ExtendedPlayer props = ExtendedPlayer.get(player);
		boolean canAttack = false;
		// The result is false for clan 18. Any other clan gets true only when kenjutsu is below
		// 1.5, so 1.0 gives true and 1.5 gives false.
		if (props.getClan() == 18) 
        {
			canAttack = false;
			
        } else {
			if (props.getKenjutsu() < 1.5) 
				canAttack = true;
			if (props.getKenjutsu() >= 1.5) 
				canAttack = false;
			}
		return canAttack;
	}

	/**
	 * Applies the same clan and kenjutsu rule as onLeftClickEntity, but only for players. Any
	 * other living entity gets false.
	 */
	public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
		boolean canSwing = false;
		if (entityLiving instanceof EntityPlayer) 
        {
			EntityPlayer player = (EntityPlayer) entityLiving;
			ExtendedPlayer props = ExtendedPlayer.get(player);
			if (props.getClan() == 18) 
            {
				canSwing = false;
			} else {
				if (props.getKenjutsu() < 1.5) 
					canSwing = true;
				if (props.getKenjutsu() >= 1.5) 
					canSwing = false;
			}
			return canSwing;
		}
		return false;
	}

@SideOnly(value = Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
		tooltip.add(EnumChatFormatting.DARK_AQUA + "Специфический Сюрикен клана Фума, оружие, которое");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "использует как Кэндзюцу, так и Сюрикендзюцу");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "является оригинальным оружием клана");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "использует как Кэндзюцу, так и Сюрикендзюцу");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "использует как Кэндзюцу, так и Сюрикендзюцу");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "использует как Кэндзюцу, так и Сюрикендзюцу");
		tooltip.add(EnumChatFormatting.GOLD + "Кэндзюцу: 25");
		tooltip.add(EnumChatFormatting.GOLD + "Сюрикендзюцу: 25");
	}
}
