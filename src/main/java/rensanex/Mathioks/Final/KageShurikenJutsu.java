/*
 * Implements a single-item jutsu that throws a spread of ShurikenEntity projectiles around its
 * owner and then runs a cooldown. The per-tick update method stamps the stack with an Owner name
 * and a "counter" tag the first time it runs, then counts "counter" down by one each tick. The
 * right-click method only acts on the server for the owner, and casts only when "counter" is zero.
 * Casting also needs clan 18, Shurikenjutsu of at least 50 and enough mana from ExtendedPlayer.
 * The tooltip reads the same Owner tag and shows the same mana cost formula.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.item.ShurikenEntity;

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

/**
 * Jutsu item whose state lives entirely in the stack's NBT tag, so the cooldown and owner follow
 * the item and not the class instance.
 */
public class KageShurikenJutsu extends JutsuItem {
	
	/**
	 * Client-only override that gives the item the epic rarity tier, which changes how its name is
	 * coloured.
	 */
	@SideOnly(Side.CLIENT)

    /**
     * Return an item rarity from EnumRarity
     */
    public EnumRarity func_77613_e(ItemStack par1ItemStack)
    {
        return EnumRarity.epic;
    } 
	
	
	/**
	 * Sets the stack limit to one, so every copy carries its own Owner and counter tags.
	 */
	public KageShurikenJutsu() {
        this.field_77777_bU = 1;
    }
	
	/**
	 * Runs every tick while the stack sits in an inventory; it both creates the tag and drives the
	 * cooldown that the right-click method arms.
	 */
	@Override
	public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
	{
		EntityPlayer player = (EntityPlayer) par3Entity;
    	if(player != null){
    		// Tag creation happens once; whoever holds the stack on that first tick becomes the
    		// Owner permanently, and counter starts at 0 so the jutsu is ready immediately.
    		if(par1ItemStack.field_77990_d == null)
        	{
    			par1ItemStack.field_77990_d = new NBTTagCompound();
    			par1ItemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) par3Entity).func_70005_c_());
    			par1ItemStack.field_77990_d.func_74768_a("counter", 0);
        	}
    	}
    		
		// Counter never goes below zero; after a cast sets it to 200, it reaches 0 after 200
		// ticks, about ten seconds at twenty ticks per second.
		int counter = par1ItemStack.field_77990_d.func_74762_e("counter");
		if(counter > 0){
			counter -= 1;
			par1ItemStack.field_77990_d.func_74768_a("counter", counter);
		}
	}
	
	/**
	 * Right-click handler that checks owner, cooldown, clan, skill and mana in that order, spawns
	 * the shurikens, charges mana and re-arms the cooldown.
	 */
	public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer)
    {
		ExtendedPlayer props = ExtendedPlayer.get(Par3EntityPlayer);
		// Runs only on the server world and only for the player whose name matches the Owner tag;
		// anyone else's click changes nothing, including the counter.
		if(!Par2World.field_72995_K && Par1ItemStack.field_77990_d.func_74779_i("Owner").equals(Par3EntityPlayer.func_70005_c_())){
			
			int counter = Par1ItemStack.field_77990_d.func_74762_e("counter");
			// Zero means the countdown in the update method has finished.
			if(counter == 0){
				// Clan 18 is the only clan allowed to cast; any other clan falls to the else
				// branch at the end of this block.
				if (props.getClan() == 18) {
					// Mana cost grows by one per 600 Ninjutsu with integer division, e.g. Ninjutsu
					// 1200 gives 35 + 2 = 37 and Ninjutsu 599 gives 35.
					if (props.getShurikenjutsu() >= 50 && props.getCurrentMana() >= 35 + props.getNinjutsu() / 600) {
						// Each projectile gets its own float third argument between 2F and 5F, set
						// per entity below.
						ShurikenEntity shuriken = new ShurikenEntity(Par2World, Par3EntityPlayer, 2F);
						ShurikenEntity shuriken1 = new ShurikenEntity(Par2World, Par3EntityPlayer, 2F);
						ShurikenEntity shuriken2 = new ShurikenEntity(Par2World, Par3EntityPlayer, 3F);
						ShurikenEntity shuriken3 = new ShurikenEntity(Par2World, Par3EntityPlayer, 3F);
						ShurikenEntity shuriken4 = new ShurikenEntity(Par2World, Par3EntityPlayer, 3F);		
						ShurikenEntity shuriken5 = new ShurikenEntity(Par2World, Par3EntityPlayer, 3F);
						ShurikenEntity shuriken6 = new ShurikenEntity(Par2World, Par3EntityPlayer, 3F);
						ShurikenEntity shuriken7 = new ShurikenEntity(Par2World, Par3EntityPlayer, 2F);
						ShurikenEntity shuriken8 = new ShurikenEntity(Par2World, Par3EntityPlayer, 2F);
						ShurikenEntity shuriken9 = new ShurikenEntity(Par2World, Par3EntityPlayer, 2F);		
						ShurikenEntity shuriken10 = new ShurikenEntity(Par2World, Par3EntityPlayer, 4F);
						ShurikenEntity shuriken11 = new ShurikenEntity(Par2World, Par3EntityPlayer, 4F);
						ShurikenEntity shuriken12 = new ShurikenEntity(Par2World, Par3EntityPlayer, 4F);
						ShurikenEntity shuriken13 = new ShurikenEntity(Par2World, Par3EntityPlayer, 4F);		
						ShurikenEntity shuriken14 = new ShurikenEntity(Par2World, Par3EntityPlayer, 4F);
						ShurikenEntity shuriken15 = new ShurikenEntity(Par2World, Par3EntityPlayer, 5F);
						ShurikenEntity shuriken16 = new ShurikenEntity(Par2World, Par3EntityPlayer, 5F);
						ShurikenEntity shuriken17 = new ShurikenEntity(Par2World, Par3EntityPlayer, 5F);		
						ShurikenEntity shuriken18 = new ShurikenEntity(Par2World, Par3EntityPlayer, 5F);
						ShurikenEntity shuriken19 = new ShurikenEntity(Par2World, Par3EntityPlayer, 2F);
						ShurikenEntity shuriken20 = new ShurikenEntity(Par2World, Par3EntityPlayer, 2F);
						ShurikenEntity shuriken21 = new ShurikenEntity(Par2World, Par3EntityPlayer, 2F);		
						ShurikenEntity shuriken22 = new ShurikenEntity(Par2World, Par3EntityPlayer, 2F);
						ShurikenEntity shuriken23 = new ShurikenEntity(Par2World, Par3EntityPlayer, 2F);
						ShurikenEntity shuriken24 = new ShurikenEntity(Par2World, Par3EntityPlayer, 2F);
						ShurikenEntity shuriken25 = new ShurikenEntity(Par2World, Par3EntityPlayer, 2F);
					
						// Each entity is placed at the player's feet position plus an offset, at 0
						// or 1 block height, turned to the player's yaw with zero pitch, then
						// added to the world.
						shuriken.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 1D, Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken);
						shuriken1.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 1D, Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken1);
						shuriken2.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 1D, Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken2);
						shuriken3.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 0D, Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken3);
						shuriken4.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 0D, Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken4);
						shuriken5.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 0D, Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken5);
						
						shuriken6.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 1D, Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken6);
						shuriken7.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 1D, Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken7);
						shuriken8.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 1D, Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken8);
						shuriken9.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 0D, Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken9);
						shuriken10.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 0D, Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken10);
						shuriken11.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 0D, Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken11);
						shuriken23.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 1D, Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken23);
						shuriken12.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 1D, Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken12);
						// From here the offsets fan out sideways, with z shifted by plus or minus
						// 4.
						shuriken13.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 1D, Par3EntityPlayer.field_70161_v + 4, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken13);
						shuriken14.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 0D, Par3EntityPlayer.field_70161_v + 4, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken14);
						shuriken15.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 0D, Par3EntityPlayer.field_70161_v - 4, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken15);
						shuriken16.func_70080_a(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u + 0D, Par3EntityPlayer.field_70161_v - 4, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken16);
						// Further entities spawn away from the player in x and z, e.g. this one at
						// x - 5, y + 1, z - 3, and later ones at x ± 6 or x + 5.
						shuriken17.func_70080_a(Par3EntityPlayer.field_70165_t - 5, Par3EntityPlayer.field_70163_u + 1D, Par3EntityPlayer.field_70161_v - 3, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken17);
						shuriken18.func_70080_a(Par3EntityPlayer.field_70165_t - 5, Par3EntityPlayer.field_70163_u + 1D, Par3EntityPlayer.field_70161_v - 3, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken18);
						shuriken19.func_70080_a(Par3EntityPlayer.field_70165_t - 6, Par3EntityPlayer.field_70163_u + 1D, Par3EntityPlayer.field_70161_v - 2, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken19);
						shuriken20.func_70080_a(Par3EntityPlayer.field_70165_t - 6, Par3EntityPlayer.field_70163_u + 0D, Par3EntityPlayer.field_70161_v - 2, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken20);
						shuriken21.func_70080_a(Par3EntityPlayer.field_70165_t + 6, Par3EntityPlayer.field_70163_u + 0D, Par3EntityPlayer.field_70161_v + 3, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken21);
						shuriken22.func_70080_a(Par3EntityPlayer.field_70165_t + 6, Par3EntityPlayer.field_70163_u + 0D, Par3EntityPlayer.field_70161_v + 3, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken22);
						shuriken24.func_70080_a(Par3EntityPlayer.field_70165_t + 5, Par3EntityPlayer.field_70163_u + 0D, Par3EntityPlayer.field_70161_v + 2, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken24);
						shuriken25.func_70080_a(Par3EntityPlayer.field_70165_t + 5, Par3EntityPlayer.field_70163_u + 1D, Par3EntityPlayer.field_70161_v + 2, Par3EntityPlayer.field_70177_z, 0.0F);
						Par2World.func_72838_d(shuriken25);
					
					// Chat line naming the technique, sent only after the spawn block has run.
					Par3EntityPlayer.func_146105_b(new ChatComponentText("Техника Теневого Сюрикена!"));
					// Recomputes the same cost used in the check above, so the amount deducted
					// always equals the amount required.
					props.consumeMana(35 + props.getNinjutsu() / 600);
					}
				}
				else Par1ItemStack.field_77994_a--;}
				// This assignment sits outside the spawn block, so every server-side owner click
				// made once the countdown has finished sets the cooldown to 200. That includes
				// clicks where nothing was thrown.
				if(counter == 0){
				counter = 200;
				Par1ItemStack.field_77990_d.func_74768_a("counter", counter);
				}
		}
		
		// The same stack is returned, carrying any tag and size changes made above.
		return Par1ItemStack;
	}
	
	/**
	 * Client-side tooltip that shows the owner, a description, the skill requirement and the
	 * current mana cost for the viewing player.
	 */
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
		ExtendedPlayer props = ExtendedPlayer.get(par2EntityPlayer);
		// The owner line is skipped until the update method has created the tag.
		if(par1ItemStack.field_77990_d != null)
			par3List.add(EnumChatFormatting.AQUA + "Владелец: " + par1ItemStack.field_77990_d.func_74779_i("Owner"));
		par3List.add(EnumChatFormatting.DARK_AQUA + "Сюрикен-дзюцу, создающее");
		par3List.add(EnumChatFormatting.DARK_AQUA + "теневые клоны брошенного Фума Сюрикена");
		par3List.add(EnumChatFormatting.DARK_PURPLE + "Сюрикендзюцу необходимо: 50");
		// Uses the same formula as the cast, so the shown cost changes as the viewer's Ninjutsu
		// rises, in steps of 600.
		par3List.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (35 + props.getNinjutsu() / 600));
    }
	
}
