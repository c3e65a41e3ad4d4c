package rensanex.Mathioks.NPC;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Peaceful client who hands out escort missions. Right-clicking it with an escort item starts the
 * mission (the item stores its UUID) and hands it in again; the item removes it afterwards. It
 * wanders and looks at players, and never despawns by itself.
 */
public class EntityQuestGiver extends EntityCreature {

	public EntityQuestGiver(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.6D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Max health 20, movement speed 0.25.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	protected boolean func_70650_aV() {
		return true;
	}

	/**
	 * Stays until its mission ends, so it never despawns.
	 */
	protected boolean func_70692_ba() {
		return false;
	}
}
