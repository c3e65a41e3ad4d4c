/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. The AI is kept, not run. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIAttackOnCollide extends EntityAIBase {
	public EntityAIAttackOnCollide(EntityCreature e, double speed, boolean memory) {}
	public EntityAIAttackOnCollide(EntityCreature e, Class target, double speed, boolean memory) {}
}
