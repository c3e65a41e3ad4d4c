/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity.passive;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** a mount that an owner, named by UUID, has tamed; a right click mounts it (its saddle, which lets the host's rider steer, is only kept: nothing is steered here) */
public class EntityHorse extends EntityAnimal {
	private String owner = "";
	private boolean tamed;

	public EntityHorse(World world) {
		super(world);
		func_70105_a(1.4F, 1.6F);
	}

	public void func_152120_b(String uuid) { owner = uuid; }
	public String func_152119_ch() { return owner; }
	public void func_110234_j(boolean t) { tamed = t; }
	public boolean func_110248_bS() { return tamed; }
	public void func_110251_o(boolean saddled) {}

	/** the player's right click: the player mounts it, if nobody rides it yet */
	public boolean func_70085_c(EntityPlayer player) {
		if (field_70153_n != null) return false;
		if (!field_70170_p.field_72995_K) player.func_70078_a(this);
		return true;
	}

	public net.minecraft.entity.EntityAgeable func_90011_a(net.minecraft.entity.EntityAgeable other) { return null; }
}
