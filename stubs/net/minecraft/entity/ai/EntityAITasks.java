/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. The AI is kept, not run. */
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
	public final List<EntityAIBase> field_75782_a = new ArrayList<EntityAIBase>();

	public void func_75776_a(int priority, EntityAIBase task) { field_75782_a.add(task); }
}
