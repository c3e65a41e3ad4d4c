/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/** a player: name, inventory, capabilities, food, and the chat sent to it (kept in received) */
public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final List<String> received = new ArrayList<String>();
	private final String name;
	private final FoodStats food = new FoodStats();
	private ItemStack inUse;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		func_70105_a(0.6F, 1.8F);
	}

	public String func_70005_c_() { return name; }

	public float func_70047_e() { return 1.62F; }

	public void func_145747_a(IChatComponent message) { received.add(message.func_150260_c()); }

	public void func_146105_b(IChatComponent message) { func_145747_a(message); }

	/** players may always hurt each other here */
	public boolean func_96122_a(EntityPlayer other) { return true; }

	public FoodStats func_71024_bL() { return food; }

	public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }

	public void func_70062_b(int slot, ItemStack stack) { if (slot == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack; }

	/** drops the stack in front of the player */
	public EntityItem func_71019_a(ItemStack stack, boolean scatter) {
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	public void func_71008_a(ItemStack stack, int duration) { inUse = stack; }

	public boolean func_71039_bw() { return inUse != null; }

	public boolean func_70097_a(DamageSource source, float amount) {
		return !field_71075_bZ.field_75102_a && super.func_70097_a(source, amount);
	}

	/** every tick, each stack in the inventory ticks through its item */
	public void func_70071_h_() {
		super.func_70071_h_();
		ItemStack[] main = field_71071_by.field_70462_a;
		for (int i = 0; i < main.length; i++) {
			if (main[i] != null) {
				main[i].func_77973_b().func_77663_a(main[i], field_70170_p, this, i, i == field_71071_by.field_70461_c);
				if (main[i] != null && main[i].field_77994_a <= 0) main[i] = null;
			}
		}
	}

	/** a melee hit with the held item: the item may take the hit over, else the target is hurt and the item told */
	public void func_71059_n(Entity target) {
		ItemStack held = func_70694_bm();
		if (held != null && held.func_77973_b().onLeftClickEntity(held, this, target)) return;
		float damage = held != null && held.func_77973_b() instanceof ItemSword ? ((ItemSword) held.func_77973_b()).func_150931_i() : 1.0F;
		if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && held != null && target instanceof EntityLivingBase) {
			held.func_77973_b().func_77644_a(held, (EntityLivingBase) target, this);
			if (held.field_77994_a <= 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null;
		}
	}
}
