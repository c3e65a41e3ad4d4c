/*
 * Implements a chakra-cost technique item. When used, it plays a sound. Then, only when
 * field_72995_K is false, it checks the player's ExtendedPlayer data in a fixed order: Sharingan
 * active, Genjutsu at least 35, the inherited cooldown clear, and enough mana. If all pass, it
 * spawns an EntityNegativeConfusion, spends the mana and starts a cooldown of 5. Each failed check
 * sends its own chat message instead. The tooltip method reads the same ExtendedPlayer data and
 * shows the cost using the same formula as the cast.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityNegativeConfusion;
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

public class SharinganNegativeConfusion extends JutsuItem {
	
    @SideOnly(Side.CLIENT)
    @Override
	public EnumRarity func_77613_e(ItemStack item) {
		return EnumRarity.epic;
	}

    public SharinganNegativeConfusion() {
        func_77656_e(200); // Устанавливаем максимальную прочность
        func_77645_m();
        this.field_77777_bU = 1;
    }

    @SuppressWarnings("unused")
	@Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        // The sound plays before any check, so it plays on every use, including refused ones.
        player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:negativnaiaputanita", 1.0F, 1.0F, false);

        // This is the base cost; the real cost adds Ninjutsu/600 truncated to int. For example,
        // Ninjutsu 1300 gives 25 + 2 = 27 mana. The tooltip repeats 25 as a literal, so both
        // places must change together.
        int cost = 25;

        if (!world.field_72995_K) {
            EntityPlayer entityPlayer = player;
            ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);

            if (!props.getSharinganActive()) {
                entityPlayer.func_146105_b(new ChatComponentText("" + EnumChatFormatting.DARK_RED + "Шаринган "  + EnumChatFormatting.RESET + "должен быть активирован!"));
            }
            else {
                props = ExtendedPlayer.get(player);

                if (props.getGenjutsu() >= 35) {
                    // canCast is tested first, so the mana message below is reached only when the
                    // cooldown is clear and mana is short.
                    if (canCast(item) && props.getCurrentMana() >= cost + (int)((props.getNinjutsu())/600)) {
                        // Создаем и спавним сущность
                        EntityNegativeConfusion confusion = new EntityNegativeConfusion(world, player);
                        world.func_72838_d(confusion);
                        props.consumeMana(cost + (int)((props.getNinjutsu())/600));
                        entityPlayer.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_RED + "Шаринган: Негативная Путаница!"));

                        // The cooldown starts only after the entity has spawned and the mana has
                        // been spent.
                        setCooldown(item, 5);
                    }
                    else if (!canCast(item)) {
                        entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " +getCooldown(item)));
                    }
                    else {
                        entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
                    }
                }
                else {
                    entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно " + EnumChatFormatting.DARK_GREEN + "Гендзюцу!"));
                    // This 35 is a literal copy of the Genjutsu threshold checked above.
                    entityPlayer.func_146105_b(new ChatComponentText("Гендзюцу Необходимо: " + 35));
                }
            }
        }
        return item;
        
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean hold) {
    	EntityPlayer entityPlayer = player;
        ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
        // The owner line appears only when the stack already has an NBT tag; nothing in this class
        // writes one.
        if (item.field_77990_d != null) {
            list.add(EnumChatFormatting.AQUA + "Владелец: " +item.field_77990_d.func_74779_i("Owner"));
        }
        list.add(EnumChatFormatting.DARK_AQUA + "Пользователь использует Гендзюцу на противнике");
        list.add(EnumChatFormatting.DARK_AQUA + "вводя его заблуждения");
        list.add(EnumChatFormatting.RED + "" + EnumChatFormatting.DARK_RED + "Шаринган "  + EnumChatFormatting.RESET + "должен быть активирован");
        // Uses the same formula as the cast path, evaluated on the data of the player viewing the
        // tooltip.
        list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (25 + (int)((props.getNinjutsu())/600)));
        super.func_77624_a(item, player, list, hold);

    }

}
