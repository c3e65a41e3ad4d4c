/*
 * For the player named in the stack's "Owner" tag whose getWaterRelease() is 1, this item spends
 * 15 mana to apply a timed potion effect and send a chat line, and its tooltip shows the owner and
 * that fixed cost.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class WaterReleaseGreatWaterArm extends JutsuItem{

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}

    private boolean isinair;
    
    public WaterReleaseGreatWaterArm(){
        this.func_77656_e(3700);
        this.field_77777_bU = 1;
    }
    
	/**
	 * Nothing happens unless world.field_72995_K is false. If the owner, water-release or mana
	 * check fails, the stack comes back unchanged and no message is sent. The effect lasts 300
	 * ticks at amplifier 1. Mana is taken only after the effect and the message, so a player with
	 * exactly 15 ends at 0.
	 */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (!world.field_72995_K){
			if (stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())){
				ExtendedPlayer props = ExtendedPlayer.get(player);
				if (props.getWaterRelease() == 1){
					if(props.getCurrentMana() >= 15){
						player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 300 , 1));
						player.func_146105_b(new ChatComponentText("§bОтличная Водяная Рука!"));
						props.consumeMana(15);
					}
				}
			}
		}
		return stack;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced){
		ExtendedPlayer props = ExtendedPlayer.get(player);
		if(stack.field_77990_d != null){
			tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
		}
		tooltip.add(EnumChatFormatting.DARK_AQUA + "Повышает ваши мышцы из воды");
		tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 15);
	}
}
