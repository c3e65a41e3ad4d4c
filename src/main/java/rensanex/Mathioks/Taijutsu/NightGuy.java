/*
 * Runs an item technique off a counter stored in the stack's NBT tag. The update method tags a new
 * stack with its holder's name as Owner and a zero counter, then lowers any positive counter by
 * one on each call. Using the item at counter zero dashes the owner forward. On the server it then
 * checks the owner name and the clan value, spawns a NightGuyEntity, sets the Eight Gates stage to
 * 55, syncs that stage to the client and starts the counter at 500. While the counter stays above
 * 460 the update hits and knocks back entities around the holder, and a reading of 300 resets the
 * stage to 0.
 */
package rensanex.Mathioks.Taijutsu;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.ExtraFunctions.SyncEightGatesStageMessage;
import rensanex.Mathioks.Final.JutsuItem;
import rensanex.Mathioks.NickModels.NightGuyEntity;
import rensanex.Mathioks.PacketDispatcher;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class NightGuy extends JutsuItem{
	
	public NightGuy(){		
		field_77777_bU = 1;
	}
	
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.epic;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity owner,int opa, boolean op){		
		// owner is cast straight to EntityPlayer, so the method expects the stack to be held by a
		// player.
		EntityPlayer player = (EntityPlayer)owner;		 		
		// A stack with no tag gets one on its first update. The holder's name becomes Owner and
		// the counter starts at 0, and because this runs only while the tag is null, later holders
		// never replace the first name.
		if(player != null && stack.field_77990_d == null){			
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", player.func_70005_c_());
			stack.field_77990_d.func_74768_a("counter", 0);
		}		 		
		if (stack.field_77990_d != null){
		ExtendedPlayer props = ExtendedPlayer.get(player);
		int counter = stack.field_77990_d.func_74762_e("counter");
		if(counter>0){
		// This is checked before the decrement, so the reset happens on the call that reads 300:
		// starting from 500, that is the 201st call after activation.
		if(counter == 300) props.setEightGatesStage(0);	
		if(counter <= 6850 && counter >= 6840) player.func_70690_d(new PotionEffect(Potion.field_76433_i.field_76415_H, 1000, 0));	
		// The counter is decremented first and tested after. From 500 the stored values run 499,
		// 498 and so on, and the hit block runs while the new value is above 460, which is 39
		// calls (499 down to 461).
		counter--;
		stack.field_77990_d.func_74768_a("counter", counter);
			// while the technique is active, nearby entities are hit and thrown back
			if(counter > 450+10) {
				for(int i = 0;i<400;i++)
				{
					double d0 = ((EntityPlayer)owner).field_70170_p.field_73012_v.nextGaussian() * 0.02D;
					double d1 = ((EntityPlayer)owner).field_70170_p.field_73012_v.nextGaussian() * 0.02D;
					double d2 = ((EntityPlayer)owner).field_70170_p.field_73012_v.nextGaussian() * 0.02D;
				}
				// Collects every entity whose box meets a region reaching 2 on X and Z and 1 on Y
				// around the player; the player itself is in this list and is filtered by the
				// checks below.
				List list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(player.field_70165_t-2.0 ,player.field_70163_u-1, player.field_70161_v-2.0 , player.field_70165_t+2.0 , player.field_70163_u+1,player.field_70161_v+2.0 ));
					if(player != null){
						for(int i1 = 0; i1 < list.size(); i1++){
							// Damage and knockback are applied only when the world is not remote,
							// so a client-side call changes nothing here.
							if(!world.field_72995_K) {
								Entity entity = (Entity)list.get(i1);
								String tag = player.func_110124_au().toString();
							double d = entity.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);						
								// EntityPlayer does not extend EntityLiving, so this branch covers
								// non-player creatures and the EntityPlayer branch below covers
								// players; each matching entity is hit once per call.
								if(entity instanceof EntityLiving){
						            if (entity instanceof EntityLiving){
										// Damage is 80 plus the truncated Taijutsu value: a
										// Taijutsu of 12.7 gives 80 + 12 = 92, the same figure the
										// tooltip shows.
										entity.func_70097_a(DamageSource.func_76365_a(player), 80.0F + (int)props.getTaijutsu());
										if(d <= 10.0)
										{
										double d_x = (double)entity.field_70165_t - (double)player.field_70165_t;
										double d_y = (double)entity.field_70163_u - (double)player.field_70163_u;
										double d_z = (double)entity.field_70161_v - (double)player.field_70161_v;
										// Dividing the offset by d gives a unit vector from player
										// to entity, so 0.75 is added along that direction plus
										// 0.2 upward: an entity 2 blocks due east (d = 2) gets
										// +0.75 on X and +0.2 on Y.
										entity.field_70159_w += d_x * 0.75 / d;
										entity.field_70181_x += d_y * 0.75 / d + 0.2;
										entity.field_70179_y += d_z * 0.75 / d;
										}
						            }									
								}			  	
								if(entity instanceof EntityPlayer){
									// Players are compared by UUID string, so the holder is
									// skipped while every other player takes the same damage and
									// push as other creatures.
									if(((EntityPlayer)entity).func_110124_au().toString().equals(tag) == false){
										entity.func_70097_a(DamageSource.func_76365_a(player), 80.0F + (int)props.getTaijutsu()); 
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
		// The sound plays on every use, whether or not the counter allows the technique.
		player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:nocnoigai", 1F, 1F, false);
		 
		int counter = stack.field_77990_d.func_74762_e("counter");		 
		    // A non-zero counter means the last activation is still counting down, so use does
		    // nothing beyond the sound.
		    if(counter == 0){
			   // The dash is applied on both client and server to the owner, before the clan
			   // check. Yaw 0 gives (0, 0, 6) and yaw 90 gives (-6, 0, 0).
			   if (stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
				   player.func_70024_g(-Math.sin(Math.toRadians(player.field_70759_as))*6.0, 0, +Math.cos(Math.toRadians(player.field_70759_as))*6.0);
				if(!world.field_72995_K){
					 if (stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())){
						ExtendedPlayer props = ExtendedPlayer.get(player); 
						// only clan 22 may use this technique, others lose the item
						if(props.getClan() != 22){
							--stack.field_77994_a;
						}
				if(props.getClan() == 22){
					// The entity is placed at the player's position, given the player's UUID
					// string and the flag true, then added to the world before the stage and
					// counter change.
					NightGuyEntity nightGuy = new NightGuyEntity(world);
					nightGuy.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
					nightGuy.func_152115_b(player.func_110124_au().toString()); 
					nightGuy.func_70903_f(true); 
					world.func_72838_d(nightGuy);
					props.setEightGatesStage(55);
					// Stage 55 is pushed to the owner's client; the cast to EntityPlayerMP sits
					// inside the server-only branch.
					PacketDispatcher.sendTo(new SyncEightGatesStageMessage(player), (EntityPlayerMP)player);
					// 500 starts the countdown: 39 hitting calls, the stage reset at 300, and
					// reuse only once the counter is back at 0.
					counter = 500;
					stack.field_77990_d.func_74768_a("counter", counter);							
                     player.func_146105_b(new ChatComponentText("\u00a77\u041d\u043e\u0447\u043d\u043e\u0439 \u041f\u0430\u0440\u0435\u043d\u044c!!!"));	
					}
			  } else { player.func_146105_b(new ChatComponentText("\u0412\u044b \u043d\u0435 \u044f\u0432\u043b\u044f\u0435\u0442\u0435\u0441\u044c \u0432\u043b\u0430\u0434\u0435\u043b\u044c\u0446\u0435\u043c \u044d\u0442\u043e\u0433\u043e \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u0430"));} 	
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
			// Owner and counter lines appear only after an update has created the tag.
			info.add(EnumChatFormatting.AQUA + "\u0412\u043b\u0430\u0434\u0435\u043b\u0435\u0446: " + stack.field_77990_d.func_74779_i("Owner"));		
			info.add(EnumChatFormatting.AQUA + "\u0421\u0447\u0451\u0442\u0447\u0438\u043a: " + stack.field_77990_d.func_74762_e("counter"));
		}
		info.add(EnumChatFormatting.DARK_AQUA+"\u0417\u0430\u043f\u0440\u0435\u0442\u043d\u043e\u0435 \u0442\u0430\u0439\u0434\u0437\u044e\u0446\u0443 \u0441\u0430\u043c\u043e\u0433\u043e \u0432\u044b\u0441\u043e\u043a\u043e\u0433\u043e");
		info.add(EnumChatFormatting.DARK_AQUA+"\u0443\u0440\u043e\u0432\u043d\u044f. \u0421\u043e\u0437\u0434\u0430\u0451\u0442 \u0442\u0430\u043a\u0438\u0435 \u043f\u043e\u0441\u043b\u0435\u0434\u0441\u0442\u0432\u0438\u044f, \u0447\u0442\u043e");
		info.add(EnumChatFormatting.DARK_AQUA+"\u043b\u044e\u0431\u043e\u0439 \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044c \u0431\u0443\u0434\u0435\u0442 \u0440\u0430\u0437\u0431\u0438\u0442 \u0432\u0434\u0440\u0435\u0431\u0435\u0437\u0433\u0438");
		info.add(EnumChatFormatting.DARK_AQUA+"\u0443\u0440\u043e\u043d \u043f\u043e\u043b\u0443\u0447\u0438\u0442, ");
		info.add(EnumChatFormatting.DARK_AQUA+"\u043f\u0440\u043e\u0442\u0438\u0432\u043d\u0438\u043a \u0438 \u0441\u0430\u043c \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044c.");
		// Uses the same 80 plus truncated Taijutsu as each hit, read from ExtendedPlayer on the
		// client.
		info.add(EnumChatFormatting.DARK_RED+"\u0423\u0440\u043e\u043d: "+(80 + (int)props.getTaijutsu()));
    }
}
