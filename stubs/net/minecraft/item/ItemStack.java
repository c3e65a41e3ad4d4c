/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private final Item item;
	private int damage;

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int size) { this(item, size, 0); }

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		field_77994_a = size;
		this.damage = damage;
	}

	public Item func_77973_b() { return item; }
	public int func_77960_j() { return damage; }
	public void func_77964_b(int d) { damage = Math.max(0, d); }
	public int func_77958_k() { return item.func_77612_l(); }
	public NBTTagCompound func_77978_p() { return field_77990_d; }
	public void func_77982_d(NBTTagCompound tag) { field_77990_d = tag; }

	/** wears the stack by amount; a worn-out stack shrinks by one, creative players wear nothing */
	public void func_77972_a(int amount, EntityLivingBase user) {
		if (!item.func_77645_m() || (user instanceof EntityPlayer && ((EntityPlayer) user).field_71075_bZ.field_75098_d)) return;
		// Unbreaking is not consulted here, as it is in the host.
		damage += amount;
		if (damage > func_77958_k()) {
			--field_77994_a;
			damage = 0;
		}
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, damage);
		// The tag object is shared, where the host's copy gets its own copy of the tag.
		copy.field_77990_d = field_77990_d;
		return copy;
	}

	public String toString() { return field_77994_a + "x" + item.func_77658_a() + "@" + damage; }
}
