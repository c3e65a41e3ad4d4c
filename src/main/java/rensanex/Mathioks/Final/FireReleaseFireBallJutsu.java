/*
 * Item that, on a server-side use by the player named in the stack's Owner tag who has fire
 * release, launches a large fireball from a point ahead of them, then charges mana and starts a
 * cooldown. The use handler checks side and ownership, then the fire-release flag, then cooldown
 * and mana together, and sends one chat reply for each failure branch. Cooldown state lives in the
 * stack and is read and written through the inherited canCast, getCooldown and setCooldown. The
 * tooltip repeats the cost formula used by the cast, so a change to the cost belongs in both
 * places.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class FireReleaseFireBallJutsu extends JutsuItem {
    private boolean isinair;


    @SideOnly(Side.CLIENT)
    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.epic;
    }

    public FireReleaseFireBallJutsu() {
        func_77656_e(3700);
        field_77777_bU = 1;
    }

    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
        // Only the server side acts, and only for the player whose name equals the stack's Owner
        // string; clients and other holders get the stack back unchanged.
        if (!world.field_72995_K && itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {
            ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
            if (props.getFireRelease() == 1) {
                // The cost rises by one for every 600 ninjutsu: at 1200 ninjutsu both this check
                // and the later charge come to 10 + 2 = 12.
                if (canCast(itemStack) && props.getCurrentMana() >= 10 + props.getNinjutsu() / 600) {

                    Vec3 vec3 = entityPlayer.func_70040_Z();
                    EntityLargeFireball entitylargefireball = new EntityLargeFireball(world, entityPlayer, 1, 1, 1);

                    // Spawn 5 blocks ahead along the look direction
                    entitylargefireball.func_70107_b(entityPlayer.field_70165_t + vec3.field_72450_a * 5, entityPlayer.field_70163_u + vec3.field_72448_b * 5, entityPlayer.field_70161_v + vec3.field_72449_c * 5);
                    // The acceleration assigned here replaces the values from the constructor, so
                    // the heading comes only from the look vector scaled by 0.3 on each axis;
                    // looking straight along +X gives (0.3, 0, 0).
                    entitylargefireball.field_70232_b = vec3.field_72450_a * 0.3;
                    entitylargefireball.field_70233_c = vec3.field_72448_b * 0.3;
                    entitylargefireball.field_70230_d = vec3.field_72449_c * 0.3;

                    world.func_72838_d(entitylargefireball);
                    entityPlayer.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_RED + "\u0421\u0442\u0438\u0445\u0438\u044f \u041e\u0433\u043d\u044f: \u00a7r" + "\u041e\u0433\u043d\u0435\u043d\u043d\u044b\u0439 \u0428\u0430\u0440!"));
                    // Mana is charged only after the fireball is in the world, using the same
                    // formula as the check.
                    props.consumeMana(10 + props.getNinjutsu() / 600);
                    // A cooldown of 7 is stored on the stack; until canCast reports it over, the
                    // next branch answers with getCooldown instead.
                    setCooldown(itemStack, 7);
                } else if (!canCast(itemStack)) {
                    entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(itemStack)));
                } else entityPlayer.func_146105_b(new ChatComponentText("\u0412\u0430\u043c \u043d\u0435 \u0445\u0432\u0430\u0442\u0430\u0435\u0442 \u0447\u0430\u043a\u0440\u044b."));
            }
        }
        return itemStack;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
        ExtendedPlayer props = ExtendedPlayer.get(player);
        if (stack.field_77990_d != null) {
            tooltip.add(EnumChatFormatting.AQUA + "\u0412\u043b\u0430\u0434\u0435\u043b\u0435\u0446: " + stack.field_77990_d.func_74779_i("Owner"));
        }
        tooltip.add(EnumChatFormatting.DARK_AQUA + "\u042e\u0437\u0435\u0440 \u0432\u044b\u0434\u044b\u0445\u0430\u0435\u0442 \u0438\u0437\u043e \u0440\u0442\u0430 \u043e\u0433\u043d\u0435\u043d\u043d\u044b\u0439 \u0448\u0430\u0440");
        tooltip.add(EnumChatFormatting.GOLD + "\u0417\u0430\u0442\u0440\u0430\u0442\u044b \u0447\u0430\u043a\u0440\u044b: " + (10 + props.getNinjutsu() / 600));

        // The damage figure is computed only for display; nothing in this method applies it.
        tooltip.add(EnumChatFormatting.DARK_RED + "\u0423\u0440\u043e\u043d: " + (6 + props.getNinjutsu() / 600));
        super.func_77624_a(stack, player, tooltip, advanced);
    }
}
