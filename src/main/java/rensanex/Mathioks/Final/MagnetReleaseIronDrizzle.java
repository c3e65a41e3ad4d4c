/*
 * Turns an item into a castable technique whose state lives in the stack's NBT tag ("Owner" and
 * "counter") and in its damage value. On the server, the right-click handler checks that the user
 * is the recorded owner, that their magnet-release value is 1 and that they have enough mana. It
 * then sets damage to 50, spends the mana and starts the counter at 200. The per-update handler
 * fires projectiles while damage is 50 and counts the counter down, clearing damage at 150. Firing
 * therefore lasts 50 updates, and the next cast waits until the counter reaches 0.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.MagnetReleaseIronDrizzleEntity;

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

public class MagnetReleaseIronDrizzle extends JutsuItem {
	
	private boolean isinair;
 	@SideOnly(Side.CLIENT)
 	  public EnumRarity func_77613_e(ItemStack par1ItemStack) { return EnumRarity.epic;
 	}
    public MagnetReleaseIronDrizzle() {
        func_77656_e(3700);
        super.field_77777_bU = 1;
    }

    
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5) {
    	if ((EntityPlayer) entity != null)
    	{
    		// The tag is created on the first update, binding the stack to whoever holds it then;
    		// later holders never replace that owner.
    		if (stack.field_77990_d == null)
   		 	{
    		 stack.field_77990_d = new NBTTagCompound();
             stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
     	 	 stack.field_77990_d.func_74768_a("counter", 0);
    		}	
    	 
    	 // Damage value 50 marks the jutsu as active: spawn a 3x3 grid of projectiles around the player
    	 if (stack.func_77960_j() == 50 && !world.field_72995_K) {
   		
   	  		// Each pass of d fixes one column at x-1, x or x+1 and stacks three projectiles at
   	  		// y-1, y and y+1, all at the player's z, so one update spawns nine and the 50 active
   	  		// updates spawn 450.
   	  		for (int d = 0; d <= 2; d++) {
    		
    			 MagnetReleaseIronDrizzleEntity bullet1 = new MagnetReleaseIronDrizzleEntity(world, (EntityPlayer) entity);							
   				 bullet1.func_70107_b(((EntityPlayer)entity).field_70165_t - 1.0 + (double)d, ((EntityPlayer)entity).field_70163_u - 1.0, ((EntityPlayer)entity).field_70161_v);
	    		 world.func_72838_d(bullet1);
   			 
   				MagnetReleaseIronDrizzleEntity bullet2 = new MagnetReleaseIronDrizzleEntity(world, (EntityPlayer) entity);							
   				bullet2.func_70107_b(((EntityPlayer)entity).field_70165_t - 1.0 + (double)d, ((EntityPlayer)entity).field_70163_u, ((EntityPlayer)entity).field_70161_v);
	    		world.func_72838_d(bullet2);
   				
	    		MagnetReleaseIronDrizzleEntity bullet3 = new MagnetReleaseIronDrizzleEntity(world, (EntityPlayer) entity);							
	    		bullet3.func_70107_b(((EntityPlayer)entity).field_70165_t - 1.0 + (double)d, ((EntityPlayer)entity).field_70163_u + 1.0, ((EntityPlayer)entity).field_70161_v);
	    		world.func_72838_d(bullet3);
    		}
    	   
   }
    } 
    
    // This countdown runs on every update whatever the damage value, so the cooldown keeps falling
    // after firing stops.
    int counter = stack.field_77990_d.func_74762_e("counter");	
	  
    if (counter>0)
    {
    	counter--;
    	stack.field_77990_d.func_74768_a("counter", counter);
    }
    // This is checked after the decrement. The update that lowers 151 to 150 is the 50th firing
    // one, since spawning ran earlier in it, and only after it does damage return to 0.
    if (counter == 150)
    {
    	stack.func_77964_b(0);
    }
	}
    @Override
    public ItemStack func_77659_a(ItemStack stack, World par2World, EntityPlayer player) {
    	
    	// The sound plays on every right-click, on both sides, before the owner, magnet-release
    	// and mana checks, so it also sounds when the cast is refused.
    	player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:jelezniidojdi", 1.0F, 1.0F, false);	
    	if (!par2World.field_72995_K){
    		if (stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))	
    		{
	        final ExtendedPlayer props = ExtendedPlayer.get(player);
	       
	        // The cost uses integer division: ninjutsu 1300 gives 35 + 1300/600 = 35 + 2 = 37. The
	        // same value is checked here, spent below and shown in the tooltip.
	        if (props.getmagnetRelease() == 1 && props.getCurrentMana() >= 35 + props.getNinjutsu()/600) {
	        
	        	int counter = stack.field_77990_d.func_74762_e("counter");
	            // Only an idle stack (counter 0) can be cast, so casts are at least 200 updates
	            // apart.
	            if (counter == 0) {
	            {
	            	player.func_146105_b(new ChatComponentText("§d" + "Стихия Магнетизма: " + "§r" + "Железный Дождь!"));
	            	stack.func_77964_b(50);
	            	props.consumeMana(35+props.getNinjutsu()/600);
	            }
	            // The cooldown starts at 200 with the cast; a click while it runs leaves it alone.
	            counter = 200;
	            stack.field_77990_d.func_74768_a("counter",  counter);
	            }
	        }
    	}
    	}
    return stack;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List list, boolean advanced) {
    	EntityPlayer player = (EntityPlayer) entityPlayer;
        final ExtendedPlayer props = ExtendedPlayer.get(player);
        // The owner and counter lines appear only once an update has created the tag.
        if (stack.field_77990_d != null)
        	{list.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
        list.add(EnumChatFormatting.AQUA + "Счётчик: " + stack.field_77990_d.func_74762_e("counter"));}
        list.add(EnumChatFormatting.DARK_AQUA + "Создаёт небольшие песочные пули,");
        list.add(EnumChatFormatting.DARK_AQUA+ "смешанные с железом, затем стреляет ");
        list.add(EnumChatFormatting.DARK_AQUA+ "в противника.");
        list.add(EnumChatFormatting.DARK_AQUA+ "иммобилизованные марионетки");
        
        // The cost is computed from the viewing player's ninjutsu, not the owner's.
        list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (35 + props.getNinjutsu()/600));
        list.add(EnumChatFormatting.DARK_RED + "Урон: 4x Хит");
        super.func_77624_a(stack, entityPlayer, list, advanced);
    }
}
