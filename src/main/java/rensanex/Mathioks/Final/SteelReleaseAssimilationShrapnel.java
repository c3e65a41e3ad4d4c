/*
 * Item for a timed steel-shrapnel jutsu that its owner casts: a right-click that passes the checks
 * spends mana, sets the damage value to 50 and the NBT "counter" to 200. Each update tick counts
 * the counter down. While the damage value is 50, each server tick spawns shrapnel around the
 * holder, until the counter reaches 150 and the damage value returns to 0.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.SteelReleaseAssimilationShrapnelEntity;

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

public class SteelReleaseAssimilationShrapnel extends JutsuItem {
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}


	public SteelReleaseAssimilationShrapnel() {
		super();
		this.func_77656_e(3700);
		this.field_77777_bU = 1;
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot,boolean isSelected) {

		EntityPlayer player = (EntityPlayer) entity;
		// The tag is created only on the first update, so the first holder becomes the owner and
		// the counter starts at 0.
		if ((player != null) && stack.field_77990_d == null) {
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", player.func_70005_c_());
			stack.field_77990_d.func_74768_a("counter", 0);
		}
		// The counter drops by one per tick and stops at 0, so it times both the spawning phase
		// and the cooldown.
		int counter = stack.field_77990_d.func_74762_e("counter");
		if (counter > 0) {
			counter--;
			stack.field_77990_d.func_74768_a("counter", counter);
		}
		// Damage value 50 marks an active jutsu: spawn shrapnel every tick until it is reset
		if (!world.field_72995_K && stack.func_77960_j() == 50)
		{
			// Each pass spawns two shrapnel at x-1, x and x+1, one a block above the holder and
			// one level with them, giving six per tick.
			for (int d = 0; d<=2; d++)
					{
					SteelReleaseAssimilationShrapnelEntity shrapnel1 = new SteelReleaseAssimilationShrapnelEntity(world, player);
					shrapnel1.func_70107_b(entity.field_70165_t-1D+d, entity.field_70163_u+1D, entity.field_70161_v);
					world.func_72838_d(shrapnel1);	
				
				SteelReleaseAssimilationShrapnelEntity shrapnel2 = new SteelReleaseAssimilationShrapnelEntity(world, player);
				shrapnel2.func_70107_b(entity.field_70165_t-1D+d, entity.field_70163_u, entity.field_70161_v);
				world.func_72838_d(shrapnel2);
			}
		}
		// From the cast value 200, this reset comes after 50 spawning ticks. Another 150 ticks
		// pass before the counter reaches 0 and a recast is allowed.
		if (counter == 150) {
			stack.func_77964_b(0);
			
		}
	}

	public ItemStack func_77659_a(ItemStack stack, World world,	EntityPlayer player) {
		player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, 	player.field_70161_v, "tm:assimilatiaspaneli", 1.0F, 1.0F,	false);
		// The sound plays on every click, but only the server side and only the stored owner can
		// cast.
		if (!world.field_72995_K && stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())) {
			ExtendedPlayer props = ExtendedPlayer.get(player);
			if (props.getsteelRelease() == 1) {
				// The cost uses integer division, so a ninjutsu of 1200 gives 35 + 2 = 37.
				if (props.getCurrentMana() >= 35 + props.getNinjutsu()/600) {
						int counter = stack.field_77990_d.func_74762_e("counter");
							if (counter == 0) 
								{
								player.func_146105_b(new ChatComponentText("§7Стихия Стали: §rАссимиляция Шрапнели!"));
								stack.func_77964_b(50);
								props.consumeMana(35 + props.getNinjutsu()/600);
								counter = 200;
								
								stack.field_77990_d.func_74768_a("counter", counter);
							}
					
				}
			}
		}
		return stack;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {

		ExtendedPlayer.get(player);

		// The tag is absent until the first update tick, so owner and counter lines are skipped
		// before then.
		if (stack.field_77990_d != null) {
			list.add(EnumChatFormatting.AQUA + "Владелец: "+ stack.field_77990_d.func_74779_i("Owner"));
			list.add(EnumChatFormatting.AQUA + "Счётчик: "+ stack.field_77990_d.func_74762_e("counter"));

		}
		list.add(EnumChatFormatting.DARK_AQUA + "Стреляет маленькими кусочками стали");
		list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: 35");
		list.add(EnumChatFormatting.DARK_RED + "Урон: 4x Хит");
	}
}
