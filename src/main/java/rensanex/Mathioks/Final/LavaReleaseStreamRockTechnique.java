/*
 * Implements an owner-bound jutsu item that fires a timed volley of five rocks, driven by two
 * counters kept in the stack's tag compound. The update method builds the tag on its first call.
 * While FireMode is set it advances counter3, spawning a LavaReleaseStreamRockTechniqueEntity at
 * fixed counts, and it counts the counter cooldown down to zero. A right-click by the owner at
 * zero cooldown turns FireMode on if the player has lava release and enough mana, then restarts
 * the cooldown.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.LavaReleaseStreamRockTechniqueEntity;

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

public class LavaReleaseStreamRockTechnique extends JutsuItem
{
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack par1ItemStack) 
    {
        return EnumRarity.epic;
    }


    
    @Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isHeld) 
	{
		EntityPlayer player = (EntityPlayer)entity;
		
		// The tag is built once, on the first update, with the owner's func_70005_c_() value and
		// every flag and counter cleared; the right-click and tooltip code read these keys
		// afterwards.
		if (player != null && stack.field_77990_d == null)
		{
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", player.func_70005_c_());
			stack.field_77990_d.func_74757_a("FireMode", false);
			stack.field_77990_d.func_74768_a("counter3", 0);
			stack.field_77990_d.func_74768_a("counter", 0);
		}
		
		boolean FireMode = stack.field_77990_d.func_74767_n("FireMode");
		int counter3 =  stack.field_77990_d.func_74762_e("counter3");
		
		
		
		// While firing, a rock is launched at ticks 5, 20, 35, 50 and 65; the burst ends at 70
		if (FireMode)
		{
			counter3++;
			// counter3 is written back on every update so the burst position persists in the stack
			// between calls.
			stack.field_77990_d.func_74768_a("counter3", counter3);
			if (counter3 == 5)
			{
				
				// Rocks are spawned only when world.field_72995_K is false; otherwise the counter
				// still advances without spawning.
				if (!world.field_72995_K) 
				{
					world.func_72838_d(new LavaReleaseStreamRockTechniqueEntity(world, (EntityPlayer)entity));
				}
			}
			
			if (counter3 == 20)
			{
				if (!world.field_72995_K) 
				{
					world.func_72838_d(new LavaReleaseStreamRockTechniqueEntity(world, (EntityPlayer)entity));
				}
			}
			
			if (counter3 == 35)
			{	
				if (!world.field_72995_K) 
				{
					world.func_72838_d(new LavaReleaseStreamRockTechniqueEntity(world, (EntityPlayer)entity));
				}
			}
			if (counter3 == 50)
			{	
				
				if (!world.field_72995_K) 
				{
					world.func_72838_d(new LavaReleaseStreamRockTechniqueEntity(world, (EntityPlayer)entity));
				}
			}
			
			if (counter3 == 65)
			{	
				if (!world.field_72995_K) 
				{
					world.func_72838_d(new LavaReleaseStreamRockTechniqueEntity(world, (EntityPlayer)entity));
				}
			}
			
			// Clearing both FireMode and counter3 at 70 lets the next activation start again from
			// zero.
			if (counter3 >= 70)
			{
				FireMode = false;
				counter3 = 0;
				stack.field_77990_d.func_74757_a("FireMode", FireMode);
				stack.field_77990_d.func_74768_a("counter3", counter3);
			}
			
		}
		
		int counter = stack.field_77990_d.func_74762_e("counter");
		
		// counter is a cooldown: a right-click sets it to 100 and it drops by one per update,
		// never below zero, so the jutsu can be started again after 100 updates.
		if (counter > 0)
		{
			counter--;
			stack.field_77990_d.func_74768_a("counter", counter);
		}
			
		
	}
	
	public LavaReleaseStreamRockTechnique() 
    {
        this.func_77656_e(3700);
        this.field_77777_bU = 1;
    }
 
    
    
    @Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) 
	{
    	// Owner is read without a null check, so this relies on the update method having created
    	// the tag first; only the stored owner can trigger the jutsu.
    	if (!world.field_72995_K && stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()) )
		{
    		ExtendedPlayer props = ExtendedPlayer.get(player);
    		
    		int counter = stack.field_77990_d.func_74762_e("counter");
    		
    		if (counter == 0)
			{
    			boolean FireMode = stack.field_77990_d.func_74767_n("FireMode");
    		
    			// Cost scales with level: at level 125 the check needs 22.5 mana, while the (int)
    			// cast consumes 22. The !FireMode test keeps a running burst from being restarted.
    			if (props.getlavaRelease() == 1 && props.getCurrentMana() >= (20 + 0.02 * props.getLevel()) && !FireMode)
    			{
    				FireMode = true;
					stack.field_77990_d.func_74757_a("FireMode", FireMode);
    				player.func_146105_b(new ChatComponentText("§cПоток Пылающих Валунов!"));
    				props.consumeMana((int)(20 + 0.02 * props.getLevel()));				
    			}
    			
    			
    			
				// The cooldown restarts whenever the owner clicks at zero cooldown, even if the
				// lava release, mana or FireMode checks failed.
				counter = 100;
				stack.field_77990_d.func_74768_a("counter", counter);
				
    		}
		}
      return stack;
    }
    
    @Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tip, boolean advanced) 
	{
    	ExtendedPlayer props = ExtendedPlayer.get(player);
    	
    	if (stack.field_77990_d != null)
    	{
    		tip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
    	}
		tip.add(EnumChatFormatting.DARK_AQUA + "Стреляет 5 Палящих камней лавы");
		tip.add(EnumChatFormatting.DARK_AQUA + "которые устанавливают все, что он попадает в огонь");
		// Cost and damage are shown for the viewing player's level, e.g. level 200 gives a cost of
		// 24.0 and damage of 11.0.
		tip.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (20 + 0.02 * props.getLevel()));
		tip.add(EnumChatFormatting.DARK_RED + "Урон: " + (10 + 0.005 * props.getLevel()));
	}
}
