/*
 * Defines a single-stack item that binds itself to the first player it updates for. When that
 * owner uses it, it spawns three ExplosiveClaySpidersEntity summons beside them for a single mana
 * charge. func_77663_a writes the "Owner" name into a fresh NBT tag only when the stack has none,
 * and func_77659_a compares that tag with the user before anything else. Unlike
 * ExplosiveClayBirds, no cooldown is checked. After ownership, the only gate is the cost of 25
 * plus ninjutsu/600, which the tooltip shows using the same formula.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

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

public class ExplosiveClaySpiders extends JutsuItem {
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack par1ItemStack)
    {
        return EnumRarity.epic;
    }

    public ExplosiveClaySpiders()
    {
        this.field_77777_bU = 1;


    }
    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5) {
        EntityPlayer entity = ((EntityPlayer)par3Entity);
        // Ownership is set only once: a stack that already has any NBT compound is left untouched,
        // so later holders never overwrite the name.
        if (entity != null && par1ItemStack.field_77990_d == null) {
            par1ItemStack.field_77990_d = new NBTTagCompound();
            par1ItemStack.field_77990_d.func_74778_a("Owner", entity.func_70005_c_());
        }
    }

    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer)

    {
        // Plays before the field_72995_K test, so it sounds on both sides and also when the cast
        // is refused.
        entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, "tm:vzrivpauki", 1.0F, 1.0F, false);

        if (!world.field_72995_K) {




            if (itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {

                ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);

                    // Example: ninjutsu 1200 gives 25 + 2 = 27. The same expression is charged
                    // once for all three spiders, after they have been added to the world.
                    if (props.getCurrentMana()>=25+props.getNinjutsu()/600) {
                        ExplosiveClaySpidersEntity clay1 = new ExplosiveClaySpidersEntity(world);
                        ExplosiveClaySpidersEntity clay2 = new ExplosiveClaySpidersEntity(world);
                        ExplosiveClaySpidersEntity clay3 = new ExplosiveClaySpidersEntity(world);
                        // Each spider gets the player's UUID string and func_70903_f(true) before
                        // being added to the world. It is placed one block up and two along +z, at
                        // x offsets +2, 0 and -2. These are plain additions on the world axes, so
                        // the row of three is not rotated by field_70177_z.
                        clay1.func_152115_b(entityPlayer.func_110124_au().toString());
                        clay1.func_70903_f(true);
                        clay1.func_70080_a(entityPlayer.field_70165_t+2, entityPlayer.field_70163_u+1, entityPlayer.field_70161_v+2,entityPlayer.field_70177_z, 0);
                        // Copies the angle just set by func_70080_a into field_70759_as and
                        // field_70761_aq, so all three agree.
                        clay1.field_70759_as = clay1.field_70177_z;
                        clay1.field_70761_aq = clay1.field_70177_z;
                        world.func_72838_d(clay1);

                        clay2.func_152115_b(entityPlayer.func_110124_au().toString());
                        clay2.func_70903_f(true);
                        clay2.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u+1, entityPlayer.field_70161_v+2,entityPlayer.field_70177_z, 0);
                        clay2.field_70759_as = clay2.field_70177_z;
                        clay2.field_70761_aq = clay2.field_70177_z;
                        world.func_72838_d(clay2);

                        clay3.func_152115_b(entityPlayer.func_110124_au().toString());
                        clay3.func_70903_f(true);
                        clay3.func_70080_a(entityPlayer.field_70165_t-2, entityPlayer.field_70163_u+1, entityPlayer.field_70161_v+2,entityPlayer.field_70177_z, 0);
                        clay3.field_70759_as = clay3.field_70177_z;
                        clay3.field_70761_aq = clay3.field_70177_z;
                        world.func_72838_d(clay3);

                        props.consumeMana(25+props.getNinjutsu()/600);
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

        return itemStack;
    }
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List details, boolean advancedTooltips) {
        ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
        // The owner line appears only when the stack already has an NBT compound.
        if (itemStack.field_77990_d != null) {
            details.add(EnumChatFormatting.AQUA + "Владелец: " + itemStack.field_77990_d.func_74779_i("Owner"));
        }
        details.add(EnumChatFormatting.DARK_AQUA + "Дзюцу Стихии Взрыва создаёт 3");
        details.add(EnumChatFormatting.DARK_AQUA + "Глиняных пауков, которые атакуют врагов взрываясь ");
        // Uses the viewing player's ninjutsu, so it matches the charge made in func_77659_a.
        details.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (25 + props.getNinjutsu() / 600));
    }
}
