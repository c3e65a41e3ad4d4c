/*
 * An owner-bound jutsu item. The first time a player holds it, it stores that player's name under
 * "Owner" and a zero "Counter" in the stack's NBT tag. When the recorded owner uses it on the
 * server with water release set to 1, it spawns a WaterDragonEntity if current mana covers the
 * cost, then deducts that cost. The cost is 65 plus ninjutsu / 600. The tooltip uses the same
 * formula, plus a damage figure of 18 plus ninjutsu / 600.
 */
package rensanex.Mathioks.Final.CT;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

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

public class WaterDragonItem extends JutsuItem {

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack p_77613_1_)
    {
        return EnumRarity.epic;
    }

    public WaterDragonItem()
    {
        this.func_77656_e(5100);
        this.field_77777_bU = 1;
    }

    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity entity, int itemSlot, boolean isSelected)
    {
        if ((EntityPlayer)entity != null){
            // The tag is created only when missing, so ownership stays with whichever player first
            // held the stack; later holders never overwrite Owner.
            if (itemStack.field_77990_d == null)
            {
                itemStack.field_77990_d = new NBTTagCompound();
                itemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
                itemStack.field_77990_d.func_74768_a("Counter", 0);
            }
        }
    }

    @Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player){
        // Returning false from this Forge hook stops the player from dropping the stack.
        return false;
    }

    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer)
    {
        // Runs only when world.field_72995_K is false and the stored Owner equals the user's name;
        // anyone else gets the stack back unchanged, with no message.
        if (!world.field_72995_K && itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_()))
        {
            ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
            if (props.getWaterRelease() == 1) {
                // Integer division: with ninjutsu 1300 the cost is 65 + 2 = 67, and any ninjutsu
                // below 600 costs exactly 65.
                if (props.getCurrentMana() >= 65 + props.getNinjutsu() / 600) {
                    world.func_72838_d(new WaterDragonEntity(world, entityPlayer));
                    entityPlayer.func_146105_b(new ChatComponentText("Water Dragon Jutsu"));
                    // Recomputes the same cost that was checked above, after the entity has
                    // already been spawned.
                    props.consumeMana(65 + props.getNinjutsu() / 600);
                } else {
                    entityPlayer.func_146105_b(new ChatComponentText("You do not have enough chakra"));
                }
            }
        }
        return itemStack;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List list, boolean advanced)
    {
        if (itemStack.field_77990_d != null)
        {
            list.add(EnumChatFormatting.AQUA + "Owner: " + itemStack.field_77990_d.func_74779_i("Owner"));
        }
        ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
        list.add(EnumChatFormatting.DARK_AQUA + "Create a dragon out of water");
        list.add(EnumChatFormatting.DARK_AQUA + "to attack your opponent");
        // Uses the viewing player's stats, not the owner's.
        list.add(EnumChatFormatting.GOLD + "Chakra Cost: " + (65 + props.getNinjutsu() / 600));
        list.add(EnumChatFormatting.DARK_RED + "Damage: " + (18 + props.getNinjutsu() / 600));
    }
}
