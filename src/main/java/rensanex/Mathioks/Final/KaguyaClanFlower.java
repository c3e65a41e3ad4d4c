/*
 * Implements a cooldown-limited item that hands its owner a RensaNex.ItemKaguyaBone. On use, and
 * only when world.field_72995_K is false, the checks run in a fixed order: the stack's "Owner"
 * string must equal the user's name, then canCast must allow it, then ExtendedPlayer mana must
 * cover the cost. The item is then added to the inventory before any mana is taken or
 * setCooldown(stack, 25) is called. The client-only tooltip reuses the cost formula and appends
 * the parent's lines via super.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.RensaNex;
import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class KaguyaClanFlower extends JutsuItem
{
  @SideOnly(Side.CLIENT)
  public net.minecraft.item.EnumRarity func_77613_e(ItemStack stack)
  {
    return net.minecraft.item.EnumRarity.epic;
  }
  
  public KaguyaClanFlower() {
    super();
    
    func_77656_e(3700);
    
    this.field_77777_bU = 1;
  }
  







  public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer)
  {
    if (!world.field_72995_K) {
      if (stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {
        EntityPlayer player = entityPlayer;
        ExtendedPlayer props = ExtendedPlayer.get(player);
        if (canCast(stack)) {
          // The required mana is 5 plus getNinjutsu()/600. For example, a Ninjutsu of 3000 needs 5
          // + 5 = 10, and that same amount is deducted after the item is granted.
          if (props.getCurrentMana() >= 5 + props.getNinjutsu() / 600) {
            // If the inventory add fails, the early return skips the messages, the mana charge and
            // the cooldown, so the user can simply try again.
            if (!entityPlayer.field_71071_by.func_70441_a(new ItemStack(RensaNex.ItemKaguyaBone, 1))) {
              return stack;
            }
            entityPlayer.func_146105_b(new net.minecraft.util.ChatComponentText("§7Танец Клематиса: Цветок!!"));
            entityPlayer.func_146105_b(new net.minecraft.util.ChatComponentText("§7Вы Достаете Кость Из Грудной Клетки"));
            props.consumeMana(5 + props.getNinjutsu() / 600);
            setCooldown(stack, 25);
          }
          else {
            entityPlayer.func_146105_b(new net.minecraft.util.ChatComponentText("У вас недостаточно чакры!"));
          }
        } else {
          // Reaching this branch means canCast refused; the message reports getCooldown's value
          // for this stack.
          entityPlayer.func_146105_b(new net.minecraft.util.ChatComponentText("Cooldown: " + getCooldown(stack)));
        }
      }
      else {
        entityPlayer.func_146105_b(new net.minecraft.util.ChatComponentText("Вы не являетесь владельцем этого предмета"));
      }
    }
    return stack;
  }
  
  @SideOnly(Side.CLIENT)
  public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List tooltip, boolean advanced)
  {
    EntityPlayer player = entityPlayer;
    ExtendedPlayer props = ExtendedPlayer.get(player);
    if (stack.field_77990_d != null) {
      tooltip.add(net.minecraft.util.EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
    }
    
    tooltip.add(net.minecraft.util.EnumChatFormatting.DARK_AQUA + "Вытаскивает вашу кость из грудной клетки");
    // This shows the same 5 + getNinjutsu()/600 expression as the cast path, so the two must be
    // changed together.
    tooltip.add(net.minecraft.util.EnumChatFormatting.GOLD + "Стоимость Чакры: " + (5 + props.getNinjutsu() / 600));
    
    super.func_77624_a(stack, entityPlayer, tooltip, advanced);
  }
}
