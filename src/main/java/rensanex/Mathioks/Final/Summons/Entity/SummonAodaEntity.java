package rensanex.Mathioks.Final.Summons.Entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Aoda, a legendary giant snake that SummonAoda spawns already owned and tamed by its summoner
 * (see SummonMountEntity). Its rider's V throws a Fireball, C is Ground Dig.
 */
public class SummonAodaEntity extends SummonMountEntity {

	public SummonAodaEntity(World world) {
		super(world);
	}

	protected void techniqueV(EntityPlayer rider) {
		this.fireball(rider);
	}

	protected void techniqueC(EntityPlayer rider) {
		this.groundDig(rider);
	}
}
