/*
 * Implements a jutsu item that binds itself to the first player it is updated with and, when that
 * owner right-clicks, fires a spread of kunai entities around them. The per-update method creates
 * the stack's NBT tag with the owner's name and a zero cooldown, then counts that cooldown down.
 * The right-click handler reads both values, checks the owner's clan, skill and mana through
 * ExtendedPlayer, spawns the entities, spends mana and resets the cooldown. The tooltip shows the
 * owner and the same mana-cost formula, so all three methods share the "Owner" and "counter" keys
 * and the cost expression.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.item.KunaiEntity;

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
 * Jutsu item whose owner, if in clan 18, spawns a burst of 26 kunai; the cooldown lives in the
 * stack's NBT under "counter".
 */
public class KageKunaiJutsu extends JutsuItem {

	@SideOnly(Side.CLIENT)
	/**
	 * Return an item rarity from EnumRarity
	 */
	public EnumRarity func_77613_e(ItemStack p_77613_1_) {
		return EnumRarity.epic;
	}

	public KageKunaiJutsu() {
		field_77777_bU = 1;
	}

	@Override
	public void func_77663_a(ItemStack p_77663_1_, World p_77663_2_, Entity p_77663_3_, int p_77663_4_, boolean p_77663_5_) {
		EntityPlayer player = (EntityPlayer)p_77663_3_;
		if (player != null) 
        {
         // The tag is created only when absent, so the recorded owner is whoever first held the
         // stack during an update, and later holders never overwrite it.
         if (p_77663_1_.field_77990_d == null) 
         {
         p_77663_1_.field_77990_d = new NBTTagCompound();
         p_77663_1_.field_77990_d.func_74778_a("Owner", player.func_70005_c_());
         p_77663_1_.field_77990_d.func_74768_a("counter", 0);
         }
        }
		// Count the cooldown down by one each tick
		int counter = p_77663_1_.field_77990_d.func_74762_e("counter");
		// Stops at zero, so the stored value stays in 0..200, and zero is the only value the
		// right-click handler accepts as ready; after a cast writes 200, 200 updates bring it back
		// to 0.
		if(counter > 0)
		{
			counter = counter - 1;
			p_77663_1_.field_77990_d.func_74768_a("counter", counter);
		}
	}
	/**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    public ItemStack func_77659_a(ItemStack p_77659_1_, World p_77659_2_, EntityPlayer p_77659_3_)
    {
    	// Player properties are fetched before the side check and then supply clan, skill, mana
    	// and the spend.
    	ExtendedPlayer props = ExtendedPlayer.get(p_77659_3_);
    	
		// Everything that changes the world, mana or the tag happens only when this world flag is
		// false; otherwise the stack comes back unchanged.
		if (!p_77659_2_.field_72995_K) 
		{
			// The owner is matched by the name string stored when the tag was created; a
			// right-click by anyone else does nothing, with no cooldown and no stack loss.
			if (p_77659_1_.field_77990_d.func_74779_i("Owner").equals(p_77659_3_.func_70005_c_())) 
			{
				if(props.getClan() == 18)
				{
					int counter = p_77659_1_.field_77990_d.func_74762_e("counter");
					if(counter == 0)
					{
						// Cost is 25 plus the ninjutsu stat divided by 600 in integer arithmetic,
						// e.g. ninjutsu 1250 gives 25 + 2 = 27 and anything under 600 gives 25;
						// the same expression is spent below and shown in the tooltip, so change
						// all three together.
						if(props.getShurikenjutsu() >= 35 && props.getCurrentMana() >= 25 + (props.getNinjutsu()/600))
						{
							// The float argument differs between kunai, taking values from 2 to 5
							// across the 26 instances.
							KunaiEntity kunai = new KunaiEntity(p_77659_2_, p_77659_3_, 2.0F);
							KunaiEntity kunai1 = new KunaiEntity(p_77659_2_, p_77659_3_, 2.0F);
							KunaiEntity kunai2 = new KunaiEntity(p_77659_2_, p_77659_3_, 3.0F);
							KunaiEntity kunai3 = new KunaiEntity(p_77659_2_, p_77659_3_, 3.0F);
							KunaiEntity kunai4 = new KunaiEntity(p_77659_2_, p_77659_3_, 3.0F);
							KunaiEntity kunai5 = new KunaiEntity(p_77659_2_, p_77659_3_, 3.0F);
							KunaiEntity kunai6 = new KunaiEntity(p_77659_2_, p_77659_3_, 3.0F);
							KunaiEntity kunai7 = new KunaiEntity(p_77659_2_, p_77659_3_, 2.0F);
							KunaiEntity kunai8 = new KunaiEntity(p_77659_2_, p_77659_3_, 2.0F);
							KunaiEntity kunai9 = new KunaiEntity(p_77659_2_, p_77659_3_, 2.0F);
							KunaiEntity kunai10 = new KunaiEntity(p_77659_2_, p_77659_3_, 4.0F);
							KunaiEntity kunai11 = new KunaiEntity(p_77659_2_, p_77659_3_, 4.0F);
							KunaiEntity kunai12 = new KunaiEntity(p_77659_2_, p_77659_3_, 4.0F);
							KunaiEntity kunai13 = new KunaiEntity(p_77659_2_, p_77659_3_, 4.0F);
							KunaiEntity kunai14 = new KunaiEntity(p_77659_2_, p_77659_3_, 4.0F);
							KunaiEntity kunai15 = new KunaiEntity(p_77659_2_, p_77659_3_, 5.0F);
							KunaiEntity kunai16 = new KunaiEntity(p_77659_2_, p_77659_3_, 5.0F);
							KunaiEntity kunai17 = new KunaiEntity(p_77659_2_, p_77659_3_, 5.0F);
							KunaiEntity kunai18 = new KunaiEntity(p_77659_2_, p_77659_3_, 5.0F);
							KunaiEntity kunai19 = new KunaiEntity(p_77659_2_, p_77659_3_, 2.0F);
							KunaiEntity kunai20 = new KunaiEntity(p_77659_2_, p_77659_3_, 2.0F);
							KunaiEntity kunai21 = new KunaiEntity(p_77659_2_, p_77659_3_, 2.0F);
							KunaiEntity kunai22 = new KunaiEntity(p_77659_2_, p_77659_3_, 2.0F);
							KunaiEntity kunai23 = new KunaiEntity(p_77659_2_, p_77659_3_, 2.0F);
							KunaiEntity kunai24 = new KunaiEntity(p_77659_2_, p_77659_3_, 2.0F);
							KunaiEntity kunai25 = new KunaiEntity(p_77659_2_, p_77659_3_, 2.0F);
							// Each kunai is positioned from the thrower's x, y and z fields with
							// the thrower's yaw and zero pitch, then added to the world; this
							// first group sits at the thrower's spot, some raised by 1 block on y.
							kunai.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u+1.0D, p_77659_3_.field_70161_v, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai);
							kunai1.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u+1.0D, p_77659_3_.field_70161_v, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai1);
							kunai2.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u+1.0D, p_77659_3_.field_70161_v, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai2);
							kunai3.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u, p_77659_3_.field_70161_v, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai3);
							kunai4.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u, p_77659_3_.field_70161_v, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai4);
							kunai5.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u, p_77659_3_.field_70161_v, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai5);
							kunai6.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u+1.0D, p_77659_3_.field_70161_v, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai6);
							kunai7.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u+1.0D, p_77659_3_.field_70161_v, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai7);
							kunai8.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u+1.0D, p_77659_3_.field_70161_v, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai8);
							kunai9.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u, p_77659_3_.field_70161_v, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai9);
							kunai10.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u, p_77659_3_.field_70161_v, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai10);
							kunai11.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u, p_77659_3_.field_70161_v, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai11);
							kunai23.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u+1.0D, p_77659_3_.field_70161_v, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai23);
							kunai12.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u+1.0D, p_77659_3_.field_70161_v, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai12);
							// From here the spawn points are shifted along fixed world axes (z by
							// ±4, or x by ±5 or ±6 together with z by ±2 or ±3), not relative to
							// where the player faces, so the pattern keeps the same orientation
							// whatever the yaw.
							kunai13.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u+1.0D, p_77659_3_.field_70161_v+4.0D, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai13);
							kunai14.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u, p_77659_3_.field_70161_v+4.0D, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai14);
							kunai15.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u, p_77659_3_.field_70161_v-4.0D, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai15);
							kunai16.func_70080_a(p_77659_3_.field_70165_t, p_77659_3_.field_70163_u, p_77659_3_.field_70161_v-4.0D, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai16);
							// Kunai 17 and 18 share one point, 5 blocks toward negative x, 3
							// toward negative z and 1 up; 21 and 22 likewise share a point.
							kunai17.func_70080_a(p_77659_3_.field_70165_t-5.0D, p_77659_3_.field_70163_u+1.0D, p_77659_3_.field_70161_v-3.0D, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai17);
							kunai18.func_70080_a(p_77659_3_.field_70165_t-5.0D, p_77659_3_.field_70163_u+1.0D, p_77659_3_.field_70161_v-3.0D, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai18);
							kunai19.func_70080_a(p_77659_3_.field_70165_t-6.0D, p_77659_3_.field_70163_u+1.0D, p_77659_3_.field_70161_v-2.0D, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai19);
							kunai20.func_70080_a(p_77659_3_.field_70165_t-6.0D, p_77659_3_.field_70163_u, p_77659_3_.field_70161_v-2.0D, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai20);
							kunai21.func_70080_a(p_77659_3_.field_70165_t+6.0D, p_77659_3_.field_70163_u, p_77659_3_.field_70161_v+3.0D, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai21);
							kunai22.func_70080_a(p_77659_3_.field_70165_t+6.0D, p_77659_3_.field_70163_u, p_77659_3_.field_70161_v+3.0D, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai22);
							kunai24.func_70080_a(p_77659_3_.field_70165_t+5.0D, p_77659_3_.field_70163_u, p_77659_3_.field_70161_v+2.0D, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai24);
							kunai25.func_70080_a(p_77659_3_.field_70165_t+5.0D, p_77659_3_.field_70163_u+1.0D, p_77659_3_.field_70161_v+2.0D, p_77659_3_.field_70177_z, 0.0F);
							p_77659_2_.func_72838_d(kunai25);
							// Sends the technique's name to the thrower as a chat message.
							p_77659_3_.func_146105_b(new ChatComponentText("Техника Теневого Куная!"));
							// Mana is spent only after all 26 entities are spawned; the amount is
							// recomputed but matches the checked cost because ninjutsu does not
							// change in between.
							props.consumeMana(25 + (props.getNinjutsu()/600));
						}
						// This write sits outside the skill and mana check, so a clan 18 owner who
						// fails that check still starts the 200-update cooldown without any kunai
						// being thrown.
						counter = 200;
						p_77659_1_.field_77990_d.func_74768_a("counter", counter);
					}
				}
				else p_77659_1_.field_77994_a--;
			}
		}
		// The same stack instance is returned in every branch, so the size change above is what
		// the caller sees.
		return p_77659_1_;	
    }
        @SideOnly(Side.CLIENT)
        @Override
   	public void func_77624_a(final ItemStack p_77624_1_, final EntityPlayer p_77624_2_, final List p_77624_3_, final boolean p_77624_4_) 
        {
        // Properties of the player viewing the tooltip supply the ninjutsu stat, so the cost shown
        // is the viewer's, not necessarily the owner's.
        ExtendedPlayer props = ExtendedPlayer.get(p_77624_2_);
		
        // The owner line appears only once the update has created the tag; a stack never held
        // during an update shows just the fixed lines.
        if (p_77624_1_.field_77990_d != null) 
		 {
		    p_77624_3_.add(EnumChatFormatting.AQUA + "Владелец: " + p_77624_1_.field_77990_d.func_74779_i("Owner"));
		 }
		p_77624_3_.add(EnumChatFormatting.DARK_AQUA + "Сюрикен-дзюцу, создающее");
		p_77624_3_.add(EnumChatFormatting.DARK_AQUA + "теневые клоны брошенного куная");
		// This required value repeats the 35 in the skill check rather than reading it, so both
		// must be changed together.
		p_77624_3_.add(EnumChatFormatting.DARK_PURPLE + "Сюрикендзюцу необходимо: 35");
		// Uses the same integer formula as the check and the spend, e.g. 27 for a viewer with
		// ninjutsu 1250.
		p_77624_3_.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (25 + (props.getNinjutsu()/600)));
    }
}
