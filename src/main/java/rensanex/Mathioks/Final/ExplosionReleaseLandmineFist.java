/*
 * Melee jutsu item whose hit, when the owner has enough mana and the explosion-release flag, deals
 * magic damage, spends mana and marks the stack with an Explode flag in its NBT tag. The following
 * inventory tick turns that flag into a strength-4 explosion centred on the holder, four times the
 * palm's strength, and clears it. The cost is 25 mana plus ninjutsu/300 and the damage is 8 plus
 * ninjutsu/300. Left-clicks and swings are cancelled while mana is below 25.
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
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ExplosionReleaseLandmineFist
  extends JutsuItem
{
  @SideOnly(Side.CLIENT)

  public EnumRarity func_77613_e(ItemStack itemStack)
  {
    return EnumRarity.epic;
  }

	public boolean func_77644_a(ItemStack itemStack, EntityLivingBase target, EntityLivingBase attacker)
	{
	EntityPlayer player = (EntityPlayer)attacker;
	ExtendedPlayer props = ExtendedPlayer.get(player);
	// Worked case: at ninjutsu 600 the check needs 27 mana, the target takes 10 damage, and 27
	// mana is spent.
	if((props.getCurrentMana() >= 25 + props.getNinjutsu() / 300 ) && (itemStack.field_77990_d.func_74779_i("Owner").equals(attacker.func_70005_c_())) && (props.explosionRelease == 1))
		{
		// This effect lasts 10 ticks at amplifier 10 and is given to the attacker, who stands at
		// the centre of the blast one tick later.
		attacker.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 10, 10));
		boolean Explode = itemStack.field_77990_d.func_74767_n("Explode");
		if (!Explode){  
		Explode = true;
		itemStack.field_77990_d.func_74757_a("Explode", Explode);
		}
		byte amaterasuDamage = 8;
		// Damage goes only to the hit target; the later explosion is the only effect that reaches
		// nearby entities.
		target.func_70097_a(DamageSource.field_76376_m, (float)amaterasuDamage + props.getNinjutsu() / 300);
		props.consumeMana(25 + props.getNinjutsu() / 300);
		}
	return false;
	
	}
@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		final ExtendedPlayer props = ExtendedPlayer.get(player);
		list.add(EnumChatFormatting.DARK_AQUA + "Установить прямой контакт с удара,");
        list.add(EnumChatFormatting.DARK_AQUA + "чтобы создать мишень для огромного взрыва");
        list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (25 + props.getNinjutsu() / 300));			
        list.add(EnumChatFormatting.DARK_RED + "Урон: " + (8 + props.getNinjutsu() / 300));
    }
  /**
   * Returning true cancels the attack. Below 25 mana the click never reaches the hit logic,
   * whatever the scaled cost would be.
   */
  public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
  {
	ExtendedPlayer props = ExtendedPlayer.get(player);  
	boolean canAttack = false;
	if((props.getCurrentMana() < 25))
	{
	   canAttack = true;
	}
	if((props.getCurrentMana() >= 25))
	{
	   canAttack = false;
	}
    return canAttack;
  }
   /**
    * Returning true cancels the swing, with the same fixed 25-mana limit as the attack check.
    */
   public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) 
   {
	boolean canSwing = false;
	ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)entityLiving);
	if((props.getCurrentMana() < 25))
	{
	   canSwing = true;
	}
	if((props.getCurrentMana() >= 25))
	{
	   canSwing = false;
	}
    return canSwing;
   }
  /**
   * The tag is created with the holder's name and a cleared flag on the first tick, before any hit
   * can read it.
   */
  public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean held)
  {
    if (((EntityPlayer)entity != null) && (itemStack.field_77990_d == null))
    {
      itemStack.field_77990_d = new NBTTagCompound();
      itemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
	  itemStack.field_77990_d.func_74757_a("Explode", false);
	}
	
	boolean Explode = itemStack.field_77990_d.func_74767_n("Explode");
	if(Explode){
		// Strength 4 is the larger blast of the two fist items, and it is centred on the holder,
		// not on the target.
		world.func_72876_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 4, false);
		Explode = false;
		itemStack.field_77990_d.func_74757_a("Explode", Explode);
	}
  }
}
