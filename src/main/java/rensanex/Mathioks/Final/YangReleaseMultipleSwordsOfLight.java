/*
 * JutsuItem subclass that, when the stack's Owner uses it on the side where world.field_72995_K is
 * false, with enough mana and canCast passing, spawns thirteen YangReleaseSwordsEntity instances
 * around the user, then charges 60 plus ninjutsu/600 mana and sets a cooldown of 16. The swords
 * form a cluster: one one block above the user's x and z, and three plus-shaped rings of four,
 * each sword one block out on x or z, at heights 0, 1 and 2 above the user. func_77663_a seeds
 * missing tag keys after the superclass update, the item refuses drops, and func_77624_a shows the
 * cost and a fixed damage figure.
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

public class YangReleaseMultipleSwordsOfLight extends JutsuItem {

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }

    public YangReleaseMultipleSwordsOfLight() {
        this.field_77777_bU = 1;
    }

    /**
     * Returning false cancels the drop, so the item stays with the player.
     */
    @Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) {
        return false;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int p_77663_4_, boolean p_77663_5_){

        // The JutsuItem update runs first, then any of the four integer keys that are absent are
        // added with value 0; present values are kept, and a stack without a tag is skipped.
        super.func_77663_a(stack, world, entity, p_77663_4_, p_77663_5_);

    if(stack.field_77990_d!=null) {
        if (!stack.field_77990_d.func_74764_b("counter")) {
            stack.field_77990_d.func_74768_a("counter", 0);
        }
        if (!stack.field_77990_d.func_74764_b("stage")) {
            stack.field_77990_d.func_74768_a("stage", 0);
        }
        if (!stack.field_77990_d.func_74764_b("particles")) {
            stack.field_77990_d.func_74768_a("particles",0);
        }
        if (!stack.field_77990_d.func_74764_b("damageCounter")) {
            stack.field_77990_d.func_74768_a("damageCounter",0);
        }
    }
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer) {
        // Ownership is compared by name against the tag's Owner string, which is read directly, so
        // the tag must already exist here.
        if ((stack.field_77990_d.func_74779_i("Owner")).equals(entityPlayer.func_70005_c_())) {
            if (!world.field_72995_K) {
                EntityPlayer player = entityPlayer;
                ExtendedPlayer props = ExtendedPlayer.get(player);
                // The cost is 60 plus ninjutsu/600 with integer division, so ninjutsu 599 still
                // costs 60 and 3000 costs 65.
                if (canCast(stack) && props.getCurrentMana() >= (60 + (props.getNinjutsu()/600))) {
                    // Each sword is built with the world and the user, given coordinates offset
                    // from the user's, then added to the world; this first one sits at the user's
                    // x and z, one block up.
                    YangReleaseSwordsEntity sword1 = new YangReleaseSwordsEntity(world, entityPlayer);
                    sword1.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v);
                    world.func_72838_d(sword1);
                    // Swords 2 to 5 form a ring one block out along +z, +x, -z and -x at height
                    // +1.
                    YangReleaseSwordsEntity sword2 = new YangReleaseSwordsEntity(world, entityPlayer);
                    sword2.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v + 1);
                    world.func_72838_d(sword2);
                    YangReleaseSwordsEntity sword3 = new YangReleaseSwordsEntity(world, entityPlayer);
                    sword3.func_70107_b(entityPlayer.field_70165_t + 1, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v);
                    world.func_72838_d(sword3);
                    YangReleaseSwordsEntity sword4 = new YangReleaseSwordsEntity(world, entityPlayer);
                    sword4.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v - 1);
                    world.func_72838_d(sword4);
                    YangReleaseSwordsEntity sword5 = new YangReleaseSwordsEntity(world, entityPlayer);
                    sword5.func_70107_b(entityPlayer.field_70165_t - 1, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v);
                    world.func_72838_d(sword5);
                    // Swords 6 to 9 repeat the four side offsets at the user's own height, in the
                    // order +x, -x, -z, +z.
                    YangReleaseSwordsEntity sword6 = new YangReleaseSwordsEntity(world, entityPlayer);
                    sword6.func_70107_b(entityPlayer.field_70165_t + 1, entityPlayer.field_70163_u, entityPlayer.field_70161_v);
                    world.func_72838_d(sword6);
                    YangReleaseSwordsEntity sword7 = new YangReleaseSwordsEntity(world, entityPlayer);
                    sword7.func_70107_b(entityPlayer.field_70165_t - 1, entityPlayer.field_70163_u, entityPlayer.field_70161_v);
                    world.func_72838_d(sword7);
                    YangReleaseSwordsEntity sword8 = new YangReleaseSwordsEntity(world, entityPlayer);
                    sword8.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v - 1);
                    world.func_72838_d(sword8);
                    YangReleaseSwordsEntity sword9 = new YangReleaseSwordsEntity(world, entityPlayer);
                    sword9.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v + 1);
                    world.func_72838_d(sword9);
                    // These four are the ring at +2.
                    YangReleaseSwordsEntity sword10 = new YangReleaseSwordsEntity(world, entityPlayer);
                    // These use the same four side offsets as the lower rings, making the cluster
                    // three layers tall.
                    sword10.func_70107_b(entityPlayer.field_70165_t + 1, entityPlayer.field_70163_u + 2, entityPlayer.field_70161_v);
                    world.func_72838_d(sword10);
                    YangReleaseSwordsEntity sword11 = new YangReleaseSwordsEntity(world, entityPlayer);
                    sword11.func_70107_b(entityPlayer.field_70165_t - 1, entityPlayer.field_70163_u + 2, entityPlayer.field_70161_v);
                    world.func_72838_d(sword11);
                    YangReleaseSwordsEntity sword12 = new YangReleaseSwordsEntity(world, entityPlayer);
                    sword12.func_70107_b(entityPlayer.field_70165_t , entityPlayer.field_70163_u + 2, entityPlayer.field_70161_v - 1);
                    world.func_72838_d(sword12);
                    YangReleaseSwordsEntity sword13 = new YangReleaseSwordsEntity(world, entityPlayer);
                    sword13.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 2, entityPlayer.field_70161_v + 1);
                    world.func_72838_d(sword13);
                    // Mana is charged only after all thirteen are spawned, using the same
                    // expression as the check so the amounts agree.
                    props.consumeMana(60 + (props.getNinjutsu()/600));
                    // From here on, canCast(stack) decides whether the next use reaches the spawn
                    // block or the cooldown message.
                    setCooldown(stack, 16);
                    entityPlayer.func_146105_b(new ChatComponentText("§7Стихия Ян: §rНесколько Мечей Света!"));
                }else if (!canCast(stack)){
                    entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(stack)));
                }else {
                    entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
                }
            }
        } else {
            // Non-owners get this message on either side, because this branch lies outside the
            // side check.
            entityPlayer.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
        }
        return stack;
    }


    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List tooltip, boolean p_77624_4_) {
        EntityPlayer player= entityPlayer;
        ExtendedPlayer props = ExtendedPlayer.get(player);
        if (stack.field_77990_d!= null) {
            tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
        }
        tooltip.add(EnumChatFormatting.DARK_AQUA.toString() + "Дзюцу Стихии Ян, выпускает несколько");
        tooltip.add(EnumChatFormatting.DARK_AQUA.toString() + "мечей света, нанося огромный урон");
        // Matches the cost charged in func_77659_a for the same ninjutsu value.
        tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (60 + (props.getNinjutsu()/600)));
        // The 15 is literal text; nothing in this class deals damage.
        tooltip.add(EnumChatFormatting.DARK_RED + "Урон: " + 15);
        // JutsuItem's own lines follow these.
        super.func_77624_a(stack, entityPlayer, tooltip, p_77624_4_);
    }
}
