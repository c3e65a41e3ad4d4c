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

/**
 * Item that spawns 13 YangReleaseSwordsEntity around its owner in one cast.
 */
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
     * Returning false keeps the player from dropping the item.
     */
    @Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) {
        return false;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int p_77663_4_, boolean p_77663_5_){

        super.func_77663_a(stack, world, entity, p_77663_4_, p_77663_5_);

    // Adds any of the four keys missing from an existing tag and leaves present values as they
    // are. Nothing happens while the tag is null.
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
        // The owner check runs before the side check, so a non-owner gets the refusal on both
        // client and server.
        if ((stack.field_77990_d.func_74779_i("Owner")).equals(entityPlayer.func_70005_c_())) {
            if (!world.field_72995_K) {
                EntityPlayer player = entityPlayer;
                ExtendedPlayer props = ExtendedPlayer.get(player);
                // Cost is 60 plus ninjutsu/600 with integer division, so 3000 costs 65. The check,
                // the charge and the tooltip must stay in step.
                if (canCast(stack) && props.getCurrentMana() >= (60 + (props.getNinjutsu()/600))) {
                    // Layout is one sword at the centre, 1 block above the caster's feet. Around
                    // it are three rings of four, offset by 1 on x or z only (no diagonals), at
                    // heights +1, 0 and +2.
                    YangReleaseSwordsEntity fireball1 = new YangReleaseSwordsEntity(world, entityPlayer);
                    // The +1 ring: centre, then z+1, x+1, z-1, x-1.
                    fireball1.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v);
                    world.func_72838_d(fireball1);
                    YangReleaseSwordsEntity fireball2 = new YangReleaseSwordsEntity(world, entityPlayer);
                    fireball2.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v + 1);
                    world.func_72838_d(fireball2);
                    YangReleaseSwordsEntity fireball3 = new YangReleaseSwordsEntity(world, entityPlayer);
                    fireball3.func_70107_b(entityPlayer.field_70165_t + 1, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v);
                    world.func_72838_d(fireball3);
                    YangReleaseSwordsEntity fireball4 = new YangReleaseSwordsEntity(world, entityPlayer);
                    fireball4.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v - 1);
                    world.func_72838_d(fireball4);
                    YangReleaseSwordsEntity fireball5 = new YangReleaseSwordsEntity(world, entityPlayer);
                    fireball5.func_70107_b(entityPlayer.field_70165_t - 1, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v);
                    world.func_72838_d(fireball5);
                    // The ring at foot height.
                    YangReleaseSwordsEntity fireball6 = new YangReleaseSwordsEntity(world, entityPlayer);
                    fireball6.func_70107_b(entityPlayer.field_70165_t + 1, entityPlayer.field_70163_u, entityPlayer.field_70161_v);
                    world.func_72838_d(fireball6);
                    YangReleaseSwordsEntity fireball7 = new YangReleaseSwordsEntity(world, entityPlayer);
                    fireball7.func_70107_b(entityPlayer.field_70165_t - 1, entityPlayer.field_70163_u, entityPlayer.field_70161_v);
                    world.func_72838_d(fireball7);
                    YangReleaseSwordsEntity fireball8 = new YangReleaseSwordsEntity(world, entityPlayer);
                    fireball8.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v - 1);
                    world.func_72838_d(fireball8);
                    YangReleaseSwordsEntity fireball9 = new YangReleaseSwordsEntity(world, entityPlayer);
                    fireball9.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v + 1);
                    world.func_72838_d(fireball9);
                    // Numbering jumps from 9 to 16. These four are the ring at +2.
                    YangReleaseSwordsEntity fireball16 = new YangReleaseSwordsEntity(world, entityPlayer);
                    fireball16.func_70107_b(entityPlayer.field_70165_t + 1, entityPlayer.field_70163_u + 2, entityPlayer.field_70161_v);
                    world.func_72838_d(fireball16);
                    YangReleaseSwordsEntity fireball17 = new YangReleaseSwordsEntity(world, entityPlayer);
                    fireball17.func_70107_b(entityPlayer.field_70165_t - 1, entityPlayer.field_70163_u + 2, entityPlayer.field_70161_v);
                    world.func_72838_d(fireball17);
                    YangReleaseSwordsEntity fireball18 = new YangReleaseSwordsEntity(world, entityPlayer);
                    fireball18.func_70107_b(entityPlayer.field_70165_t , entityPlayer.field_70163_u + 2, entityPlayer.field_70161_v - 1);
                    world.func_72838_d(fireball18);
                    YangReleaseSwordsEntity fireball19 = new YangReleaseSwordsEntity(world, entityPlayer);
                    fireball19.func_70107_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 2, entityPlayer.field_70161_v + 1);
                    world.func_72838_d(fireball19);
                    // Mana is taken only after all 13 are spawned, at the same amount that was
                    // checked.
                    props.consumeMana(60 + (props.getNinjutsu()/600));
                    // The cooldown is only set after a successful cast. Its unit is whatever
                    // setCooldown uses, as with the 3 used by the flash item.
                    setCooldown(stack, 16);
                    entityPlayer.func_146105_b(new ChatComponentText("§7Стихия Ян: §rНесколько Мечей Света!"));
                }else if (!canCast(stack)){
                    entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(stack)));
                }else {
                    entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
                }
            }
        } else {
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
        tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (60 + (props.getNinjutsu()/600)));
        // Fixed text, not read from the sword entity.
        tooltip.add(EnumChatFormatting.DARK_RED + "Урон: " + 15);
        super.func_77624_a(stack, entityPlayer, tooltip, p_77624_4_);
    }
}
