/*
 * Makes the item fire a short burst of ice needle entities. The damage value serves as the firing
 * flag (50 while firing), and the NBT counter serves as both the burst timer and the cooldown. A
 * right-click by the Owner with enough chakra, while the counter is 0, sets damage 50 and counter
 * 200. Each tick the counter drops by one and needles spawn on the server while damage is 50.
 * Firing stops at counter 150, so the next cast waits another 150 ticks until the counter is back
 * to 0.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.IceReleaseIceNeedleseEntity;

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

public class IceReleaseIceNeedles extends JutsuItem {

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack) {
		return EnumRarity.epic;
	}

	public IceReleaseIceNeedles() {
		super.func_77656_e(3700);
		this.field_77777_bU = 1;
	}

	/**
	 * Unlike the right-click handler, this runs wherever the item ticks; only needle spawning is server-side.
	 */
	public void func_77663_a(ItemStack stack, World world, Entity entity,
			int par4, boolean par5) {

		// Creates the tag with Owner and counter on the first tick. The countdown below runs on
		// whichever side the item ticks.
		if ((EntityPlayer) entity != null) {
			if (stack.field_77990_d == null) {
				stack.field_77990_d = new NBTTagCompound();
				stack.field_77990_d.func_74778_a("Owner",
						((EntityPlayer) entity).func_70005_c_());
				stack.field_77990_d.func_74768_a("counter", 0);
			}
		}
		int counter = stack.field_77990_d.func_74762_e("counter");
		
		if(counter > 0){
			counter--;
			stack.field_77990_d.func_74768_a("counter", counter);
		}
		// while active (damage 50), fire three rows of needles every tick
		if(stack.func_77960_j() ==50 && !world.field_72995_K){
			// Each firing tick spawns 9 needles: columns at posX-1, posX and posX+1, each at
			// heights +0, +0.5 and +1 above the player's position, for about 450 entities over a
			// burst.
			for(int d =0; d <= 2; d++){
		final IceReleaseIceNeedleseEntity needle1 = new IceReleaseIceNeedleseEntity(
				world, (EntityPlayer) entity);
		needle1.func_70107_b(
		((EntityPlayer) entity).field_70165_t - 1 + d,
		((EntityPlayer) entity).field_70163_u,
		((EntityPlayer) entity).field_70161_v);

		world.func_72838_d(needle1);
		final IceReleaseIceNeedleseEntity needle2 = new IceReleaseIceNeedleseEntity(
				world, (EntityPlayer) entity);
		needle2.func_70107_b(
		((EntityPlayer) entity).field_70165_t - 1 + d,
		((EntityPlayer) entity).field_70163_u+ 0.5,
		((EntityPlayer) entity).field_70161_v);

		world.func_72838_d(needle2);
		final IceReleaseIceNeedleseEntity needle3 = new IceReleaseIceNeedleseEntity(
				world, (EntityPlayer) entity);
		needle3.func_70107_b(
		((EntityPlayer) entity).field_70165_t - 1 + d,
		((EntityPlayer) entity).field_70163_u + 1,
		((EntityPlayer) entity).field_70161_v);

		world.func_72838_d(needle3);
			}
		}
		// stop firing 50 ticks after the counter was reset to 200
		if(counter == 150){
			// This check runs after spawning, so the tick that brings the counter to 150 still
			// fires. Ticks with the counter at 199 down to 150 fire, 50 in all.
			stack.func_77964_b(0);
		}
		
	}

	/**
	 * The sound plays for any clicker on both sides. The cast itself needs the server, the Owner
	 * name, an ice-release value of 1 and chakra of 30 plus ninjutsu/600.
	 */
	public ItemStack func_77659_a(ItemStack stack, World world,
			EntityPlayer player) {
		player.field_70170_p.func_72980_b(player.field_70165_t,
				player.field_70163_u, player.field_70161_v, "tm:ledianieigli",
				1.0F, 1.0F, false);
		if (!world.field_72995_K
				&& stack.field_77990_d.func_74779_i("Owner").equals(
						player.func_70005_c_())) {
			ExtendedPlayer props = ExtendedPlayer.get(player);
			if (props.geticeRelease() == 1
					&& props.getCurrentMana() >= 30 + props.getNinjutsu() / 600) {
				int counter = stack.field_77990_d.func_74762_e("counter");
				// A click while the counter is above 0 charges nothing, sets no damage and leaves
				// the counter running.
				if (counter == 0) {
					player.func_146105_b(new ChatComponentText(
							"§3Стихия Льда: §rЛедяные Иглы!"));
					
					stack.func_77964_b(50);
					// The charge matches the entry check, for example ninjutsu 1200 costs 30 + 2 =
					// 32.
					props.consumeMana(30 + props.getNinjutsu() / 600);
					counter = 200;
					stack.field_77990_d.func_74768_a("counter", counter);
				}
			}
		}
		return stack;
	}

	/**
	 * The counter line shows the shared timer: 200 down to 150 while firing, then down to 0 before
	 * another cast is accepted.
	 */
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip,
			boolean par) {

		EntityPlayer owner = player;
		ExtendedPlayer props = ExtendedPlayer.get(owner);
		if (stack.field_77990_d != null) {
			tooltip.add(EnumChatFormatting.AQUA + "Владелец: "
					+ stack.field_77990_d.func_74779_i("Owner"));
			tooltip.add(EnumChatFormatting.AQUA + "Счётчик: "
					+ stack.field_77990_d.func_74762_e("counter"));
		}


		tooltip.add(EnumChatFormatting.DARK_AQUA
				+ "Стреляет ледяными иглами ");
		tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: 30");
		tooltip.add(EnumChatFormatting.DARK_RED + "Урон: 4x Хиты ");
		super.func_77624_a(stack, player, tooltip, par);

	}
}
