package rensanex.Mathioks.Final.Summons.Entity;

import net.minecraft.world.World;
import rensanex.Mathioks.Jutsu.EntityJutsuSummon;

/**
 * Ni-Inu, an armored ninja hound that SummonArmoredNinken spawns already owned and tamed by its
 * summoner. It follows the owner and attacks what hurts the owner or what the owner attacks: max
 * health 40, 6 damage a bite; it never despawns.
 */
public class SummonArmoredNinkenEntity extends EntityJutsuSummon {

	public SummonArmoredNinkenEntity(World world) {
		super(world, 1.0F, 1.2F, 40.0D, 6.0F, 0);
	}
}
