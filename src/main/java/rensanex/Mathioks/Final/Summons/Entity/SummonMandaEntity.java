package rensanex.Mathioks.Final.Summons.Entity;

import net.minecraft.world.World;

/**
 * Manda, a legendary giant snake that SummonManda spawns already owned and tamed by its summoner
 * (see SummonMountEntity).
 */
public class SummonMandaEntity extends SummonMountEntity {

	public SummonMandaEntity(World world) {
		super(world);
	}
}
