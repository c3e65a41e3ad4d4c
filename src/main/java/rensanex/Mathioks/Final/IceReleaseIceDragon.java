/*
 * Right-clicking this item, on the server and as the stack's Owner, spawns two ice dragon entities
 * at the player's position, one 1 block and one 6 blocks above the feet, then takes 60 chakra and
 * starts a cooldown. canCast and setCooldown, inherited from JutsuItem, decide whether it may fire
 * and arm the wait. A blocked click reports getCooldown in chat.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.IceReleaseIceDragonEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class IceReleaseIceDragon extends JutsuItem {

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack) {
		return EnumRarity.epic;
	}

	public IceReleaseIceDragon() {
		super.func_77656_e(3700);
		this.field_77777_bU = 1;
	}

	public ItemStack func_77659_a(ItemStack stack, World world,
			EntityPlayer player) {
		player.field_70170_p.func_72980_b(player.field_70165_t,
				player.field_70163_u, player.field_70161_v, "tm:ledianiedrakoni",
				1.0F, 1.0F, false);
		if (!world.field_72995_K
				&& stack.field_77990_d.func_74779_i("Owner").equals(
						player.func_70005_c_())) {
			EntityPlayer owner = player;
			ExtendedPlayer props = ExtendedPlayer.get(player);
			// The entry check asks for 60 plus ninjutsu/600 in integer division. For example,
			// ninjutsu 1799 requires 60 + 2 = 62 chakra, while only 60 is taken.
			if (props.geticeRelease() == 1
					&& props.getCurrentMana() >= 60 + props.getNinjutsu() / 600) {
				if (canCast(stack)) {
					player.func_146105_b(new ChatComponentText(
							"§3Стихия Льда: §rДва Ледяных Дракона!"));
					final IceReleaseIceDragonEntity dragon1 = new IceReleaseIceDragonEntity(
							world, player);
					dragon1.func_70107_b(player.field_70165_t,
							player.field_70163_u + 1, player.field_70161_v);
					// The second dragon is spawned 5 blocks higher from the same x and z, so the
					// two start stacked rather than side by side.
					world.func_72838_d(dragon1);
					final IceReleaseIceDragonEntity dragon2 = new IceReleaseIceDragonEntity(
							world, player);
					dragon2.func_70107_b(player.field_70165_t,
							player.field_70163_u + 6, player.field_70161_v);
					world.func_72838_d(dragon2);
					props.consumeMana(60);
					// The cooldown is armed only after a successful cast, so a blocked click or a
					// failed chakra check leaves it untouched.
					setCooldown(stack, 10);
				} else if (!canCast(stack)) {
					player.func_146105_b(new ChatComponentText("Cooldown: "
							+ getCooldown(stack)));
				}
			}
		}
		return stack;
	}

	/**
	 * Only the Owner line depends on the tag. The parent's tooltip lines follow these fixed ones.
	 */
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip,
			boolean par) {

		EntityPlayer owner = player;
		ExtendedPlayer props = ExtendedPlayer.get(owner);
		if (stack.field_77990_d != null) {
			tooltip.add(EnumChatFormatting.AQUA + "Владелец: "
					+ stack.field_77990_d.func_74779_i("Owner"));
		}

		tooltip.add(EnumChatFormatting.DARK_AQUA
				+ "Создаёт два ледяных дракона ");
		tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: 60");
		tooltip.add(EnumChatFormatting.DARK_RED + "Урон: 25");
		super.func_77624_a(stack, player, tooltip, par);

	}
}
