/*
 * Item that, on a server-side use by its owner with fire release and enough mana, has
 * JutsuLogic.makeBlockWall build a wall of the given block, then charges mana on each such use.
 * The public counter field is passed to the wall builder and also decides whether the announcement
 * is sent. No cooldown is checked, so every use that passes the mana test builds again.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.JutsuLogic;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class FireReleaseFireWall extends JutsuItem {
	private boolean isinair;
	public int counter = 0;

	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}

	public FireReleaseFireWall() {
		this.func_77656_e(3700);
		this.field_77777_bU = 1;
	}

	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
		// Client-side calls return at once, so everything after this runs only on the server.
		if (world.field_72995_K)
			return itemStack;
		if (itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {
			ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
			if (props.getFireRelease() == 1) {
				// The cost is 10 plus one for every 600 ninjutsu, e.g. 11 at 600; with less mana
				// the use does nothing and sends no message.
				if (props.getCurrentMana() >= 10 +props.getNinjutsu() / 600) {

					JutsuLogic.makeBlockWall(world, entityPlayer, Blocks.field_150480_ab, this.counter);
					// The chat announcement goes out only while counter is 0; the wall is built
					// either way.
					if (this.counter == 0) {
						entityPlayer.func_146105_b(new ChatComponentText(
								"\u0414\u0437\u044e\u0446\u0443 "
										+ "\u00a73" + "\u041E\u0433\u043D\u0435\u043D\u043D\u043E\u0439 \u0421\u0442\u0435\u043D\u044B!"));
					}

					props.consumeMana(10 + props.getNinjutsu() / 600);

				}
			}
		}

		return itemStack;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
		ExtendedPlayer props = ExtendedPlayer.get(player);
		if (stack.field_77990_d != null) {
			tooltip.add(EnumChatFormatting.AQUA + "\u0412\u043b\u0430\u0434\u0435\u043b\u0435\u0446: "
					+ stack.field_77990_d.func_74779_i("Owner"));
		}
		tooltip.add(EnumChatFormatting.DARK_AQUA
				+ "\u0421\u043e\u0437\u0434\u0430\u0451\u0442 \u0441\u0442\u0435\u043D\u0443 \u0438\u0437 \u043E\u0433\u043D\u044F");
		// Unlike the other items, this tooltip does not call super.func_77624_a.
		tooltip.add((EnumChatFormatting.GOLD + "\u0421\u0442\u043E\u0438\u043C\u043E\u0441\u0442\u044C \u0427\u0430\u043A\u0440\u044B: "
				+ (10 + props.getNinjutsu() / 600)));
	}
}
