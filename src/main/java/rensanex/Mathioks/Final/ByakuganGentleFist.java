/*
 * Melee technique item. When its owner hits something while getbyakugan() is 1 and mana covers 5
 * plus ninjutsu/300, it deals extra damage scaled by taijutsu, drains chakra from a player target,
 * and then charges the owner. Left-clicking an entity plays a sound, and the item refuses to be
 * dropped. The tooltip shows the cost, damage and drain, computed from the viewer's stats with the
 * same formulas as the hit.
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;

public class ByakuganGentleFist
extends JutsuItem
{
  public ByakuganGentleFist()
  {
    this.field_77777_bU = 1;
  }

  @SideOnly(Side.CLIENT)
  public EnumRarity func_77613_e(ItemStack stack)
  {
    return EnumRarity.epic;
  }


  /**
   * Returning false keeps the player from dropping this item.
   */
  public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
  {
    return false;
  }

  public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
  {
    if ((attacker instanceof EntityPlayer))
    {
      EntityPlayer player = (EntityPlayer)attacker;
      ExtendedPlayer props = ExtendedPlayer.get(player);
      // Mana is checked against the cost before any effect, so ninjutsu 900 makes the cost 5 + 3 =
      // 8.
      if ((stack.field_77990_d.func_74779_i("Owner").equals(attacker.func_70005_c_())) && (props.getbyakugan() == 1) && (props.getCurrentMana() >= 5 + props.getNinjutsu() / 300)) {
          if((target instanceof EntityPlayer)) {
              ExtendedPlayer propsSource = ExtendedPlayer.get((EntityPlayer) target);
              // The drain grows by 2.5 for each taijutsu point above 1, so taijutsu 5 gives 10 + 4
              // × 2.5 = 20.
              int MinusMana =(int)( 10.0+ ((props.getTaijutsu()-1.0) * 2.5));
              propsSource.setCurrentMana(propsSource.getCurrentMana()-MinusMana);
          }
        // The damage truncates taijutsu/1.3, so taijutsu 5 gives 3.846… cast to 3.
        target.func_70097_a(DamageSource.field_76376_m, (int)(props.getTaijutsu() / 1.3));
        props.consumeMana(5 + props.getNinjutsu() / 300);
      }
    }
    // This returns false whether or not the technique fired.
    return false;
  }

  @Override
  @SideOnly(Side.CLIENT)
  public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List list, boolean advanced)
  {
    ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
    if (stack.field_77990_d != null) {
      list.add(EnumChatFormatting.AQUA+"Владелец: "+stack.field_77990_d.func_74779_i("Owner"));
    }
      list.add(EnumChatFormatting.DARK_AQUA + "Техника используется членами клана");
      list.add(EnumChatFormatting.DARK_AQUA + "Хьюга, отнимает у противника чакру");
      list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (5 + props.getNinjutsu() / 300));
      // The value is shown without the int cast applied on hit, so taijutsu 5 reads 3.846… here
      // and deals 3 in play.
      list.add(EnumChatFormatting.DARK_RED + "Урон: " + props.getTaijutsu() / 1.3);
      list.add(EnumChatFormatting.AQUA + "Отбирание Чакры: " + (10.0+ ((props.getTaijutsu()-1.0) * 2.5)));//отнимание чакры при ударе
  }

  public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
    ExtendedPlayer.get(player);
    player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:nejniikulak", 1.0F, 1.0F, false);
    // Returning false lets the normal attack go ahead after the sound.
    return false;
  }

}
