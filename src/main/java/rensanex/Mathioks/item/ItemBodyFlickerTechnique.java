/*
 * Implements a jutsu item that, on right-click, grants two potion effects, spends 15 mana and
 * starts a per-stack cooldown stored in NBT. The inventory tick creates the tag with the holder's
 * name as "Owner" and "counter" at 0, then lowers the counter by one per call until it reaches
 * zero. Right-click checks mana, taijutsu, owner and counter in that order, and then sets the
 * counter to 600. The tooltip shows the owner once the tag exists.
 */
package rensanex.Mathioks.item;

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
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemBodyFlickerTechnique extends JutsuItem
{
	@SuppressWarnings("unused")
	private boolean isinair;
	
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }
	
	public ItemBodyFlickerTechnique()
	{
		super.func_77656_e(6001);
		super.func_77645_m();
		// A limit of 1 keeps the owner tag and the cooldown counter tied to a single item.
		super.field_77777_bU = 1;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int i1, boolean b1)
	{
		if(entity != null)
		{
			if(stack.field_77990_d == null)
			{
				stack.field_77990_d = new NBTTagCompound();
				// The cast expects the holder to be an EntityPlayer, and the first holder is
				// recorded as the owner.
				stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
				stack.field_77990_d.func_74768_a("counter", 0);
			}
			int counter = stack.field_77990_d.func_74762_e("counter");
			// The counter stops at zero, so a value of 600 set on use takes 600 calls of this
			// method to clear.
			if (counter > 0)
			{
				counter--;
				stack.field_77990_d.func_74768_a("counter", counter);
			}
		}
	}
	
	
	public ItemStack func_77659_a(ItemStack stack, World par2World, EntityPlayer player)
	{
		// The sound plays before any check on either side, so it is heard even when the use is
		// refused.
		player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:mertanietela", 1.0f, 1.0f, false);
		if (!player.field_70170_p.field_72995_K)
		{
			ExtendedPlayer props = ExtendedPlayer.get(player);
			if(props.getCurrentMana() >= 15)
			{
				if(props.getTaijutsu() >= 2.0D)
				{
					// Reads the tag that func_77663_a creates, so the stack must have gone through
					// that method first.
					if(stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
					{
						int counter = stack.field_77990_d.func_74762_e("counter");
						// While the counter is above zero the use fails silently: no mana is spent
						// and no message is sent.
						if (counter == 0)
						{
							player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 100, 90));
							player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 140, 5));
							props.consumeMana(15);
							// Each failed check sends its own message. For example, mana 20 with
							// taijutsu 1.0 reports the taijutsu message and spends nothing.
							player.func_146105_b(new ChatComponentText("Техника Мерцания Тела!"));
							counter = (600);
							stack.field_77990_d.func_74768_a("counter", counter);
						}
					}else
					{
						player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
					}
				}else
				{
					player.func_146105_b(new ChatComponentText("У вас недостаточно Тайджутсу"));
				}
			}else
			{
				player.func_146105_b(new ChatComponentText("У вас недостаточно Чакры!"));
			}
		}
		return stack;
	}
	
	@Override
	@SideOnly(value = Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
	{
			@SuppressWarnings("unused")
			ExtendedPlayer props = ExtendedPlayer.get(player);
			// Before the first inventory tick the tag is absent, so only the fixed lines are
			// shown.
			if (stack.field_77990_d != null)
			{
				tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
			}
			tooltip.add(EnumChatFormatting.DARK_AQUA + "Высококлассное дзюцу,");
			tooltip.add(EnumChatFormatting.DARK_AQUA + "использующее чакру для увеличения ");
			tooltip.add(EnumChatFormatting.DARK_AQUA + "скорости пользователей до абсолютных высот!");
			tooltip.add(EnumChatFormatting.DARK_RED + "Стоимость Чакры: 15");
	}
}
