/*
 * Gives the owner of this stack a chakra-costed attack that fires four projectile entities over
 * successive ticks. Right-click on the server checks the owner and chakra, charges the cost and
 * sets FireMode in the stack's tag. The per-tick update then advances a counter in the same tag,
 * spawns an entity at counts 5, 12, 19 and 26, and clears both values at 35. The tag, with the
 * holder as owner, is made on the first tick, and right-click reads it, so a tick must come first.
 */
package rensanex.Mathioks.TailedBeastJutsu;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class TailedBeastContinuousJutsuItem extends JutsuItem{



	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack item)
	{
		return EnumRarity.epic;
	}

	@Override
	public void func_77663_a(ItemStack item, World world, Entity entity, int  p_77663_4_, boolean p_77663_5_)
	{
		boolean FireMode = false;
		int counter=0;
		if ((EntityPlayer) entity != null)
		{
			// The tag is made only once, stamping the current holder as owner with firing idle and
			// the counter at zero.
			if (item.field_77990_d == null)
			{
				item.field_77990_d = new NBTTagCompound();
				item.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
				item.field_77990_d.func_74757_a("FireMode", false);
				item.field_77990_d.func_74768_a("counter", 0);
			}
		}
		// The tag, not these locals, carries the state from one tick to the next and from
		// right-click to the tick.
		FireMode=item.field_77990_d.func_74767_n("FireMode");
		counter=item.field_77990_d.func_74762_e("counter");
		if(FireMode)
		{
			// The counter rises on both sides, but shots spawn only on the server, seven ticks
			// apart.
			counter++;
			item.field_77990_d.func_74768_a("counter", counter);
			if(counter==5&&!world.field_72995_K){
				world.func_72838_d(new TailedBeastContinuousJutsuEntity(world,(EntityPlayer)entity));
			}
			if(counter==12&&!world.field_72995_K){
				world.func_72838_d(new TailedBeastContinuousJutsuEntity(world,(EntityPlayer)entity));
			}
			if(counter==19&&!world.field_72995_K){
				world.func_72838_d(new TailedBeastContinuousJutsuEntity(world,(EntityPlayer)entity));
			}
			if(counter==26&&!world.field_72995_K){
				world.func_72838_d(new TailedBeastContinuousJutsuEntity(world,(EntityPlayer)entity));
			}
			// Nine ticks after the last shot the flag and counter reset, so a new volley can
			// start.
			if (counter==35)
			{
				FireMode = false;
				counter=0;
				item.field_77990_d.func_74757_a("FireMode", FireMode);
				item.field_77990_d.func_74768_a("counter", counter);
			}
		}
	}

	/**
	 * One per stack, so each stack holds its own owner and volley state.
	 */
	public TailedBeastContinuousJutsuItem() {
		super();
		this.func_77656_e(3700);
		this.field_77777_bU = 1;
	}

	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		if (!world.field_72995_K)
		{
			boolean FireMode = false;
			int counter=0;
			if (item.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
				{
					ExtendedPlayer props = ExtendedPlayer.get(player);
					FireMode = item.field_77990_d.func_74767_n("FireMode");
					counter = item.field_77990_d.func_74762_e("counter");
					// At level 10 the check needs 151.5 chakra but the cast charges 151. A volley
					// already running also fails this test and gets the same message.
					if (props.getCurrentMana() >= 150+(0.15*props.getLevel()) &&FireMode == false)
					{
						FireMode = true;
						item.field_77990_d.func_74757_a("FireMode", FireMode);
						player.func_146105_b(new ChatComponentText("Непрерывные Бомбы Хвостатого Зверя!"));
						props.consumeMana((int)(150+(0.15*props.getLevel())));
					}
					else
					{
						player.func_146105_b(new ChatComponentText("У вас недостаточно Чакры!"));
					}
				}

		}
		return item;

	}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack p_77624_1_, EntityPlayer p_77624_2_,
			List p_77624_3_, boolean p_77624_4_)
	{
		ExtendedPlayer props = ExtendedPlayer.get(p_77624_2_);
		if (p_77624_1_.field_77990_d!= null)
		{
			p_77624_3_.add(EnumChatFormatting.AQUA + "Владелец: " + p_77624_1_.field_77990_d.func_74779_i("Owner"));
		}
		p_77624_3_.add(EnumChatFormatting.DARK_AQUA+ "Стреляет 4 мини хвостатых зверя бомбы");
		p_77624_3_.add(EnumChatFormatting.GOLD+ "Стоимость Чакры: " + (150+(0.15*props.getLevel())));
		p_77624_3_.add(EnumChatFormatting.DARK_RED+ "Урон: 140");
	}
}
