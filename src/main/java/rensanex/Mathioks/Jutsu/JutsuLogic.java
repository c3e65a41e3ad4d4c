package rensanex.Mathioks.Jutsu;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Shared work of the jutsu items.
 */
public class JutsuLogic {
	/**
	 * Builds one step of a wall of the given block, 5 blocks wide, 2 blocks in front of the player
	 * along its facing (south, west, north or east). Step n fills the wall from the player's feet up
	 * to n blocks above them (n + 1 rows), so each use with a higher counter makes it one row taller.
	 * Only air is filled.
	 */
	public static void makeBlockWall(World world, EntityPlayer player, Block block, int counter) {
		int d = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		int fx = d == 1 ? -1 : d == 3 ? 1 : 0;
		int fz = d == 0 ? 1 : d == 2 ? -1 : 0;
		int x = MathHelper.func_76128_c(player.field_70165_t) + fx * 2;
		int y = MathHelper.func_76128_c(player.field_70163_u);
		int z = MathHelper.func_76128_c(player.field_70161_v) + fz * 2;
		for (int h = 0; h <= counter; h++) {
			for (int w = -2; w <= 2; w++) {
				// The row runs across the facing: along x when facing z, along z when facing x.
				if (world.func_147437_c(x + fz * w, y + h, z + fx * w)) {
					world.func_147449_b(x + fz * w, y + h, z + fx * w, block);
				}
			}
		}
	}
}
