package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.item.ChidoriSenbonEntity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Jutsu item that, on use by its owner, spawns ChidoriSenbonEntity projectiles around the player
 * and charges 40 + getNinjutsu()/600 mana.
 */
public class LightningReleaseChidoriSenbon  extends JutsuItem {

	@SideOnly(Side.CLIENT)
	 public EnumRarity func_77613_e (ItemStack itemStack){
	 	
	return EnumRarity.epic;

}
	public LightningReleaseChidoriSenbon() {
		 this.func_77656_e(3700);
		field_77777_bU=1;
		
	}

	


	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer){		

		   // The sound plays before the world.field_72995_K check and before every other test, so
		   // it is heard on every use, including uses refused for owner, cooldown or mana.
		   entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, "tm:chidorisenbon", 1.0F, 1.0F, false);

		   // Everything below runs only when world.field_72995_K is false; otherwise the stack
		   // comes back after the sound alone.
		   if (world.field_72995_K) return itemStack;
		   
		   
		   final EntityPlayer player = (EntityPlayer) entityPlayer;
	            final ExtendedPlayer props = ExtendedPlayer.get(player);
	            
	            // field_77990_d is read without a null check, so it must already hold an "Owner"
	            // string. A holder whose func_70005_c_ differs gets the stack back with nothing
	            // spent.
	            if (!itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) return itemStack;
	    
	            // Only a getLightningRelease() of exactly 1 allows the cast; any other value
	            // returns with no chat message.
	            if (props.getLightningRelease()!=1) return itemStack;
		              
	           

	                    // Cost is 40 + getNinjutsu()/600 in integer division, so it rises by 1 per
	                    // full 600: 599 costs 40, 1500 costs 42. The same expression is charged
	                    // below and shown in the tooltip, so change all three together. When
	                    // canCast fails, the cooldown message is sent even if mana is also short.
	                    if(canCast(itemStack) && props.getCurrentMana()>=40+props.getNinjutsu()/600){

	                    // The third argument differs between entities (2, 3, 4 or 5), and entities
	                    // with the same value are built in runs.
	                    ChidoriSenbonEntity entitybat = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity entitybat1 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity entitybat2 = new ChidoriSenbonEntity(world, entityPlayer,3.0f);
	                	ChidoriSenbonEntity entitybat3 = new ChidoriSenbonEntity(world, entityPlayer,3.0f);
	                	ChidoriSenbonEntity entitybat4 = new ChidoriSenbonEntity(world, entityPlayer,3.0f);
	                	ChidoriSenbonEntity entitybat5 = new ChidoriSenbonEntity(world, entityPlayer,3.0f);
	                	ChidoriSenbonEntity entitybat6 = new ChidoriSenbonEntity(world, entityPlayer,3.0f);
	                	ChidoriSenbonEntity entitybat7 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity entitybat8 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity entitybat9 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity entitybat10 = new ChidoriSenbonEntity(world, entityPlayer,4.0f);
	                	ChidoriSenbonEntity entitybat11 = new ChidoriSenbonEntity(world, entityPlayer,4.0f);
	                	ChidoriSenbonEntity entitybat12 = new ChidoriSenbonEntity(world, entityPlayer,4.0f);
	                	ChidoriSenbonEntity entitybat13 = new ChidoriSenbonEntity(world, entityPlayer,4.0f);
	                	ChidoriSenbonEntity entitybat14 = new ChidoriSenbonEntity(world, entityPlayer,4.0f);
	                	ChidoriSenbonEntity entitybat15 = new ChidoriSenbonEntity(world, entityPlayer,5.0f);
	                	ChidoriSenbonEntity entitybat16 = new ChidoriSenbonEntity(world, entityPlayer,5.0f);
	                	ChidoriSenbonEntity entitybat17 = new ChidoriSenbonEntity(world, entityPlayer,5.0f);
	                	ChidoriSenbonEntity entitybat18 = new ChidoriSenbonEntity(world, entityPlayer,5.0f);
	                	ChidoriSenbonEntity entitybat19 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity entitybat20 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity entitybat21 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity entitybat22 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity entitybat23 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity entitycrow = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity entitycrow1 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);

	                		   EntityPlayer entity = entityPlayer;
	                		  
	                		   // Each entity is placed at entityPlayer's field_70165_t,
	                		   // field_70163_u and field_70161_v, with 0 or +1 added to
	                		   // field_70163_u. All use entityPlayer.field_70177_z and 0 as the
	                		   // last argument.
	                		   entitybat.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat);
	                		   entitybat1.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat1);
	                		   entitybat2.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat2);
	                		   entitybat3.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat3);
	                		   entitybat4.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat4);
	                		   entitybat5.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat5);
	                		   entitybat6.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat6);
	                		   entitybat7.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat7);
	                		   entitybat8.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat8);
	                		   entitybat9.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat9);
	                		   entitybat10.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat10);
	                		   entitybat11.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat11);
	                		   entitybat23.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat23);
	                		   entitybat12.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat12);
	                		   // From here on the offsets on field_70165_t and field_70161_v are
	                		   // fixed amounts of up to 6 and do not depend on field_70177_z, so
	                		   // this part of the spread does not turn with the player.
	                		   entitybat13.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v + 4, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat13);
	                		   entitybat14.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v + 4, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat14);
	                		   entitybat15.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v - 4, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat15);
	                		   entitybat16.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v - 4, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat16);
	                		   entitybat17.func_70080_a(entityPlayer.field_70165_t - 5, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v - 3, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat17);
	                		   entitybat18.func_70080_a(entityPlayer.field_70165_t - 5, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v - 3, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat18);
	                		   entitybat19.func_70080_a(entityPlayer.field_70165_t - 6, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v - 2, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat19);
	                		   entitybat20.func_70080_a(entityPlayer.field_70165_t - 6, entityPlayer.field_70163_u, entityPlayer.field_70161_v - 2, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat20);
	                		   entitybat21.func_70080_a(entityPlayer.field_70165_t + 6, entityPlayer.field_70163_u, entityPlayer.field_70161_v + 3, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat21);
	                		   entitybat22.func_70080_a(entityPlayer.field_70165_t + 6, entityPlayer.field_70163_u, entityPlayer.field_70161_v + 3, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitybat22);
	                		   entitycrow.func_70080_a(entityPlayer.field_70165_t + 5, entityPlayer.field_70163_u, entityPlayer.field_70161_v + 2, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitycrow);
	                		   entitycrow1.func_70080_a(entityPlayer.field_70165_t + 5, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v + 2, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(entitycrow1);
	                             
	                             // Mana is taken only after the entities are spawned, and
	                             // getNinjutsu() is read again here.
	                             props.consumeMana(40+props.getNinjutsu()/600); 
	                             // The cooldown is set only on a successful cast; refused uses
	                             // leave it unchanged.
	                             setCooldown(itemStack, 5);}
	                             else if (!canCast(itemStack)){entityPlayer.func_146105_b(new ChatComponentText( "Cooldown: "+itemStack.field_77990_d.func_74762_e("Cooldown")));
		 }
		 else {entityPlayer.func_146105_b(new ChatComponentText( "У вас недостаточно чакры!"));}
		   return itemStack;
		
	}
	
	/**
	 * The cost line uses the viewing player's getNinjutsu(), so the figure shown can differ
	 * between players.
	 */
	@Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemstack, EntityPlayer player,
        List list, boolean par4) {
        final EntityPlayer entityPlayer = (EntityPlayer) player;
        final ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
        
        // The null check guards only the owner line; the other lines show even on a stack with no
        // tag.
        if (itemstack.field_77990_d!=null)
        	list.add(EnumChatFormatting.AQUA + "Владелец: "+itemstack.field_77990_d.func_74779_i("Owner"));
        list.add(EnumChatFormatting.DARK_AQUA + "Форма трансформации Молнии,");
        list.add(EnumChatFormatting.DARK_AQUA + "бросая это на противника");
		list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: "+(40+props.getNinjutsu()/600));

        super.func_77624_a(itemstack, player, list, par4);

    }
	

}
