/* Stand-in for Forge 1.7.10 and FML (not the real ones): only what the mod calls. */
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.Entity;

public class EntityEvent extends Event {
	public final Entity entity;

	public EntityEvent(Entity entity) { this.entity = entity; }

	/** posted by every entity's constructor */
	public static class EntityConstructing extends EntityEvent {
		public EntityConstructing(Entity entity) { super(entity); }
	}
}
