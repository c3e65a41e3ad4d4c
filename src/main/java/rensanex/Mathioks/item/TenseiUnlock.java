/*
 * Single-stack item that is bound to a player on first inventory tick by writing that player's
 * func_70005_c_ under "Owner". On use, on the side where field_72995_K is false, it checks the
 * owner, free inventory space, the field_75098_d flag and a Kinjutsu of at least 300. If all pass,
 * it sets tenseigan to 1 and ByakuganSize to 2, syncs both values to the player and uses up one
 * item.
 */
package rensanex.Mathioks.item;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.ExtraFunctions.SyncByakuganSizeMessage;
import rensanex.Mathioks.ExtraFunctions.SynctenseiganMessage;
import rensanex.Mathioks.PacketDispatcher;
import rensanex.Mathioks.tools;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class TenseiUnlock extends Item{
	
	public TenseiUnlock() {
		// Sets the inherited field_77777_bU to 1.
		super.field_77777_bU = 1;
	}
	
	@Override
	public void func_77663_a(ItemStack par1ItemStack, World par2World,
			Entity par3Entity, int par4, boolean par5) {
		if ((EntityPlayer) par3Entity != null)
		{
			// The "Owner" tag is written only when the stack has no tag yet, so the first holder
			// stays the owner afterwards.
			if( par1ItemStack.field_77990_d == null)
			{
				par1ItemStack.field_77990_d = new NBTTagCompound();
				par1ItemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) par3Entity).func_70005_c_());
			}
		}
		
		if(par1ItemStack.field_77990_d != null)
		{
			EntityPlayer ep = (EntityPlayer) par3Entity;
			ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer) par3Entity);
		}
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World,
			EntityPlayer par3EntityPlayer) {
		if(!par2World.field_72995_K)
		{
			// Use requires at least one free slot as counted by tools.freeSpace over
			// field_70462_a.
			int EmptySpaces = tools.freeSpace(par3EntityPlayer.field_71071_by.field_70462_a);
			// A stack with no tag, another owner, or field_75098_d set does nothing.
			if(EmptySpaces>0 && par1ItemStack.field_77990_d != null
					&& par1ItemStack.field_77990_d.func_74779_i("Owner").equals(par3EntityPlayer.func_70005_c_())
					&& !par3EntityPlayer.field_71075_bZ.field_75098_d)
			{
				ExtendedPlayer props = ExtendedPlayer.get(par3EntityPlayer);
				
				// Threshold example: Kinjutsu 299 only sends the chat message; 300 or more
				// unlocks.
				if (props.getKinjutsu() >= 300)
				{
					// Each setter is followed by its own sync message to this player, so the
					// client receives both new values.
					props.settenseigan(1);
					PacketDispatcher.sendTo(new SynctenseiganMessage(par3EntityPlayer), (EntityPlayerMP) par3EntityPlayer);
					props.setByakuganSize(2);
					PacketDispatcher.sendTo(new SyncByakuganSizeMessage(par3EntityPlayer), (EntityPlayerMP) par3EntityPlayer);
					// Decrements the stack size by one, and a single item drops to zero.
					par1ItemStack.field_77994_a = par1ItemStack.field_77994_a - 1;
				}
				else
					par3EntityPlayer.func_146105_b(new ChatComponentText("Для того что бы получить доступ к прокачке тейсенгана вам надо прокачать 300 Киндзютсу"));
			}

		}
		// The same stack is returned, including when its size was reduced.
		return par1ItemStack;
	}
}
