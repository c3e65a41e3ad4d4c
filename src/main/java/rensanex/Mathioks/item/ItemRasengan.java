/*
 * Turns the held stack into an owner-bound strike with a cooldown. Each inventory update creates
 * the stack's tag once, storing the holder's name as owner, and then counts the stored counter
 * down toward zero. When the owner hits a living target while the counter is zero and has enough
 * mana, the hit spends the mana, knocks the target back and deals bonus damage. The counter is
 * reset to 100 whether or not the mana sufficed. The tooltip uses the same cost and damage
 * formulas as the hit.
 */
package rensanex.Mathioks.item;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemRasengan extends Item
{
	public ItemRasengan()
	{
		super();
		this.field_77777_bU = 1;
	}

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack itemStack) {
		return EnumRarity.epic;
	}

	//Записываем владельца и уменьшаем перезарядку
	public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5) {
		// The tag is built only when it is absent, so the first holder stays the owner and later
		// updates keep that name.
		if ((EntityPlayer)entity != null && stack.field_77990_d == null){
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
			stack.field_77990_d.func_74757_a("FireMode",false);
			stack.field_77990_d.func_74768_a("counter",0);
		}
		int counter = stack.field_77990_d.func_74762_e("counter");
		// The counter never drops below zero, so after a reset to 100 it takes 100 updates before
		// the next strike can fire.
		if (counter > 0){
			counter--;
			stack.field_77990_d.func_74768_a("counter",counter);
		}
	}

	//При ударе отклоняем назад
	public boolean func_77644_a(ItemStack par1ItemStack, EntityLivingBase par2EntityLiving, EntityLivingBase par3EntityLiving)
	{
		// A hit by anyone whose name differs from the stored owner skips the whole effect.
		if(par1ItemStack.field_77990_d.func_74779_i("Owner").equals(((EntityPlayer)par3EntityLiving).func_70005_c_())) {
			int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
			if( counter == 0) {
				EntityPlayer player = (EntityPlayer)par3EntityLiving;
				ExtendedPlayer props = ExtendedPlayer.get(player);

				// The cost grows with ninjutsu through integer division: ninjutsu 1200 costs 25 +
				// 1200/300 = 29, and any value below 300 costs 25.
				if(props.getCurrentMana() >= 25 + props.getNinjutsu() / 300) {

					float factor = 1.0f;

					int posX = (int)(par2EntityLiving.field_70169_q + (par2EntityLiving.field_70165_t - par2EntityLiving.field_70169_q) * factor);
					int posY = (int)(par2EntityLiving.field_70167_r + (par2EntityLiving.field_70163_u - par2EntityLiving.field_70167_r) * factor + 1.62 - par2EntityLiving.field_70129_M);
					int posZ = (int)(par2EntityLiving.field_70166_s + (par2EntityLiving.field_70161_v - par2EntityLiving.field_70166_s) * factor);

					par1ItemStack.func_77972_a(1, par3EntityLiving);

					// Pushes along the attacker's yaw, with 0.1 upward, by 3 at any height.
					par2EntityLiving.func_70024_g((double) (-MathHelper.func_76126_a(par3EntityLiving.field_70177_z * 3.141593F / 180.0F) * 3.0F), 0.1D, (double)(MathHelper.func_76134_b(par3EntityLiving.field_70177_z * 3.141593F / 180.0F) * 3.0F));

					// With ninjutsu 1200 the bonus damage is 8 + 1200/40 = 38, credited to the
					// attacking player.
					par2EntityLiving.func_70097_a(DamageSource.func_76365_a((EntityPlayer) par3EntityLiving), (float) ( 8 + props.getNinjutsu() / 40));

					props.consumeMana(25 + props.getNinjutsu() / 300);
				}

				// The reset sits outside the mana check, so a hit without enough mana still starts
				// the cooldown.
				counter = 100;
				par1ItemStack.field_77990_d.func_74768_a("counter",counter);
			}
		}
		return(false);
	}

	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{
		ExtendedPlayer.get(player);

		// Plays the sound at the attacker's position, and returning false lets the normal attack
		// go on.
		player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:rasengan", 1.0F, 1.0F, false);
		return false;
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemstack, EntityPlayer ghj, List pt, boolean y)
	{
		ExtendedPlayer extendedplayer = ExtendedPlayer.get(ghj);
		if (itemstack.field_77990_d != null)pt.add(EnumChatFormatting.AQUA+"Владелец: "+itemstack.field_77990_d.func_74779_i("Owner"));
		pt.add(EnumChatFormatting.DARK_AQUA + "Дзюцу, используемое 4-м и 7-м Хокаге");
		pt.add(EnumChatFormatting.DARK_AQUA + "отбрасывает врага назад!");
		pt.add(EnumChatFormatting.GOLD + "Стоимость Чакры: "+(25 + extendedplayer.getNinjutsu() / 300));
		pt.add(EnumChatFormatting.DARK_RED + "Урон: "+(8 + extendedplayer.getNinjutsu() / 40));

	}



}
