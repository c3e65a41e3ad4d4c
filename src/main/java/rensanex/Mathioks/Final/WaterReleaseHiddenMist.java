/*
 * This item runs a timed mist around the player who owns the stack. The use method starts a
 * 300-step countdown in the stack's tag and charges mana. While "MistMode" is set, func_77663_a
 * counts it down, emits cloud particles and applies potion effects to entities near the holder.
 * The two methods share state only through the tag keys "counter" and "MistMode", and func_77663_a
 * creates that tag before the use method reads it.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class WaterReleaseHiddenMist extends JutsuItem {
	
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}
	public WaterReleaseHiddenMist(){
        this.field_77777_bU = 1;
    }
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity holder, int slot, boolean selected) {
		// The tag is built once, on the first call that finds no tag, and records the current
		// holder as owner; later calls leave it alone.
		if ((EntityPlayer)holder != null && stack.field_77990_d == null) {
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) holder).func_70005_c_());
			stack.field_77990_d.func_74768_a("counter", 0);
			stack.field_77990_d.func_74768_a("stage", 0);
			stack.field_77990_d.func_74768_a("particles", 0);
			
		    stack.field_77990_d.func_74757_a("MistMode", false);
		}
		
		boolean MistMode = stack.field_77990_d.func_74767_n("MistMode");
		if(MistMode){
			// Each call with the mist on takes one step off the counter, so the 300 set on use
			// lasts 300 calls. The call that reaches 0 also ends the mist below.
			int counter = stack.field_77990_d.func_74762_e("counter");
			if(counter > 0){
				counter--;
				stack.field_77990_d.func_74768_a("counter", counter);
			}
			for (int i = 0; i < 10; i++) {
				((EntityPlayer)holder).field_70170_p.func_72869_a("cloud", 
					holder.field_70165_t
					, holder.field_70163_u + world.field_73012_v.nextDouble() * 1.0
					, holder.field_70161_v
					, world.field_73012_v.nextGaussian(), 0.0, world.field_73012_v.nextGaussian());
			}
			
			// slow and blind everything inside the mist around the holder
			List list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(((EntityPlayer)holder).field_70165_t-10, ((EntityPlayer)holder).field_70163_u-3
			, ((EntityPlayer)holder).field_70161_v-10, ((EntityPlayer)holder).field_70165_t+10, ((EntityPlayer)holder).field_70163_u+3, ((EntityPlayer)holder).field_70161_v+10));		
			if ((EntityPlayer)holder != null) {
				for (int k2 = 0; k2 < list.size(); k2++)
				    {
					// The box reaches 10 blocks either way on x and z and 3 on y from the holder.
					// Effects are applied only when world.field_72995_K is false, but the
					// particles above are emitted on every call.
					if(!world.field_72995_K){
				        Entity entity = (Entity)list.get(k2);					    	
				        String user = ((EntityPlayer)holder).func_110124_au().toString();      
				        entity.func_70011_f(((EntityPlayer)holder).field_70165_t,((EntityPlayer)holder).field_70163_u, ((EntityPlayer)holder).field_70161_v);   
				        // Mobs get both effects for 20 ticks, at amplifiers 2 and 10, and they get
				        // them again on every call while the mist runs.
				        if ((entity instanceof EntityLiving)){
						System.out.println("ENTITY");
				        if ((entity instanceof EntityLivingBase)) {
						((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20, 2));
				                ((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 20, 10));
				        }
				    }
				    // Players are not EntityLiving, so they reach only this branch. Comparing UUID
				    // strings with the holder's keeps the caster out, and other players get just
				    // the amplifier-10 effect.
				    if (((entity instanceof EntityPlayer)) && !entity.func_110124_au().toString().equals(user)) {
					System.out.println("THE OTHER GUY");
				        ((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 20, 10));
				    }
			    }
		    }
            }
            
			if(counter == 0){
				MistMode = false;
				stack.field_77990_d.func_74757_a("MistMode", MistMode);
			}
		}
	}
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (!world.field_72995_K){
			ExtendedPlayer props = ExtendedPlayer.get(player);
			if (stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())){
				// The cost is 5 plus getNinjutsu()/600 in integer division; 1250 ninjutsu gives 5
				// + 2 = 7. The same expression is both checked and charged.
				if(props.getCurrentMana() >= 5 + props.getNinjutsu()/600){
					int counter = stack.field_77990_d.func_74762_e("counter");
					// A use while the counter is still above 0 is ignored, with no charge and no
					// message, so a running mist cannot be restarted or extended.
					if(counter == 0){
						counter = 300;
						stack.field_77990_d.func_74768_a("counter", counter);
						boolean MistMode = stack.field_77990_d.func_74767_n("MistMode");
						MistMode = true;
						stack.field_77990_d.func_74757_a("MistMode", MistMode);
						props.consumeMana(5 + props.getNinjutsu()/600);
						player.func_146105_b(new ChatComponentText("Стиль Киригакуре: Скрытие в тумане!"));
					}
				}else
					player.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
			}else
				player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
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
		tooltip.add(EnumChatFormatting.DARK_AQUA + "Дзюцу, известное только Киригакуре-Нин");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "Поглощает себя туманом, ослепляя любого ");
		tooltip.add(EnumChatFormatting.DARK_AQUA + "входящего в него.");
	}
	
}
