/*
 * Defines a single-stack epic jutsu item that, from its update hook, writes an Owner name and a
 * counter into the stack's NBT and lowers that counter once per update, after the JutsuItem update
 * runs. Casting reads only the Owner and the inherited canCast/setCooldown pair; the counter is
 * not consulted. Right-click plays a sound, then on the server requires the user to match Owner,
 * canCast to allow it with at least 30 mana, and Genjutsu of at least 35. It then spawns
 * EntityKuramaGenjutsu2, applies two potion effects to the caster, consumes 30 mana and sets a
 * cooldown of 10.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.item.EntityKuramaGenjutsu2;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class KuramaClanEclipse extends JutsuItem
{
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int i, boolean t){
        // The inherited update runs first, before this hook may create the stack's tag.
        super.func_77663_a(stack, world, entity, i, t);

        // Tag the stack with its owner and tick down the "counter" value
        if ((EntityPlayer)entity != null && stack.field_77990_d == null) {
            stack.field_77990_d = new NBTTagCompound();
            stack.field_77990_d.func_74778_a("Owner", (((EntityPlayer) entity).func_70005_c_()));
            stack.field_77990_d.func_74768_a("counter", 0);
        }
        int counter = stack.field_77990_d.func_74762_e("counter");

        if(counter > 0){
            counter--;
            stack.field_77990_d.func_74768_a("counter", counter);
        }
    }
    public KuramaClanEclipse()
    {
        this.field_77777_bU = 1;

    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer) {
        entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, "tm:iluziazatmenia", 1.0f, 1.0f, false);


        if (!world.field_72995_K) {
            // A user whose name differs from Owner is refused without any message, since this
            // check has no else branch.
            if (stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) { {
                ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
                    // Cooldown and mana are tested before Genjutsu, so a user who passes both but
                    // has Genjutsu below 35 is told it should be about 35. If canCast fails, the
                    // cooldown is shown even when mana is also short.
                    if ((this.canCast(stack)) && (props.getCurrentMana() >= 30)) {
                        if (props.getGenjutsu() >= 35) {

                                if (stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {
                                    world.func_72838_d(new EntityKuramaGenjutsu2(world, entityPlayer));
                                    // The caster receives two effects: one lasting 25 ticks at
                                    // amplifier 0, and one lasting 300 ticks, which is 15 seconds
                                    // at 20 ticks per second, at amplifier 100.
                                    entityPlayer.func_70690_d(new PotionEffect(Potion.field_76433_i.field_76415_H, 25, 0));
                                    entityPlayer.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 300, 100));

                                    entityPlayer.func_146105_b(new ChatComponentText("§6Стиль-Курамы: §rИллюзия Затмения!"));
                                    props.consumeMana(30);

                                    // The cooldown is set only after a successful cast; refused
                                    // attempts leave it as it was.
                                    this.setCooldown(stack, 10);
                                } else
                                    entityPlayer.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
                            } else
                                entityPlayer.func_146105_b(new ChatComponentText("Ваше §2Гендзюцу §rдолжно быть примерно 35"));
                        }
                    else if (!this.canCast(stack)) {
                        entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + this.getCooldown(stack)));
                    } else {
                        entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
                    }
                }
            }
        }
        return stack;
    }

    @SideOnly(value = Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List tooltip, boolean advanced) {
        ExtendedPlayer.get(entityPlayer);
        if (stack.field_77990_d != null) {
            // The owner line appears only once the update hook has created the tag.
            tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));}
        tooltip.add(EnumChatFormatting.DARK_AQUA + "Гендзюцу, что пересекает реальность");
        tooltip.add(EnumChatFormatting.DARK_AQUA + "создаёт иллюзия увядание, замедление");
        tooltip.add(EnumChatFormatting.DARK_AQUA + "противника, но цена моментальная боль");
        tooltip.add(EnumChatFormatting.DARK_RED + "Стоимость Чакры: " + 30);
        // The JutsuItem tooltip lines follow the description lines added here.
        super.func_77624_a(stack, entityPlayer, tooltip, advanced);
    }
}
