/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Drops exactly one of the drop item on death, where the game drops 0 to 2 plus a looting bonus.
 */
public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	protected int field_70728_aV;
	private final ItemStack[] equipment = new ItemStack[5];
	private EntityLivingBase attackTarget;

	public EntityLiving(World world) {
		super(world);
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111265_b);
	}

	public EntityLivingBase func_70638_az() { return attackTarget; }
	public void func_70624_b(EntityLivingBase target) { attackTarget = target; }

	public ItemStack func_70694_bm() { return equipment[0]; }
	public void func_70062_b(int slot, ItemStack stack) { equipment[slot] = stack; }

	protected String func_70639_aQ() { return null; }
	protected Item func_146068_u() { return null; }

	protected void func_70628_a(boolean byPlayer, int looting) {
		Item drop = func_146068_u();
		if (drop != null) func_145779_a(drop, 1);
	}

	protected boolean func_70692_ba() { return true; }
	protected void func_70623_bb() {}
	public int func_70641_bl() { return 4; }
	public boolean func_70601_bi() { return true; }
}
