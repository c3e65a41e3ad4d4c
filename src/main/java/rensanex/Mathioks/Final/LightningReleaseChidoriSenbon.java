/*
 * Defines a JutsuItem that fires a volley of 26 ChidoriSenbonEntity instances around its owner
 * when used while world.field_72995_K is false. A use passes three gates in order: the stack's
 * stored Owner must equal the user's func_70005_c_(), the player's ExtendedPlayer must report
 * getLightningRelease() equal to 1, and then canCast together with a mana check choose between
 * spawning, a cooldown message and a not-enough-chakra message. The mana cost 40 +
 * getNinjutsu()/600 is written out three times: in the spend check, in the consumeMana call and in
 * the tooltip. A change to the formula has to be made in all three places.
 */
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

public class LightningReleaseChidoriSenbon  extends JutsuItem {

	/**
	 * Client-only, per the SideOnly annotation; every stack of this item reports EnumRarity.epic,
	 * whatever its NBT holds.
	 */
	@SideOnly(Side.CLIENT)
	 public EnumRarity func_77613_e (ItemStack itemStack){
	 	
	return EnumRarity.epic;

}
	/**
	 * Passes 3700 to func_77656_e and sets field_77777_bU to 1; neither value is read anywhere
	 * else in this class.
	 */
	public LightningReleaseChidoriSenbon() {
		 this.func_77656_e(3700);
		field_77777_bU=1;
		
	}

	


	/**
	 * Returns the same itemStack on every path, so a use changes the stack only through its NBT
	 * and through the inherited setCooldown.
	 */
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer){		

		   // This call runs before the field_72995_K test, so it happens whichever value that flag
		   // has; nothing below it runs when the flag is true.
		   entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, "tm:chidorisenbon", 1.0F, 1.0F, false);

		   // Ownership, lightning release, mana, spawning and cooldown are all handled only when
		   // world.field_72995_K is false.
		   if (world.field_72995_K) return itemStack;
		   
		   
		   final EntityPlayer player = (EntityPlayer) entityPlayer;
	            // Per-player data that supplies the lightning-release flag, current mana and
	            // ninjutsu value used below.
	            final ExtendedPlayer props = ExtendedPlayer.get(player);
	            
	            // A stack whose Owner string differs from the user's func_70005_c_() does nothing
	            // and sends no message; the comparison is an exact, case-sensitive String.equals.
	            if (!itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) return itemStack;
	    
	            // Players whose getLightningRelease() is anything but 1 are turned away silently,
	            // before cooldown or mana are looked at.
	            if (props.getLightningRelease()!=1) return itemStack;
		              
	           

	                    // The cost is 40 + getNinjutsu()/600, so ninjutsu 0 costs 40 and ninjutsu
	                    // 1200 costs 42. When canCast fails, the cooldown message wins even if
	                    // mana is also short; the chakra message appears only when casting is
	                    // allowed but mana is below the cost.
	                    if(canCast(itemStack) && props.getCurrentMana()>=40+props.getNinjutsu()/600){

	                    // Twenty-six entities are built: senbon plus senbon1 through senbon25. The
	                    // float argument is 2.0 for twelve of them, 3.0 for five (senbon2 to
	                    // senbon6), 4.0 for five (senbon10 to senbon14) and 5.0 for four (senbon15
	                    // to senbon18).
	                    ChidoriSenbonEntity senbon = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity senbon1 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity senbon2 = new ChidoriSenbonEntity(world, entityPlayer,3.0f);
	                	ChidoriSenbonEntity senbon3 = new ChidoriSenbonEntity(world, entityPlayer,3.0f);
	                	ChidoriSenbonEntity senbon4 = new ChidoriSenbonEntity(world, entityPlayer,3.0f);
	                	ChidoriSenbonEntity senbon5 = new ChidoriSenbonEntity(world, entityPlayer,3.0f);
	                	ChidoriSenbonEntity senbon6 = new ChidoriSenbonEntity(world, entityPlayer,3.0f);
	                	ChidoriSenbonEntity senbon7 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity senbon8 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity senbon9 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity senbon10 = new ChidoriSenbonEntity(world, entityPlayer,4.0f);
	                	ChidoriSenbonEntity senbon11 = new ChidoriSenbonEntity(world, entityPlayer,4.0f);
	                	ChidoriSenbonEntity senbon12 = new ChidoriSenbonEntity(world, entityPlayer,4.0f);
	                	ChidoriSenbonEntity senbon13 = new ChidoriSenbonEntity(world, entityPlayer,4.0f);
	                	ChidoriSenbonEntity senbon14 = new ChidoriSenbonEntity(world, entityPlayer,4.0f);
	                	ChidoriSenbonEntity senbon15 = new ChidoriSenbonEntity(world, entityPlayer,5.0f);
	                	ChidoriSenbonEntity senbon16 = new ChidoriSenbonEntity(world, entityPlayer,5.0f);
	                	ChidoriSenbonEntity senbon17 = new ChidoriSenbonEntity(world, entityPlayer,5.0f);
	                	ChidoriSenbonEntity senbon18 = new ChidoriSenbonEntity(world, entityPlayer,5.0f);
	                	ChidoriSenbonEntity senbon19 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity senbon20 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity senbon21 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity senbon22 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity senbon23 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity senbon24 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);
	                	ChidoriSenbonEntity senbon25 = new ChidoriSenbonEntity(world, entityPlayer,2.0f);

	                		   // Each entity is placed with func_70080_a at the player's
	                		   // coordinates plus a fixed offset, passing the player's
	                		   // field_70177_z and 0.0F, then added with func_72838_d. The first
	                		   // twelve sit on the player's own x and z and alternate between y+1
	                		   // and y in groups of three.
	                		   senbon.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon);
	                		   senbon1.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon1);
	                		   senbon2.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon2);
	                		   senbon3.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon3);
	                		   senbon4.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon4);
	                		   senbon5.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon5);
	                		   senbon6.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon6);
	                		   senbon7.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon7);
	                		   senbon8.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon8);
	                		   senbon9.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon9);
	                		   senbon10.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon10);
	                		   senbon11.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon11);
	                		   // senbon23 is spawned here, out of numeric order, and like senbon12
	                		   // after it sits at y+1 on the player's x and z.
	                		   senbon23.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon23);
	                		   senbon12.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon12);
	                		   // From here the offsets spread out: senbon13 and senbon14 go to
	                		   // z+4, and senbon15 and senbon16 go to z-4, all on the player's x.
	                		   senbon13.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v + 4, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon13);
	                		   senbon14.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v + 4, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon14);
	                		   senbon15.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v - 4, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon15);
	                		   senbon16.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v - 4, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon16);
	                		   // These are the side groups: two at x-5,z-3, two at x-6,z-2, two at
	                		   // x+6,z+3 and two at x+5,z+2, mixing y and y+1. The offsets are
	                		   // added to the world x and z directly, so they do not turn with
	                		   // field_70177_z.
	                		   senbon17.func_70080_a(entityPlayer.field_70165_t - 5, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v - 3, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon17);
	                		   senbon18.func_70080_a(entityPlayer.field_70165_t - 5, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v - 3, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon18);
	                		   senbon19.func_70080_a(entityPlayer.field_70165_t - 6, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v - 2, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon19);
	                		   senbon20.func_70080_a(entityPlayer.field_70165_t - 6, entityPlayer.field_70163_u, entityPlayer.field_70161_v - 2, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon20);
	                		   senbon21.func_70080_a(entityPlayer.field_70165_t + 6, entityPlayer.field_70163_u, entityPlayer.field_70161_v + 3, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon21);
	                		   senbon22.func_70080_a(entityPlayer.field_70165_t + 6, entityPlayer.field_70163_u, entityPlayer.field_70161_v + 3, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon22);
	                		   senbon24.func_70080_a(entityPlayer.field_70165_t + 5, entityPlayer.field_70163_u, entityPlayer.field_70161_v + 2, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon24);
	                		   senbon25.func_70080_a(entityPlayer.field_70165_t + 5, entityPlayer.field_70163_u + 1, entityPlayer.field_70161_v + 2, entityPlayer.field_70177_z, 0.0F);
	                		   world.func_72838_d(senbon25);
	                             
	                             // Mana is spent only after all 26 entities are in the world, and
	                             // then setCooldown is given 5.
	                             props.consumeMana(40+props.getNinjutsu()/600); 
	                             setCooldown(itemStack, 5);}
	                             else if (!canCast(itemStack)){entityPlayer.func_146105_b(new ChatComponentText( "Cooldown: "+itemStack.field_77990_d.func_74762_e("Cooldown")));
		 }
		 else {entityPlayer.func_146105_b(new ChatComponentText( "У вас недостаточно чакры!"));}
		   return itemStack;
		
	}
	
	/**
	 * Client-only tooltip. The owner line appears only once the stack has an NBT tag, and the cost
	 * line repeats the casting formula, so it follows the viewing player's current ninjutsu.
	 */
	@Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemstack, EntityPlayer player,
        List list, boolean par4) {
        final EntityPlayer entityPlayer = (EntityPlayer) player;
        final ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
        
        if (itemstack.field_77990_d!=null)
        	list.add(EnumChatFormatting.AQUA + "Владелец: "+itemstack.field_77990_d.func_74779_i("Owner"));
        list.add(EnumChatFormatting.DARK_AQUA + "Форма трансформации Молнии,");
        list.add(EnumChatFormatting.DARK_AQUA + "бросая это на противника");
		list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: "+(40+props.getNinjutsu()/600));

        // The parent's lines are appended after this item's own lines.
        super.func_77624_a(itemstack, player, list, par4);

    }
	

}
