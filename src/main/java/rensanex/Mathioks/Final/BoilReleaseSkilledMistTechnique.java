/*
 * Provides a right-click jutsu item that spawns an EntitySkilledMistTechnique for its recorded
 * owner with boil release, spends mana scaling with player level, then enforces a cooldown. The
 * cooldown is a counter in the stack's NBT tag. Right-click sets it to 200, the per-tick inventory
 * update counts it down, and a cast is possible only once it reaches 0.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntitySkilledMistTechnique;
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

public class BoilReleaseSkilledMistTechnique extends JutsuItem
{
    
    @SideOnly(Side.CLIENT)

    /**
     * Return an item rarity from EnumRarity
     */
    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {    
        return EnumRarity.epic;
    }
    
    /**
     * Max damage 200, full-3D rendering and a stack size of one.
     */
    public BoilReleaseSkilledMistTechnique()
    {
        this.func_77656_e(200);
        this.func_77645_m();
        this.field_77777_bU = 1;
    }
    
    @Override
 	 public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5)
 	  {
 		  if((EntityPlayer) entity != null && stack.field_77990_d == null)
 		  {
 		    stack.field_77990_d = new NBTTagCompound();
 		    stack.field_77990_d.func_74778_a("Owner",((EntityPlayer) entity).func_70005_c_());
 		    stack.field_77990_d.func_74768_a("counter", 0);
 		  }
 		  
 		  
 		      // Counts the cooldown down by one per inventory tick and stops at 0. At 20 ticks per
 		      // second, a reset to 200 lasts ten seconds.
 		      int counter = stack.field_77990_d.func_74762_e("counter");
 		   
 		   if(counter > 0)
 		   {
 		       counter--;
 		       stack.field_77990_d.func_74768_a("counter", counter);
 		   }
 	  }
    
    @Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
    {
        return false;
    }
    
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:iskestvennituman", 1.0F, 1.0F, false);
        
        // Spawning, messages and mana changes happen only on the server; the client just plays the
        // sound.
        if(!world.field_72995_K)
         {
            ExtendedPlayer props = ExtendedPlayer.get(player);
            
            if(props.getboilRelease() == 1 && stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
             {
                final int counter = stack.field_77990_d.func_74762_e("counter");
                
                if(counter == 0)
                {
                 // Threshold and cost share one formula, with the cost truncated to an int. Level
                 // 30 needs 41.2 and spends 41; level 50 needs and spends 42.
                 if(props.getCurrentMana() >= 40 + 0.04*props.getLevel())
                   {
                       world.func_72838_d(new EntitySkilledMistTechnique(world, player));
                	   player.func_146105_b(new ChatComponentText("§7Стихия Пара: §rИскусственный Туман!"));
                	   props.consumeMana((int)(40 + 0.04*props.getLevel()));
                   }
                   
                   // The cooldown starts even when mana was short, so a failed cast still has to
                   // wait 200 ticks.
                   stack.field_77990_d.func_74768_a("counter", 200);
                }
             }
         }
        
        return stack;
    }
    
    @SideOnly(Side.CLIENT)

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
        ExtendedPlayer props = ExtendedPlayer.get(player);
        
        // The owner line appears only once the update has created the tag.
        if(stack.field_77990_d != null)
        {
            tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
        }
        
    	tooltip.add(EnumChatFormatting.DARK_AQUA + "Создаёт густой туман, что в нём ");
    	tooltip.add(EnumChatFormatting.DARK_AQUA + "ничего не видно, и противник начинает гореть ");
    	tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (35 + props.getNinjutsu() / 600) );
    	tooltip.add(EnumChatFormatting.DARK_RED + "Урон: " + (15 + props.getNinjutsu() / 600) );
    }
    
}
