/*
 * An owner-bound sword whose right-click fires the same smoke projectile, limited by a cooldown
 * and by mana. Inventory updates create the tag once with the holder as owner and count the
 * counter down to zero. On the server, a right-click by the owner with the counter at zero and
 * enough mana spawns EntitySmokeGun, takes 1 durability, spends the mana and sets the counter to
 * 100.
 */
package rensanex.Mathioks.item;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemWatercuttingSword extends ItemSword
{
		public ItemWatercuttingSword(Item.ToolMaterial mat) {
		super(mat);

		this.func_77656_e(10);
		this.func_77645_m();
	}

		//Записываем владельца и уменьшаем перезарядку
		public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5) {
			if (entity != null){
				if (stack.field_77990_d == null){
					stack.field_77990_d = new NBTTagCompound();
					stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
					stack.field_77990_d.func_74768_a("counter",0);


				}
				// This runs on every update once the tag exists, so 100 updates must pass between
				// casts.
				int counter = stack.field_77990_d.func_74762_e("counter");
				if (counter > 0){
					counter--;
					stack.field_77990_d.func_74768_a("counter",counter);
				}

			}
		}


	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack itemStack) {
		return EnumRarity.epic;
	}

	private boolean isinair;


	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if(!world.field_72995_K)
		{
		// A click by a non-owner, or one made during the cooldown, returns without any message.
		if(stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())) {
			int counter = stack.field_77990_d.func_74762_e("counter");
			if( counter == 0) {
				ExtendedPlayer props = ExtendedPlayer.get(player);
				if(props.getCurrentMana() >= 10 + props.getNinjutsu() / 600){

				world.func_72838_d(new EntitySmokeGun(world, player));

				stack.func_77972_a(1, player);

				props.consumeMana(10 + props.getNinjutsu() / 600);

				// Only a successful cast starts the cooldown, so after a failed mana check the
				// player can retry as soon as mana allows.
				counter = 100;
				stack.field_77990_d.func_74768_a("counter",counter);
				}
				else {
					player.func_146105_b(new ChatComponentText("У вас недостаточно Чакры!"));
				}
			}
		}
		}
		return stack;
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemstack, EntityPlayer ghj, List pt, boolean y)
	{
		ExtendedPlayer extendedplayer = ExtendedPlayer.get(ghj);
		pt.add(EnumChatFormatting.DARK_AQUA + "Атакуйте противника лезвием,");
		pt.add(EnumChatFormatting.DARK_AQUA + "сделанным из воды.");
		pt.add(EnumChatFormatting.GOLD + "Стоимость Чакры: "+(10 + extendedplayer.getNinjutsu() / 600));
		// The damage line uses the viewer's ninjutsu: 1200 gives 5 + 2 = 7.
		pt.add(EnumChatFormatting.DARK_RED + "Урон: "+(5 + extendedplayer.getNinjutsu() / 600));

	}



}
