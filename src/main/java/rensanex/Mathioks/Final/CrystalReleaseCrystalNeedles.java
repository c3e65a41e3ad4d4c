/*
 * Item that, on use, spawns an EntityCrystalReleaseJutsu for its owner, sends a chat message and
 * charges 25 mana, and whose tooltip shows the owner and cost. Use needs an "Owner" tag equal to
 * the player's name, at least 25 current mana and crystalRelease equal to 1; otherwise nothing
 * happens and the stack comes back unchanged.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityCrystalReleaseJutsu;
import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class CrystalReleaseCrystalNeedles extends JutsuItem {

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}

	public CrystalReleaseCrystalNeedles() {
		func_77656_e(3700);
		super.field_77777_bU = 1;
	}

	@Override
	public ItemStack func_77659_a(ItemStack item1, World world, EntityPlayer player) {

		// Only the non-remote world runs the effect, so the entity spawns and mana is charged
		// once.
		if (!world.field_72995_K) {
			ExtendedPlayer props = ExtendedPlayer.get(player);

			// A stack without a tag compound fails the first test, so an unowned item never fires;
			// with exactly 25 mana the check passes and leaves 0.
			if (item1.field_77990_d != null && item1.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()) && props.getCurrentMana() >= 25 && props.crystalRelease == 1) {
				world.func_72838_d(new EntityCrystalReleaseJutsu(world, player));
				player.func_146105_b(
						new ChatComponentText("\u00A7d" + "\u0421\u0442\u0438\u0445\u0438\u044f \u041a\u0440\u0438\u0441\u0442\u0430\u043b\u0430: " + "\u00A7r" +"\u041a\u0440\u0438\u0441\u0442\u0430\u043b\u043b\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0418\u0433\u043b\u044b!"));
				props.consumeMana(25);
			}
		}
		return item1;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack tool, EntityPlayer player,
			List info, boolean par4) {
		ExtendedPlayer.get(player);
		
		// The owner line appears only for tagged stacks, while the cost line is always added.
		if (tool.field_77990_d != null) {
			info.add(EnumChatFormatting.AQUA + "\u0412\u043B\u0430\u0434\u0435\u043B\u0435\u0446: " + tool.field_77990_d.func_74779_i("Owner"));
		}
		info.add(EnumChatFormatting.GOLD
				+ "\u0421\u0442\u043E\u0438\u043C\u043E\u0441\u0442\u044C \u0427\u0430\u043A\u0440\u044B: 25" );
		
	}
}
