package rensanex.Mathioks.HolidayEvents.Easter2018;

import net.minecraft.world.World;
import rensanex.Mathioks.Jutsu.EntityJutsuSummon;

/**
 * Kurousagi, the rabbit shinobi that Easter2018Summon spawns already owned and tamed by its
 * summoner. It follows the owner and attacks what hurts the owner or what the owner attacks: max
 * health 50, 6 damage a hit; it never despawns.
 */
public class KurousagiEntity extends EntityJutsuSummon {

	public KurousagiEntity(World world) {
		super(world, 0.6F, 1.8F, 50.0D, 6.0F, 0);
	}
}
