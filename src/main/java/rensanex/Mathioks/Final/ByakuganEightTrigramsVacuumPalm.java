/*
 * Item technique that, when its owner uses it while getbyakugan() is 1, spawns an
 * EntityByukuganVaccumPalm and pays a chakra cost that grows with ninjutsu. Each use plays a
 * sound. When world.field_72995_K is false it checks ownership, then the cooldown through
 * JutsuItem's canCast and setCooldown, then mana, and reports in chat whichever check failed. The
 * tooltip recomputes the same cost from the viewer's ExtendedPlayer.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityByukuganVaccumPalm;
import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ByakuganEightTrigramsVacuumPalm
  extends JutsuItem
{
  @SideOnly(Side.CLIENT)
  public EnumRarity func_77613_e(ItemStack stack)
  {
    return EnumRarity.epic;
  }
  public ByakuganEightTrigramsVacuumPalm()
  {
    func_77656_e(200);
    func_77645_m();
    this.field_77777_bU = 1;

  }


  public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer)
  {
    // The sound plays before the side and owner checks, so it sounds whether or not the cast goes
    // through.
    entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, "tm:nejniikulak", 1.0F, 1.0F, false);
    if (!world.field_72995_K) {
      EntityPlayer player = entityPlayer;
      ExtendedPlayer props = ExtendedPlayer.get(player);
      if (stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_()) && props.getbyakugan() == 1) {
        // The cost is 15 plus ninjutsu/600, so ninjutsu 1200 gives 15 + 2 = 17, and the same
        // expression is charged two lines below.
        if ((canCast(stack)) && props.getCurrentMana() >= 15 + (props.getNinjutsu() / 600)) {
          world.func_72838_d(new EntityByukuganVaccumPalm(world, entityPlayer));
          props.consumeMana(15 + (props.getNinjutsu() / 600));
          setCooldown(stack, 5);
        } else if (!canCast(stack)) {
          entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(stack)));
        } else {
          entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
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
    if (stack.field_77990_d != null) {
      list.add(EnumChatFormatting.AQUA+"Владелец: "+stack.field_77990_d.func_74779_i("Owner"));
      }



      list.add(EnumChatFormatting.DARK_AQUA +"Стреляет воздухом в вашего противника ");
      list.add(EnumChatFormatting.DARK_AQUA +"Отолкнув его назад");

      // This must stay in step with the cost formula charged when casting.
      list.add(EnumChatFormatting.GOLD +"Стоимость Чакры: "+(15 + (props.getNinjutsu() / 600)));


      // The damage is shown as a fixed 7, and nothing here computes it.
      list.add(EnumChatFormatting.DARK_RED +"Урон: "+7);



    super.func_77624_a(stack, entityPlayer, list, advanced);
  }

}
