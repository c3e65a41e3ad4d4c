package rensanex.Mathioks.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Thrown kunai. Flies, hits and lodges like SenbonEntity: damage is 0.5 per unit of speed, rounded
 * up (2 for a throw at 2.0F), and a lodged kunai vanishes after 1200 ticks.
 */
public class KunaiEntity extends SenbonEntity {

	public KunaiEntity(World world) {
		super(world);
	}

	/**
	 * Launched from the thrower's eyes along its look at speed * 1.5 blocks per tick. The thrower
	 * is kept as the shooter, so the first ticks of flight skip it and the hit is credited to it.
	 */
	public KunaiEntity(World world, EntityLivingBase thrower, float speed) {
		super(world, thrower, speed);
	}
}
