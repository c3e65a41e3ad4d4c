/*
 * This item builds a water wall one step per use. For the owner, when getWaterRelease() is 1, each
 * use passes the stack's "Counter" to JutsuLogic.makeBlockWall with Blockss.jutsuWater and then
 * advances the counter. func_77663_a creates the tag with the holder as owner and Counter at 0,
 * and the use method relies on it. Mana is charged once per full cycle of six uses, not once per
 * use.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.JutsuLogic;
import rensanex.Mathioks.block.Blockss;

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

public class WaterReleaseStormyBlockade extends JutsuItem{
	
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}

    public WaterReleaseStormyBlockade(){
        this.func_77656_e(3700);
        this.field_77777_bU = 1;
    }

	@Override
	public void func_77663_a(ItemStack item, World world, Entity holder, int slot, boolean selected){
		if ((EntityPlayer)holder != null) {
            // Only a stack without a tag is set up, so an existing owner and counter are never
            // overwritten here.
            if (item.field_77990_d == null) {
            	item.field_77990_d = new NBTTagCompound();
            	item.field_77990_d.func_74778_a("Owner", ((EntityPlayer) holder).func_70005_c_());
            	item.field_77990_d.func_74768_a("Counter" , 0);
            }
          }
    }
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (!world.field_72995_K){
			if (stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())){
				ExtendedPlayer props = ExtendedPlayer.get(player);
				if (props.getWaterRelease() == 1){
					if(props.getCurrentMana() >= 5){
						JutsuLogic.makeBlockWall(world, player, Blockss.jutsuWater, stack.field_77990_d.func_74762_e("Counter"));
						// The chat line appears only on the first step of each cycle.
						if(stack.field_77990_d.func_74762_e("Counter") == 0){
							player.func_146105_b(new ChatComponentText("§bСтихия Воды: §rФормирования Стены!"));
						}
						stack.field_77990_d.func_74768_a("Counter", stack.field_77990_d.func_74762_e("Counter")+1);	
                        // The counter passes 0 through 5 across six uses. The sixth use raises it
                        // to 6, which resets it to 0 and takes the 5 mana. Every step still needs
                        // at least 5 mana, and a cycle left unfinished is never charged.
                        if (stack.field_77990_d.func_74762_e("Counter") == 6){
                	        stack.field_77990_d.func_74768_a("Counter", 0);
                	        props.consumeMana(5);
                        }
					}else
						player.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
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
		tooltip.add(EnumChatFormatting.DARK_AQUA + "Создаёте стену из воды");
		tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 5);
	}
}
