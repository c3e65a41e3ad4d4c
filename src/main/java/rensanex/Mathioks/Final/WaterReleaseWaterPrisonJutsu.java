/*
 * When its owner has getWaterRelease() equal to 1 and enough mana, this item spawns one
 * EntityWaterPrisonJutsu and one EntityWaterPrisonJutsu2 for that player and charges 20 plus
 * getNinjutsu()/600. func_77663_a creates the stack tag holding the owner's name, which the use
 * method reads. The tooltip shows the owner and the same cost formula worked out for the viewing
 * player.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityWaterPrisonJutsu;
import rensanex.Mathioks.Entity.EntityWaterPrisonJutsu2;
import rensanex.Mathioks.ExtendedPlayer;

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

public class WaterReleaseWaterPrisonJutsu extends JutsuItem {
    

	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}
	@Override
	public void func_77663_a(ItemStack item, World world, Entity holder, int slot, boolean selected){
		if ((EntityPlayer)holder != null) {
            if (item.field_77990_d == null) {
            	item.field_77990_d = new NBTTagCompound();
            	item.field_77990_d.func_74778_a("Owner", ((EntityPlayer) holder).func_70005_c_());
            }
          }
    }
	
    public WaterReleaseWaterPrisonJutsu(){
        this.func_77656_e(3700);
        this.field_77777_bU = 1;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player){
        if (!world.field_72995_K){
        	// The checks run in the order owner, water release, mana. Only the mana check sends a
        	// message when it fails; the others return the stack untouched.
        	if (stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())){
                ExtendedPlayer props = ExtendedPlayer.get(player);
                if (props.getWaterRelease() == 1){  
                	// Integer division makes the extra cost rise by 1 for every 600 ninjutsu: 1250
                	// gives 20 + 2 = 22, and 599 gives 20. The same expression is charged after
                	// both entities are added, so the amount checked is the amount taken.
                	if(props.getCurrentMana() >= 20 + props.getNinjutsu()/600){
    	        	    EntityWaterPrisonJutsu x = new EntityWaterPrisonJutsu(world, player);
    	        	    world.func_72838_d(x);  
    	        	    EntityWaterPrisonJutsu2 y = new EntityWaterPrisonJutsu2(world, player);
    	        	    world.func_72838_d(y);  
    	        	    player.func_146105_b(new ChatComponentText("§bСтихия Воды: §rВодяная Тюрьма!"));                 
    	        	    props.consumeMana(20 + props.getNinjutsu()/600);
                    }else
                    	player.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
                }
            }
        }
        return stack;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
		ExtendedPlayer props = ExtendedPlayer.get(player);
		if (stack.field_77990_d != null) {
			tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
		}
		tooltip.add(EnumChatFormatting.DARK_AQUA + "Ваш противник попадает в ловушку");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "пузыря, заполненным водой ");
		// The cost is worked out from the player viewing the tooltip, so the number shown matches
		// what that player would be charged on use.
		tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (20 + props.getNinjutsu()/600));
	}
}
