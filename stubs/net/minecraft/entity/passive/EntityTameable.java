/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** an animal that an owner, named by UUID, has tamed */
public abstract class EntityTameable extends EntityAnimal {
	private String owner = "";
	private boolean tamed;

	public EntityTameable(World world) { super(world); }

	public void func_152115_b(String uuid) { owner = uuid; }
	public String func_152113_b() { return owner; }
	public void func_70903_f(boolean t) { tamed = t; }
	public boolean func_70909_n() { return tamed; }

	/** the owner while it is in this entity's world */
	public EntityLivingBase func_70902_q() {
		for (Object o : field_70170_p.field_72996_f) {
			Entity e = (Entity) o;
			if (e instanceof EntityLivingBase && e.func_110124_au().toString().equals(owner)) return (EntityLivingBase) e;
		}
		return null;
	}

	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74778_a("OwnerUUID", owner);
	}

	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		owner = tag.func_74779_i("OwnerUUID");
		tamed = owner.length() > 0;
	}
}
