/*
 * A stackable throwing item built on ItemSword. Right-clicking throws a ShurikenEntity at force
 * 2.0 under rules read from the player's ExtendedPlayer data. Members of clan 18 pay 5 mana and
 * keep the stack. Others need shurikenjutsu of at least 25 and use up one item. Left-click and
 * swing hooks return true only for players outside clan 18 whose kenjutsu is below 1.5. The client
 * tooltip lists the requirements.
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

public class ShurikenItem extends ItemSword 
{
    public ShurikenItem() 
    {
    	// Stack size 64 and func_77656_e(-1).
    	super(ToolMaterial.EMERALD);
        this.field_77777_bU = 64;
        this.func_77656_e(-1);
    }
    
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
    	ExtendedPlayer props = ExtendedPlayer.get(player);
    	
    	// Clan 18 only needs 5 mana; with less, nothing happens at all. The entity is spawned and
    	// mana spent only when field_72995_K is false, while the sound plays on both sides.
    	if(props.getClan() == 18)
    	{
	        if (props.getCurrentMana() >= 5)
	        {
	        	world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (Item.field_77697_d.nextFloat() * 0.4F + 0.8F));
	            ShurikenEntity shuriken = new ShurikenEntity(world, player, 2.0F);
	            if (!world.field_72995_K)
	            {
	                world.func_72838_d(shuriken);
	                props.consumeMana(5);    
	            }
	        }
    	} else if(props.getShurikenjutsu() >= 25) 
    	{
    		// A player whose field_75098_d is set keeps the item; anyone with shurikenjutsu below
    		// 25 and outside clan 18 gets no throw and an unchanged stack.
    		if (!player.field_71075_bZ.field_75098_d)
            {
    			stack.field_77994_a--;
            }
            world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (Item.field_77697_d.nextFloat() * 0.4F + 0.8F));
            ShurikenEntity shuriken = new ShurikenEntity(world, player, 2.0F);
            if (!world.field_72995_K)
            {
                world.func_72838_d(shuriken);   
            }
    	}
    	
    	return stack;
    }
    
    @Override
    public EnumAction func_77661_b(ItemStack p_77661_1_) 
    {
    	return EnumAction.block;
    }
    
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
    	ExtendedPlayer props = ExtendedPlayer.get(player);
    	boolean canAttack = false;
    	if(props.getClan() == 18)
    	{
    		canAttack = false;
    	} else {
    		// A NaN kenjutsu fails both tests and leaves canAttack false.
    		if(props.getKenjutsu() < 1.5)
    		{
    			canAttack = true;
    		}
    		if(props.getKenjutsu() >= 1.5)
    		{
    			canAttack = false;
    		}
    	}
    	return canAttack;
    }
    
    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack)
    {
        // Any swinger that is not a player gets false.
        if (entityLiving instanceof EntityPlayer)
        {
        	ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)entityLiving);
        	boolean canSwing = false;
        	if(props.getClan() == 18)
        	{
        		canSwing = false;
        	} else {
        		if(props.getKenjutsu() < 1.5)
        		{
        			canSwing = true;
        		}
        		if(props.getKenjutsu() >= 1.5)
        		{
        			canSwing = false;
        		}
        	}
        	return canSwing;
        }
        else
        {
            return false;
        }
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
    	ExtendedPlayer props = ExtendedPlayer.get(player);
    	tooltip.add(EnumChatFormatting.DARK_AQUA + "Сюрикены клана Фума, оружие, которое использует");
    	tooltip.add(EnumChatFormatting.DARK_AQUA + "как Кэндзюцу, так и Сюрикендзюцу.");
    	tooltip.add(EnumChatFormatting.DARK_AQUA + "Будучи оригинальным оружием клана Фума");
    	tooltip.add(EnumChatFormatting.DARK_AQUA + "они единственные, кто знает секреты использования");
    	tooltip.add(EnumChatFormatting.DARK_AQUA + "этого оружия на полную катушку.");
    	if(props.getClan() == 18)
    	{
    		tooltip.add(EnumChatFormatting.DARK_AQUA + "Будучи членом клана Фума, бросая этот сюрикен");
    		tooltip.add(EnumChatFormatting.DARK_AQUA + "он не исчезает, но вместо этого стоит");
    		tooltip.add(EnumChatFormatting.DARK_AQUA + "немного чакры!");
    		// These figures are fixed text, not values read from the player's data.
    		tooltip.add(EnumChatFormatting.GOLD + "Кэндзюцу: " + 0);
    		tooltip.add(EnumChatFormatting.GOLD + "Сюрикендзюцу: " + 0);
    		tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 5);
    		
    	} else 
    	{
        	tooltip.add(EnumChatFormatting.GOLD + "Кэндзюцу: " + 25);
        	tooltip.add(EnumChatFormatting.GOLD + "Сюрикендзюцу: " + 25);
    	}
    }
}
