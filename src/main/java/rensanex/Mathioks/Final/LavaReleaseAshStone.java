/*
 * Defines an item that keeps its own wait in the stack's counter tag instead of using the
 * JutsuItem cast check. func_77663_a creates the tag with Owner and a counter of 0 on first call,
 * then counts counter down by one per call. When the owner uses the item at counter 0,
 * func_77659_a spawns an EntityLavaAshStone if getlavaRelease() is 1 and mana is at least 20, then
 * sets counter to 60.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityLavaAshStone;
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

public class LavaReleaseAshStone extends JutsuItem {

    @SideOnly(Side.CLIENT)
    @Override
    public EnumRarity func_77613_e(ItemStack par1ItemStack) {
        return EnumRarity.epic;
    }

    public LavaReleaseAshStone() {
        super();
        this.func_77656_e(200);
        this.func_77645_m();
        this.field_77777_bU = 1;
    }

    @Override
    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5) {
        // Unlike the other two items, this override does not call super.
        if ((EntityPlayer) par3Entity != null) {
            // The first call with a non-null entity creates the tag, records that entity's
            // func_70005_c_ as Owner, and starts counter at 0. Later calls never overwrite Owner.
            if (par1ItemStack.field_77990_d == null) {
                par1ItemStack.field_77990_d = new NBTTagCompound();
                par1ItemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) par3Entity).func_70005_c_());
                par1ItemStack.field_77990_d.func_74768_a("counter", 0);
            }
        }
        // Counter drops by one per call and stops at 0. For example, 60 reaches 0 after 60 calls
        // and stays there.
        int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
        if (counter > 0) {
            counter--;
            par1ItemStack.field_77990_d.func_74768_a("counter", counter);
        }
    }


    @Override
    public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer) {
        // Non-owners, and calls where field_72995_K is true, do nothing and get no message.
        if (!Par2World.field_72995_K && Par1ItemStack.field_77990_d.func_74779_i("Owner").equals(Par3EntityPlayer.func_70005_c_()))
        {
            ExtendedPlayer props = ExtendedPlayer.get(Par3EntityPlayer);

            int counter = Par1ItemStack.field_77990_d.func_74762_e("counter");
            // Any use at counter 0 restarts the wait at 60, even when lavaRelease or mana blocked
            // the spawn, so a failed attempt also costs the full wait.
            if (counter == 0) {
                // getlavaRelease() must equal exactly 1 for the spawn.
                if (props.getlavaRelease() == 1 && props.getCurrentMana() >= 20) {

                    Par2World.func_72838_d(new EntityLavaAshStone(Par2World, Par3EntityPlayer));
                    Par3EntityPlayer.func_146105_b(new ChatComponentText("§cСтихия Лавы: §rПечать Пепельного Камня!"));

                    props.consumeMana(20);

                }
                counter = 60;
                Par1ItemStack.field_77990_d.func_74768_a("counter", counter);
            }

        }
        return Par1ItemStack;
    }


    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4) {
        // The result of ExtendedPlayer.get is discarded.
        ExtendedPlayer.get(par2EntityPlayer);

        if (par1ItemStack.field_77990_d != null) {
            par3List.add(EnumChatFormatting.AQUA + "Владелец: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
        }
        par3List.add(EnumChatFormatting.DARK_AQUA + "Запечатывает противника");
        par3List.add(EnumChatFormatting.DARK_AQUA + "в  пепельного камне");
        // super's tooltip lines are not appended here, so only the owner line and the three fixed
        // lines appear.
        par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: ");

    }
}
