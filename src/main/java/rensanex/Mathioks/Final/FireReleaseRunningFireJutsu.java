/*
 * Implements an item that, when par2World.field_72995_K is false and the user's name matches the
 * stack's Owner tag, applies a potion effect to the player and places a square ring of
 * Blocks.field_150480_ab around them. Casting is gated by canCast and setCooldown from JutsuItem.
 * It also depends on the player's ExtendedPlayer data: fire release must be 1, and current mana
 * must cover 10 + ninjutsu/600. The tooltip shows the same cost formula, computed for the player
 * it is given.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class FireReleaseRunningFireJutsu extends JutsuItem
{
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }
	
	public FireReleaseRunningFireJutsu()
	{
		this.func_77656_e(3700);
		this.field_77777_bU = 1;
	}
	
	public ItemStack func_77659_a(ItemStack stack, World par2World, EntityPlayer player)
    {
      if(!par2World.field_72995_K)
      {
    	  // A user whose name differs from the Owner tag gets the stack back unchanged, with no
    	  // mana, cooldown or blocks touched.
    	  if(!stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())) return stack;
         ExtendedPlayer props = ExtendedPlayer.get(player);
     	 
    	 // hasnt holds canCast(stack) and must be true to cast. The mana check and the charge use
    	 // the same expression, so with ninjutsu 1200 the cast both needs and consumes 10 + 2 =
    	 // 12.
    	 boolean hasnt = canCast(stack);
    	  if(hasnt && (props.getFireRelease() == 1 && props.getCurrentMana() >= (10 + (props.getNinjutsu() / 600))))
    	  {
    		  // The effect is built from the id of Potion.field_76426_n, with duration 200 and
    		  // amplifier 1.
    		  player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 200, 1));
    		  // The int casts truncate toward zero rather than flooring. A position of -2.5
    		  // becomes -2, so on negative coordinates the ring is centred one block off from the
    		  // block the player stands in.
    		  int x = (int)player.field_70165_t;
   		   	  int y = (int)player.field_70163_u;
   		   	  int z = (int)player.field_70161_v;
    		  // The ring covers offsets -3..3 on both x and z at the player's y, leaving out the
    		  // 3x3 centre. Rows x-3, x-2, x+2 and x+3 take all seven z values, and rows x-1, x
    		  // and x+1 take only z±2 and z±3, for 40 cells in total. A cell is set only when
    		  // func_147437_c returns true for it; otherwise it is left as is.
    		  if(par2World.func_147437_c(x - 3, y, z + 3)) par2World.func_147449_b(x - 3, y, z + 3, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x - 3, y, z + 2)) par2World.func_147449_b(x - 3, y, z + 2, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x - 3, y, z + 1)) par2World.func_147449_b(x - 3, y, z + 1, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x - 3, y, z)) par2World.func_147449_b(x - 3, y, z, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x - 3, y, z - 1)) par2World.func_147449_b(x - 3, y, z - 1, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x - 3, y, z - 2)) par2World.func_147449_b(x - 3, y, z - 2, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x - 3, y, z - 3)) par2World.func_147449_b(x - 3, y, z - 3, Blocks.field_150480_ab);
    		  
    		  if(par2World.func_147437_c(x - 2, y, z + 3)) par2World.func_147449_b(x - 2, y, z + 3, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x - 2, y, z + 2)) par2World.func_147449_b(x - 2, y, z + 2, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x - 2, y, z + 1)) par2World.func_147449_b(x - 2, y, z + 1, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x - 2, y, z)) par2World.func_147449_b(x - 2, y, z, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x - 2, y, z - 1)) par2World.func_147449_b(x - 2, y, z - 1, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x - 2, y, z - 2)) par2World.func_147449_b(x - 2, y, z - 2, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x - 2, y, z - 3)) par2World.func_147449_b(x - 2, y, z - 3, Blocks.field_150480_ab);
    		  
    		  if(par2World.func_147437_c(x - 1, y, z + 3)) par2World.func_147449_b(x - 1, y, z + 3, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x - 1, y, z + 2)) par2World.func_147449_b(x - 1, y, z + 2, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x - 1, y, z - 2)) par2World.func_147449_b(x - 1, y, z - 2, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x - 1, y, z - 3)) par2World.func_147449_b(x - 1, y, z - 3, Blocks.field_150480_ab);
    		  
    		  if(par2World.func_147437_c(x, y, z + 3)) par2World.func_147449_b(x, y, z + 3, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x, y, z + 2)) par2World.func_147449_b(x, y, z + 2, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x, y, z - 2)) par2World.func_147449_b(x, y, z - 2, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x, y, z - 3)) par2World.func_147449_b(x, y, z - 3, Blocks.field_150480_ab);
    		  
    		  if(par2World.func_147437_c(x + 1, y, z + 3)) par2World.func_147449_b(x + 1, y, z + 3, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x + 1, y, z + 2)) par2World.func_147449_b(x + 1, y, z + 2, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x + 1, y, z - 2)) par2World.func_147449_b(x + 1, y, z - 2, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x + 1, y, z - 3)) par2World.func_147449_b(x + 1, y, z - 3, Blocks.field_150480_ab);
    		  
    		  if(par2World.func_147437_c(x + 2, y, z + 3)) par2World.func_147449_b(x + 2, y, z + 3, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x + 2, y, z + 2)) par2World.func_147449_b(x + 2, y, z + 2, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x + 2, y, z + 1)) par2World.func_147449_b(x + 2, y, z + 1, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x + 2, y, z)) par2World.func_147449_b(x + 2, y, z, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x + 2, y, z - 1)) par2World.func_147449_b(x + 2, y, z - 1, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x + 2, y, z - 2)) par2World.func_147449_b(x + 2, y, z - 2, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x + 2, y, z - 3)) par2World.func_147449_b(x + 2, y, z - 3, Blocks.field_150480_ab);
    		  
    		  if(par2World.func_147437_c(x + 3, y, z + 3)) par2World.func_147449_b(x + 3, y, z + 3, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x + 3, y, z + 2)) par2World.func_147449_b(x + 3, y, z + 2, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x + 3, y, z + 1)) par2World.func_147449_b(x + 3, y, z + 1, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x + 3, y, z)) par2World.func_147449_b(x + 3, y, z, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x + 3, y, z - 1)) par2World.func_147449_b(x + 3, y, z - 1, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x + 3, y, z - 2)) par2World.func_147449_b(x + 3, y, z - 2, Blocks.field_150480_ab);
    		  if(par2World.func_147437_c(x + 3, y, z - 3)) par2World.func_147449_b(x + 3, y, z - 3, Blocks.field_150480_ab);
    		  
    		  
    		  // The message, cooldown and mana charge are reached only when canCast, fire release
    		  // and mana all passed. A failed check returns the stack with nothing changed.
    		  player.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_RED + "Стихия Огня: " + EnumChatFormatting.RESET + "Огненное Кольцо!"));
    		  this.setCooldown(stack, 5);
    		  props.consumeMana(10 + (props.getNinjutsu() / 600));
    	  }
      }
      return stack;
   }
	
	 @Override
	 @SideOnly(Side.CLIENT)
	 public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4)
	 {
		// props comes from the player passed to the tooltip, so the cost shown depends on that
		// player's ninjutsu.
		ExtendedPlayer props = ExtendedPlayer.get(player);
	 	// The Owner line appears only if the stack has a tag. The cost line uses the same formula
	 	// as the cast, so ninjutsu 1200 shows 12.
	 	if (stack.field_77990_d != null)
	    {
	        list.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
	    }   
	 	list.add(EnumChatFormatting.DARK_AQUA + "Вокруг пользователя создаётся");
	    list.add(EnumChatFormatting.DARK_AQUA + "огненное кольцо, которое наносит урон ");
	    list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (10 + (props.getNinjutsu() / 600)));
	 }
}
