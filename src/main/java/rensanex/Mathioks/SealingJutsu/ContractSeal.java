/*
 * Implements a knockback strike item. When its owner left-clicks any entity while the cooldown is
 * zero, the target is pushed hard along the shooter's head yaw, damaged by one plus the shooter's
 * Taijutsu, and a 500-update cooldown starts. Per-update code records the first holder as owner
 * and counts the cooldown down. The tooltip shows the owner, the remaining counter and the damage
 * the viewing player would deal.
 */
package rensanex.Mathioks.SealingJutsu;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ContractSeal extends JutsuItem {


    @SideOnly(Side.CLIENT)
    public EnumRarity
    func_77613_e(ItemStack stack) {
        return EnumRarity.epic;
    }


    /**
     * Owner and a zero counter are written together on the first update, so the stack is usable at
     * once and the tooltip counter reads 0.
     */
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isHeld) {
        EntityPlayer p = (EntityPlayer) entity;
        if (p != null) {
            if (stack.field_77990_d == null) {
                stack.field_77990_d = new NBTTagCompound();
                stack.field_77990_d.func_74778_a("Owner", p.func_70005_c_());
                stack.field_77990_d.func_74768_a("counter", 0);
            }
        }
        // cooldown ticks down once per update
        if (stack.field_77990_d != null) {
            int counter = stack.field_77990_d.func_74762_e("counter");
            if(counter > 0){
                counter -= 1;
                stack.field_77990_d.func_74768_a("counter", counter);
            }
        }
    }


    /**
     * Any entity is pushed and damaged, not only living ones. The strike needs the counter at
     * zero, the server side, Taijutsu of at least 2 and a matching owner name.
     */
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer shooter, Entity hit) {
        int counter = stack.field_77990_d.func_74762_e("counter");
        if(counter == 0) {
            if (!shooter.field_70170_p.field_72995_K) {

                ExtendedPlayer props = ExtendedPlayer.get(shooter);

                if (props.getTaijutsu() >= 2) {
                    if (stack.field_77990_d.func_74779_i("Owner").equals(shooter.func_70005_c_())) {

                            // knock the target away along the shooter's facing
                            hit.func_70024_g(-Math.sin(Math.toRadians(shooter.field_70759_as)) * 8, 0.0D, Math.cos(Math.toRadians(shooter.field_70759_as)) * 8);
                            // The push just above has a horizontal length of 8: yaw 0 gives x 0
                            // and z 8, while yaw 90 gives x -8 and z near 0. The damage is
                            // credited to the shooter as a player attack, so Taijutsu 2 deals 1 +
                            // 2 = 3.
                            hit.func_70097_a(DamageSource.func_76365_a(shooter), 1 + (int) props.getTaijutsu());

                            shooter.func_146105_b(new ChatComponentText(EnumChatFormatting.GRAY + "Удар 1000 метров!"));
                            // The cooldown starts only after a successful strike. Failed checks
                            // leave it at zero, so the user can retry right away.
                            counter = 500;
                            stack.field_77990_d.func_74768_a("counter", counter);
                        } else {
                            shooter.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
                        }

                } else {
                    shooter.func_146105_b(new ChatComponentText("Ваше " + EnumChatFormatting.GRAY + "Тайдзюцу " + EnumChatFormatting.RESET + "должно быть примерно " + 50));
                }
            }
        }

        // False keeps the normal attack as well, so a strike also deals the regular melee hit.
        return false;
    }


    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean par2) {
        ExtendedPlayer props = ExtendedPlayer.get(player);
        if (item.field_77990_d != null) {
            list.add(EnumChatFormatting.AQUA + "Владелец: " + item.field_77990_d.func_74779_i("Owner"));
            // The counter shows how many updates remain before the next strike, for example 500
            // right after use.
            list.add(EnumChatFormatting.AQUA + "Счётчик: " + item.field_77990_d.func_74762_e("counter"));

        }
        list.add(EnumChatFormatting.DARK_AQUA+"Выброс огромной силы");
        list.add(EnumChatFormatting.DARK_AQUA+"Отталкивает оппонента назад");
        // Uses the viewer's Taijutsu with the same formula as the strike, so it shows what this
        // player would deal.
        list.add(EnumChatFormatting.DARK_RED + "Урон: " + (1+ (int)props.getTaijutsu()));

    }
}
