/*
 * Toggleable steel armour jutsu whose on/off state is the stack's damage value: 0 is off and 50 is
 * on. An owner with steel release and enough mana switches it on by right-click. Any other
 * right-click while it is on switches it off and removes the effect. While it is on, each update
 * renews a short effect, and the counter2 countdown stored in the tag spaces out the mana drain.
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

public class SteelReleaseImpervious extends JutsuItem {

	@SideOnly(Side.CLIENT)
		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.epic;
		}

		public SteelReleaseImpervious() {
			// A maximum damage of 70 lets the damage value hold both the 0 and 50 states.
			this.func_77656_e(70);
			this.func_77645_m();
			super.field_77777_bU =1;
		}
		public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
		    {
		ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)entity);
			// counter2 starts at 0, so the first update after activation charges the upkeep at
			// once.
			if (entity != null && stack.field_77990_d == null)
			{
				stack.field_77990_d = new NBTTagCompound();
				stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());
				stack.field_77990_d.func_74768_a("counter2", 0);
			}
				int counter2 = stack.field_77990_d.func_74762_e("counter2");
				// Decrements once per update and writes the value back so it persists between
				// calls.
				if (counter2 > 0)
				{
					--counter2;
					stack.field_77990_d.func_74768_a("counter2", counter2);
				}
				
				// Damage value 50 marks the armour as active; it drains chakra every 20 ticks
				if (stack.func_77960_j() == 50)
				{
					((EntityPlayer)entity).func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H,5, 2));
						if (counter2 == 0)
						{
							props.consumeMana(3);
							counter2 = 20;
							stack.field_77990_d.func_74768_a("counter2", counter2);
						}
				}
				// This runs only while the armour is on. At 1 chakra or less the effect is
				// removed and the item is forced off.
				if(stack.func_77960_j() == 50 && props.getCurrentMana()<=1)
					{
						((EntityPlayer)entity).func_82170_o(Potion.field_76429_m.field_76415_H);
						stack.func_77964_b(0);
					}
			
		}
		
		public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
		{
			if(!world.field_72995_K)
				{
				if(stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
					{
					ExtendedPlayer props = ExtendedPlayer.get(player);
					if (props.getsteelRelease() == 1)
					{
					// Activation requires 35 + ninjutsu/600 mana (36 at ninjutsu 600) but charges
					// only 1 up front; the ongoing cost comes from the drain in the update method.
					if (props.getCurrentMana() >= (35+(props.getNinjutsu()/600)) && stack.func_77960_j()==0)
					{
						player.func_146105_b(new ChatComponentText("§7Активация Непроницаемая Броня!"));
						props.consumeMana(1);
						stack.func_77964_b(50);
						// Returning here skips the switch-off block below, which would otherwise
						// undo the activation in the same call.
						return stack;
					}}
					}
				}
				// Reached by any right-click that did not activate, including one by a non-owner
				// or one on the client side.
				if (stack.func_77960_j()==50)
				{
					player.func_82170_o(Potion.field_76429_m.field_76415_H);
					stack.func_77964_b(0);
				}
			
			
			return stack;
		}
			@SideOnly(Side.CLIENT)
		    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
		    {

				ExtendedPlayer props = ExtendedPlayer.get(player);
				if(stack.field_77990_d != null)
				{
				tooltip.add(EnumChatFormatting.AQUA + "Владелец: "	+ stack.field_77990_d.func_74779_i("Owner"));
				}
					tooltip.add(EnumChatFormatting.DARK_AQUA + "Создаёт непроницаемую броню из стали");
				
			}	
		
}
