package rensanex.Mathioks.block;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The blocks that the jutsu place: Amaterasu flames, Kaguya bones, earth spear sand, the earth
 * and water walls, the Nara shadow and the summoning circle.
 */
public class Blockss {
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
			GameRegistry.registerBlock(block, block.func_149739_a().substring(5));
		}
	}

	private static class JutsuBlock extends Block {
		JutsuBlock(Material material, String name) {
			super(material);
			func_149663_c(name);
			func_149658_d("tm:" + name);
		}
	}
}
