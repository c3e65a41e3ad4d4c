/*
 * Defines an item bound to an owner. Each update gives an untagged stack a tag holding the
 * holder's name under Owner and a cooldown under counter, and counts that counter down. On the
 * server, use by the matching owner while the counter is 0 spawns an EntityCurseMandala if mana
 * and kinjutsu suffice, then restarts the cooldown.
 */
package rensanex.Mathioks.Kinjutsu;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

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

public class CurseMandala extends JutsuItem{
	
    public CurseMandala()
    {
    	super();
        this.func_77656_e(200);
        this.func_77645_m();
        this.field_77777_bU = 1;
    }
    
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack par1ItemStack){     return EnumRarity.epic;  }
	
    
	@Override
	public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity entity, int par4, boolean par5){
		EntityPlayer p = (EntityPlayer) entity;
		// The tag is created only while the stack has none, so the first holder's name stays as
		// Owner.
		if (p != null && par1ItemStack.field_77990_d == null){
			par1ItemStack.field_77990_d = new NBTTagCompound();
			par1ItemStack.field_77990_d.func_74778_a("Owner",  p.func_70005_c_());
			par1ItemStack.field_77990_d.func_74768_a("counter", 0);
		}
		

		// cooldown ticks down every update
		int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
		// The counter stops at 0, so a value of 400 reaches 0 after 400 updates, and use only
		// fires at exactly 0.
		if(counter > 0){
			counter--;
			par1ItemStack.field_77990_d.func_74768_a("counter", counter);
		}
	}
	
	
	@Override
	public boolean onDroppedByPlayer(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer)    {
        // Returning false keeps the player from dropping the stack.
        return false;
		
    }
		
	public ItemStack func_77659_a(ItemStack jutsu, World world, EntityPlayer player){
		// The sound is played before any side, owner or cooldown check, so every use plays it.
		player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:proklatiemandari", 1F,1F, false);
		if(!world.field_72995_K ){
			if(jutsu.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()) ){
				ExtendedPlayer props = ExtendedPlayer.get(player);
				int counter = jutsu.field_77990_d.func_74762_e("counter");
				if(counter == 0){
					// Both limits are inclusive: 35 mana and kinjutsu 30 pass, while 34 mana skips
					// the spawn.
					if(props.getCurrentMana() >= 35 && props.getKinjutsu() >= 30){
						if(jutsu.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())){
							world.func_72838_d(new EntityCurseMandala(world, player));
							props.consumeMana(35);
							player.func_146105_b(new ChatComponentText(("§8"+"Запретная Техника: " +"§r"+"Проклятие Мандалы!")));
						}
						
					}
					// The cooldown restarts at 400 whether or not the mana and kinjutsu check
					// passed.
					counter = 400;
					jutsu.field_77990_d.func_74768_a("counter", counter);	
				}
				
				
			}
		}
		
		
		return jutsu;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced)
    {
		ExtendedPlayer.get(playerIn);
		if (stack.field_77990_d != null){
			// The owner line needs the tag, which only exists after at least one update.
			tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner")); 
		}
        	tooltip.add(EnumChatFormatting.DARK_AQUA +     "Использования Киндзюцу");
			tooltip.add(EnumChatFormatting.DARK_AQUA +     "клана Фу'ма.");
			tooltip.add(EnumChatFormatting.DARK_AQUA +     "Если общая мощность ");
			tooltip.add(EnumChatFormatting.DARK_AQUA +     "цели больше, чем у ");
			tooltip.add(EnumChatFormatting.DARK_AQUA +     "пользователя на 30, она сломается");
			tooltip.add(EnumChatFormatting.DARK_AQUA +     "и вызовет огромный взрыв.");
			// These figures are literals, so they must be kept in step with the 35 and 30 checked
			// on use.
			tooltip.add(EnumChatFormatting.GOLD +    "Стоимость Чакры: " + 35);
			tooltip.add(EnumChatFormatting.GOLD +    "Необходмо Киндзюцу: " + 30);
			tooltip.add(EnumChatFormatting.DARK_RED +    "Урон: " + 25);
			
      }
}
