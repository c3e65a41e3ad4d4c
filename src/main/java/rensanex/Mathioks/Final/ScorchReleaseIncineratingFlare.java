/*
 * An item that, when used by its recorded owner, sends a chat line, spawns one incinerating entity
 * and charges 175 mana plus a ninjutsu bonus. Afterwards it blocks reuse for 300 calls of the
 * inventory method. The inventory method lazily creates the stack's tag compound with Owner and
 * counter entries, then counts the counter down to zero. The use method reads both entries and so
 * depends on that compound already existing. The tooltip repeats the cost formula and shows a
 * damage figure.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.ScorchReleaseIncineratingEntity;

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

public class ScorchReleaseIncineratingFlare extends JutsuItem {
    private boolean isinair;
    private boolean FireMode;
    int counter;

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack p_77613_1_) {
        return EnumRarity.epic;
    }

    public ScorchReleaseIncineratingFlare(){
        super();
        func_77656_e(3700);
        field_77777_bU = 1;
    }

    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity player, int par4, boolean par5) {
        // The tag is built only when absent, so the first holder becomes the permanent Owner and
        // the counter starts at 0.
        if((EntityPlayer)player != null && itemStack.field_77990_d == null){
            itemStack.field_77990_d = new NBTTagCompound();
            itemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)player).func_70005_c_());
            itemStack.field_77990_d.func_74768_a("counter", 0);
        }
        // The counter is decremented only while above zero, so it settles at 0, the value the use
        // method waits for.
        int counter = itemStack.field_77990_d.func_74762_e("counter");
        if(counter > 0){
            counter -= 1;
            itemStack.field_77990_d.func_74768_a("counter", counter);
        }
    }

    @Override
    public ItemStack func_77659_a(ItemStack items, World world, EntityPlayer player) {
        player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:sjigaiusiifakel", 1.0F, 1.0F, false);
        // The sound plays before this check; nothing else happens unless world.field_72995_K is
        // false and the caller's name equals Owner.
        if (!world.field_72995_K && items.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())) {
            ExtendedPlayer props = ExtendedPlayer.get(player);
            int counter = items.field_77990_d.func_74762_e("counter");
                if(counter == 0) {

                    if (props.getscorchRelease()==1 ) {

                        // The bonus uses integer division: ninjutsu 3000 gives 3000 / 600 = 5, so
                        // the check and the charge are both 180.
                        if (props.getCurrentMana() >= 175 + props.getNinjutsu() / 600) {
                            player.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "Сжигающий Факел!"));
                            // No position is set on the entity in this method before it is added
                            // to the world.
                            world.func_72838_d(new ScorchReleaseIncineratingEntity(world, player));
                            props.consumeMana(175 + props.getNinjutsu() / 600);

                        } else {
                            // Only a shortage of mana is reported; a player whose scorchRelease is
                            // not 1 gets no message.
                            player.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
                        }
                    }
                    // The 300 cooldown is set whenever the counter was 0, including after the
                    // mana-shortage message or a failed scorchRelease check.
                    counter = 300;
                    items.field_77990_d.func_74768_a("counter", counter);
                }
            }
        return items;
    }


    @Override
    @SideOnly(value= Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
        ExtendedPlayer props = ExtendedPlayer.get(player);

        if(stack.field_77990_d != null){
            tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
        }
        tooltip.add(EnumChatFormatting.DARK_AQUA + "Окончательное дзюцу Стихии Жара,");
        tooltip.add(EnumChatFormatting.DARK_AQUA + "Концентрирует ветер, пока он не взорвется");
        tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (175 + props.getNinjutsu() / 600));
        // Shown only; with ninjutsu 3000 it reads 20.
        tooltip.add(EnumChatFormatting.DARK_RED + "Экстремальный Взрыв + Урон: " + (15 + props.getNinjutsu() / 600));
    }
}
