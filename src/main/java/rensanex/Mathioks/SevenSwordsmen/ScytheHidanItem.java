/*
 * Defines a scythe item whose right-click ritual damages one stored target and the wielder, gated
 * by a per-stack cooldown in the stack's NBT tag. func_77663_a creates the tag with "HitEntity"
 * and "Counter" keys and counts Counter down by one per call. func_77659_a reads both keys and
 * acts only when Counter is 0 and the wielder's ExtendedPlayer reports death possession 2; on a
 * match it sets Counter to 40. func_77663_a has to run on the stack before func_77659_a reads the
 * tag.
 */
package rensanex.Mathioks.SevenSwordsmen;

import rensanex.Mathioks.RensaNex;
import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ScytheHidanItem extends ItemSword {

	public ScytheHidanItem(Item.ToolMaterial mat) {
		super(mat);
		func_77664_n();
		func_77655_b("scytheHidani");
		func_77637_a(RensaNex.tabTools);
	}
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconReg) {
		field_77791_bV = iconReg.func_94245_a("tm:"+func_77658_a().substring(func_77658_a().indexOf(".")+1));
	}
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack) { 
		return EnumRarity.epic; 
	}
	
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int i,
			boolean flag) {
		EntityPlayer user = (EntityPlayer) entity;
		if (user == null)
			return;
		// The first call only creates the tag, with HitEntity set to "empty" and Counter to 0, and
		// returns without counting.
		if (itemstack.field_77990_d == null) {
			itemstack.field_77990_d = new NBTTagCompound();
			itemstack.field_77990_d.func_74778_a("HitEntity", "empty");
			{
			itemstack.field_77990_d.func_74768_a("Counter", 0);
			return;
			}
		}
		if (itemstack.field_77990_d != null) {
			int CooldownCounter = itemstack.field_77990_d.func_74762_e("Counter");
			// Counter stops at 0 and never goes negative, so a value of 40 reaches 0 after 40 more
			// calls.
			if (CooldownCounter > 0) {
				CooldownCounter--;
				itemstack.field_77990_d.func_74768_a("Counter", CooldownCounter);

				return;
			} 
		}
	}
	public boolean func_77644_a(ItemStack itemstack, EntityLivingBase hit,
          EntityLivingBase user) {
		// Returns true and changes nothing; HitEntity is not written here.
		return true;

}
	/* ####### ПРОИСХОДИТ КОГДА ЖМЁТСЯ ПРАВАЯ КНОПКА МЫШИ. 
    ТОЛЬКО ЕСЛИ ПРЕДМЕТ ЕСТЬ В ПРАВОЙ РУКЕ */
	@SuppressWarnings("unused")
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entity)  {
		// The ritual runs only when world.field_72995_K is false; otherwise the stack comes back
		// untouched.
		if (!world.field_72995_K) {
			ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)entity);
			if(props.getDeathPossession()==2) {
				int CooldownCounter = itemstack.field_77990_d.func_74762_e("Counter");
				if (CooldownCounter == 0) {
				// Collects every Entity in a box reaching 80 on each axis from the player. That
				// makes a 160-wide cube, not a sphere.
				List list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(entity.field_70165_t - 80D, entity.field_70163_u - 80D, entity.field_70161_v - 80D, entity.field_70165_t + 80D, entity.field_70163_u + 80D, entity.field_70161_v + 80D));
				for (int k2 = 0; k2 < list.size(); k2++) {
					Entity entity2 = (Entity)list.get(k2);
					String entityUUID = entity.func_110124_au().toString();
					double distance = entity2.func_70011_f(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);  
					// A match needs a living entity whose UUID string equals the stored HitEntity.
					// A UUID string can never equal "empty", so an untouched tag matches nothing.
					if (entity2 instanceof EntityLivingBase && entity2.func_110124_au().toString().equals(itemstack.field_77990_d.func_74779_i("HitEntity"))) {
						    // The target takes 5 damage credited to the player, and the player
						    // takes 5 from DamageSource.field_76376_m.
						    entity2.func_70097_a(DamageSource.func_92087_a(entity), 5);
							entity.func_70097_a(DamageSource.field_76376_m, 5);
							if (((EntityLivingBase) entity2).func_110143_aJ() == 0) {
							}
							// The cooldown restarts at 40 for each match, so the next ritual waits
							// for 40 func_77663_a calls.
							CooldownCounter = 40;
							itemstack.field_77990_d.func_74768_a("Counter", CooldownCounter);
						   }
						 }
						}
				  }
			}
		return itemstack;
	}

	
	@SuppressWarnings("rawtypes")
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4) 	{
		// Five tooltip lines are added in order; the last, in gold, carries the skill number.
		list.add(EnumChatFormatting.DARK_AQUA +           "Коса обычно используется ");
		list.add(EnumChatFormatting.DARK_AQUA +           "членами Религии Джашина");
		list.add(EnumChatFormatting.DARK_AQUA +           "Нажмите ПКМ, для совершение ритуала Джашина");
		list.add(EnumChatFormatting.DARK_AQUA +           "Наносит урон в круге, а также последний удар врага");
		list.add(EnumChatFormatting.GOLD  +               "Кэндзюцу: 100");
	}
}
