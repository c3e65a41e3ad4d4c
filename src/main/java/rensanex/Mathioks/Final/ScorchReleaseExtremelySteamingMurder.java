/*
 * A jutsu item bound to the first entity whose update sees it. That first update creates an NBT
 * tag, writes the holder's name as "Owner" and zeroes "counter" and "counter2", and each later
 * update counts "counter" down by one toward 0. A server-side right-click by the owner with Scorch
 * Release level 1 and enough mana spawns a ScorchReleaseSteamingEntity, takes the mana and sets
 * the counter to 100. That counter, not the JutsuItem cooldown, spaces out casts.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.ScorchReleaseSteamingEntity;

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

public class ScorchReleaseExtremelySteamingMurder extends JutsuItem {

	
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.epic;
	}
	
    @Override 
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
    {
        if(entity!=null) {
        	// The tag is built only once, and the cast to EntityPlayer means the holder must be a
        	// player when this first runs.
        	if (stack.field_77990_d==null) {
        		stack.field_77990_d = new NBTTagCompound();
            	stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
            	stack.field_77990_d.func_74768_a("counter", 0);
            	stack.field_77990_d.func_74768_a("counter2", 0);
        	}
        		 int counter = stack.field_77990_d.func_74762_e("counter");
        			 if(counter > 0) {
        				 counter--;
        				 stack.field_77990_d.func_74768_a("counter", counter);
        			 }
        }
    }
    
	public ScorchReleaseExtremelySteamingMurder()
	{
        this.func_77656_e(3700);
        super.field_77777_bU = 1;
	}

     
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer)
	{
        // The sound plays before any check, so it is heard even when nothing is fired.
        entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, "tm:ispariauseeubiistvo", 1.0F, 1.0F, false);
        if (!world.field_72995_K && stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {
            ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)entityPlayer);
            {
                // Cost is 25 plus ninjutsu divided by 600, so ninjutsu 1200 gives 27. Too little
                // mana, a different level or a counter above 0 all fail silently.
                if (props.getscorchRelease() == 1 && props.getCurrentMana() >= 25 + props.getNinjutsu() / 600 ) {
                	int counter = stack.field_77990_d.func_74762_e("counter");
                	if(counter == 0) {
                		  world.func_72838_d(new ScorchReleaseSteamingEntity(world, entityPlayer));
                          entityPlayer.func_146105_b(new ChatComponentText("§cИспаряющее Убийство!"));
                          props.consumeMana(25 + props.getNinjutsu() / 600);
                          // 100 updates must pass before the counter is back at 0 and the item
                          // fires again.
                          counter = 100;
                          stack.field_77990_d.func_74768_a("counter", counter);
                	}

                }
            }
        }
        return stack;
	}
	
    @SideOnly(Side.CLIENT)
	@Override 
	public void func_77624_a(ItemStack stack,EntityPlayer entityPlayer,List tooltip,boolean advanced)
	{	
        EntityPlayer player = entityPlayer;
        ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)player);
		   // The owner line needs the tag. The cost and damage lines both use the divisor 600, so
		   // ninjutsu 1200 shows a cost of 27 and damage of 11.
		   if (stack.field_77990_d != null) 
		   {

		       tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
		   }

           tooltip.add(EnumChatFormatting.DARK_AQUA + "Стреляет 3 палящими огненными шарами,");
           tooltip.add(EnumChatFormatting.DARK_AQUA + "чтобы высушить противника при попадании");
           tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (25+props.getNinjutsu()/600));
           tooltip.add(EnumChatFormatting.DARK_RED + "Урон: " + (9 + props.getNinjutsu() / 600));

		super.func_77624_a(stack,entityPlayer,tooltip,advanced);
	}
}
