/*
 * An item that binds itself to a player through an "Owner" NBT string and, on right-click,
 * launches a steel projectile for that player. The inventory tick writes the tag, the use handler
 * compares it with the player's name and checks the steel release flag and chakra, and the tooltip
 * shows the owner and the cost.
 */
package rensanex.Mathioks.Final.CT;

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

public class SteelReleaseSteelProjectile extends JutsuItem
{
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic; 
    }
	public SteelReleaseSteelProjectile()
    {
        // A stack size of one gives each item its own owner tag.
        this.field_77777_bU = 1;
    }
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int p_77663_4_, boolean p_77663_5_) {
        if(((EntityPlayer)entity) != null)
        {
          // Bind the jutsu to the first player holding it
          if(itemStack.field_77990_d == null){
        	  itemStack.field_77990_d = new NBTTagCompound();
        	  itemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
          }
     	}
}
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer)
    {
	// Only the server spawns the entity and spends chakra, so one use fires one projectile.
	if (!world.field_72995_K) {
		if (itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {
            final EntityPlayer player = entityPlayer;
			final ExtendedPlayer props = ExtendedPlayer.get(player);

			if (props.getsteelRelease() == 1) {
			    // Cost is 20 plus Ninjutsu/600 in integer division; Ninjutsu 1250 gives 20 + 2 =
			    // 22. The consumeMana call below uses the same formula, so the amount spent
			    // matches this check.
			    if (props.getCurrentMana() >= 20+props.getNinjutsu()/600) {
	            entityPlayer.func_70040_Z();
	            world.func_72838_d(new SteelReleaseSteelProjectileEntity(world, entityPlayer));
	            entityPlayer.func_146105_b(new ChatComponentText("Steel Release : Steel Projectile!!"));
					props.consumeMana(20+props.getNinjutsu()/600);
		    }
				else {
					entityPlayer.func_146105_b(new ChatComponentText("You do not have enough chakra!"));
				}
			}
			else {
				entityPlayer.func_146105_b(new ChatComponentText("You are not the owner of this jutsu"));
		    }
		}
		
	}
        return itemStack;
}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List list, boolean advanced)
	{
		final EntityPlayer player = entityPlayer;
		final ExtendedPlayer props = ExtendedPlayer.get(player);
		// The tag is absent until the item has ticked in an inventory, so the owner line is
		// skipped then.
		if(itemStack.field_77990_d != null){
			list.add(EnumChatFormatting.AQUA + "Owner: " + itemStack.field_77990_d.func_74779_i("Owner"));
		}
		list.add(EnumChatFormatting.DARK_AQUA + "A basic Steel Release Jutsu that");
		list.add(EnumChatFormatting.DARK_AQUA + "creates a piece of steel");
		// Shows the cost for the player viewing the tooltip, using the same formula as the use
		// handler.
		list.add(EnumChatFormatting.GOLD + "Chakra Cost: " + (20 + props.getNinjutsu() / 600));
		list.add(EnumChatFormatting.DARK_RED + "Damage: " + 8);
	}
}
