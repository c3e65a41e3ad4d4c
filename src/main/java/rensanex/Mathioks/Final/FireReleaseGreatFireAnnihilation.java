/*
 * Item for a large fire attack. A server-side use by the owner with fire release spawns one
 * EntityGreatAnnihilation, charges 25 mana and sets a cooldown of 17, after a sound and a cooldown
 * check that run on both sides. The per-tick update keeps a FireMode flag and a counter in the
 * stack's tag. While FireMode is true and the cooldown allows, it reads counter, adds one, and at
 * the values 5, 35, 65 and 95 spawns another blast and charges 20, 25, 20 and 20 mana. It clears
 * the flag once the value reaches 100.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityGreatAnnihilation;
import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class FireReleaseGreatFireAnnihilation extends JutsuItem {
	@SideOnly(value=Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack s) {return EnumRarity.epic;}
	
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot,
			boolean isHeld) {
	
		super.func_77663_a(stack, world, entity, slot, isHeld);
		// On a tagged stack, missing FireMode and counter entries are created as false and 0, so
		// the reads below find defaults.
		if (stack.field_77990_d != null) {
			if (!stack.field_77990_d.func_74764_b("FireMode")) {
				stack.field_77990_d.func_74757_a("FireMode", false);
			}
			if (!stack.field_77990_d.func_74764_b("counter")) {
				stack.field_77990_d.func_74768_a("counter", 0);
			}

		}

		// Fire mode spawns blasts at fixed counter values and switches off at 100
		boolean FireMode = stack.field_77990_d.func_74767_n("FireMode");
		if (FireMode && this.canCast(stack)) {

			EntityPlayer entityPlayer = (EntityPlayer) entity;
			ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
			// The counter is read and incremented in a local variable, and the blast tests compare
			// the incremented value, so a stored 4 matches the first test at 5.
			int counter = stack.field_77990_d.func_74762_e("counter");
			
			counter++;
			if (counter == 5) {
				world.func_72838_d(new EntityGreatAnnihilation(world, (EntityPlayer) entity));
				props.consumeMana(20);
			}
			if (counter == 35) {
				world.func_72838_d(new EntityGreatAnnihilation(world, (EntityPlayer) entity));
				props.consumeMana(25);
			}
			
			if (counter == 65) {
				world.func_72838_d(new EntityGreatAnnihilation(world, (EntityPlayer) entity));
				props.consumeMana(20);
			}
			if (counter == 95) {
				world.func_72838_d(new EntityGreatAnnihilation(world, (EntityPlayer) entity));
				props.consumeMana(20);
			}
			// At 100 or more the FireMode flag is written back to the tag as false, so the branch
			// is skipped on later ticks.
			if (counter >= 100) {
				FireMode = false;
				stack.field_77990_d.func_74757_a("FireMode", FireMode);
				counter = 0;
			}
			
		}
		
		
		
	}
	
	
	
	public FireReleaseGreatFireAnnihilation() {
		
		this.func_77656_e(3700);
		this.field_77777_bU = 1;
	} 
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
		
		
		
		// The sound plays before any check, so it is heard even when the cooldown refuses the use.
		entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, "tm:velikoeunictojenieognea" , 1.0F, 1.0F, false);
		// The cooldown test comes before the side check, so the cooldown reply can be sent from
		// both client and server.
		if (!canCast(itemStack))
		{
			entityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + getCooldown(itemStack)));
			return itemStack;
		}
		if (world.field_72995_K)
			return itemStack;
		if (itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {
			ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
			if (props.getFireRelease() == 1) {
			// Entry needs 45 plus one for every 600 ninjutsu (46 at 600), while the charge below
			// is a flat 25.
			if(props.getCurrentMana() >=45 + props.getNinjutsu() / 600)
				{
				entityPlayer.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_RED + "\u0421\u0442\u0438\u0445\u0438\u044f \u041e\u0433\u043d\u044f: \u00a7r" + "\u0412\u0435\u043b\u0438\u043a\u043e\u0435 \u041e\u0433\u043D\u0435\u043D\u043d\u043E\u0435 \u0423\u043D\u0438\u0447\u0442\u043E\u0436\u0435\u043D\u0438\u0435!"));
				world.func_72838_d(new EntityGreatAnnihilation(world, entityPlayer));
				props.consumeMana(25);
				// The cooldown of 17 is stored on the stack, and it also gates the FireMode
				// sequence in the update method through canCast.
				setCooldown(itemStack, 17);
				return itemStack;
				
				}
			}
		}
		
		return itemStack;
	}
	
	@Override
	@SideOnly(value=Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
		// The looked-up properties are discarded; the cost and damage lines below show the fixed
		// values 45 and 15, not values scaled by ninjutsu.
		ExtendedPlayer.get(player);
		
		if (stack.field_77990_d != null) {
			tooltip.add(EnumChatFormatting.AQUA + "\u0412\u043B\u0430\u0434\u0435\u043B\u0435\u0446: " + stack.field_77990_d.func_74779_i("Owner"));
		}
		tooltip.add(EnumChatFormatting.DARK_AQUA + "\u042E\u0437\u0435\u0440 \u0432\u044B\u0434\u044B\u0445\u0430\u0435\u0442 \u043F\u043B\u0430\u043C\u044F \u0447\u0443\u0434\u043E\u0432\u0438\u0449\u043D\u044B\u0445 \u0440\u0430\u0437\u043C\u0435\u0440\u043E\u0432,");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "\u0441\u0436\u0438\u0433\u0430\u044E\u0449\u0435\u0435 \u0434\u043E\u0442\u043B\u0430 \u0432\u0441\u0451 \u043D\u0430 \u0441\u0432\u043E\u0451\u043C \u043F\u0443\u0442\u0438");
		tooltip.add(EnumChatFormatting.GOLD + "\u0417\u0430\u0442\u0440\u0430\u0442\u044B \u0447\u0430\u043A\u0440\u044B \u0432 \u0441\u0435\u043A.: " + 45);
		tooltip.add(EnumChatFormatting.DARK_RED + "\u0423\u0440\u043E\u043D \u0432 \u0441\u0435\u043A.: " + (15));
		super.func_77624_a(stack, player, tooltip, advanced);
	}
	
}
