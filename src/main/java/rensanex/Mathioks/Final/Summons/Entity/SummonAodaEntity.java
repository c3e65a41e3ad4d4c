package rensanex.Mathioks.Final.Summons.Entity;

import net.minecraft.world.World;

/**
 * Aoda, a legendary giant snake that SummonAoda spawns already owned and tamed by its summoner
 * (see SummonMountEntity).
 */
public class SummonAodaEntity extends SummonMountEntity {

	public SummonAodaEntity(World world) {
		super(world);
	}
}
