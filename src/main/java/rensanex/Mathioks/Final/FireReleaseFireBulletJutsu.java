/*
 * Item that fires an EntityFireBulletJutsu projectile for a player with fire release, then charges
 * mana and sets a cooldown on the stack. A sound plays on every use before any check, on either
 * side. The rest runs on the server and checks cooldown and fire release, then mana, then that the
 * user matches the Owner tag. The per-tick update only makes sure a tagged stack holds a counter
 * entry. The tooltip repeats the cost formula used by the cast.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityFireBulletJutsu;
import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class FireReleaseFireBulletJutsu
      extends JutsuItem {
   @SideOnly(value=Side.CLIENT)
   public EnumRarity func_77613_e(ItemStack stack) {
      return EnumRarity.epic;
   }

public FireReleaseFireBulletJutsu() {
      func_77656_e(200);
      func_77645_m();
      field_77777_bU = 1;
   }

   public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isHeld) {
      super.func_77663_a(stack, world, entity, slot, isHeld);
      // Stacks with no tag are left alone; a tagged stack gets counter set to 0 once, and later
      // ticks keep the stored value.
      if (stack.field_77990_d != null) {
         if (!stack.field_77990_d.func_74764_b("counter")) {
            stack.field_77990_d.func_74768_a("counter", 0);
         }
         stack.field_77990_d.func_74762_e("counter");
      }
   }

   public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
      // This runs before the side check, so client and server both reach it on each use, even when
      // the cast then fails.
      entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, "tm:ogneniepuli", 1.0f, 1.0f, false);
      if (!world.field_72995_K) {
         ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
         // Cooldown and fire release are checked first and mana and ownership after, so a
         // non-owner only gets the chat message in the inner else branch when they also have
         // enough mana.
         if (canCast(itemStack) && props.getFireRelease() == 1) {
            // At 600 ninjutsu the cost is 35 + 1 = 36; with less mana nothing is spawned, charged
            // or sent, and no cooldown starts.
            if (props.getCurrentMana() >= 35 + props.getNinjutsu() / 600) {
               if (itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {
                  world.func_72838_d(new EntityFireBulletJutsu(world, entityPlayer));
                  props.consumeMana(35 + props.getNinjutsu() / 600);
                  // The charge repeats the check's formula, and the cooldown of 10 is stored on
                  // the stack only after a successful spawn.
                  setCooldown(itemStack, 10);
               } else {
                  entityPlayer.func_146105_b(new ChatComponentText("\u0412\u044b \u043d\u0435 \u044f\u0432\u043b\u044f\u0435\u0442\u0435\u0441\u044c \u0432\u043b\u0430\u0434\u0435\u043b\u044c\u0446\u0435\u043c \u044d\u0442\u043e\u0433\u043e \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u0430."));
               }
            }
         } else if (!canCast(itemStack)) {
            entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(itemStack)));
         } else {
            entityPlayer.func_146105_b(new ChatComponentText("\u0412\u0430\u043c \u043d\u0435 \u0445\u0432\u0430\u0442\u0430\u0435\u0442 \u0447\u0430\u043a\u0440\u044b."));
         }
      }
      return itemStack;
   }

   @Override
   @SideOnly(value=Side.CLIENT)
   public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
      ExtendedPlayer props = ExtendedPlayer.get(player);
      if (stack.field_77990_d != null) {
         tooltip.add(EnumChatFormatting.AQUA + "\u0412\u043b\u0430\u0434\u0435\u043b\u0435\u0446: " + stack.field_77990_d.func_74779_i("Owner"));
      }
      tooltip.add(EnumChatFormatting.DARK_AQUA + "\u042e\u0437\u0435\u0440 \u0432\u044b\u0434\u044b\u0445\u0430\u0435\u0442 \u0437\u0430\u043b\u043f \u043e\u0433\u043d\u0435\u043d\u043d\u044b\u0445 \u043f\u0443\u043b\u044c,");
      tooltip.add(EnumChatFormatting.DARK_AQUA + "\u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u0432\u0437\u0440\u044b\u0432\u0430\u044e\u0442\u0441\u044f \u043f\u0440\u0438 \u043f\u043e\u043f\u0430\u0434\u0430\u043d\u0438\u0438");
      tooltip.add(EnumChatFormatting.GOLD + "\u0417\u0430\u0442\u0440\u0430\u0442\u044b \u0447\u0430\u043a\u0440\u044b: " + (35 + props.getNinjutsu() / 600));
      // The damage shown is 15 plus one for every 600 ninjutsu, e.g. 17 at 1200, and is computed
      // only for display.
      tooltip.add(EnumChatFormatting.DARK_RED + "\u0423\u0440\u043e\u043d: " + (15 + props.getNinjutsu() / 600));
      super.func_77624_a(stack, player, tooltip, advanced);
   }
}
