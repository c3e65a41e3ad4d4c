/*
 * Gives the owner a smoke strike, paid in mana, when they left-click an entity. The first
 * inventory update stores the holder's name as owner in a new stack tag. A left-click plays the
 * sound at the target on every side. Then, on the server only, it checks ownership and mana. It
 * either damages and briefly slows the target, spends the mana and sends a chat line, or tells the
 * player why nothing happened. The tooltip recomputes cost and damage from the viewer's ninjutsu.
 */
package rensanex.Mathioks.item;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemSmokeFist extends JutsuItem
{
	public ItemSmokeFist()
	{

		super();
		this.field_77777_bU = 1;

	}


	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack itemStack) {
		return EnumRarity.epic;
	}

	//Записываем владельца при первом обновлении
	public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5) {
		if ((EntityPlayer)entity != null){
			// The tag is created only once, so the first holder stays the owner.
			if (stack.field_77990_d == null){
				stack.field_77990_d = new NBTTagCompound();
				stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
				stack.field_77990_d.func_74768_a("counter",0);


			}

		}
	}

	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{

		// The sound plays before the server and owner checks, so it sounds on every click.
		entity.field_70170_p.func_72980_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, "tm:dimovoikulak", 1.0F, 1.0F, false);
		if (!player.field_70170_p.field_72995_K) {
			if(stack.field_77990_d.func_74779_i("Owner").equals((player).func_70005_c_())) {
					ExtendedPlayer extendedplayer = ExtendedPlayer.get(player);
					// With ninjutsu 1200 the cost is 30 + 1200/600 = 32 and the damage is 13 +
					// 1200/60 = 33.
					if(extendedplayer.getCurrentMana() >= 30 + extendedplayer.getNinjutsu() / 600) {
							entity.func_70097_a(DamageSource.func_76365_a(player), (float) ( 13 + extendedplayer.getNinjutsu() / 60));
							// Only living entities receive the slowness effect, which has a
							// duration of 2 and an amplifier of 100.
							if(entity instanceof EntityLivingBase)
								((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 2, 100));
							player.func_146105_b(new ChatComponentText("Кулак Дыма!"));
							extendedplayer.consumeMana(30 + extendedplayer.getNinjutsu() / 600);
						}
					else {
						player.func_146105_b(new ChatComponentText("У вас недостаточно Чакры!"));
					}
				}

			else
			player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
		}

		// Returning false lets the normal attack proceed as well.
		return false;

	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemstack, EntityPlayer ghj, List pt, boolean y)
	{
		ExtendedPlayer extendedplayer = ExtendedPlayer.get(ghj);

		if (itemstack.field_77990_d != null)pt.add(EnumChatFormatting.AQUA+"Владелец: "+itemstack.field_77990_d.func_74779_i("Owner"));
		pt.add(EnumChatFormatting.DARK_AQUA + "Дзюцу используется членами клана Ибури");
		pt.add(EnumChatFormatting.DARK_AQUA + "превращая их руки в дым,");
		pt.add(EnumChatFormatting.DARK_AQUA + "который входит в тело противника,");
		pt.add(EnumChatFormatting.DARK_AQUA + "замедляя их на короткое время");
		pt.add(EnumChatFormatting.DARK_RED + "Стоимость Чакры: "+(30 + extendedplayer.getNinjutsu() / 600));
		pt.add(EnumChatFormatting.DARK_RED + "Урон: "+(13 + extendedplayer.getNinjutsu() / 60));

	}
}
