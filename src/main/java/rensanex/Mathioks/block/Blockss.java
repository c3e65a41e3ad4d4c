/*
 * Holds one shared instance of each jutsu block, created when the class loads and added to the
 * game registry by register(). Every block uses the same inner class. Its behavior branches on
 * which instance it is, so bones, shadow and flames each get their own collision box or contact
 * effect, and the rest take the defaults for their material.
 */
package rensanex.Mathioks.block;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The blocks that the jutsu place: Amaterasu flames, Kaguya bones, earth spear sand, the earth
 * and water walls, the Nara shadow and the summoning circle.
 */
public class Blockss {
	/**
	 * Any block added here must also go into the array in register(), or it is never registered.
	 */
	public static final Block blockAmaterasu = new JutsuBlock(Material.field_151581_o, "blockAmaterasu");
	public static final Block blockBoneTop = new JutsuBlock(Material.field_151576_e, "blockBoneTop");
	public static final Block blockBoneDown = new JutsuBlock(Material.field_151576_e, "blockBoneDown");
	public static final Block blockBoneLowest = new JutsuBlock(Material.field_151576_e, "blockBoneLowest");
	public static final Block blockSandTop = new JutsuBlock(Material.field_151595_p, "blockSandTop");
	public static final Block blockSandDown = new JutsuBlock(Material.field_151595_p, "blockSandDown");
	public static final Block jutsuStone = new JutsuBlock(Material.field_151576_e, "jutsuStone");
	public static final Block jutsuWater = new JutsuBlock(Material.field_151586_h, "jutsuWater");
	public static final Block naraShadowBlock = new JutsuBlock(Material.field_151594_q, "naraShadowBlock");
	public static final Block summoningMiddle = new JutsuBlock(Material.field_151594_q, "summoningMiddle");
	public static final Block summoningSide1 = new JutsuBlock(Material.field_151594_q, "summoningSide1");
	public static final Block summoningSide2 = new JutsuBlock(Material.field_151594_q, "summoningSide2");
	public static final Block summoningSide3 = new JutsuBlock(Material.field_151594_q, "summoningSide3");
	public static final Block summoningSide4 = new JutsuBlock(Material.field_151594_q, "summoningSide4");
	public static final Block summoningCorner1 = new JutsuBlock(Material.field_151594_q, "summoningCorner1");
	public static final Block summoningCorner2 = new JutsuBlock(Material.field_151594_q, "summoningCorner2");
	public static final Block summoningCorner3 = new JutsuBlock(Material.field_151594_q, "summoningCorner3");
	public static final Block summoningCorner4 = new JutsuBlock(Material.field_151594_q, "summoningCorner4");

	public static void register() {
		for (Block block : new Block[] {blockAmaterasu, blockBoneTop, blockBoneDown, blockBoneLowest, blockSandTop, blockSandDown,
				jutsuStone, jutsuWater, naraShadowBlock, summoningMiddle, summoningSide1, summoningSide2, summoningSide3,
				summoningSide4, summoningCorner1, summoningCorner2, summoningCorner3, summoningCorner4}) {
			// Registers under the block's name without its first five characters. For example,
			// "tile.jutsuStone" becomes "jutsuStone".
			GameRegistry.registerBlock(block, block.func_149739_a().substring(5));
		}
	}

	private static class JutsuBlock extends Block {
		JutsuBlock(Material material, String name) {
			super(material);
			func_149663_c(name);
			// The texture is looked up as the block's name in the "tm" resource domain.
			func_149658_d("tm:" + name);
		}

		/**
		 * Identity check against the three shared bone instances, so only those fields count as
		 * bones.
		 */
		private boolean bone() {
			return this == blockBoneTop || this == blockBoneDown || this == blockBoneLowest;
		}

		/** none for the flames, water, shadow and circle, which one walks through; the bones stand in a little, as a cactus, so what leans on them touches them */
		public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
			// The box is inset by 0.0625 on every side and its top is at 0.9375. A player standing
			// on a bone block at y 4 therefore rests at 4.9375.
			if (bone()) return AxisAlignedBB.func_72330_a(x + 0.0625, y, z + 0.0625, x + 0.9375, y + 0.9375, z + 0.9375);
			// A material that blocks movement keeps the full-cube box. Any other material returns
			// null, so entities fall through it.
			return func_149688_o().func_76230_c() ? super.func_149668_a(world, x, y, z) : null;
		}

		/** the shadow holds a creature in place as the jutsu holds its caster, the bones hurt, the black flames set on fire */
		public void func_149670_a(World world, int x, int y, int z, Entity entity) {
			// This runs on each tick that a living entity touches the shadow, and each time it
			// renews 15 ticks of slowness at level 50 and a negative jump-boost level of -10. The
			// hold therefore lasts while the entity stays, plus up to 15 ticks after it leaves.
			if (this == naraShadowBlock && entity instanceof EntityLivingBase) {
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 15, 50));
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 15, -10));
			}
			// Bones deal 1 cactus-type damage on each contact.
			if (bone()) entity.func_70097_a(DamageSource.field_76367_g, 1.0F);
			// Sets the touching entity on fire for 8 seconds.
			if (this == blockAmaterasu) entity.func_70015_d(8);
		}
	}
}
