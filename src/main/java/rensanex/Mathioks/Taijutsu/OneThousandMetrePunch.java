/*
 * Runs a single-target strike with a cooldown counter kept in the stack's NBT tag. The update
 * method tags a new stack with its holder's name and a zero counter, and counts any positive
 * counter down by one per call. A left click on an entity only does anything on the server and
 * with the counter at zero. If Taijutsu is at least 2.0 and the owner name matches, it pushes the
 * target 8 along the player's facing, damages it and sets the counter to 100. A failed Taijutsu or
 * owner check sends a chat message instead.
 */
package rensanex.Mathioks.Taijutsu;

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
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class OneThousandMetrePunch extends JutsuItem{
	
	public OneThousandMetrePunch(){		
		field_77777_bU = 1;
	}
	
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity owner,int opa, boolean op){
		
		if((EntityPlayer)owner != null && stack.field_77990_d == null){			
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)owner).func_70005_c_());
			stack.field_77990_d.func_74768_a("counter", 0);
		}		 		
		if (stack.field_77990_d != null){
		int counter = stack.field_77990_d.func_74762_e("counter");
		// The counter is only decremented while positive, so a ready stack stays at 0 and never
		// goes negative.
		if(counter>0){
         counter--;
         stack.field_77990_d.func_74768_a("counter", counter);
		}
		}
	}
	
	
	@Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity){
		
		int counter = stack.field_77990_d.func_74762_e("counter");
		// Every check runs only on the server; on the client the click passes through unchanged.
		if(counter == 0 && !player.field_70170_p.field_72995_K){
		 ExtendedPlayer props = ExtendedPlayer.get(player);		 
		 // Taijutsu is checked before ownership, so a non-owner with low Taijutsu gets the
		 // Taijutsu message, not the ownership one.
		 if(props.getTaijutsu() >= 2.0) {
		 if (stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())){
		// The dash formula from the other techniques is applied to the target with magnitude 8:
		// yaw 0 pushes it 8 along +Z, and yaw 90 pushes it 8 along -X.
		entity.func_70024_g(-Math.sin(Math.toRadians(player.field_70759_as))*8.0, 0, +Math.cos(Math.toRadians(player.field_70759_as))*8.0);
		// Damage is 1 plus truncated Taijutsu, so the 2.0 minimum yields at least 3.
		entity.func_70097_a(DamageSource.func_76365_a(player), 1.0F + (int)props.getTaijutsu());
        player.func_146105_b(new ChatComponentText("\u00a77\u0423\u0434\u0430\u0440 1000 \u041c\u0435\u0442\u0440\u043e\u0432!"));
		// 100 blocks the next strike until 100 update calls have brought the counter back to 0.
		counter = 100;
		stack.field_77990_d.func_74768_a("counter", counter);	
		}else {player.func_146105_b(new ChatComponentText("\u0412\u044b \u043d\u0435 \u044f\u0432\u043b\u044f\u0435\u0442\u0435\u0441\u044c \u0432\u043b\u0430\u0434\u0435\u043b\u044c\u0446\u0435\u043c \u044d\u0442\u043e\u0433\u043e \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u0430"));} 
		 } 
		else {player.func_146105_b(new ChatComponentText("\u0412\u0430\u0448\u0435 \u00a77\u0422\u0430\u0439\u0434\u0437\u044e\u0446\u0443 \u00a7r\u0434\u043e\u043b\u0436\u043d\u043e \u0431\u044b\u0442\u044c \u043f\u0440\u0438\u043c\u0435\u0440\u043d\u043e 50"));}
		}
		// Returning false lets the normal attack go ahead after this effect.
		return false;
	}
		 
	@Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, @SuppressWarnings("rawtypes") List info, boolean p_77624_4_)
    {		
		ExtendedPlayer props = ExtendedPlayer.get(player);		
		 if (stack.field_77990_d != null) {
				info.add(EnumChatFormatting.AQUA + "\u0412\u043b\u0430\u0434\u0435\u043b\u0435\u0446: " + stack.field_77990_d.func_74779_i("Owner"));		
	            info.add(EnumChatFormatting.AQUA + "\u0421\u0447\u0451\u0442\u0447\u0438\u043a: " + stack.field_77990_d.func_74762_e("counter"));
			}
		info.add(EnumChatFormatting.DARK_AQUA+"\u041c\u043e\u0449\u043d\u044b\u0439 \u0443\u0434\u0430\u0440, \u0447\u0442\u043e \u0431\u0440\u043e\u0441\u0430\u0435\u0442 ");
		info.add(EnumChatFormatting.DARK_AQUA+"\u043f\u0440\u043e\u0442\u0438\u0432\u043d\u0438\u043a\u0430 \u0434\u0430\u043b\u0435\u043a\u043e \u043d\u0430\u0437\u0430\u0434");		
		// Uses the same 1 plus truncated Taijutsu as the strike itself.
		info.add(EnumChatFormatting.DARK_RED+"\u0423\u0440\u043e\u043d: "+(1 + (int)props.getTaijutsu()));
}
}
