package rensanex.Mathioks;

import example.Example;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

/**
 * The example host with a player at (0.5, 4, 0.5) facing +Z, and targets for the jutsu.
 */
class TestWorld extends Example {
	final ExtendedPlayer props = ExtendedPlayer.get(player);

	/** a bat with 1000 health standing on a stone block dz ahead of the player, at the height of its eyes */
	EntityBat bat(double dz) {
		world.func_147449_b(0, 4, (int) Math.floor(0.5 + dz), Blocks.field_150348_b);
		EntityBat bat = new EntityBat(world);
		bat.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
		bat.func_70606_j(1000.0F);
		bat.func_70012_b(0.5, 5.0, 0.5 + dz, 0, 0);
		world.func_72838_d(bat);
		return bat;
	}

	/** gives the item, ticks it once in the inventory (it takes the player as owner) and right-clicks it */
	ItemStack cast(String item) {
		give(player, item);
		return use(player);
	}
}
