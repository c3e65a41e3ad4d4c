/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. The AI is kept, not run. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
	public EntityAISwimming(EntityLiving e) {}
}
