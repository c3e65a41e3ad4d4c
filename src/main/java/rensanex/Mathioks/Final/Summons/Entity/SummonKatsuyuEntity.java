package rensanex.Mathioks.Final.Summons.Entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Katsuyu, a legendary slug that SummonKatsuyu spawns already owned and tamed by its summoner
 * (see SummonMountEntity). Its rider's V fires a Toad Oil Bullet, C a Water Release: Gunshot.
 */
public class SummonKatsuyuEntity extends SummonMountEntity {

	public SummonKatsuyuEntity(World world) {
		super(world);
	}

	protected void techniqueV(EntityPlayer rider) {
		this.shoot(new ToadOilBulletEntity(this.field_70170_p, rider), rider);
	}

	protected void techniqueC(EntityPlayer rider) {
		this.shoot(new WaterGunshotEntity(this.field_70170_p, rider), rider);
	}
}
