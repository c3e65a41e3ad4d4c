/*
 * Provides an undroppable epic jutsu item that spawns a meltdown entity when its owner
 * right-clicks on the server with boil release at 1. The chakra cost grows with the user's
 * ninjutsu stat by the same formula in the right-click and tooltip methods. The inherited cooldown
 * gates each cast and is set to 7 after one. The update hook only fills missing NBT keys with 0,
 * and only once the stack already has a tag.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.BoilReleaseMeltdownEntity;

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

public class BoilReleaseMeltdown extends JutsuItem{

    private boolean isinair;
	private boolean FireMode;

	@Override
	 @SideOnly(Side.CLIENT)
	 public EnumRarity func_77613_e(ItemStack stack){
	    return EnumRarity.epic;
	 }

	public BoilReleaseMeltdown() {
		super();
		this.func_77656_e(200);
		this.func_77645_m();
		this.field_77777_bU = 1;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
		// The base update runs first; keys are added only when absent, so stored values are kept.
		super.func_77663_a(stack, world, entity, slot, isSelected);
		if(stack.field_77990_d != null) {
			if(!stack.field_77990_d.func_74764_b("counter")){
				stack.field_77990_d.func_74768_a("counter", 0);
	     }
			if(!stack.field_77990_d.func_74764_b("stage")){
				stack.field_77990_d.func_74768_a("stage", 0);
	     }
			if(!stack.field_77990_d.func_74764_b("particles")){
				stack.field_77990_d.func_74768_a("particles", 0);
	     }
			if(!stack.field_77990_d.func_74764_b("damageCounter")){
				stack.field_77990_d.func_74768_a("damageCounter", 0);
	     }
	}
	}
	@Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
    {
       return false;
    }
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer user) {
		user.field_70170_p.func_72980_b(user.field_70165_t, user.field_70163_u, user.field_70161_v, "tm:rasplavlenie", 1F, 1F, false);
		// The Owner check comes before the side check, so the refusal message path is reached on
		// both sides.
		if(stack.field_77990_d.func_74779_i("Owner").equals(user.func_70005_c_())) {
			if(!world.field_72995_K) {
		 EntityPlayer player = user;
	     ExtendedPlayer props = ExtendedPlayer.get(player);
	     if(props.getboilRelease() == 1) {
		// Cost is 35 plus ninjutsu/600 in integer division: ninjutsu 1500 gives 35 + 2 = 37, and
		// anything under 600 adds nothing.
		if(this.canCast(stack) && props.getCurrentMana() >= 35 + (props.getNinjutsu()/600)) {
			BoilReleaseMeltdownEntity meltdown = new BoilReleaseMeltdownEntity(world, user);
			world.func_72838_d(meltdown);
			props.consumeMana(35 + (props.getNinjutsu()/600));
			this.setCooldown(stack, 7);
			user.func_146105_b(new ChatComponentText("§7Стихия Пара: Расплавления!"));
		}
		else if(!this.canCast(stack)) {
			user.func_146105_b(new ChatComponentText("Cooldown: " + this.getCooldown(stack)));
		}
		else {
			user.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
		}
	}
}
		}else {
			user.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
		}
						return stack;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer user, List tooltip, boolean advanced) {
		 EntityPlayer player = user;
	       ExtendedPlayer props = ExtendedPlayer.get(player);
	       if(stack.field_77990_d != null) {
	    	   tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
	       }
	    tooltip.add(EnumChatFormatting.DARK_AQUA + "Улучшенная версия огненного шара");
	    tooltip.add(EnumChatFormatting.DARK_AQUA + "Взрывается при попадания в противника и поджигает огнём ");
		// Same formula as the cast; the damage line shows 15 plus the same bonus, so ninjutsu 1500
		// shows 17.
		int CastPrice = 35 + (props.getNinjutsu()/600);
		tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + CastPrice);
		int damage = 15 + (props.getNinjutsu()/600);
		tooltip.add(EnumChatFormatting.DARK_RED + "Урон: " + damage);
		super.func_77624_a(stack, user, tooltip, advanced);
	}

}
