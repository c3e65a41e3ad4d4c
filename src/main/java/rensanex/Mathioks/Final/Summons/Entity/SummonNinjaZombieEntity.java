package rensanex.Mathioks.Final.Summons.Entity;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.world.World;
import rensanex.Mathioks.Jutsu.EntityJutsuSummon;

/**
 * Zeromasu, an undead shinobi that SummonNinjaZombie spawns already owned and tamed by its
 * summoner. It follows the owner and attacks what hurts the owner or what the owner attacks: max
 * health 30, 5 damage a hit; it never despawns.
 */
public class SummonNinjaZombieEntity extends EntityJutsuSummon {

	public SummonNinjaZombieEntity(World world) {
		super(world, 0.6F, 1.8F, 30.0D, 5.0F, 0);
	}

	/**
	 * Undead, like the zombie it is.
	 */
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}
}
