/*
 * Defines a single-stack jutsu item that, when its recorded owner uses it on the server, spends
 * chakra from ExtendedPlayer, spawns a YangReleaseSwordsEntity and starts a cooldown through the
 * JutsuItem helpers. func_77663_a keeps the stack's tag keys present. func_77659_a gates the cast
 * on owner name, then cooldown, then mana. func_77624_a shows the owner and the same mana formula,
 * so the tooltip matches the charge.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.YangReleaseSwordsEntity;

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

public class YangReleaseSwordsOfLight extends JutsuItem {

	public YangReleaseSwordsOfLight() {
    super();
        this.field_77777_bU = 1;
	}

    @SideOnly(Side.CLIENT)

    public EnumRarity func_77613_e(ItemStack itemStack)
    {
        return EnumRarity.epic;
    }

    @Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) {

        // Returning false refuses the drop, so the jutsu cannot be thrown out of the inventory.
        return false;

    }

    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity entity, int p_77663_4_, boolean p_77663_5_) {
        super.func_77663_a(itemStack, world, entity, p_77663_4_, p_77663_5_);

        // Only keys that are absent are filled in, after the JutsuItem update has run, so stored
        // values survive. A stack with no tag gets nothing created here, and this method never
        // writes Owner.
        if (itemStack.field_77990_d != null) {

            if (!itemStack.field_77990_d.func_74764_b("counter")) {
                itemStack.field_77990_d.func_74768_a("counter", 0);
            }

            if (!itemStack.field_77990_d.func_74764_b("stage")) {
                itemStack.field_77990_d.func_74768_a("stage", 0);
            }

            if (!itemStack.field_77990_d.func_74764_b("particles")) {
                itemStack.field_77990_d.func_74768_a("particles", 0);
            }

            if (!itemStack.field_77990_d.func_74764_b("damageCounter")) {
                itemStack.field_77990_d.func_74768_a("damageCounter", 0);
            }
        }
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
        if (itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {

            // spawn the entity server side
            if (!world.field_72995_K) {

                EntityPlayer player = (EntityPlayer) entityPlayer;
                ExtendedPlayer props = ExtendedPlayer.get(player);

                // Cost is 30 plus ninjutsu/600 using integer division, e.g. ninjutsu 1500 gives 30
                // + 2 = 32. The same expression is computed again for the charge below, so both
                // must change together.
                if (canCast(itemStack) && props.getCurrentMana() >= 30 + props.getNinjutsu() / 600) {

                    world.func_72838_d(new YangReleaseSwordsEntity(world, entityPlayer));

                    // consume chakra
                    props.consumeMana(30 + props.getNinjutsu() / 600);

                    entityPlayer.func_146105_b(new ChatComponentText("§7Стихия Ян: §rМеч Света!"));
                    // The cooldown starts only after a successful cast; failed attempts leave it
                    // untouched.
                    this.setCooldown(itemStack, 10);
                } else if (!canCast(itemStack)) {
                    entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + this.getCooldown(itemStack)));
                } else {
                    entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
                }
            }
        } else {
            entityPlayer.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
        }
        return itemStack;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List list, boolean p_77624_4_) {
        ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer) entityPlayer);
        if (itemStack.field_77990_d != null) {
            list.add(EnumChatFormatting.AQUA + "Владелец: " + itemStack.field_77990_d.func_74779_i("Owner"));
        }
        list.add(EnumChatFormatting.DARK_AQUA + "Дзюцу Стихии Ян, стреляет ");
        list.add(EnumChatFormatting.DARK_AQUA + "чакрой белого лезвия ");
        // Recomputes the cast cost with the same formula as func_77659_a, using the viewing
        // player's ninjutsu; the damage figure on the next line is a fixed literal.
        list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (30+props.getNinjutsu()/600));
        list.add(EnumChatFormatting.DARK_RED + "Урон: " + 15);

        super.func_77624_a(itemStack,entityPlayer,list,p_77624_4_);
    }

}
