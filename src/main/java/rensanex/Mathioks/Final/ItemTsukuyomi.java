/*
 * Runs the Tsukuyomi technique, guarded by an owner check and a 100-tick cooldown kept in the
 * stack's NBT "counter". Each inventory update creates the tag if it is missing, storing the
 * holder's name as Owner and counter 0, then lowers counter toward zero. Using the item plays a
 * sound, then on the server checks that the user is the owner and counter is zero. If the
 * Sharingan is active at level 4 or higher and chakra covers the cost, it spawns an
 * EntityTsukuyomi and charges chakra. The cooldown resets to 100 whether or not the cast happened.
 * The tooltip uses the same cost formula.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityTsukuyomi;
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

public class ItemTsukuyomi extends JutsuItem {
    @Override
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack par1ItemStack)
    {
        return EnumRarity.epic;
	}

	public ItemTsukuyomi() {
		super();
		field_77777_bU = 1;
	}

    @Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
	{
		// The tag is created only when none exists, so the first holder becomes Owner and later
		// holders never replace it.
		if (((EntityPlayer) entity != null) && (stack.field_77990_d == null))
		{
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
            stack.field_77990_d.func_74768_a("counter", 0);
		}
		int counter = stack.field_77990_d.func_74762_e("counter");

		// cooldown ticks down while the item is held in the inventory
		if (counter > 0) {
			// Lowers the counter by one per update and stops at zero, so a fresh cooldown of 100
			// clears after 100 updates.
			--counter;
			stack.field_77990_d.func_74768_a("counter", counter);
		}
	}

    @Override
	public ItemStack func_77659_a(ItemStack itemstack, World par2World, EntityPlayer entityplayer)
	{

        // The sound plays before any check, on both sides, even when the use is on cooldown or
        // fails.
        entityplayer.field_70170_p.func_72980_b(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "tm:tsukuiomi", 1.0F, 1.0F, false);

        if(!par2World.field_72995_K)
		{
			if (itemstack.field_77990_d.func_74779_i("Owner").equals(entityplayer.func_70005_c_()))
			{
				ExtendedPlayer props = ExtendedPlayer.get(entityplayer);
				int counter = itemstack.field_77990_d.func_74762_e("counter");
				// Any positive counter means the cooldown is still running, and the use is
				// ignored.
				if (counter == 0)
				{
					// The cost is 200 plus ninjutsu/600 in integer division. For example, ninjutsu
					// 1500 gives 200 + 2 = 202, and ninjutsu 599 adds nothing.
					if ((props.getSharinganActive()) && (props.getSharingan() >= 4) && (props.getCurrentMana() >= 200 + props.getNinjutsu()/600)){
						par2World.func_72838_d(new EntityTsukuyomi(par2World, entityplayer));
						entityplayer.func_146105_b(new ChatComponentText("Tsukuyomi!!"));
						// The cost is recomputed with the same expression, so the charge matches
						// the amount that was just checked.
						props.consumeMana(200 + props.getNinjutsu()/600);
					}
					// cooldown starts even if the technique could not be cast
					counter = 100;
					itemstack.field_77990_d.func_74768_a("counter", counter);
				}

			}
		}

		return itemstack;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer entityplayer, List list, boolean par4)
	{
		ExtendedPlayer props = ExtendedPlayer.get(entityplayer);
		if (stack.field_77990_d != null)
		{
			list.add(EnumChatFormatting.AQUA + "Owner: " + stack.field_77990_d.func_74779_i("Owner"));
		}
		list.add(EnumChatFormatting.DARK_AQUA + "One of the main Mangekyou dojutsu abilities");
        list.add(EnumChatFormatting.DARK_AQUA + "Puts the target in an extremely strong genjutsu");
		// The displayed cost mirrors the cast formula, so it follows the player's current
		// ninjutsu.
		list.add(EnumChatFormatting.GOLD + "Chakra Cost: " + (200 + props.getNinjutsu()/600));
		list.add(EnumChatFormatting.DARK_RED + "Damage: " + 15);
	}
}
