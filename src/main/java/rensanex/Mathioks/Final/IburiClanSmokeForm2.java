/*
 * Implements an item that toggles a smoke form. A server-side right-click by the player named as
 * Owner in the stack's tag, with enough mana, either applies five long potion effects and sets
 * SmokeForm true with a 30-tick counter, or removes those effects and clears the flag. The
 * per-tick update reads the same flag. While the flag is true, the update spawns cloud particles,
 * drains one mana each time the counter runs out, and ends the form when mana reaches zero. The
 * tooltip shows the owner and the cost formula.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class IburiClanSmokeForm2 extends JutsuItem {


/**
 * Epic rarity only changes how the item name is coloured on the client.
 */
@SideOnly(Side.CLIENT)
public EnumRarity func_77613_e(ItemStack par1ItemStack)
{
 return EnumRarity.epic;
}

@Override
public void func_77663_a(ItemStack itemstack, World world, Entity entity, int par4, boolean par5)
{
  EntityPlayer player = (EntityPlayer)entity;
  // On the first tick a stack has no tag, the update writes the tag the rest of the class reads.
  // Owner becomes this player's name, the form starts off and the counter starts at zero. An
  // existing tag is left as it is, so ownership stays with the first holder.
  if ((player != null) && (itemstack.field_77990_d == null))
  {
    itemstack.field_77990_d = new NBTTagCompound();
    itemstack.field_77990_d.func_74778_a("Owner", player.func_70005_c_());
    itemstack.field_77990_d.func_74757_a("SmokeForm", false);
    itemstack.field_77990_d.func_74768_a("counter", 0);
  }
	boolean SmokeForm = itemstack.field_77990_d.func_74767_n("SmokeForm");
	if(SmokeForm)
		{
	// Each tick while the form is active, this spawns two columns of 32 cloud particles each. One
	// column is at the player's position and the other is one block toward negative Z. Each
	// particle rises up to one block and drifts with random horizontal velocity.
	for (int i = 0; i < 32; i++)
    {
      world.func_72869_a("cloud", entity.field_70165_t, entity.field_70163_u + world.field_73012_v.nextDouble() * 1, entity.field_70161_v, world.field_73012_v.nextGaussian(), 0.0D, world.field_73012_v.nextGaussian());
      world.func_72869_a("cloud", entity.field_70165_t, entity.field_70163_u + world.field_73012_v.nextDouble() * 1, entity.field_70161_v - 1, world.field_73012_v.nextGaussian(), 0.0D, world.field_73012_v.nextGaussian());
    }
	EntityPlayer player1 = (EntityPlayer) entity;
	ExtendedPlayer props = ExtendedPlayer.get(player1);
    // drain one chakra every 30 ticks while the form is active
    int counter = itemstack.field_77990_d.func_74762_e("counter");
	// Activation sets the counter to 30, and it falls by one per tick. The tick that takes it from
	// 1 to 0 also passes the check below, which costs one mana and resets the counter to 30. So
	// one mana is drained every 30 ticks.
	if(counter>0)
	{
		counter--;
		itemstack.field_77990_d.func_74768_a("counter", counter);
	}
	if(counter==0)
	{
		itemstack.field_77990_d.func_74768_a("counter", 30);
		props.consumeMana(1);
	}
	// Only an exact zero ends the form here. The five effects applied on activation are removed,
	// and the flag and counter are cleared, the same as the manual toggle-off path.
	if(props.getCurrentMana()==0)
	{
		((EntityPlayer)entity).func_82170_o(Potion.field_76429_m.field_76415_H);
		((EntityPlayer)entity).func_82170_o(Potion.field_76426_n.field_76415_H);
		((EntityPlayer)entity).func_82170_o(Potion.field_76421_d.field_76415_H);
		((EntityPlayer)entity).func_82170_o(Potion.field_76441_p.field_76415_H);
		((EntityPlayer)entity).func_82170_o(Potion.field_76437_t.field_76415_H);
		itemstack.field_77990_d.func_74757_a("SmokeForm", false);
		itemstack.field_77990_d.func_74768_a("counter", 0);
	}
	}
}
/**
 * Stacks hold a single item and have 3700 max damage.
 */
public IburiClanSmokeForm2()
{
  func_77656_e(3700);
  func_77645_m();
  field_77777_bU = 1;
}

public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
{
	// The sound is played before any check, so it plays on both sides even when the cast is
	// refused.
	par3EntityPlayer.field_70170_p.func_72980_b(par3EntityPlayer.field_70165_t, par3EntityPlayer.field_70163_u, par3EntityPlayer.field_70161_v, "tm:formadima", 1.0F, 1.0F, false);
    // Casting runs only on the server, and only for the player whose name matches Owner. The
    // update tick writes Owner when the stack first has no tag.
    if(!par2World.field_72995_K&&par1ItemStack.field_77990_d.func_74779_i("Owner").equals(par3EntityPlayer.func_70005_c_()))
    {
    	ExtendedPlayer props = ExtendedPlayer.get(par3EntityPlayer);
		// The cost is 10 plus ninjutsu cast to int and integer-divided by 600. For example,
		// ninjutsu 1250 gives 1250/600 = 2, so the cost is 12. This check also guards turning the
		// form off, so toggling off needs that much mana even though none is spent.
		if (props.getCurrentMana() >= (10+(int)props.getNinjutsu()/600))
    	{
    		boolean SmokeForm = par1ItemStack.field_77990_d.func_74767_n("SmokeForm");
    		if(!SmokeForm)
    		{
                // Durations of 100000000 ticks keep these effects in place until the toggle-off
                // branch or the update tick's zero-mana path removes them. The amplifiers differ
                // per effect.
                par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 100000000, 2));
                par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 100000000, 5));
                par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100000000, 2));
                par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 100000000, 5));
                par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 100000000, 1));
    			// The counter starts at 30, so the first per-tick drain comes 30 ticks after the
    			// activation cost is paid.
    			par1ItemStack.field_77990_d.func_74757_a("SmokeForm", true);
				par1ItemStack.field_77990_d.func_74768_a("counter", 30);
				props.consumeMana(10+(int)props.getNinjutsu()/600);
                par3EntityPlayer.func_146105_b(new ChatComponentText("\u00a77Вторая Форма Дыма!!"));
                return par1ItemStack;
    		}
    		else
    		if(SmokeForm)
    		{
    			// Removing each effect by id clears it no matter how much duration remains. The
    			// counter is zeroed, as in the update tick's shutdown.
    			par3EntityPlayer.func_82170_o(Potion.field_76429_m.field_76415_H);
    			par3EntityPlayer.func_82170_o(Potion.field_76426_n.field_76415_H);
    			par3EntityPlayer.func_82170_o(Potion.field_76421_d.field_76415_H);
    			par3EntityPlayer.func_82170_o(Potion.field_76437_t.field_76415_H);
    			par3EntityPlayer.func_82170_o(Potion.field_76441_p.field_76415_H);
    			par1ItemStack.field_77990_d.func_74757_a("SmokeForm", false);
				par1ItemStack.field_77990_d.func_74768_a("counter", 0);
                return par1ItemStack;
    		}
    	}
    }
    return par1ItemStack;
}

@Override
@SideOnly(Side.CLIENT)
public void func_77624_a(ItemStack par1ItemStack, EntityPlayer player, List par3List, boolean par4)
{
	
	ExtendedPlayer props = ExtendedPlayer.get(player);
    if (par1ItemStack.field_77990_d != null)
    {
      par3List.add(EnumChatFormatting.AQUA + "Владелец: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
    }
    par3List.add(EnumChatFormatting.DARK_AQUA + "Дзюцу клана Ибури");
    par3List.add(EnumChatFormatting.DARK_AQUA + "Путем преобразования их тел в дым,");
    par3List.add(EnumChatFormatting.DARK_AQUA + "потребитель получает защиту");
	// The displayed cost uses the viewing player's ninjutsu with the same formula as the cast
	// check.
	par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (10+(int)props.getNinjutsu()/600));
	par3List.add(EnumChatFormatting.DARK_RED + "Стоимость Чакры/Сек: " + 1);
}
}
