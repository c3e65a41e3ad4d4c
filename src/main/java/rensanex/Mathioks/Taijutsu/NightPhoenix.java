/*
 * Runs a fire-and-knockback technique timed by a counter in the stack's NBT tag. The update method
 * writes the holder's name as Owner and a zero counter into an untagged stack, then lowers a
 * positive counter by one on each call. Using the item at counter zero dashes the owner forward.
 * On the server an owner check then starts the counter at 150 and sends a chat message. While the
 * counter stays above 70 after the decrement, each update ignites, damages and pushes away
 * creatures and other players near the holder. There is no clan check and no spawned entity.
 */
package rensanex.Mathioks.Taijutsu;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class NightPhoenix extends JutsuItem {
	
	public NightPhoenix(){		
		field_77777_bU = 1;
	}
	
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity owner,int opa, boolean op){			
		// The first update on an untagged stack fixes the Owner name and a zero counter; a stack
		// that already has a tag keeps both.
		if((EntityPlayer)owner != null && stack.field_77990_d == null){			
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)owner).func_70005_c_());
			stack.field_77990_d.func_74768_a("counter", 0);
		}		 		
		if (stack.field_77990_d != null){
		int counter = stack.field_77990_d.func_74762_e("counter");
		if(counter>0){
         // The decrement comes before the test. From 150, the values 149 down to 71 pass counter >
         // 70, so effects run for 79 calls, and the last 70 calls are cooldown only.
         counter--;
         stack.field_77990_d.func_74768_a("counter", counter);
              // while the technique is active, nearby entities are set on fire, hit and thrown back
              if(counter > 70) {
                  	EntityPlayer player = (EntityPlayer)owner;
    				ExtendedPlayer props = ExtendedPlayer.get(player);
    				// The same region as the other area techniques: 2 out on X and Z and 1 on Y
    				// from the player, with the player itself included and filtered below.
    				List list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(player.field_70165_t-2.0 ,player.field_70163_u-1, player.field_70161_v-2.0 , player.field_70165_t+2.0 , player.field_70163_u+1,player.field_70161_v+2.0 ));
						if(player != null){
							for(int i1 = 0; i1 < list.size(); i1++){
								// Fire, damage and push happen only when the world is not remote.
								if(!world.field_72995_K) {
									Entity entity = (Entity)list.get(i1);
									String tag = player.func_110124_au().toString();
								double d = entity.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);						
									if(entity instanceof EntityLiving){
										if (entity instanceof EntityLiving){
											// Fire is set to 100 before the hit. Damage is 15 plus
											// truncated Taijutsu, so a Taijutsu of 8.9 gives 23.
											entity.func_70015_d(100);											
											entity.func_70097_a(DamageSource.func_76365_a(player),15.0F + (int)props.getTaijutsu());
											if(d <= 10.0)
											{
											double d_x = (double)entity.field_70165_t - (double)player.field_70165_t;
											double d_y = (double)entity.field_70163_u - (double)player.field_70163_u;
											double d_z = (double)entity.field_70161_v - (double)player.field_70161_v;
											// The offset over d is a unit vector away from the
											// player, so each hit adds 0.75 along it plus 0.2
											// upward: an entity 3 blocks due south (d = 3) gets
											// +0.75 on Z and +0.2 on Y.
											entity.field_70159_w += d_x * 0.75 / d;
											entity.field_70181_x += d_y * 0.75 / d + 0.2;
											entity.field_70179_y += d_z * 0.75 / d;
											}
										}									
									}			  	
									if(entity instanceof EntityPlayer){
										// The UUID comparison keeps the holder out of their own
										// fire and damage.
										if(((EntityPlayer)entity).func_110124_au().toString().equals(tag) == false){
											entity.func_70015_d(100);									
											entity.func_70097_a(DamageSource.func_76365_a(player), 15.0F + (int)props.getTaijutsu()); 
											if(d <= 10.0)
											{
											double d_x = (double)entity.field_70165_t - (double)player.field_70165_t;
											double d_y = (double)entity.field_70163_u - (double)player.field_70163_u;
											double d_z = (double)entity.field_70161_v - (double)player.field_70161_v;
											entity.field_70159_w += d_x * 0.75 / d;
											entity.field_70181_x += d_y * 0.75 / d + 0.2;
											entity.field_70179_y += d_z * 0.75 / d;
											}	
										}
									}							
								}
							}
						}
				
				}  
		}	
		}
	}

	@Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player){

		// Use is gated by the counter: 0 means ready, and any positive value means the last
		// activation's effect or cooldown is still counting down.
		int counter = stack.field_77990_d.func_74762_e("counter");
			if(counter == 0){
			// The dash is applied on both sides, to the owner only. Yaw 0 pushes 6 along +Z.
			if(stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
				player.func_70024_g(-Math.sin(Math.toRadians(player.field_70759_as))*6.0, 0, +Math.cos(Math.toRadians(player.field_70759_as))*6.0);
				
				if(!world.field_72995_K){
					 if (stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()) ) {													
                // 150 sets both the active window and the cooldown, as traced in the update
                // method.
                counter = 150;
    			stack.field_77990_d.func_74768_a("counter", counter);      
                player.func_146105_b(new ChatComponentText("\u00a77\u041d\u043e\u0447\u043d\u043e\u0439 \u0424\u0435\u043d\u0438\u043a\u0441!"));     
    			} else{
    		     // A player whose name differs from Owner gets only a chat message; the counter
    		     // stays at 0.
    		     player.func_146105_b(new ChatComponentText("\u0412\u044b \u043d\u0435 \u044f\u0432\u043b\u044f\u0435\u0442\u0435\u0441\u044c \u0432\u043b\u0430\u0434\u0435\u043b\u044c\u0446\u0435\u043c \u044d\u0442\u043e\u0433\u043e \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u0430"));
    			}
			}			
		}
				return stack;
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
		// These description lines are added whether or not the stack has a tag.
		info.add(EnumChatFormatting.DARK_AQUA+"\u0422\u0430\u0439\u0434\u0437\u044e\u0446\u0443 \u0440\u0430\u0437\u0440\u0430\u0431\u043e\u0442\u0430\u043b \u041c\u0430\u0439\u0442\u043e \u0413\u0430\u0439,");
		info.add(EnumChatFormatting.DARK_AQUA+"\u043a\u043e\u0433\u0434\u0430 \u043e\u043d \u043d\u0430\u043d\u043e\u0441\u0438\u0442 \u0443\u0440\u043e\u043d \u043f\u0440\u043e\u0442\u0438\u043d\u0438\u043a\u0443");
		info.add(EnumChatFormatting.DARK_AQUA+"\u0442\u043e\u0442 \u043d\u0430\u0447\u0438\u043d\u0430\u0435\u0442 \u0433\u043e\u0440\u0435\u0442\u044c.");
		// Uses the same 15 plus truncated Taijutsu as each hit.
		info.add(EnumChatFormatting.DARK_RED+"\u0423\u0440\u043e\u043d: "+(15 + (int)props.getTaijutsu()));
    }

}
