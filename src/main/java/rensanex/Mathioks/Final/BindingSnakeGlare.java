/*
 * Defines an epic-rarity jutsu item that stacks to one and, when its recorded owner right-clicks
 * on the server, summons two tamed snake entities and spends chakra. Use passes three gates in
 * order: the inherited cooldown, the Owner tag on the stack, then at least 30 chakra. The tooltip
 * repeats the literal 30 cost, so it must change together with the check and charge.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntitySnakeJutsu2;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class BindingSnakeGlare extends JutsuItem{
	
	public BindingSnakeGlare() {
		super();
		// Sets maximum damage to 9600 and renders the item held upright.
		this.func_77656_e(9600);
		this.func_77645_m();
		this.field_77777_bU = 1;
	}
	
	@Override
	 @SideOnly(Side.CLIENT)
	 public EnumRarity func_77613_e(ItemStack stack){
	    return EnumRarity.epic;
	 }

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer user) {
		
		// Both casting and the cooldown report run only on the server, so entities and chat come
		// from the authoritative world once.
		if(this.canCast(stack) && !world.field_72995_K) {
			if(stack.field_77990_d.func_74779_i("Owner").equals(user.func_70005_c_())) {
				 EntityPlayer player = user;
				 ExtendedPlayer props = ExtendedPlayer.get(player);
				 if(props.getCurrentMana() >= 30) {
				 EntitySnakeJutsu2 snake2 = new EntitySnakeJutsu2(world);
				 EntitySnakeJutsu2 snake1 = new EntitySnakeJutsu2(world);
				 // Each snake takes the caster's UUID string as owner and is marked tamed; it
				 // spawns one block above the user's feet with pitch 0, and head and body yaw copy
				 // the user's yaw so it faces where they looked.
				 snake2.func_152115_b(user.func_110124_au().toString());
				 snake2.func_70903_f(true);
					snake2.func_70080_a(user.field_70165_t, user.field_70163_u + 1, user.field_70161_v, user.field_70177_z, 0.0F);
					snake2.field_70759_as = snake2.field_70177_z;
					snake2.field_70761_aq = snake2.field_70177_z;
					world.func_72838_d(snake2);
					
					snake1.func_152115_b(user.func_110124_au().toString());
					snake1.func_70903_f(true);
					snake1.func_70080_a(user.field_70165_t, user.field_70163_u + 1, user.field_70161_v, user.field_70177_z, 0.0F);
					snake1.field_70759_as = snake1.field_70177_z;
					snake1.field_70761_aq = snake1.field_70177_z;
					world.func_72838_d(snake1);

					
					user.func_146105_b(new ChatComponentText("Стиль-Орочимару: Ослепляющее Заклинание Связывающей Змеи!"));
					// Chakra is charged and the cooldown restarted only after both snakes spawn;
					// returning here skips the cooldown message below.
					props.consumeMana(30);
					this.setCooldown(stack, 30);
					return stack;
				 }
			}
		}
		
		// Only a failed cooldown gate is reported; failing the owner or chakra check prints
		// nothing.
		if(!this.canCast(stack) && !world.field_72995_K) {
			user.func_146105_b(new ChatComponentText("Cooldown: " + this.getCooldown(stack)));
		}
		
		return stack;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer user, List tooltip, boolean advanced) {
		 EntityPlayer player = user;
	       ExtendedPlayer.get(player);
	       if(stack.field_77990_d != null) {
	    	   tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
	       }
	    
	    tooltip.add(EnumChatFormatting.DARK_AQUA + "Юзер призывает 2 змеи, которые связывают противника");
		tooltip.add(EnumChatFormatting.GOLD + "Затраты чакры: " + 30);
		super.func_77624_a(stack, user, tooltip, advanced);
	}
}
