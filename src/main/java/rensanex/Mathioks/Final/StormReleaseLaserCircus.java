/*
 * A toggled storm-release jutsu item. A right-click by its owner switches the stack's damage value
 * between 0 (off) and 50 (on), and the per-tick inventory update reads that value to spawn spears
 * around the holder and drain mana. State lives in the stack's NBT tag. Owner, set on the first
 * inventory tick, decides who may use it. counter is a 200-tick cooldown that each toggle sets,
 * and when it passes 100 the jutsu switches off. counter2 paces the mana drain. The tooltip reads
 * Owner from the same tag.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.LightningReleaseChidoriSharpSpearEntity;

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

public class StormReleaseLaserCircus  extends JutsuItem
{
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }
	
	public  StormReleaseLaserCircus()
    {
        super();
        this.func_77656_e(200);
        this.field_77777_bU = 1;
    }
	
	@Override
    public void func_77663_a(ItemStack stack,World world,Entity entity,int slot,boolean isSelected)
    {
		// Creates the tag only when the stack has none, so whoever holds it at that moment becomes
		// the Owner and both counters start at 0.
		if ((EntityPlayer)entity!= null && stack.field_77990_d == null)
		{
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
			stack.field_77990_d.func_74768_a("counter2", 0);
			stack.field_77990_d.func_74768_a("counter", 0);
		}
		
		// counter drops by one per tick toward 0 and then stays there; every toggle in
		// func_77659_a resets it to 200.
		int counter = stack.field_77990_d.func_74762_e("counter");
		if (counter > 0)
		{
			counter = (counter - 1);
			stack.field_77990_d.func_74768_a("counter", counter);
		}
		// Checked after the decrement, so 100 ticks after a toggle from 200 the damage is forced
		// to 0, ending an active jutsu; after a toggle that switched it off the value is already
		// 0.
		if (counter == 100)
			stack.func_77964_b(0);
		
		if(!world.field_72995_K)
		{
		// damage value 50 marks the jutsu as active
		if ((stack.func_77960_j() == 50))
		{
            EntityPlayer player = (EntityPlayer) entity;
            ExtendedPlayer props = ExtendedPlayer.get(player);
			
			
			// While active, each server tick spawns 10 rounds of 4 spears, 40 in all: at x+1 and
			// x-1 one block up, and at z+1 and z-1 two blocks up, around the holder.
			for (int i = 0; i < 10; ++i)
			{
                
			LightningReleaseChidoriSharpSpearEntity spear1 = new LightningReleaseChidoriSharpSpearEntity(world, (EntityPlayer)entity);
			spear1.func_70107_b(((EntityPlayer)entity).field_70165_t + 1, ((EntityPlayer)entity).field_70163_u + 1, ((EntityPlayer)entity).field_70161_v);
			 world.func_72838_d(spear1);
             LightningReleaseChidoriSharpSpearEntity spear2 = new LightningReleaseChidoriSharpSpearEntity(world, (EntityPlayer)entity);
             spear2.func_70107_b(((EntityPlayer)entity).field_70165_t - 1, ((EntityPlayer)entity).field_70163_u + 1, ((EntityPlayer)entity).field_70161_v);
             world.func_72838_d(spear2);
             LightningReleaseChidoriSharpSpearEntity spear3 = new LightningReleaseChidoriSharpSpearEntity(world, (EntityPlayer)entity);
             spear3.func_70107_b(((EntityPlayer)entity).field_70165_t, ((EntityPlayer)entity).field_70163_u + 2,((EntityPlayer)entity).field_70161_v + 1);
             world.func_72838_d(spear3);
             LightningReleaseChidoriSharpSpearEntity spear4 = new LightningReleaseChidoriSharpSpearEntity(world, (EntityPlayer)entity);
             spear4.func_70107_b(((EntityPlayer)entity).field_70165_t, ((EntityPlayer)entity).field_70163_u + 2,((EntityPlayer)entity).field_70161_v - 1);
             world.func_72838_d(spear4);
			}
			
			
			// counter2 paces the drain. From 0 the first tick charges 1 mana and sets it to 2, the
			// next tick goes 2 to 1, and the next goes 1 to 0 and charges again, so 1 mana is
			// taken every second active tick.
			int counter2= stack.field_77990_d.func_74762_e("counter2");
            if (counter2 > 0)
            {
                counter2 = (counter2 - 1);
                stack.field_77990_d.func_74768_a("counter2", counter2);
            }
            if(counter2 == 0 )
            {
                props.consumeMana(1);
                counter2=2;
                stack.field_77990_d.func_74768_a("counter2", counter2);
            }
		}
		}
		
    }
	
	 @Override
	    public ItemStack func_77659_a(ItemStack stack,World world,EntityPlayer player)
	    {
	        // The sound plays on every right-click on both sides, before the owner and cooldown
	        // checks.
	        player.field_70170_p.func_72980_b(player.field_70165_t,player.field_70163_u,player.field_70161_v,"tm:lazerniitsirk",1.0f, 1.0f, false);
	        ExtendedPlayer props = ExtendedPlayer.get(player);
	        // Only the player whose name matches Owner can toggle, and only on the server.
	        if(!world.field_72995_K && stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
			{
	    	int counter = stack.field_77990_d.func_74762_e("counter");
	    	// Toggling is allowed only once the cooldown has run down to 0.
	    	if (counter == 0)
	    	{
	    		// Turning on needs storm release and the 10 chakra it costs.
	    		if(stack.func_77960_j() == 0 && props.getCurrentMana() >= 10 && props.getstormRelease() == 1)
	    			{stack.func_77964_b(50);
	    		props.consumeMana(10);
	    		player.func_146105_b(new ChatComponentText("§8Стихия Шторма: Лазерный Цирк!"));
	    			}
	    		else
	    			if(stack.func_77960_j() == 50)
	    			{
	    				player.func_146105_b(new ChatComponentText("§8§mСтихия Шторма: Лазерный Цирк-Стоп"));
	    				stack.func_77964_b(0);
	    			}
	    		// Set even when neither branch ran, for example without storm release or with
	    		// under 10 mana, so a failed attempt also starts the 200-tick cooldown.
	    		counter = 200;
	    		stack.field_77990_d.func_74768_a("counter", counter);
	    	}
			}
			return stack;
	    }
	
	
	
	@Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
    {
		
     
     ExtendedPlayer.get(player);
     // The owner line appears only once the tag exists; the description and cost lines are always
     // added.
     if(stack.field_77990_d != null)
    	 tooltip.add(EnumChatFormatting.AQUA + "Владелец:" + stack.field_77990_d.func_74779_i("Owner"));
	
    	 tooltip.add(EnumChatFormatting.DARK_AQUA +  "Дзюцу Стихии Шторма"  );
         tooltip.add(EnumChatFormatting.DARK_AQUA +  "Стреляет лучами шторма,"  );
         tooltip.add(EnumChatFormatting.DARK_AQUA +  "чакра пользователя со временим отнимается"  );
         tooltip.add(EnumChatFormatting.DARK_AQUA +  "нанося урон противнику и парализуя его " );

         tooltip.add(EnumChatFormatting.GOLD + "Начальная Чакра: " +  10);
         tooltip.add(EnumChatFormatting.GOLD + "Стоимость Чакры/сек: " + 10);
         tooltip.add(EnumChatFormatting.DARK_RED + "Урон/сек: " +  5);

    }
}
