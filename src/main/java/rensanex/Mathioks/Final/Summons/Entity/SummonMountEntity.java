package rensanex.Mathioks.Final.Summons.Entity;

import org.lwjgl.input.Keyboard;

import net.minecraft.block.Block;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import rensanex.Mathioks.ExtraFunctions.KeyStateMessage;

/**
 * Legendary summon that its summoning item spawns already owned and tamed by the summoner, who
 * rides it like a horse: it comes saddled, so a right click mounts it and its rider steers it.
 * Size 2x2, max health 200, movement speed 0.3; it never despawns. While its owner rides it,
 * holding V or C runs one of its two techniques, at most once every 20 ticks; they cost no chakra.
 */
public abstract class SummonMountEntity extends EntityHorse {
	/** Ticks left before the rider's next technique. */
	private int wait;

	public SummonMountEntity(World world) {
		super(world);
		this.func_70105_a(2.0F, 2.0F);
		this.func_110251_o(true);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}

	/**
	 * Never despawns, so the summon stays until killed.
	 */
	protected boolean func_70692_ba() {
		return false;
	}

	/** The technique of the V key. */
	protected abstract void techniqueV(EntityPlayer rider);

	/** The technique of the C key. */
	protected abstract void techniqueC(EntityPlayer rider);

	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.wait > 0) {
			--this.wait;
		}
		if (!this.field_70170_p.field_72995_K && this.wait == 0 && this.field_70153_n instanceof EntityPlayer && this.field_70153_n.func_110124_au().toString().equals(this.func_152119_ch())) {
			if (KeyStateMessage.isKeyDown(this.field_70153_n, Keyboard.KEY_V)) {
				this.techniqueV((EntityPlayer) this.field_70153_n);
				this.wait = 20;
			} else if (KeyStateMessage.isKeyDown(this.field_70153_n, Keyboard.KEY_C)) {
				this.techniqueC((EntityPlayer) this.field_70153_n);
				this.wait = 20;
			}
		}
	}

	/** Fires the rider's shot, which flies along the rider's look, from two blocks ahead of this creature's eyes. */
	protected void shoot(EntityThrowable shot, EntityPlayer rider) {
		Vec3 look = rider.func_70040_Z();
		shot.func_70107_b(this.field_70165_t + look.field_72450_a * 2.0D, this.field_70163_u + this.func_70047_e() + look.field_72448_b * 2.0D, this.field_70161_v + look.field_72449_c * 2.0D);
		this.field_70170_p.func_72838_d(shot);
	}

	/** Fireball: the rider's large fireball, thrown as FireReleaseFireBallJutsu throws it but from 5 blocks ahead of this creature. */
	protected void fireball(EntityPlayer rider) {
		Vec3 vec3 = rider.func_70040_Z();
		EntityLargeFireball entitylargefireball = new EntityLargeFireball(this.field_70170_p, rider, 1, 1, 1);
		entitylargefireball.func_70107_b(this.field_70165_t + vec3.field_72450_a * 5, this.field_70163_u + vec3.field_72448_b * 5, this.field_70161_v + vec3.field_72449_c * 5);
		entitylargefireball.field_70232_b = vec3.field_72450_a * 0.3;
		entitylargefireball.field_70233_c = vec3.field_72448_b * 0.3;
		entitylargefireball.field_70230_d = vec3.field_72449_c * 0.3;
		this.field_70170_p.func_72838_d(entitylargefireball);
	}

	/** Ground Dig: clears the dirt, grass, sand, gravel and stone of the 3x3x3 blocks centred 3 blocks ahead along the rider's look. */
	protected void groundDig(EntityPlayer rider) {
		Vec3 look = rider.func_70040_Z();
		int i = MathHelper.func_76128_c(this.field_70165_t + look.field_72450_a * 3.0D);
		int j = MathHelper.func_76128_c(this.field_70163_u + look.field_72448_b * 3.0D);
		int k = MathHelper.func_76128_c(this.field_70161_v + look.field_72449_c * 3.0D);
		for (int x = i - 1; x <= i + 1; ++x) {
			for (int y = j - 1; y <= j + 1; ++y) {
				for (int z = k - 1; z <= k + 1; ++z) {
					Block block = this.field_70170_p.func_147439_a(x, y, z);
					if (block == Blocks.field_150346_d || block == Blocks.field_150349_c || block == Blocks.field_150354_m || block == Blocks.field_150351_n || block == Blocks.field_150348_b) {
						this.field_70170_p.func_147449_b(x, y, z, Blocks.field_150350_a);
					}
				}
			}
		}
	}
}
