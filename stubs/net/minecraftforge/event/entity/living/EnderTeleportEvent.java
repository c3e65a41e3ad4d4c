/* Stand-in for Forge 1.7.10 and FML (not the real ones): only what the mod calls. */
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

/** posted before a teleport; a handler may move the target or cancel */
public class EnderTeleportEvent extends LivingEvent {
	public double targetX, targetY, targetZ;

	public EnderTeleportEvent(EntityLivingBase entity, double x, double y, double z, float damage) {
		super(entity);
		targetX = x;
		targetY = y;
		targetZ = z;
	}
}
