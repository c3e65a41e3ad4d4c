/*
 * Implements a held jutsu item that, on its owner's use, records the caster's position in the
 * stack's NBT tag, spawns a mind-body entity and starts a "Shot" phase. The per-tick inventory
 * update then charges upkeep, keeps two potion effects on the caster and watches the recorded spot
 * for fool entities owned by someone else. Finding one, or a second use, moves the stack into a
 * "Mid" phase, in which nearby mind-body entities are removed and the caster is sent back to the
 * recorded position. Mid ends when a fool is found near the caster or its countdown runs out. The
 * use handler, the tick handler and the tooltip share state only through the tag keys Shot, Mid,
 * locX/locY/locZ, counter and Owner.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityYamanakaFool;
import rensanex.Mathioks.Entity.EntityYamanakaMindBody;
import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class YamanakaMindBody extends JutsuItem
{
	@SideOnly(Side.CLIENT)

	public EnumRarity func_77613_e(ItemStack par1ItemStack)
	{
		return EnumRarity.epic;
	}

	public YamanakaMindBody()
	{
		super();
		// Limits the stack size to one, so each stack carries a single NBT state for this jutsu.
		this.field_77777_bU = 1;
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack par1ItemStack, EntityPlayer player)
	{
		// Returning false keeps the player from dropping the item, so the tag that the active
		// phases depend on stays in the inventory.
		return false;
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int i, boolean flag)
	{
		// The Shot branch and the Mid branch below are separate ifs, so a switch from Shot to Mid
		// during one tick lets the Mid branch run in that same tick.
		super.func_77663_a(stack, world, entity, i, flag);
		if ((world.field_72995_K) || ((EntityPlayer)entity == null)) return;

		if (stack.field_77990_d != null)
		{
			// Each key gets a default only when absent, so values written by the use handler are
			// never overwritten here.
			if (!stack.field_77990_d.func_74764_b("Shot")) stack.field_77990_d.func_74757_a("Shot", false);
			if (!stack.field_77990_d.func_74764_b("Mid")) stack.field_77990_d.func_74757_a("Mid", false);
			if (!stack.field_77990_d.func_74764_b("locX")) stack.field_77990_d.func_74780_a("locX", 0.0D);
			if (!stack.field_77990_d.func_74764_b("locY")) stack.field_77990_d.func_74780_a("locY", 0.0D);
			if (!stack.field_77990_d.func_74764_b("locZ")) stack.field_77990_d.func_74780_a("locZ", 0.0D);
			if (!stack.field_77990_d.func_74764_b("counter")) stack.field_77990_d.func_74768_a("counter", 0);
		}
		// The seeding above runs only when a tag already exists and never creates one, so a stack
		// without a tag is left alone.
		if ((stack.field_77990_d == null) || (world.field_72995_K)) {
			return;
		}

		ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)entity);

		if (stack.field_77990_d.func_74767_n("Shot"))
		{
			int counter = stack.field_77990_d.func_74762_e("counter");
			// counter is a tick countdown that the use handler sets to 20, so the block below
			// fires once every 20 ticks: 20 falls to 0 after twenty updates, then is reset to 20.
			if (counter > 0)
			{
				counter--;

				stack.field_77990_d.func_74768_a("counter", counter);
			}

			if (counter < 1)
			{
				// Each firing refreshes both potion effects for 25 ticks, longer than the 20-tick
				// interval, so they do not lapse between refreshes while Shot lasts.
				counter = 20;

				stack.field_77990_d.func_74768_a("counter", counter);

				((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 25, 0));
				((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 25, 25));

				// The ±5 block search box is centred on the position stored at cast time, not on
				// the caster.
				List list = world.func_72872_a(EntityYamanakaFool.class, AxisAlignedBB.func_72330_a(stack.field_77990_d.func_74769_h("locX") - 5.0D, stack.field_77990_d.func_74769_h("locY") - 5.0D, stack.field_77990_d.func_74769_h("locZ") - 5.0D, stack.field_77990_d.func_74769_h("locX") + 5.0D, stack.field_77990_d.func_74769_h("locY") + 5.0D, stack.field_77990_d.func_74769_h("locZ") + 5.0D));
				EntityPlayer player = (EntityPlayer)entity;
				{
					if (player == null) { return;
					}
					for (int k2 = 0; k2 < list.size(); k2++)
					{
						Entity entity2 = (Entity)list.get(k2);
						if (true) {
							player.func_110124_au().toString();

							entity2.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);

							if (!(entity2 instanceof EntityYamanakaFool))
							{
								stack.field_77990_d.func_74757_a("Mid", true);stack.field_77990_d.func_74757_a("Shot", false);
							}
							else
							{
								// A fool whose owner exists and has a name other than the stored
								// Owner switches the stack from Shot to Mid; fools with no owner,
								// or owned by the caster, are ignored.
								if ((((EntityYamanakaFool)entity2).func_70902_q() != null) && (!((EntityYamanakaFool)entity2).func_70902_q().func_70005_c_().toString().equals(stack.field_77990_d.func_74779_i("Owner"))))
								{
									stack.field_77990_d.func_74757_a("Mid", true); stack.field_77990_d.func_74757_a("Shot", false);
								}
							}
						}
					}
				}
				// One mana is charged per firing, so once per 20 ticks, which matches the upkeep
				// of 1 per second shown in the tooltip.
				props.consumeMana(1);
			}

			// The four checks here run every tick of Shot and each ends it by removing both
			// effects and clearing Shot: mana at or below zero, another item in hand, an empty
			// hand, or zero health. They clear only Shot, so a Mid switch made earlier in the same
			// tick stays, and several can fire in one tick, each sending its own message.
			if (props.getCurrentMana() <= 0) {
				((EntityPlayer)entity).func_82170_o(Potion.field_76441_p.field_76415_H);
				((EntityPlayer)entity).func_82170_o(Potion.field_76429_m.field_76415_H);

				stack.field_77990_d.func_74757_a("Shot", false);
				((EntityPlayer)entity).func_146105_b(new ChatComponentText("§7§mДеактивация \"Передача Тела\"!!"));
			}

			// The held item type is compared, not the stack, so holding another stack of this same
			// item keeps the phase running.
			if ((((EntityPlayer)entity).func_70694_bm() != null) && (((EntityPlayer)entity).func_70694_bm().func_77973_b() != this))
			{
				((EntityPlayer)entity).func_82170_o(Potion.field_76441_p.field_76415_H);
				((EntityPlayer)entity).func_82170_o(Potion.field_76429_m.field_76415_H);

				stack.field_77990_d.func_74757_a("Shot", false);
				((EntityPlayer)entity).func_146105_b(new ChatComponentText("§7§mДеактивация \"Передача Тела\"!!"));
			}

			if (((EntityPlayer)entity).func_70694_bm() == null)
			{
				((EntityPlayer)entity).func_82170_o(Potion.field_76441_p.field_76415_H);
				((EntityPlayer)entity).func_82170_o(Potion.field_76429_m.field_76415_H);

				stack.field_77990_d.func_74757_a("Shot", false);
				((EntityPlayer)entity).func_146105_b(new ChatComponentText("§7§mДеактивация \"Передача Тела\"!!"));
			}

			if (((EntityPlayer)entity).func_110143_aJ() == 0.0F) {
				((EntityPlayer)entity).func_82170_o(Potion.field_76441_p.field_76415_H);
				((EntityPlayer)entity).func_82170_o(Potion.field_76429_m.field_76415_H);

				stack.field_77990_d.func_74757_a("Shot", false);
				((EntityPlayer)entity).func_146105_b(new ChatComponentText("§7§mДеактивация \"Передача Тела\"!!"));
			}
		}

		if (stack.field_77990_d.func_74767_n("Mid"))
		{
			EntityPlayer player = (EntityPlayer)entity;

			// Gathers every entity within ±3 blocks of the caster; both loops reuse this list, so
			// the second loop still looks at the area where the caster stood before any teleport
			// in the first.
			List list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(player.field_70165_t - 3.0D, player.field_70163_u - 3.0D, player.field_70161_v - 3.0D, player.field_70165_t + 3.0D, player.field_70163_u + 3.0D, player.field_70161_v + 3.0D));

			if (player == null) { return;
			}
			for (int k2 = 0; k2 < list.size(); k2++)
			{
				if (!world.field_72995_K) {
					Entity entity2 = (Entity)list.get(k2);
					if (true) {
						player.func_110124_au().toString();

						entity2.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);

						// Each mind-body entity found near the caster is removed and the caster is
						// moved to the stored cast position.
						if ((entity2 instanceof EntityYamanakaMindBody))
						{
							System.out.println("Killing the entity");

							entity2.func_70106_y();

							player.func_70634_a(stack.field_77990_d.func_74769_h("locX"), stack.field_77990_d.func_74769_h("locY"), stack.field_77990_d.func_74769_h("locZ"));
						}
					}
				}
			}

			for (int k2 = 0; k2 < list.size(); k2++)
			{
				if (!world.field_72995_K) {
					Entity entity2 = (Entity)list.get(k2);
					if (true) {
						player.func_110124_au().toString();

						entity2.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);

						// A nearby fool ends Mid at once: it is flagged killed before being
						// removed, and the caster's effects are cleared.
						if ((entity2 instanceof EntityYamanakaFool))
						{
							((EntityYamanakaFool)entity2).killed = true;
							entity2.func_70106_y();

							stack.field_77990_d.func_74757_a("Mid", false);

							((EntityPlayer)entity).func_82170_o(Potion.field_76441_p.field_76415_H);
							((EntityPlayer)entity).func_82170_o(Potion.field_76429_m.field_76415_H);

							((EntityPlayer)entity).func_146105_b(new ChatComponentText("§7§mДеактивация \"Передача Тела\"!!"));
						}
					}
				}
			}

			// The same countdown bounds Mid: 50 ticks when entered by a use, or about 20 when
			// entered from the Shot branch, which has just reset counter to 20 in this tick.
			int counter = stack.field_77990_d.func_74762_e("counter");
			if (counter > 0)
			{
				counter--;

				stack.field_77990_d.func_74768_a("counter", counter);
			}

			// When the countdown is spent, Mid is cleared even if no fool was found, and the
			// stored counter stays at zero.
			if (counter < 1) {
				counter = 0;

				stack.field_77990_d.func_74757_a("Mid", false);
				((EntityPlayer)entity).func_146105_b(new ChatComponentText("§7§mДеактивация \"Передача Тела\"!!"));
			}
		}
	}

	/**
	 * Only the player whose name matches the stored Owner can start the jutsu or cut an active
	 * Shot phase short; a use during Mid does nothing beyond the sound.
	 */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer)
	{
		// The sound is played before the side check, so this call runs on client and server alike.
		entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, "tm:perenostela", 1.0F, 1.0F, false);

		if (world.field_72995_K) {
			return stack;
		}

		EntityPlayer player = entityPlayer;
		ExtendedPlayer props = ExtendedPlayer.get(player);

		if (stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_()))
		{
			if ((!stack.field_77990_d.func_74767_n("Shot")) && (!stack.field_77990_d.func_74767_n("Mid")))
			{
				// Starting needs at least 70 mana and a cast allowed by canCast; both checks share
				// one else branch, which the comment below splits.
				if ((props.getCurrentMana() >= 70) && (canCast(stack)))
				{
					// The position saved here is the centre of the fool search during Shot and the
					// teleport target during Mid.
					stack.field_77990_d.func_74780_a("locX", entityPlayer.field_70165_t);
					stack.field_77990_d.func_74780_a("locY", entityPlayer.field_70163_u);
					stack.field_77990_d.func_74780_a("locZ", entityPlayer.field_70161_v);

					entityPlayer.func_146105_b(new ChatComponentText("§7Передача Тела!!"));

					world.func_72838_d(new EntityYamanakaMindBody(world, entityPlayer));

					props.consumeMana(70);

					setCooldown(stack, 40);

					// Shot starts with counter 20, so the first upkeep charge and effect refresh
					// come 20 ticks after casting.
					stack.field_77990_d.func_74757_a("Shot", true);stack.field_77990_d.func_74768_a("counter", 20);
				}
				else
				{
					// Reached when mana is below 70 or a cooldown is running. It reports the cooldown if one is
					// running, otherwise the lack of chakra.
					if (!canCast(stack))
						entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(stack)));
					else {
						entityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
					}
				}

			}
			else if (stack.field_77990_d.func_74767_n("Shot"))
			{
				// A second use during Shot removes the effects and moves to Mid with a 50-tick
				// window for the return handled in the tick handler.
				entityPlayer.func_82170_o(Potion.field_76441_p.field_76415_H);
				entityPlayer.func_82170_o(Potion.field_76429_m.field_76415_H);
				stack.field_77990_d.func_74768_a("counter", 50);

				stack.field_77990_d.func_74757_a("Mid", true); stack.field_77990_d.func_74757_a("Shot", false);
			}
		}
		else
		{
			entityPlayer.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
		}

		return stack;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List tooltip, boolean adv)
	{
		EntityPlayer player = entityPlayer;
		ExtendedPlayer.get(player);

		// These figures repeat the 70 checked and charged in the use handler and the 1 mana
		// charged every 20 ticks in the tick handler, so changing either means changing it here
		// too.
		int chakraCost = 70;
		int chakraPerSecond = 1;

		if (stack.field_77990_d != null)
		{
			tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
			tooltip.add(EnumChatFormatting.DARK_AQUA + "Главное дзюцу клана Яманака.");
			tooltip.add(EnumChatFormatting.DARK_AQUA + "Фокусируя свою чакру, пользователь расширяет");
			tooltip.add(EnumChatFormatting.DARK_AQUA + "их дух и тело врага захватывает.");
			tooltip.add(EnumChatFormatting.DARK_AQUA + "Когда тело пользователя, которое осталось получает");
			tooltip.add(EnumChatFormatting.DARK_AQUA + "убитым или тело, которое захватили, умирает");
			tooltip.add(EnumChatFormatting.DARK_AQUA + "пользователь этого дзюцу умирает с ним");
			tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + chakraCost);
			tooltip.add(EnumChatFormatting.DARK_RED + "Содержание Чакры/Сек: " + chakraPerSecond);
			// Shows the raw tick countdown from the tag, which only changes while a phase is
			// active or when a use sets it.
			tooltip.add(EnumChatFormatting.AQUA + "Счётчик: " + stack.field_77990_d.func_74762_e("counter"));
		}

		super.func_77624_a(stack, entityPlayer, tooltip, adv);
	}
}
