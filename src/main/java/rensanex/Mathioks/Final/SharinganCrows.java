/*
 * Defines a jutsu item that, when used by the player whose name is stored in the stack's "Owner"
 * tag, spawns 26 crow entities around that player, applies a potion effect, charges mana and
 * starts a cooldown. A use passes through ordered gates: owner match, Sharingan state from
 * ExtendedPlayer, the inherited canCast cooldown check, then a mana cost of 5 plus ninjutsu
 * divided by 600. The tooltip reuses the same cost formula, so the price shown matches the amount
 * charged. Cooldown is read and written per stack through the inherited getCooldown and
 * setCooldown.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityCrowDisguiseJutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Relies on JutsuItem for canCast, getCooldown and setCooldown, each of which takes the stack, so
 * cooldown is handled per item stack rather than per player.
 */
public class SharinganCrows extends JutsuItem {

	/**
	 * Client-only override that gives every stack of this item the epic rarity, whatever its tag
	 * contents.
	 */
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}
	/**
	 * Passes 3700 to func_77656_e and sets field_77777_bU to 1 once at construction; these are
	 * item-level settings shared by every stack of this item.
	 */
	public SharinganCrows() {
		super();
		func_77656_e(3700);
		field_77777_bU = 1;
	}

	/**
	 * Always returns the same stack it received, so a use never replaces or removes the stack; all
	 * effects fall on the player and the world.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entity) {
		// The sound plays before any check and outside the world.field_72995_K test, so it is
		// heard even when a later owner, Sharingan, cooldown or mana test rejects the use.
		entity.field_70170_p.func_72980_b(entity.field_70165_t, entity.field_70163_u,entity.field_70161_v, "tm:iluziaischeznovenia", 1.0F, 1.0F,false);
		// The gates, the spawning and the mana change all run only when world.field_72995_K is
		// false.
		if (!world.field_72995_K) {
			// A stack with no tag compound has no owner and is rejected the same way as a name
			// mismatch; String.equals makes the name comparison exact and case-sensitive.
			NBTTagCompound owner = stack.field_77990_d;
			// Only the bound owner may use the item
			if (owner == null || !owner.func_74779_i("Owner").equals(entity.func_70005_c_())) {
				return stack;
			}
			// Sharingan state, mana and ninjutsu come from per-player properties, not from the
			// stack.
			ExtendedPlayer props = ExtendedPlayer.get(entity);
			if(!props.getSharinganActive()) {
				// Rejected without touching cooldown or mana; the message tells the player that
				// the Sharingan must be activated.
				entity.func_146105_b(new ChatComponentText("§4Шаринган §rдолжен быть активирован!"));
				return stack;
			}
			// Integer division sets the cost: ninjutsu 1300 gives 5 + 2 = 7, and ninjutsu 599
			// gives 5. Because the cooldown test comes first, the else branches below can tell
			// which condition failed.
			if (this.canCast(stack) && props.getCurrentMana() >= 5 + (props.getNinjutsu() / 600)) {
					// All 26 crows are created up front. crow1 is the only one never given the
					// player's UUID string or the true flag through func_70903_f.
					EntityCrowDisguiseJutsu crow1 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow2 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow3 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow4 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow5 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow6 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow7 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow8 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow9 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow10 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow11 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow12 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow13 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow14 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow15 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow16 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow17 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow18 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow19 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow20 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow21 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow22 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow23 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow24 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow25 = new EntityCrowDisguiseJutsu(world);
					EntityCrowDisguiseJutsu crow26 = new EntityCrowDisguiseJutsu(world);
					// disguisedEntity is only another reference to the using player; each crow
					// that gets an owner receives that player's UUID as a string.
					EntityPlayer disguisedEntity = entity;
					crow2.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow2.func_70903_f(true);
					crow3.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow3.func_70903_f(true);
					crow4.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow4.func_70903_f(true);
					crow5.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow5.func_70903_f(true);
					crow6.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow6.func_70903_f(true);
					crow7.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow7.func_70903_f(true);
					crow8.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow8.func_70903_f(true);
					crow9.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow9.func_70903_f(true);
					crow10.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow10.func_70903_f(true);
					crow12.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow12.func_70903_f(true);
					crow13.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow13.func_70903_f(true);
					crow11.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow11.func_70903_f(true);
					crow14.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow14.func_70903_f(true);
					crow15.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow15.func_70903_f(true);
					crow16.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow16.func_70903_f(true);
					crow17.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow17.func_70903_f(true);
					crow18.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow18.func_70903_f(true);
					crow19.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow19.func_70903_f(true);
					crow20.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow20.func_70903_f(true);
					crow21.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow21.func_70903_f(true);
					crow22.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow22.func_70903_f(true);
					crow23.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow23.func_70903_f(true);
					crow24.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow24.func_70903_f(true);
					// Each crow is placed at the player's x and z, at either the player's y or one
					// block higher (+1.0), using the player's field_70177_z and 0 for the second
					// angle; 13 crows use each height.
					crow1.func_70080_a(entity.field_70165_t, entity.field_70163_u+1.0, entity.field_70161_v, entity.field_70177_z, 0.0F);
					// Copying field_70177_z into field_70759_as and field_70761_aq makes all three
					// angle fields start equal to the player's angle.
					crow1.field_70759_as = crow1.field_70177_z;
					crow1.field_70761_aq = crow1.field_70177_z;
					world.func_72838_d(crow1);
					crow2.func_70080_a(entity.field_70165_t, entity.field_70163_u+1.0, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow2.field_70759_as = crow2.field_70177_z;
					crow2.field_70761_aq = crow2.field_70177_z;
					world.func_72838_d(crow2);
					crow3.func_70080_a(entity.field_70165_t, entity.field_70163_u+1.0, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow3.field_70759_as = crow3.field_70177_z;
					crow3.field_70761_aq = crow3.field_70177_z;
					world.func_72838_d(crow3);
					crow4.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow4.field_70759_as = crow4.field_70177_z;
					crow4.field_70761_aq = crow4.field_70177_z;
					world.func_72838_d(crow4);
					crow5.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow5.field_70759_as = crow5.field_70177_z;
					crow5.field_70761_aq = crow5.field_70177_z;
					world.func_72838_d(crow5);
					crow6.func_70080_a(entity.field_70165_t, entity.field_70163_u+1.0, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow6.field_70759_as = crow6.field_70177_z;
					crow6.field_70761_aq = crow6.field_70177_z;
					world.func_72838_d(crow6);
					crow7.func_70080_a(entity.field_70165_t, entity.field_70163_u+1.0, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow7.field_70759_as = crow7.field_70177_z;
					crow7.field_70761_aq = crow7.field_70177_z;
					world.func_72838_d(crow7);
					crow8.func_70080_a(entity.field_70165_t, entity.field_70163_u+1.0, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow8.field_70759_as = crow8.field_70177_z;
					crow8.field_70761_aq = crow8.field_70177_z;
					world.func_72838_d(crow8);
					crow9.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow9.field_70759_as = crow9.field_70177_z;
					crow9.field_70761_aq = crow9.field_70177_z;
					world.func_72838_d(crow9);
					crow10.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow10.field_70759_as = crow10.field_70177_z;
					crow10.field_70761_aq = crow10.field_70177_z;
					world.func_72838_d(crow10);
					crow11.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow11.field_70759_as = crow11.field_70177_z;
					crow11.field_70761_aq = crow11.field_70177_z;
					world.func_72838_d(crow11);
					// crow24 is spawned out of numeric order. Every crow shares the player's x and
					// z, so this order changes only which crow enters the world first, not where
					// any crow ends up.
					crow24.func_70080_a(entity.field_70165_t, entity.field_70163_u+1.0, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow24.field_70759_as = crow24.field_70177_z;
					crow24.field_70761_aq = crow24.field_70177_z;
					world.func_72838_d(crow24);
					crow12.func_70080_a(entity.field_70165_t, entity.field_70163_u+1.0, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow12.field_70759_as = crow12.field_70177_z;
					crow12.field_70761_aq = crow12.field_70177_z;
					world.func_72838_d(crow12);
					crow13.func_70080_a(entity.field_70165_t, entity.field_70163_u+1.0, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow13.field_70759_as = crow13.field_70177_z;
					crow13.field_70761_aq = crow13.field_70177_z;
					world.func_72838_d(crow13);
					crow14.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow14.field_70759_as = crow14.field_70177_z;
					crow14.field_70761_aq = crow14.field_70177_z;
					world.func_72838_d(crow14);
					crow15.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow15.field_70759_as = crow15.field_70177_z;
					crow15.field_70761_aq = crow15.field_70177_z;
					world.func_72838_d(crow15);
					crow16.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow16.field_70759_as = crow16.field_70177_z;
					crow16.field_70761_aq = crow16.field_70177_z;
					world.func_72838_d(crow16);
					crow17.func_70080_a(entity.field_70165_t, entity.field_70163_u+1.0, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow17.field_70759_as = crow17.field_70177_z;
					crow17.field_70761_aq = crow17.field_70177_z;
					world.func_72838_d(crow17);
					crow18.func_70080_a(entity.field_70165_t, entity.field_70163_u+1.0, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow18.field_70759_as = crow18.field_70177_z;
					crow18.field_70761_aq = crow18.field_70177_z;
					world.func_72838_d(crow18);
					crow19.func_70080_a(entity.field_70165_t, entity.field_70163_u+1.0, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow19.field_70759_as = crow19.field_70177_z;
					crow19.field_70761_aq = crow19.field_70177_z;
					world.func_72838_d(crow19);
					crow20.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow20.field_70759_as = crow20.field_70177_z;
					crow20.field_70761_aq = crow20.field_70177_z;
					world.func_72838_d(crow20);
				    crow21.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow21.field_70759_as = crow21.field_70177_z;
					crow21.field_70761_aq = crow21.field_70177_z;
					world.func_72838_d(crow21);
					crow22.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow22.field_70759_as = crow22.field_70177_z;
					crow22.field_70761_aq = crow22.field_70177_z;
					world.func_72838_d(crow22);
					crow23.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow23.field_70759_as = crow23.field_70177_z;
					crow23.field_70761_aq = crow23.field_70177_z;
					world.func_72838_d(crow23);
					// crow25 and crow26 get their owner string, flag, position and spawn call in
					// one block each instead of in the separate passes above; the setup each crow
					// receives is the same.
					crow25.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow25.func_70903_f(true);
					crow25.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow25.field_70759_as = crow25.field_70177_z;
					crow25.field_70761_aq = crow25.field_70177_z;
					world.func_72838_d(crow25);
					crow26.func_152115_b(disguisedEntity.func_110124_au().toString());
					crow26.func_70903_f(true);
					crow26.func_70080_a(entity.field_70165_t, entity.field_70163_u+1.0, entity.field_70161_v, entity.field_70177_z, 0.0F);
					crow26.field_70759_as = crow26.field_70177_z;
					crow26.field_70761_aq = crow26.field_70177_z;
					world.func_72838_d(crow26);
					// Applied only after all crows are spawned: the effect whose id comes from
					// Potion.field_76441_p, with a duration of 200 and an amplifier of 10.
					entity.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 200, 10));
					// The cost is recomputed with the same formula used in the check, so the
					// amount charged equals the amount tested as long as ninjutsu has not changed
					// in between.
					props.consumeMana(5 + (props.getNinjutsu() / 600));
                    // The cooldown is set only on a successful cast; rejected attempts leave it
                    // unchanged.
                    this.setCooldown(stack, 25);

			} else if (canCast(stack) == false){
				// Reports the raw value from getCooldown with no unit or formatting.
				entity.func_146105_b(new ChatComponentText("Cooldown: " + this.getCooldown(stack)));}
				else {
				// Reached only when the cooldown allows the cast but mana is below the cost; the
				// message tells the player there is not enough chakra.
				entity.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
			}
		}
		return stack;
	}

	/**
	 * Client-side tooltip. The owner line appears only when the stack has a tag compound; the
	 * description, Sharingan and cost lines always appear.
	 */
	@SideOnly(Side.CLIENT)
	  public void func_77624_a(ItemStack stack, EntityPlayer entity, List info, boolean f) {
		ExtendedPlayer props = ExtendedPlayer.get(entity);
		if(stack.field_77990_d != null)
		info.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
	    info.add(EnumChatFormatting.DARK_AQUA + "Пользователя окружают вороны, позволяя ему скрыться");
		info.add(EnumChatFormatting.RED + "§4Шаринган §rдолжен быть активирован");
		// The cost uses the viewing player's ninjutsu, not the owner's, so different players can
		// see different costs for the same stack; ninjutsu 3000 shows 5 + 5 = 10.
		info.add(EnumChatFormatting.GOLD + "Стоимость Чакры: "+ (5 + (props.getNinjutsu() / 600)));
		
	  } 
}
