/*
 * Implements a throwing technique as a single-item stack that keeps its owner's name and a use
 * cooldown in the stack's NBT tag. The per-tick inventory update creates the tag the first time it
 * sees the stack, with the holder's name and a zero counter, and then lowers the counter by one on
 * each update. The right-click handler runs only on the server. It checks owner, clan, cooldown,
 * skill and mana, spawns a spread of small shuriken entities around the player, charges mana and
 * restarts the cooldown. The tooltip shows the owner and uses the same mana formula as the check.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.item.ShurikenSmallEntity;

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

public class KageSmallShurikenJutsu extends JutsuItem {
	 @SideOnly(Side.CLIENT)
	    public EnumRarity func_77613_e(ItemStack p_77613_1_) {
	        // Reports epic rarity; the annotation limits this override to the client side.
	        return EnumRarity.epic;
	    }
	    public KageSmallShurikenJutsu() {
	  	     // Stack size is capped at one, so each stack's owner and counter belong to exactly
	  	     // one item.
	  	     func_77625_d(1);
	  	    
	    }

	    public void func_77663_a(ItemStack stack, World world, Entity holder, int slot, boolean inHand) {
	        // The tag is created only while the stack has none. A stack that already has a tag
	        // keeps its first owner even if another player later carries it.
	        if (((EntityPlayer) holder != null) && (stack.field_77990_d == null)) {
	            stack.field_77990_d = new NBTTagCompound();
	            stack.field_77990_d.func_74778_a("Owner", (((EntityPlayer) holder)).func_70005_c_());
	            stack.field_77990_d.func_74768_a("counter", 0);
	        
	        }
	        // cooldown ticks down while the item is in the inventory
	        int counter = stack.field_77990_d.func_74762_e("counter");
	        // The counter never goes below zero. Starting from 200 it reaches zero after 200
	        // updates, and only then will a right-click fire again.
	        if (counter > 0) {
	            counter -= 1;
	            stack.field_77990_d.func_74768_a("counter", counter);
	        }
	    }

	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	   {
		 ExtendedPlayer props = ExtendedPlayer.get(player);
	    	 // Everything below runs only when the world is not the remote client, so entities,
	    	 // mana and NBT are changed on the server alone; on the client the stack is simply
	    	 // returned.
	    	 if (!world.field_72995_K) {
	    		
	    		// Only the player whose name was stored as Owner can use the item; a click from
	    		// anyone else does nothing at all.
	    		if (item.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())) {
		    			// Only a clan value of 18 may use the technique; an owner with any other
		    			// clan value takes the else branch below instead.
		    			if (props.getClan() == 18) {
		    				int counter = item.field_77990_d.func_74762_e("counter");
		    				// A nonzero counter means the cooldown is still running, and the click
		    				// is ignored without touching the counter.
		    				if (counter == 0) {
		    					// Mana cost grows by one per 600 ninjutsu with integer division:
		    					// 1200 ninjutsu gives 25 + 1200/600 = 27, while 599 still gives
		    					// 25. The same expression is used when charging and in the
		    					// tooltip, so all three must change together.
		    					if (props.getShurikenjutsu() >= 35 && props.getCurrentMana() >= 25 + props.getNinjutsu()/600) {
		    				// Each copy is built for the player with a float argument that varies
		    				// between 2 and 5 across the set. The copies are otherwise identical
		    				// until they are positioned below.
		    				ShurikenSmallEntity shuriken = new ShurikenSmallEntity(world, player, 2.0F);
		    				ShurikenSmallEntity shuriken1 = new ShurikenSmallEntity(world, player, 2.0F);
		    				ShurikenSmallEntity shuriken2 = new ShurikenSmallEntity(world, player, 3.0F);
		    				ShurikenSmallEntity shuriken3 = new ShurikenSmallEntity(world, player, 3.0F);
		    				ShurikenSmallEntity shuriken4 = new ShurikenSmallEntity(world, player, 3.0F);
		    				ShurikenSmallEntity shuriken5 = new ShurikenSmallEntity(world, player, 3.0F);
		    				ShurikenSmallEntity shuriken6 = new ShurikenSmallEntity(world, player, 3.0F);
		    				ShurikenSmallEntity shuriken7 = new ShurikenSmallEntity(world, player, 2.0F);
		    				ShurikenSmallEntity shuriken8 = new ShurikenSmallEntity(world, player, 2.0F);
		    				ShurikenSmallEntity shuriken9 = new ShurikenSmallEntity(world, player, 2.0F);
		    				ShurikenSmallEntity shuriken10 = new ShurikenSmallEntity(world, player, 4.0F);
		    				ShurikenSmallEntity shuriken11 = new ShurikenSmallEntity(world, player, 4.0F);
		    				ShurikenSmallEntity shuriken12 = new ShurikenSmallEntity(world, player, 4.0F);
		    				ShurikenSmallEntity shuriken13 = new ShurikenSmallEntity(world, player, 4.0F);
		    				ShurikenSmallEntity shuriken14 = new ShurikenSmallEntity(world, player, 4.0F);
		    				ShurikenSmallEntity shuriken15 = new ShurikenSmallEntity(world, player, 5.0F);
		    				ShurikenSmallEntity shuriken16 = new ShurikenSmallEntity(world, player, 5.0F);
		    				ShurikenSmallEntity shuriken17 = new ShurikenSmallEntity(world, player, 5.0F);
		    				ShurikenSmallEntity shuriken18 = new ShurikenSmallEntity(world, player, 5.0F);
		    				ShurikenSmallEntity shuriken19 = new ShurikenSmallEntity(world, player, 2.0F);
		    				ShurikenSmallEntity shuriken20 = new ShurikenSmallEntity(world, player, 2.0F);
		    				ShurikenSmallEntity shuriken21 = new ShurikenSmallEntity(world, player, 2.0F);
		    				ShurikenSmallEntity shuriken22 = new ShurikenSmallEntity(world, player, 2.0F);
		    				ShurikenSmallEntity shuriken23 = new ShurikenSmallEntity(world, player, 2.0F);
		    				ShurikenSmallEntity shuriken24 = new ShurikenSmallEntity(world, player, 2.0F);
		    				ShurikenSmallEntity shuriken25 = new ShurikenSmallEntity(world, player, 2.0F);
	    			        // Each shuriken is placed at the player's position, some raised by one
	    			        // block, with the player's yaw and zero pitch, and is then added to
	    			        // the world. Placement comes first so the entity enters the world at
	    			        // that spot.
	    			        shuriken.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken);
	    			        shuriken1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken1);
	    			        shuriken2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken2);
	    			        shuriken3.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken3);
	    			        shuriken4.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken4);
	    			        shuriken5.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken5);
	    			        shuriken6.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken6);
	    			        shuriken7.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken7);
	    			        shuriken8.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken8);
	    			        shuriken9.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken9);
	    			        shuriken10.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken10);
	    			        shuriken11.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken11);
	    			        shuriken23.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken23);
	    			        shuriken12.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken12);
	    			        // From here some copies are shifted four blocks along Z. Later ones
	    			        // are shifted five or six blocks along X as well as two or three along
	    			        // Z, widening the pattern around the player.
	    			        shuriken13.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v + 4, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken13);
	    			        shuriken14.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v + 4, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken14);
	    			        shuriken15.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v - 4, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken15);
	    			        shuriken16.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v - 4, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken16);
	    			        shuriken17.func_70080_a(player.field_70165_t - 5, player.field_70163_u + 1, player.field_70161_v - 3, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken17);
	    			        shuriken18.func_70080_a(player.field_70165_t - 5, player.field_70163_u + 1, player.field_70161_v - 3, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken18);
	    			        shuriken19.func_70080_a(player.field_70165_t - 6, player.field_70163_u + 1, player.field_70161_v - 2, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken19);
	    			        shuriken20.func_70080_a(player.field_70165_t - 6, player.field_70163_u, player.field_70161_v - 2, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken20);
	    			        shuriken21.func_70080_a(player.field_70165_t + 6, player.field_70163_u, player.field_70161_v + 3, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken21);
	    			        shuriken22.func_70080_a(player.field_70165_t + 6, player.field_70163_u, player.field_70161_v + 3, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken22);
	    			        shuriken24.func_70080_a(player.field_70165_t + 5, player.field_70163_u, player.field_70161_v + 2, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken24);
	    			        shuriken25.func_70080_a(player.field_70165_t + 5, player.field_70163_u + 1, player.field_70161_v + 2, player.field_70177_z, 0.0F);
	    			        world.func_72838_d(shuriken25);

	    			        // The message is sent and mana is deducted only after all the entities
	    			        // have been spawned.
	    			        player.func_146105_b(new ChatComponentText("Техника Теневого Сюрикена!"));
	    			        props.consumeMana(25 + props.getNinjutsu() / 600);
	    		        }
		    					// cooldown starts even if the jutsu could not be used
		    					counter = 200;
		    					// The value is written back into the tag so the inventory update
		    					// can count it down. At one update per tick, 200 updates is about
		    					// ten seconds.
		    					item.field_77990_d.func_74768_a("counter", counter);
		    				}
		    			}
		    			else
		    			{
		    				// The stack size drops by one; with the stack capped at one, a
		    				// non-clan owner's click leaves it at zero.
		    				item.field_77994_a--;
		    			}
	    		
	    		}
	    		  
	    		  

		        }

	    // The same stack instance is always returned, so this handler never swaps the held item.
	    return item;
		}
	  
	    @SideOnly(Side.CLIENT)
	    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean check) {
	        	// Player properties are read here only to work out the cost line at the bottom.
	        	ExtendedPlayer props = ExtendedPlayer.get(player);
	        	
	        	 // The owner line appears only once the tag exists, that is, after the stack has
	        	 // gone through an inventory update.
	        	 if (item.field_77990_d != null) {
			            String owner = item.field_77990_d.func_74779_i("Owner");           
			            list.add(EnumChatFormatting.AQUA + "Владелец: " + owner);	        	 
	        	 }
	        	 list.add(EnumChatFormatting.DARK_AQUA + "Сюрикен-дзюцу, создающее");	
	        	 list.add(EnumChatFormatting.DARK_AQUA + "теневые клоны брошенного сюрикена");
	        	 
	        	 list.add(EnumChatFormatting.DARK_PURPLE + "Сюрикендзюцу необходимо: 35");
		         // The cost shown uses the viewing player's ninjutsu, matching the check in the
		         // right-click handler.
		         list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (25 + props.getNinjutsu() / 600));
	    }

}
