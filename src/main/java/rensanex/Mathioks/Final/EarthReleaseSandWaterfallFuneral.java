/*
 * Builds a sand wall for a player whose earth-release value is 1 and whose name matches the
 * stack's stored "Owner", paying with chakra from ExtendedPlayer. Each use passes a per-stack
 * "counter", kept in the stack's tag, to JutsuLogic.makeBlockWall and then advances it, so the
 * wall's progress carries over between uses. The tooltip reads the same tag for its owner line.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.JutsuLogic;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class EarthReleaseSandWaterfallFuneral extends JutsuItem {
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack p_77613_1_) {
        return EnumRarity.epic;
    }

    public EarthReleaseSandWaterfallFuneral(){
        super();
        this.func_77656_e(3700);
        this.field_77777_bU =1;
    }
    // The wall's step is kept in counter, so it is not counted down each tick.
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isHeld) {
        if (entity != null && stack.field_77990_d == null) {
            stack.field_77990_d = new NBTTagCompound();
            stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
            stack.field_77990_d.func_74768_a("counter", 0);
        }
    }

    /**
     * All work is skipped when world.field_72995_K is true, and the same stack object is always
     * returned.
     */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player){
        if (!world.field_72995_K) {

            ExtendedPlayer props = ExtendedPlayer.get(player);
            int cost = 10;
            if (props.getEarthRelease() == 1) {

                if(stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())) {
                    stack.field_77990_d.func_74767_n("FireMode");
                    int counter = stack.field_77990_d.func_74762_e("counter");

                        // The full cost must be available on every use, even though chakra is
                        // taken only when counter is 0.
                        if (props.getCurrentMana() >= cost) {
                        JutsuLogic.makeBlockWall(world, player, Blocks.field_150354_m, counter);
                        // Chakra is only charged at the start of each 20-use cycle
                        if(counter==0){
                            player.func_146105_b(new ChatComponentText("§6Стихия Земли: §rПесчаная стена!!"));
                            props.consumeMana(cost);
                        }
                        // The counter is stored before it wraps and is then reset, so 20 never
                        // stays in the tag. For example, at 19 this use builds with 19 and stores
                        // 0, so the next use charges again.
                        counter++;
                        stack.field_77990_d.func_74768_a("counter", counter);
                        if (counter == 20) {
                            counter = 0;
                            stack.field_77990_d.func_74768_a("counter", counter);
                        }
                    } else {

                        player.func_146105_b(new ChatComponentText("Вам не хватает чакры"));
                    }

                }
            }
        }

        return stack;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean isAdvanced){
        ExtendedPlayer.get(player);
        if(stack.field_77990_d!=null) { list.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));}
        list.add(EnumChatFormatting.DARK_AQUA + "Создайте стену из песка");
        // Keep this figure in step with cost in func_77659_a.
        list.add(EnumChatFormatting.GOLD+"Стоимость Чакры: "+10);

    }

}
