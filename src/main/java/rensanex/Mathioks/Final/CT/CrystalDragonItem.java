/*
 * An item that spawns a CrystalDragonEntity for the player who first held it and charges that
 * player chakra. The inventory-tick method records that holder's name as "Owner" in the stack's
 * NBT. The use method reads the name back and refuses anyone else. The chakra cost, 65 +
 * ninjutsu/600, is computed both when casting and in the tooltip. For example, ninjutsu 1200 gives
 * a cost of 67.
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

public class CrystalDragonItem extends JutsuItem {
	
	@SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack itemSword)
    {
       return EnumRarity.epic;
    }
	public CrystalDragonItem()
	{
		super();
		this.func_77656_e(5100);
		this.field_77777_bU = 1;
	}
	
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int par4, boolean par5)
	{
       EntityPlayer player = (EntityPlayer)entity;
       
       // The tag is created only while it is null, so the first entity to tick the stack stays the
       // owner for good.
       if(player != null && itemStack.field_77990_d == null)
       {
    	   itemStack.field_77990_d = new NBTTagCompound();
    	   itemStack.field_77990_d.func_74778_a("Owner", player.func_70005_c_());
    	   itemStack.field_77990_d.func_74768_a("Counter", 0);
       }
	}
	
	@Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
    {
        // Returning false makes Forge keep the item in the player's inventory when they try to
        // drop it.
        return false;
    }
	
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer)
	{
		if (!world.field_72995_K)
		{
			EntityPlayer player = (EntityPlayer)entityPlayer;
	        ExtendedPlayer props = ExtendedPlayer.get(player);
	        // Integer division makes the cost rise by one for every 600 ninjutsu: 599 gives 65 and
	        // 600 gives 66.
	        if(props.getCurrentMana() >= (65 + props.getNinjutsu()/600))
	        {
				// A wrong owner or a crystalRelease other than 1 fails silently. Only a lack of
				// chakra sends a message.
				if(itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_()) && props.crystalRelease==1)
				{
					world.func_72838_d(new CrystalDragonEntity(world,entityPlayer));
					entityPlayer.func_146105_b(new ChatComponentText("Crystal Dragon Jutsu"));
					props.consumeMana(65 + props.getNinjutsu()/600);
				}
	        }
	        else
	        {
	        	entityPlayer.func_146105_b(new ChatComponentText("You do not have enough chakra"));
	        }
		}
		return itemStack;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List tooltip, boolean advanced) {
		EntityPlayer player = (EntityPlayer)entityPlayer;
        ExtendedPlayer props = ExtendedPlayer.get(player);
        if(itemStack.field_77990_d != null)
        	tooltip.add(EnumChatFormatting.AQUA + "Owner: " + itemStack.field_77990_d.func_74779_i("Owner"));
        tooltip.add(EnumChatFormatting.DARK_AQUA + "Create a dragon out of crystal");
        tooltip.add(EnumChatFormatting.DARK_AQUA + "to attack your opponent");  
        tooltip.add(EnumChatFormatting.GOLD + "Chakra Cost: " + (65 + props.getNinjutsu()/600));
        // This damage figure is for display only and is worked out separately from the entity.
        tooltip.add(EnumChatFormatting.DARK_RED + "Damage: " + (18+props.getNinjutsu()/600));
	}
	
}
