/*
 * An item that, when used by its recorded owner, spawns nine falling-sun entities in a square grid
 * fifty blocks above the player and charges 45 mana plus a ninjutsu bonus. After that it enforces
 * a 200-call cooldown. The inventory method lazily creates the stack's tag compound, storing Owner
 * and a counter of 0, and lowers the counter by one per call until it reaches zero. The use method
 * acts only when that counter is 0 and the caller matches Owner, and it always resets the counter
 * to 200 in that case. The tooltip shows the same cost formula and a damage figure.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.ScorchReleaseMultipleSunsEntity;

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

public class ScorchReleaseMultipleFallingSuns extends JutsuItem {




    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack p_77613_1_) {
        return EnumRarity.epic;
    }


    public ScorchReleaseMultipleFallingSuns(){
        super();
        func_77656_e(3700);
        field_77777_bU = 1;
    }

    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity player, int par4, boolean par5) {
        // The compound is created only once; later calls keep the Owner written here.
        if((EntityPlayer)player != null && itemStack.field_77990_d == null){
            itemStack.field_77990_d = new NBTTagCompound();
            itemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)player).func_70005_c_());
            itemStack.field_77990_d.func_74768_a("counter", 0);
        }
        // The decrement stops at zero, so the counter ranges from 0 up to the 200 set by a use.
        int counter = itemStack.field_77990_d.func_74762_e("counter");
        if(counter > 0){
            counter -= 1;
            itemStack.field_77990_d.func_74768_a("counter", counter);
        }
    }

    @Override
    public ItemStack func_77659_a(ItemStack items, World world, EntityPlayer player) {
        player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:neskolkopadausihsolnt", 1.0F, 1.0F, false);
        // The sound plays for anyone, but spawning, charging and the cooldown need
        // world.field_72995_K to be false and the caller's name to match Owner.
        if (!world.field_72995_K && items.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())) {
            int counter = items.field_77990_d.func_74762_e("counter");
            // A non-zero counter means the cooldown is running, and the use does nothing more.
            if(counter == 0) {
                ExtendedPlayer props = ExtendedPlayer.get(player);
                if (props.getscorchRelease()==1) {
                    // No message is sent when mana is short, so the use silently fails apart from
                    // the sound. The cost uses integer division: ninjutsu 1200 gives 1200 / 600 =
                    // 2, so 47 is required.
                    if (props.getCurrentMana() >= 45 + props.getNinjutsu() / 600) {
                        // The empty string before the colour code forces string concatenation.
                        player.func_146105_b(new ChatComponentText("" + EnumChatFormatting.RED + "Несколько Падающих Солнц!"));
                        ScorchReleaseMultipleSunsEntity fireball2 = new ScorchReleaseMultipleSunsEntity(world, player);
                        // The nine entities cover every combination of x and z offsets from -10, 0
                        // and +10 around the player, all at height +50. This call places the
                        // centre; the calls below place the rest in a non-row order: (+10,0),
                        // (0,+10), (+10,+10), (-10,0), (0,-10), (-10,-10), (+10,-10), (-10,+10).
                        fireball2.func_70107_b(player.field_70165_t, player.field_70163_u + 50, player.field_70161_v);
                        world.func_72838_d(fireball2);

                        ScorchReleaseMultipleSunsEntity fireball1 = new ScorchReleaseMultipleSunsEntity(world, player);
                        fireball1.func_70107_b(player.field_70165_t + 10, player.field_70163_u + 50, player.field_70161_v);
                        world.func_72838_d(fireball1);

                        ScorchReleaseMultipleSunsEntity fireball3 = new ScorchReleaseMultipleSunsEntity(world, player);
                        fireball3.func_70107_b(player.field_70165_t, player.field_70163_u + 50, player.field_70161_v + 10);
                        world.func_72838_d(fireball3);

                        ScorchReleaseMultipleSunsEntity fireball4 = new ScorchReleaseMultipleSunsEntity(world, player);
                        fireball4.func_70107_b(player.field_70165_t + 10, player.field_70163_u + 50, player.field_70161_v + 10);
                        world.func_72838_d(fireball4);

                        ScorchReleaseMultipleSunsEntity fireball5 = new ScorchReleaseMultipleSunsEntity(world, player);
                        fireball5.func_70107_b(player.field_70165_t - 10, player.field_70163_u + 50, player.field_70161_v);
                        world.func_72838_d(fireball5);

                        ScorchReleaseMultipleSunsEntity fireball6 = new ScorchReleaseMultipleSunsEntity(world, player);
                        fireball6.func_70107_b(player.field_70165_t, player.field_70163_u + 50, player.field_70161_v - 10);
                        world.func_72838_d(fireball6);

                        ScorchReleaseMultipleSunsEntity fireball7 = new ScorchReleaseMultipleSunsEntity(world, player);
                        fireball7.func_70107_b(player.field_70165_t - 10, player.field_70163_u + 50, player.field_70161_v - 10);
                        world.func_72838_d(fireball7);

                        ScorchReleaseMultipleSunsEntity fireball8 = new ScorchReleaseMultipleSunsEntity(world, player);
                        fireball8.func_70107_b(player.field_70165_t + 10, player.field_70163_u + 50, player.field_70161_v - 10);
                        world.func_72838_d(fireball8);

                        ScorchReleaseMultipleSunsEntity fireball9 = new ScorchReleaseMultipleSunsEntity(world, player);
                        fireball9.func_70107_b(player.field_70165_t - 10, player.field_70163_u + 50, player.field_70161_v + 10);
                        world.func_72838_d(fireball9);
                        // Mana is charged once for all nine entities, after every one has been
                        // added to the world.
                        props.consumeMana(45 + props.getNinjutsu() / 600);
                }
            }
                // The cooldown is set whenever the counter was 0, even when the scorchRelease or
                // mana check failed and no suns were spawned.
                counter = 200;
                items.field_77990_d.func_74768_a("counter", counter);
            }
        }
        return items;
    }


    @Override
    @SideOnly(value= Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
        // The player's props are used only to compute the displayed cost and damage.
        ExtendedPlayer props = ExtendedPlayer.get(player);

        if(stack.field_77990_d != null){
            tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
        }
        tooltip.add(EnumChatFormatting.DARK_AQUA + "Создают 9 маленьких солнц, которые падают вниз,");
        tooltip.add(EnumChatFormatting.DARK_AQUA + "нанося урон по области, поджигая его");
        tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (45 + props.getNinjutsu() / 600));
        // This damage value appears only in the tooltip; with ninjutsu 1200 it reads 11.
        tooltip.add(EnumChatFormatting.DARK_RED + "Урон: " + (9 + props.getNinjutsu() / 600));
    }
}
