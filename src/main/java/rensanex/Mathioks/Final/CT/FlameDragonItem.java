/*
 * An item bound to one player that, when its owner right-clicks it on the server, spends mana to
 * spawn a FlameDragonEntity. The inventory tick writes the owner's name into the stack tag. The
 * right-click handler reads that name back before it checks the mana cost. The tooltip shows the
 * cost and damage worked out from the viewing player's ninjutsu.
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
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class FlameDragonItem extends JutsuItem {
	
	@Override
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack p_77613_1_) {
	
        return EnumRarity.epic;
	}
     
public FlameDragonItem() {
	    this.field_77777_bU = 1;
	}
	@Override
	public void func_77663_a(ItemStack p_77663_1_, World p_77663_2_, Entity p_77663_3_, int p_77663_4_,
			boolean p_77663_5_) {
		EntityPlayer myPlayerEntity = (EntityPlayer)p_77663_3_;
		if(myPlayerEntity != null) {
			
			// the first player holding the item becomes its owner
			if(p_77663_1_.field_77990_d == (null)){
			
			
				// The tag is created only when missing, so the owner name is written once and
				// later holders never overwrite it.
				p_77663_1_.field_77990_d = new NBTTagCompound();
			
			p_77663_1_.field_77990_d.func_74778_a("Owner", myPlayerEntity.func_70005_c_());
			}
			}
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
		if (!world.field_72995_K) {
			if(itemstack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {
			EntityPlayer player = (EntityPlayer) entityPlayer;
			ExtendedPlayer props = ExtendedPlayer.get(player);
			// Players without fire release get no message; the click silently does nothing.
			if(props.getFireRelease() == 1)
			{
				// Integer division floors the bonus: ninjutsu 900 gives 900/300 = 3, so the cost
				// is 53, while ninjutsu 299 still costs 50.
				if(props.getCurrentMana() >= 50 + props.getNinjutsu()/300)
				{
					if (!world.field_72995_K) {
						int d = MathHelper.func_76128_c(entityPlayer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
					
					    entityPlayer.func_70040_Z();
					    FlameDragonEntity fireball2 = new FlameDragonEntity(world, entityPlayer);
						world.func_72838_d(fireball2);
					    entityPlayer.func_146105_b(new ChatComponentText("Fire Release: Dragon Flame Jutsu!!"));
					    // Uses the same expression as the check above, so the deducted amount
					    // matches what was checked.
					    props.consumeMana(50 + props.getNinjutsu()/300);
					    
					}
				}
				else
			{
				entityPlayer.func_146105_b(new ChatComponentText("You do not have enough chakra!"));
				
			}
				
			}
			}
			else {
				
				// Only the server reaches this branch, so the client shows nothing extra.
				entityPlayer.func_146105_b(new ChatComponentText("You are not the owner of this jutsu"));
				
			}
	}

		return itemstack;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	 public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List list, boolean advanced) {
		 EntityPlayer player = (EntityPlayer) entityPlayer;
			ExtendedPlayer props = ExtendedPlayer.get(player);
		 if(itemStack.field_77990_d!= (null)) {
	     list.add(EnumChatFormatting.AQUA + "Owner: " + itemStack.field_77990_d.func_74779_i("Owner"));
		 }
	     list.add(EnumChatFormatting.DARK_AQUA + "A fireball in the shape of a dragon's head");
	     list.add(EnumChatFormatting.DARK_AQUA + "Sets the ground on fire on impact");
	     // Both figures use the viewing player's ninjutsu, not the owner's, so they describe what
	     // this viewer would pay and deal.
	     list.add(EnumChatFormatting.GOLD + "Chakra Cost: " +  (50 + props.getNinjutsu()/300));
	     list.add(EnumChatFormatting.DARK_RED + "Damage: " +  (20 + props.getNinjutsu()/300));
	}

}
