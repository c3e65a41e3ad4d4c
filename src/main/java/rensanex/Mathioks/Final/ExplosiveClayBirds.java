/*
 * Defines a single-stack item that, when its owner uses it, spawns one ExplosiveClayBirdsEntity
 * projectile and charges mana. func_77659_a reads the "Owner" and "Cooldown" values from the
 * stack's NBT and asks the inherited canCast whether the cooldown allows a cast. It charges the
 * player through ExtendedPlayer and then arms a cooldown of 6 with setCooldown. The tooltip method
 * recomputes the same mana formula, so the cost it shows matches what a cast takes.
 */
package rensanex.Mathioks.Final;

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

public class ExplosiveClayBirds extends JutsuItem {
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack par1ItemStack)
    {
        return EnumRarity.epic;
    }

    public ExplosiveClayBirds()
    {
        this.field_77777_bU = 1;


    }

    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer)

    {
        // The sound plays before the field_72995_K test, so it runs on both sides and also when
        // the cast is refused.
        entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, "tm:vzrivptiti", 1.0F, 1.0F, false);
        {


            if (!world.field_72995_K) {



                // Only the player whose name is stored under "Owner" can cast; anyone else gets
                // just the refusal message.
                if (itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {
                    EntityPlayer player = entityPlayer;
                    ExtendedPlayer props = ExtendedPlayer.get(player);

                    // Cost is 10 plus one point per 600 ninjutsu, e.g. ninjutsu 1200 gives 10 + 2
                    // = 12. The same expression is recomputed for consumeMana, so the two must
                    // stay in step.
                    if (canCast(itemStack) && props.getCurrentMana()>=10+props.getNinjutsu()/600) {
                        entityPlayer.func_146105_b(new ChatComponentText("§6Стихия Взрыва: §rC1 (Глиняные Птицы)!"));
                        world.func_72838_d(new ExplosiveClayBirdsEntity(world, entityPlayer));
                        props.consumeMana(10+props.getNinjutsu()/600);
                        setCooldown(itemStack, 6);
                    }
                    else if (!canCast(itemStack))
                    {
                        // An active cooldown is reported ahead of a mana shortage, so the mana
                        // message appears only once canCast is true.
                        entityPlayer.func_146105_b(new ChatComponentText("Cooldown: "+itemStack.field_77990_d.func_74762_e("Cooldown")));
                    }
                    else
                    {
                        entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
                    }
                }
                else
                {
                    entityPlayer.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));

                }


            }
        }
        return itemStack;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List details, boolean advancedTooltips) {
        EntityPlayer player = entityPlayer;
        ExtendedPlayer props = ExtendedPlayer.get(player);

        if (itemStack.field_77990_d != null) {
            details.add(EnumChatFormatting.AQUA + "Владелец: " + itemStack.field_77990_d.func_74779_i("Owner"));
        }
        details.add(EnumChatFormatting.DARK_AQUA +"Дзюцу Стихии Взрыва создаёт");
        details.add(EnumChatFormatting.DARK_AQUA +"Глиняных птиц, которые летят к противнику и взрываются  ");
        // Uses the viewing player's ninjutsu in the same formula that func_77659_a charges.
        details.add(EnumChatFormatting.GOLD +"Стоимость Чакры: "+(10+props.getNinjutsu()/600));
        details.add(EnumChatFormatting.DARK_RED +"Урон: " + 5);

        super.func_77624_a(itemStack, entityPlayer, details, advancedTooltips);
    }

}
