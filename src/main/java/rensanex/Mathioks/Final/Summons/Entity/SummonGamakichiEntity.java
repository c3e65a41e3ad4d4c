package rensanex.Mathioks.Final.Summons.Entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import rensanex.Mathioks.Entity.EntityFireBulletJutsu;

/**
 * Gamakichi, a legendary toad that SummonGamakichi spawns already owned and tamed by its summoner
 * (see SummonMountEntity). Its rider's V fires a Starch Syrup Gun shot, C a Fire Release: Flame
 * Bullet.
 */
public class SummonGamakichiEntity extends SummonMountEntity {

	public SummonGamakichiEntity(World world) {
		super(world);
	}

	protected void techniqueV(EntityPlayer rider) {
		this.shoot(new StarchSyrupGunEntity(this.field_70170_p, rider), rider);
	}

	protected void techniqueC(EntityPlayer rider) {
		this.shoot(new EntityFireBulletJutsu(this.field_70170_p, rider), rider);
	}
}
