package rensanex.Mathioks.Final.Summons.Entity;

import net.minecraft.world.World;

/**
 * Katsuyu, a legendary slug that SummonKatsuyu spawns already owned and tamed by its summoner
 * (see SummonMountEntity).
 */
public class SummonKatsuyuEntity extends SummonMountEntity {

	public SummonKatsuyuEntity(World world) {
		super(world);
	}
}
