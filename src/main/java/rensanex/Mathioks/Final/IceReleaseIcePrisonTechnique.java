/*
 * Casts the Ice Prison technique for the player whose name is stored as Owner in the stack's NBT
 * tag. When used on the server by that player, it requires at least 30 chakra and an Ice Release
 * level of exactly 1. It then announces the technique in chat, spawns an IceReleaseIcePrison
 * entity bound to the player and deducts 30 chakra. The tooltip shows the owner and the same fixed
 * cost. The use path reads the tag without a null check, so the tag must exist before the item is
 * used.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.IceReleaseIcePrison;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class IceReleaseIcePrisonTechnique extends JutsuItem {
    @Override
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack par1ItemStack)
    {
        return EnumRarity.epic;
    }

    public IceReleaseIcePrisonTechnique() {
        super();
        func_77656_e(3700);
        field_77777_bU = 1;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World par2World, EntityPlayer entityplayer) {
        // Only the server side runs the cast, so the entity is spawned and chakra is charged once
        // rather than on both sides.
        if(!par2World.field_72995_K)
        {
            ExtendedPlayer props = ExtendedPlayer.get(entityplayer);
            if (itemstack.field_77990_d.func_74779_i("Owner").equals(entityplayer.func_70005_c_())) {
                itemstack.field_77990_d.func_74767_n("FireMode");
                itemstack.field_77990_d.func_74762_e("counter");

                // needs 30 chakra and exactly level 1 of Ice Release
                if ((props.getCurrentMana() < 30) || (props.geticeRelease() != 1)) return itemstack;
                else  {
                    // Reached only after the cost check passes. For example, 45 chakra at level 1
                    // casts and leaves 15, while 29 chakra returns the stack with nothing changed.
                    entityplayer.func_146105_b(new ChatComponentText("\u00a73Стихия Льда: \u00a7rЛедяная Тюрьма!"));
                    par2World.func_72838_d(new IceReleaseIcePrison(par2World, entityplayer));
                    props.consumeMana(30);
                }
            }
        }
        return itemstack;
    }


    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer entityplayer, List list, boolean par4)
    {
        ExtendedPlayer.get(entityplayer);
        if (stack.field_77990_d != null) {
            // The owner line appears only when the tag exists, so an untagged stack shows just the
            // description and cost.
            list.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
        }
        list.add(EnumChatFormatting.DARK_AQUA + "Создаёт ледяную тюрьму");
        list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 30);
    }
}
