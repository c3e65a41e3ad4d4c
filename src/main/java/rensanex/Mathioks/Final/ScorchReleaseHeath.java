/*
 * An item that spends chakra to spawn two sphere entities stacked above the player who is recorded
 * as its owner, and then blocks further use until a counter kept on the stack runs down. The
 * inventory method creates the stack's tag compound the first time it runs, storing the holder's
 * name under Owner and a counter of 0. On every call it lowers that counter by one. The use method
 * relies on that compound already existing: it checks ownership, the scorchRelease flag and mana,
 * then sets the counter to 200. The tooltip shows the same cost formula that use charges.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.ScorchReleaseHeathEntity;
import rensanex.Mathioks.Final.CT.ScorchReleaseHeathEntity2;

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

public class ScorchReleaseHeath extends JutsuItem {
    int counter;

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack p_77613_1_) {
        return EnumRarity.epic;
    }


    public ScorchReleaseHeath(){
        super();
        func_77656_e(3700);
        field_77777_bU = 1;
    }

    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity player, int par4, boolean par5) {
        // The compound is created only while it is missing, so Owner is fixed to whichever entity
        // first holds the stack when this runs and is never rewritten.
        if((EntityPlayer)player != null && itemStack.field_77990_d == null){
            itemStack.field_77990_d = new NBTTagCompound();
            itemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)player).func_70005_c_());
            itemStack.field_77990_d.func_74768_a("counter", 0);
        }
        // The counter is lowered only while positive, so it stops at zero: after a use sets 200,
        // it takes 200 calls here before the use method will act again.
        int counter = itemStack.field_77990_d.func_74762_e("counter");
        if(counter > 0){
            counter -= 1;
            itemStack.field_77990_d.func_74768_a("counter", counter);
        }
    }

    @Override
    public ItemStack func_77659_a(ItemStack items, World world, EntityPlayer player) {
        player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:sontentniivihrevoilug", 1.0F, 1.0F, false);
        // The sound above plays for anyone, but spawning, charging and the cooldown happen only
        // when world.field_72995_K is false and the caller's name matches the stored Owner.
        if (!world.field_72995_K && items.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())) {
            int counter = items.field_77990_d.func_74762_e("counter");
            // While the counter is above zero, a use does nothing beyond the sound.
            if(counter == 0){
            ExtendedPlayer props = ExtendedPlayer.get(player);

            if (props.getscorchRelease()==1){
                // The cost uses integer division: with ninjutsu 1300, 1300 / 600 = 2, so 52 mana
                // is required here and the same 52 is consumed after both spheres spawn.
                if (props.getCurrentMana() >= 50 + props.getNinjutsu() / 600) {
                    player.func_146105_b(new ChatComponentText(" " + EnumChatFormatting.RED + "Солнечный Вихревой Луг!"));
                    ScorchReleaseHeathEntity lowerSphere = new ScorchReleaseHeathEntity(world, player);
                    // The two entities are placed in a vertical line, one block above the player
                    // for the lower sphere and ten blocks above for the upper one.
                    lowerSphere.func_70107_b(player.field_70165_t,player.field_70163_u + 1, player.field_70161_v);
                    world.func_72838_d(lowerSphere);

                    ScorchReleaseHeathEntity2 upperSphere = new ScorchReleaseHeathEntity2(world, player);
                    upperSphere.func_70107_b(player.field_70165_t,player.field_70163_u + 10, player.field_70161_v);
                    world.func_72838_d(upperSphere);
                    props.consumeMana((50 + props.getNinjutsu() / 600));
                }
            }
                // This is reached whenever the counter was 0, so the 200 cooldown starts even when
                // the scorchRelease or mana check fails and nothing spawns.
                counter = 200;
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
        tooltip.add(EnumChatFormatting.DARK_AQUA + "Создаёт 2 Палящих сферы с ");
        tooltip.add(EnumChatFormatting.DARK_AQUA + "противоположным ветром движения");
        tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (50 + props.getNinjutsu() / 600));
        // The damage figure is computed only for display, with the same ninjutsu / 600 bonus:
        // ninjutsu 1300 shows 12.
        tooltip.add(EnumChatFormatting.DARK_RED + "Взрыв + Урон: " + (10 + props.getNinjutsu() / 600));
    }
}
