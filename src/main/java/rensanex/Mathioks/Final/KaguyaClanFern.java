/*
 * Implements a castable item that records its first holder as its owner and launches an
 * EntityKaguyaBonePrison for that owner. func_77663_a writes the holder's name under "Owner" into
 * a fresh tag compound, but only while the stack has none. func_77659_a, when world.field_72995_K
 * is false, rejects anyone else with a chat message. It then checks mana in ExtendedPlayer, spawns
 * and launches the entity, and deducts the cost. Mana is the only gate here, because canCast is
 * never consulted.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityKaguyaBonePrison;
import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class KaguyaClanFern extends JutsuItem
{
  @SideOnly(Side.CLIENT)
  public net.minecraft.item.EnumRarity func_77613_e(ItemStack stack)
  {
    return net.minecraft.item.EnumRarity.epic;
  }
  
  public KaguyaClanFern() {
    super();
    
    this.field_77777_bU = 1;
  }
  








  public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held)
  {
    // Only a stack with no tag compound gets one, so the name written first stays as Owner and
    // later holders never replace it.
    if (((EntityPlayer)entity != null) && 
      (stack.field_77990_d == null)) {
      stack.field_77990_d = new NBTTagCompound();
      stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
    }
  }
  

  public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer)
  {
    if (!world.field_72995_K) {
      if (stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {
        ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
        // The cost is 20 plus getNinjutsu()/600, so a Ninjutsu of 1200 gives 20 + 2 = 22. The
        // deduction below and the tooltip repeat this expression, so keep all three in step.
        if (props.getCurrentMana() >= 20 + props.getNinjutsu() / 600) {
          Vec3 look = entityPlayer.func_70040_Z();
          EntityKaguyaBonePrison bonePrison = new EntityKaguyaBonePrison(world);
          
          // The spawn point is the user's position plus the func_70040_Z vector times 5. For
          // example, a player at x=100 with the vector (1, 0, 0) gets the entity at x=105, with
          // the same y and z.
          bonePrison.func_70107_b(entityPlayer.field_70165_t + look.field_72450_a * 5.0D, entityPlayer.field_70163_u + look.field_72448_b * 5.0D, entityPlayer.field_70161_v + look.field_72449_c * 5.0D);
          // These three fields get the same vector scaled by 1.2, so the entity starts off along
          // the direction it was placed in: (1.2, 0, 0) in the example above.
          bonePrison.field_70159_w = (look.field_72450_a * 1.2D);
          bonePrison.field_70181_x = (look.field_72448_b * 1.2D);
          bonePrison.field_70179_y = (look.field_72449_c * 1.2D);
          
          world.func_72838_d(bonePrison);
          entityPlayer.func_146105_b(new net.minecraft.util.ChatComponentText("§7Танец Папоротника!!"));
          
          // Mana is deducted only after the entity has been handed to func_72838_d and the chat
          // line has been sent.
          props.consumeMana(20 + props.getNinjutsu() / 600);
        } else {
          entityPlayer.func_146105_b(new net.minecraft.util.ChatComponentText("У вас недостаточно чакры!"));
        }
      } else {
        entityPlayer.func_146105_b(new net.minecraft.util.ChatComponentText("Вы не являетесь владельцем этого предмета"));
      }
    }
    return stack;
  }
  
  @SideOnly(Side.CLIENT)
  public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List tooltip, boolean advanced)
  {
    ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
    if (stack.field_77990_d != null) {
      tooltip.add(net.minecraft.util.EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
    }
    
    tooltip.add(net.minecraft.util.EnumChatFormatting.DARK_AQUA + "Расширяет ваши кости, чтобы выйти");
    tooltip.add(net.minecraft.util.EnumChatFormatting.DARK_AQUA + "из-под земли в место противника");
    tooltip.add(net.minecraft.util.EnumChatFormatting.GOLD + "Стоимость Чакры: " + (20 + props.getNinjutsu() / 600));
    // The damage shown is the fixed number 8 in this text. It is not read from
    // EntityKaguyaBonePrison.
    tooltip.add(net.minecraft.util.EnumChatFormatting.DARK_RED + "Урон: " + 8);
  }
}
