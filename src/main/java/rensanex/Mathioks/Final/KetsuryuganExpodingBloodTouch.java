/*
 * Implements a jutsu item whose melee hit explodes the struck target. The explosion happens only
 * when the item is off cooldown, Ketsuryugan is active and the attacker has enough mana. Its
 * strength grows in level tiers, and each use then costs mana and starts a cooldown. Left-clicking
 * an entity plays a sound. Swinging is suppressed while mana is below 25. The tooltip shows the
 * description, a chakra cost and the next level at which power increases.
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
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class KetsuryuganExpodingBloodTouch extends JutsuItem
{
    /**
     * Return an item rarity from EnumRarity
     */
	
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack par1ItemStack)
    {
        return EnumRarity.epic;
    }
	
	public boolean func_77644_a(ItemStack par1ItemStack, EntityLivingBase par2EntityLivingBase, EntityLivingBase par3EntityLivingBase)
	{
		// The attacker must be a player for this cast to succeed; par2EntityLivingBase is the
		// struck target.
		EntityPlayer player = (EntityPlayer) par3EntityLivingBase;
		ExtendedPlayer props = ExtendedPlayer.get(player);
		
		if(canCast(par1ItemStack)) {
					
		if(props.getKetsuryuganActive())  
		{  
		// The cost grows with ninjutsu; for example, ninjutsu 900 makes it 25 + 3 = 28 mana. If
		// Ketsuryugan is inactive or mana is short, the hit does nothing and no message is sent.
		if(props.getCurrentMana() >= (25+props.getNinjutsu()/300))   
		{  
		// Exactly one of the four tiers matches: below 250 gives strength 2, 250–499 gives 4,
		// 500–749 gives 6 and 750 or more gives 8. A level of 600, for example, gives strength 6.
		// The explosion is centred on the target and attributed to the player.
		if(props.getLevel() < 250)
        par3EntityLivingBase.field_70170_p.func_72876_a(player, par2EntityLivingBase.field_70165_t, par2EntityLivingBase.field_70163_u, par2EntityLivingBase.field_70161_v, 2.0F, false);
		
		if(props.getLevel() >=250 && props.getLevel() < 500)
        par3EntityLivingBase.field_70170_p.func_72876_a(player, par2EntityLivingBase.field_70165_t, par2EntityLivingBase.field_70163_u, par2EntityLivingBase.field_70161_v, 4.0F, false);
		
	    if(props.getLevel() >=500 && props.getLevel() < 750)
        par3EntityLivingBase.field_70170_p.func_72876_a(player, par2EntityLivingBase.field_70165_t, par2EntityLivingBase.field_70163_u, par2EntityLivingBase.field_70161_v, 6.0F, false);
        
	    if(props.getLevel() >= 750)
        par3EntityLivingBase.field_70170_p.func_72876_a(player, par2EntityLivingBase.field_70165_t, par2EntityLivingBase.field_70163_u, par2EntityLivingBase.field_70161_v, 8.0F, false);
        	
	    // Deducts the same ninjutsu-scaled amount that was checked above, after the explosion.
	    props.consumeMana(25+props.getNinjutsu()/300);
        
        setCooldown(par1ItemStack, 20);
	    }
		}
		}	
		else 
        {
        // Reached only when the item is on cooldown; it tells the player the remaining cooldown
        // instead of attacking.
        if(!canCast(par1ItemStack))
       {
        player.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(par1ItemStack)));
       } 
        }
		
		// Returning false reports that the hit was not handled, whatever happened above.
		return false;	
	}
	
	@SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
		EntityPlayer player = (EntityPlayer)par2EntityPlayer;
        ExtendedPlayer props = ExtendedPlayer.get(player);
        par3List.add(EnumChatFormatting.DARK_AQUA + "Ваш противник, становиться под контролем");
        par3List.add(EnumChatFormatting.DARK_AQUA + "крови, вы можете взорвать  ");
        par3List.add(EnumChatFormatting.DARK_AQUA + "коснувшись его.");
		par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 25);
		
		// At most one "next increase" line is added, naming the next tier boundary; from level 750
		// on, none is shown.
		if(props.getLevel() < 250){
		par3List.add(EnumChatFormatting.DARK_AQUA + "Следующие увеличения мощности: Lvl 250");}
	    if(props.getLevel() >= 250 && props.getLevel() < 500){
	    par3List.add(EnumChatFormatting.DARK_AQUA + "Следующие увеличения мощности: Lvl 500");}
        if(props.getLevel() >= 500 && props.getLevel() < 750){
        par3List.add(EnumChatFormatting.DARK_AQUA + "Следующие увеличения мощности: Lvl 750");}
        
	    super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4); 	    	
    }
    
 /**
  * Plays the sound at the player's position, then returns false so the normal attack still goes
  * ahead.
  */
 public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) 
 {
	 ExtendedPlayer.get(player);
	 
	 player.field_70170_p.func_72980_b(player.field_70165_t,player.field_70163_u,player.field_70161_v, "tm:prevraseniekrovi",1.0F, 1.0F, false);
		
	return false;	
 }                                

 
 /**
  * In Forge, returning true cancels the swing, so players with under 25 mana cannot swing and
  * those with 25 or more swing normally.
  */
 public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
	 if(entityLiving instanceof EntityPlayer) {
	 boolean canSwing = false;
	 ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer) entityLiving);
		
		if(props.getCurrentMana() < 25)
		{
			canSwing = true;
		}
		
		if(props.getCurrentMana() >= 25)
		{
			canSwing = false;
		}
		
		return canSwing;
	 } 
	// A swing by any non-player is never cancelled.
	return false;
	}	

}
