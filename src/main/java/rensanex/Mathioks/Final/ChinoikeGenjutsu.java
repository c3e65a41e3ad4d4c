/*
 * Genjutsu item bound to the first player who holds it. A per-call update creates the stack's tag
 * with that holder as Owner and counts a cooldown counter down, and use lets the owner spawn
 * ChinoikeGenjutsuEntitySet for 100 chakra. A cast needs the counter at 0, the Shot and Mid flags
 * false, genjutsu of at least 80 and an active Ketsuryugan. Any use by the owner while the counter
 * is 0 restarts it at 400, whether or not the cast happened. The tooltip shows the cost, and it
 * shows the genjutsu requirement only to viewers below it.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ChinoikeGenjutsu
  extends JutsuItem
{
  @SideOnly(Side.CLIENT)
  public EnumRarity func_77613_e(ItemStack stack)
  {
    return EnumRarity.epic;
  }

  public ChinoikeGenjutsu()
  {
    this.field_77777_bU = 1;
  }


  /**
   * Returning false keeps the player from dropping this item.
   */
  public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
  {
    return false;
  }


    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected )
    {
      if (!world.field_72995_K)
      {
        EntityPlayer player = (EntityPlayer)entity;
        if (player !=null)
        {
          // Only the first update without a tag writes it, so ownership goes to whoever holds the
          // stack first and later holders never overwrite it.
          if (stack.field_77990_d == null)
          {
            stack.field_77990_d = new NBTTagCompound();
            stack.field_77990_d.func_74778_a("Owner", player.func_70005_c_());
            // Shot and Mid start false, this class only reads them afterwards, and a cast requires
            // both to be false.
            stack.field_77990_d.func_74757_a("Shot", false);
            stack.field_77990_d.func_74757_a("Mid", false);
            stack.field_77990_d.func_74768_a("counter", 0);
          }

          int counter = stack.field_77990_d.func_74762_e("counter");
          // The counter goes down by one per call and stops at 0, so after use sets it to 400 it
          // takes 400 updates before use works again.
          if (counter > 0) {
            stack.field_77990_d.func_74768_a("counter", --counter);
          }
          if (stack.field_77990_d != null) {}
        }
      }
    }

  public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer)
  {
    entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, "tm:vzrivaiusiseachelovek", 1.0F, 1.0F, false);

    if (!world.field_72995_K)
    {
        ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
        if (stack.field_77990_d != null && stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_()))
        {
            int counter = stack.field_77990_d.func_74762_e("counter");

            // While the counter is above 0, use does nothing beyond the sound and sends no chat
            // message.
            if (counter == 0) {
                if ((!stack.field_77990_d.func_74767_n("Shot")) && (!stack.field_77990_d.func_74767_n("Mid")) && (props.getGenjutsu() >= 80) && (props.getKetsuryuganActive()) && (props.getCurrentMana() >= 100)) {
                 entityPlayer.func_146105_b(new ChatComponentText("§4Кецурьюган §rВзрывающей Человек"));
                  world.func_72838_d(new ChinoikeGenjutsuEntitySet(world, entityPlayer));
                  props.consumeMana(100);
                }
                    // The reset sits outside the condition above, so a failed attempt (low mana,
                    // low genjutsu or Ketsuryugan off) also starts the 400 wait.
                    counter = 400;
                    stack.field_77990_d.func_74768_a("counter", counter);
            }
        }
    }
    return stack;
  }

  @Override
  @SideOnly(Side.CLIENT)
  public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List list, boolean advanced)
  {
    ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
    // The whole description waits for the tag to exist, not just the owner line.
    if (stack.field_77990_d != null) {
      list.add(EnumChatFormatting.AQUA+"Владелец: "+stack.field_77990_d.func_74779_i("Owner"));
      list.add(EnumChatFormatting.DARK_AQUA + "Одно из самых мощных §2Гендзюцу");
      list.add(EnumChatFormatting.DARK_AQUA + "эту технику использовали все члены");
      list.add(EnumChatFormatting.DARK_AQUA + "клана Чиноики.");
      list.add(EnumChatFormatting.DARK_AQUA + "Превращает твоего врага, в ходячую");
      list.add(EnumChatFormatting.DARK_AQUA + "бомбу, зомби");
      list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 100);
      // The 80 matches the genjutsu threshold checked when casting, and it is listed only when the
      // viewer is below it.
      if (props.getGenjutsu() < 80) {
        list.add(EnumChatFormatting.GOLD + "Нужно Гендзюцу: " + 80);
      }
    }
  }

}
