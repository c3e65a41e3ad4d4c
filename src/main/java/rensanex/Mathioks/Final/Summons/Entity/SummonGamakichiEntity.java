package rensanex.Mathioks.Final.Summons.Entity;

import net.minecraft.world.World;

/**
 * Gamakichi, a legendary toad that SummonGamakichi spawns already owned and tamed by its summoner
 * (see SummonMountEntity).
 */
public class SummonGamakichiEntity extends SummonMountEntity {

	public SummonGamakichiEntity(World world) {
		super(world);
	}
}
