package rensanex.Mathioks.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Thrown Flying Thunder God kunai, the visible blade of the throw. It flies, hits and lodges like
 * SenbonEntity (0.5 damage per unit of speed, rounded up, 2 for a throw at 2.0F). The
 * FlyingThunderUtilTele thrown with it moves the thrower and hands one kunai back, so this entity,
 * like SenbonEntity, gives nothing when touched.
 */
public class FlyingThunderKunaiEntity extends SenbonEntity {

	public FlyingThunderKunaiEntity(World world) {
		super(world);
	}

	/**
	 * Launched from the thrower's eyes along its look at speed * 1.5 blocks per tick. The thrower
	 * is kept as the shooter, so the first ticks of flight skip it and the hit is credited to it.
	 */
	public FlyingThunderKunaiEntity(World world, EntityLivingBase thrower, float speed) {
		super(world, thrower, speed);
	}
}
