/*
 * Implements a lava projectile jutsu gated by a countdown stored in the stack's tags. The update
 * method creates the Owner and counter tags on first use and lowers counter by one per call. A
 * right-click by the owner on the server acts only when counter is 0. It then spawns a
 * LavaCongealingEntity and charges chakra if the player has lava release and enough chakra, and in
 * every such case it restarts the counter at 200.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.LavaCongealingEntity;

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

public class LavaReleaseCongealing extends JutsuItem
{
	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack p_77613_1_){return EnumRarity.epic;}
	public LavaReleaseCongealing()
	{
		super();	
		func_77656_e(200);
		func_77645_m();
		this.field_77777_bU = 1;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5) 
	{
		if((EntityPlayer)entity != null)
		{
			if (stack.field_77990_d == null)
			{
				stack.field_77990_d = new NBTTagCompound();
				stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
				stack.field_77990_d.func_74768_a("counter", 0);
			}
		}
		// The countdown runs on every call and on either side, and it stops at 0 instead of going
		// negative.
		int counter = stack.field_77990_d.func_74762_e("counter");
		if (counter > 0) 
		{
			counter--;
			stack.field_77990_d.func_74768_a("counter", counter);
		}
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer) 
	{
		if(!world.field_72995_K && stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) 
		{
		     ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
	         int counter = stack.field_77990_d.func_74762_e("counter");
	         // A non-zero counter makes the click do nothing and sends no message.
	         if (counter == 0)
	         {
		         // The cost is 25 + ninjutsu/600 in integer division, and the check and the charge
		         // use the same value. For example, ninjutsu 1800 gives 25 + 3 = 28.
		         if(props.getlavaRelease() ==1 && props.getCurrentMana() >= (25 + (props.getNinjutsu() / 600)))
		         {
		                world.func_72838_d(new LavaCongealingEntity(world,entityPlayer));
		                entityPlayer.func_146105_b(new ChatComponentText("§cЗатвердевания Извести!"));
		                props.consumeMana(25 + (props.getNinjutsu() / 600));
		         }
	             // The counter is reset to 200 even when the cast branch did not run, so a click
	             // without lava release or enough chakra still starts the full wait.
	             counter = 200;
	             stack.field_77990_d.func_74768_a("counter", counter);
	         }
		}
	    return stack;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack i, EntityPlayer entityplayer, List list, boolean bool) 
	{
		ExtendedPlayer props = ExtendedPlayer.get(entityplayer);
		if (i.field_77990_d != null)
		  list.add(EnumChatFormatting.AQUA + "Владелец: " + i.field_77990_d.func_74779_i("Owner"));
	    list.add(EnumChatFormatting.DARK_AQUA + "Стреляет шарами негашеной извести, что");
	    list.add(EnumChatFormatting.DARK_AQUA + "ограничивает движение противников");
	    // This shows the same 25 + ninjutsu/600 cost that the right-click checks and charges.
	    list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (25 + (props.getNinjutsu() / 600)));
	}
}
