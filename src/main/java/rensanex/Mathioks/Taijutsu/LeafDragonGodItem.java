/*
 * Item that, when its owner uses it on the server, spawns a LeafDragonGodEntity bound to that
 * player and charges mana scaled by ninjutsu. func_77663_a gives the stack a tag with Owner from
 * the first holder and a counter, lowering the counter by one per call while it is above 0.
 * func_77659_a acts only while that counter is 0, and func_77624_a lists the lore, the mana figure
 * the use check asks for and a fixed damage rate.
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
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class LeafDragonGodItem extends JutsuItem{
	
	private boolean isinair;
	
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack i)
   {
        return EnumRarity.epic;
    }

	public LeafDragonGodItem()
	{
		super();
		this.func_77656_e(5100);
		this.field_77777_bU=1;
	}


	@Override
    public void func_77663_a(ItemStack item, World world, Entity entity, int par4, boolean par5)
    {
	 	//Deal with NBT
        if(((EntityPlayer) entity) != null)
        {
        	// Only the first holder becomes Owner, and the counter below stops at 0.
        	if (item.field_77990_d == null)
			{
				item.field_77990_d = new NBTTagCompound();
				item.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
				item.field_77990_d.func_74768_a("counter", 0);
			}
        	//Deal with Timers
            if(item.field_77990_d != null)
    		{
				int counter = item.field_77990_d.func_74762_e("counter");
				if (counter > 0)
				{
					counter--;
					item.field_77990_d.func_74768_a("counter", counter);
				}
    		}
        }
    }
	
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
    
    	if (!world.field_72995_K)//server side only
    	{
    		// Depends on the tag from func_77663_a; with a nonzero counter the use does nothing
    		// and sends no message.
    		int counter = item.field_77990_d.func_74762_e("counter");
			if (counter == 0)
			{
				if (item.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
				{
					ExtendedPlayer props = ExtendedPlayer.get(player);
					//Если у этого чела есть requirements
					if (props.getTaijutsu() >= 10)
					{
						// Check and charge use the same base: ninjutsu 1200 needs at least 42
						// mana and then consumes 42.
						if(props.getCurrentMana() >= (40 + props.getNinjutsu()/600) )//Если хватает чакры для использования
						{
							//Тогда создай энтити
							world.func_72838_d(new LeafDragonGodEntity(world, player));
						
							props.consumeMana(40 + props.getNinjutsu()/600);
						}
						else //Если не хватает чакры
						{
							player.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
						}
					}
					else//Если у него не хватает тайдзюцу
					{
						player.func_146105_b(new ChatComponentText("Ваше " + EnumChatFormatting.GRAY + "Тайдзюцу " + EnumChatFormatting.RESET +"должно быть примерно 450 \r\n"));
					}
				}
				else
				{
					player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
				}
			}
    	}
    	// The same stack is returned in every branch, so using it never replaces or removes the
    	// item.
    	return item;
    }
	

    @Override
    @SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List par3List, boolean par4)
	{
    	ExtendedPlayer props = ExtendedPlayer.get(player);
		par3List.add(EnumChatFormatting.DARK_AQUA + "Конечное Тайдзюцу было создано");
				par3List.add(EnumChatFormatting.DARK_AQUA + "легендарным мастером Тайдзюцу Чэнь");
				par3List.add(EnumChatFormatting.DARK_AQUA + "Это Тайдзюцу создаёт дракона через удар,");
				par3List.add(EnumChatFormatting.DARK_AQUA + "который защищает пользователя и вредит");
				par3List.add(EnumChatFormatting.DARK_AQUA + "внутри его ");
				// Shows the amount the use check requires, which is also the amount consumeMana
				// takes.
				par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (40 + props.getNinjutsu()/600));
				par3List.add(EnumChatFormatting.DARK_RED +"Урон/тик: " + 15);
	}
}
