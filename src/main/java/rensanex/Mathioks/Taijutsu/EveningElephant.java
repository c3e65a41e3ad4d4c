/*
 * Item that, when its owner left-clicks an entity, shoves it ten units along the owner's facing,
 * hurts it for 20 plus the truncated taijutsu value and starts a 200-step cooldown. The item's tag
 * compound holds Owner, taken from the first holder's name, and counter, which func_77663_a lowers
 * by one per call. onLeftClickEntity acts only at counter 0 on the server, and func_77624_a shows
 * both values in the tooltip.
 */
package rensanex.Mathioks.Taijutsu;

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
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class EveningElephant extends JutsuItem {

	public EveningElephant()
	{
		
		this.field_77777_bU=1;
	}
	
	 @SideOnly(Side.CLIENT)
	    public EnumRarity func_77613_e(ItemStack i)
	   {
	        return EnumRarity.epic;
	    }
	
	 @Override
	    public void func_77663_a(ItemStack item, World world, Entity entity, int par4, boolean par5)
	    {
		 	//Deal with NBT
	        if(((EntityPlayer) entity) != null)
	        {
	        // The tag is created only once, so the first holder stays the owner and later holders
	        // never overwrite Owner.
	        if (item.field_77990_d == null)
			{
				item.field_77990_d = new NBTTagCompound();
				item.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
				item.field_77990_d.func_74768_a("counter", 0);
			}
	        }
	        //Deal with Timers
	        if(item.field_77990_d != null)
			{
				// Counter stops at 0; from 200 it takes 200 calls to get back to the 0 that
				// onLeftClickEntity needs.
				int counter = item.field_77990_d.func_74762_e("counter");
				if (counter > 0)
				{
					counter--;
					item.field_77990_d.func_74768_a("counter", counter);
				}
			}
	    }

    public boolean onLeftClickEntity(ItemStack item, EntityPlayer player, Entity entity)
    {
		// Depends on the tag that func_77663_a creates, so the item must have been held before it
		// can strike.
		int counter = item.field_77990_d.func_74762_e("counter");
		if (counter == 0)
		{
			if (!player.field_70170_p.field_72995_K)
			{
				ExtendedPlayer props = ExtendedPlayer.get(player);
				if (props.getTaijutsu() >= 8)
				{
					if (item.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
					{
					// Push follows the owner's yaw: yaw 0 gives (0, 0, 10) and yaw 90 gives about
					// (-10, 0, 0), with no vertical part.
					entity.func_70024_g(-Math.sin(Math.toRadians(player.field_70759_as))*10,0, Math.cos(Math.toRadians(player.field_70759_as))*10);
		        	// Taijutsu 12 gives 20 + 12 = 32 damage, and the int cast drops any fraction.
		        	entity.func_70097_a(DamageSource.func_76365_a(player), 20 + (int)props.getTaijutsu());
		        	
		        	player.func_146105_b(new ChatComponentText(EnumChatFormatting.GRAY+ "Вечерний Слон!"));
					counter = 200;
					item.field_77990_d.func_74768_a("counter", counter);
					player.field_70170_p.func_72876_a(player, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 4.0F, false);
					}
					else
			        {
			        	player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
			        }
				}
				else
				{
					player.func_146105_b(new ChatComponentText("Ваше " + EnumChatFormatting.GRAY + "Тайдзюцу " + EnumChatFormatting.RESET +"должно быть примерно 375"));
				}
			}
		}
		return false;
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List par3List, boolean par4)
	{
		
		// The damage row uses the same 20 plus truncated taijutsu as the strike, read from the
		// viewing player.
		ExtendedPlayer props = ExtendedPlayer.get(player);
		if (item.field_77990_d != null)
		{
		par3List.add(EnumChatFormatting.AQUA + "Владелец: " + item.field_77990_d.func_74779_i("Owner"));
		par3List.add(EnumChatFormatting.AQUA + "Счётчик: " + item.field_77990_d.func_74762_e("counter"));
		}
				par3List.add(EnumChatFormatting.DARK_AQUA + "Очень мощное сочетание");
				par3List.add(EnumChatFormatting.DARK_AQUA + "5 ударов таких сильных, что ");
				par3List.add(EnumChatFormatting.DARK_AQUA + "изгиб воздуха вокруг пользователя ");
				par3List.add(EnumChatFormatting.DARK_AQUA + "выглядит, как слон");
				par3List.add(EnumChatFormatting.DARK_RED +"Урон" + (20 + (int) props.getTaijutsu()));
	}
}
