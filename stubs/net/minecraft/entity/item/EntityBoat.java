/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** a boat: not a living thing, but thrown things strike it */
public class EntityBoat extends Entity {
	public EntityBoat(World world) {
		super(world);
		func_70105_a(1.5F, 0.6F);
	}

	public boolean func_70067_L() { return !field_70128_L; }

	protected void func_70088_a() {}
	protected void func_70037_a(NBTTagCompound tag) {}
	protected void func_70014_b(NBTTagCompound tag) {}
}
