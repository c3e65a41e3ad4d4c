/*
 * Implements an item that fires a smoke projectile. A server-side right-click by the stack's owner
 * spawns an EntitySmokeGun, spends mana and sets a cooldown of 5. It needs the parent's canCast to
 * pass and mana of at least 20 plus ninjutsu/300. Otherwise the player gets a chat message giving
 * the reason for the refusal. The tick update makes sure an existing tag holds a counter entry.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.item.EntitySmokeGun;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class IburiClanSmokeGun extends JutsuItem {


@SideOnly(Side.CLIENT)
public EnumRarity func_77613_e(ItemStack par1ItemStack)
{
 return EnumRarity.epic;
}

private boolean isinair;
@Override
public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isInHand)
{
  // The parent's update runs first. The counter key is added, with value 0, only when the tag
  // already exists and lacks it.
  super.func_77663_a(itemstack, world, entity, slot, isInHand);
  if(itemstack.field_77990_d != null)
  {
	  if(!itemstack.field_77990_d.func_74764_b("counter"))
	  		itemstack.field_77990_d.func_74768_a("counter", 0);
	  itemstack.field_77990_d.func_74762_e("counter");
  }
}

public IburiClanSmokeGun()
{
  field_77777_bU = 1;
  func_77656_e(3700);
}

public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
{
	par3EntityPlayer.field_70170_p.func_72980_b(par3EntityPlayer.field_70165_t, par3EntityPlayer.field_70163_u, par3EntityPlayer.field_70161_v, "tm:vistreldima", 1.0F, 1.0F, false);
  if (!par3EntityPlayer.field_70170_p.field_72995_K)
  {
	EntityPlayer players = par3EntityPlayer;
	ExtendedPlayer props = ExtendedPlayer.get(players);
	// Cost example: ninjutsu 900 gives 900/300 = 3, so 23 mana is needed and later spent.
	if(canCast(par1ItemStack) && props.getCurrentMana() >= (20+(int)props.getNinjutsu()/300))
	{
		// Ownership is checked only after the cooldown and mana checks pass. A non-owner with
		// enough mana gets the ownership message, while one who fails an earlier check sees the
		// cooldown or mana message.
		if(par1ItemStack.field_77990_d.func_74779_i("Owner").equals(par3EntityPlayer.func_70005_c_()))
    {
    	par2World.func_72838_d(new EntitySmokeGun(par2World, par3EntityPlayer));
        par3EntityPlayer.func_146105_b(new ChatComponentText("\u00a77Выстрел Дыма!"));
        props.consumeMana((20+(int)props.getNinjutsu()/300));
        setCooldown(par1ItemStack, 5);
    }
    else
    	par3EntityPlayer.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
	}
	else
	{
		// canCast is tested again to tell the two failures apart: a failed canCast reports the
		// cooldown, and otherwise mana was short.
		if(!canCast(par1ItemStack))
			par3EntityPlayer.func_146105_b(new ChatComponentText("Cooldown: "+getCooldown(par1ItemStack)));
		else
			par3EntityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
	}
  }
  return par1ItemStack;
}

@Override
@SideOnly(Side.CLIENT)
public void func_77624_a(ItemStack par1ItemStack, EntityPlayer player, List par3List, boolean par4)
{
	EntityPlayer players = player;
	ExtendedPlayer props = ExtendedPlayer.get(players);
  if (par1ItemStack.field_77990_d != null)
  {
    par3List.add(EnumChatFormatting.AQUA + "Владелец: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
  }
  par3List.add(EnumChatFormatting.DARK_AQUA + "Стреляет сгущенное облако дыма");
  // Displayed damage is 12 plus ninjutsu/300 for the viewing player. The parent's tooltip lines
  // are appended after these lines.
  par3List.add(EnumChatFormatting.DARK_RED + "Урон: " + (12+(int)props.getNinjutsu()/300));
  super.func_77624_a(par1ItemStack, player, par3List, par4);

}
}
