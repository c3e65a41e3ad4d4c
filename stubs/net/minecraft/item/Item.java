/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.item;

import java.util.List;
import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Item {
	protected static Random field_77697_d = new Random();
	protected int field_77777_bU = 64;
	protected IIcon field_77791_bV;
	protected String field_111218_cA;
	private int maxDamage;
	private CreativeTabs tab;
	private String name;

	public enum ToolMaterial {
		/**
		 * Only uses and damage are kept; the host's materials also keep harvest level, speed and
		 * an enchantability value.
		 */
		WOOD(0, 59, 2.0F, 0.0F), STONE(1, 131, 4.0F, 1.0F), IRON(2, 250, 6.0F, 2.0F), EMERALD(3, 1561, 8.0F, 3.0F), GOLD(0, 32, 12.0F, 0.0F);

		private final int uses;
		private final float damage;

		ToolMaterial(int level, int uses, float speed, float damage) {
			this.uses = uses;
			this.damage = damage;
		}

		public int func_77997_a() { return uses; }
		public float func_78000_c() { return damage; }
	}

	public Item func_77656_e(int max) { maxDamage = max; return this; }
	public int func_77612_l() { return maxDamage; }
	/**
	 * The host's check also needs the item to have no subtypes.
	 */
	public boolean func_77645_m() { return maxDamage > 0; }
	public Item func_77625_d(int size) { field_77777_bU = size; return this; }
	public int func_77639_j() { return field_77777_bU; }
	public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }
	public CreativeTabs func_77640_w() { return tab; }
	public Item func_77655_b(String name) { this.name = name; return this; }
	public String func_77658_a() { return "item." + name; }
	public Item func_111206_d(String texture) { field_111218_cA = texture; return this; }
	/**
	 * Changes nothing here; the host marks the item to render like a tool.
	 */
	public Item func_77664_n() { return this; }

	public void func_94581_a(IIconRegister reg) { field_77791_bV = reg.func_94245_a(field_111218_cA); }

	/**
	 * Always common here; the host gives an enchanted stack rare.
	 */
	public EnumRarity func_77613_e(ItemStack stack) { return EnumRarity.common; }

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {}

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }

	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target) { return false; }

	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.none; }

	public int func_77626_a(ItemStack stack) { return 0; }

	public boolean onDroppedByPlayer(ItemStack stack, EntityPlayer player) { return true; }

	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }

	/** the block the player looks at within five blocks, or null */
	protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids) {
		Vec3 from = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		Vec3 look = player.func_70040_Z();
		return world.func_72901_a(from, from.func_72441_c(look.field_72450_a * 5, look.field_72448_b * 5, look.field_72449_c * 5), liquids);
	}
}
