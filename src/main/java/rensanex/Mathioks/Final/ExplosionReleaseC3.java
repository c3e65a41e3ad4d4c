/*
 * Item that drops one bomb entity from high above its holder, with a cooldown for each stack kept
 * in the stack's NBT tag. The inventory tick creates the tag with the holder's name and a zero
 * counter, then counts the counter down. Right-click acts only on the server and only when the
 * counter is zero. It then checks the owner, the 200 mana cost and the player's explosion-release
 * flag before it spawns the entity and spends the mana.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.CT.ExplosionReleaseC3Entity;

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

public class ExplosionReleaseC3 extends JutsuItem {
	@SideOnly(Side.CLIENT)

	public EnumRarity func_77613_e(ItemStack itemStack) {
		return EnumRarity.epic;
	}

	/**
	 * A stack size of 1 gives each copy its own tag, so each copy has its own owner and cooldown.
	 */
	public ExplosionReleaseC3() {
		func_77656_e(3700);
		field_77777_bU = 1;
	}

	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean held) {
		if (((EntityPlayer) entity != null) && (itemStack.field_77990_d == null)) {
			itemStack.field_77990_d = new NBTTagCompound();
			itemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
			itemStack.field_77990_d.func_74768_a("counter", 0);
		}

		// cooldown, counted down once per inventory tick
		int counter = itemStack.field_77990_d.func_74762_e("counter");
		if (counter > 0) {
			counter--;
			itemStack.field_77990_d.func_74768_a("counter", counter);
		}
	}
  
  	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
  	{
		// The sound plays before the side and cooldown checks, so it sounds on every right-click,
		// even while the cooldown runs.
		player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:c3", 1.0F, 1.0F, false);
    
    	if (!world.field_72995_K) {
		int counter = itemStack.field_77990_d.func_74762_e("counter");
		// Right-click assumes the tag already exists, which holds only once the item has ticked in
		// an inventory.
		if (counter == 0) {
        	ExtendedPlayer props = ExtendedPlayer.get(player);
			if (itemStack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()) && props.getCurrentMana() >= 200 && (props.explosionRelease == 1)) {
      			player.func_146105_b(new ChatComponentText("§6Стихия Взрыва: §rC3!!!"));
            	ExplosionReleaseC3Entity bomb = new ExplosionReleaseC3Entity(world, player);
            	// The bomb starts 100 blocks straight above the caster.
            	bomb.func_70107_b(player.field_70165_t, player.field_70163_u + 100, player.field_70161_v);
            	world.func_72838_d(bomb);
            props.consumeMana(200);        
        }
		// The cooldown restarts whenever the counter was zero, even when the owner, mana or flag
		// check refused the cast. A value of 6000 needs 6000 inventory ticks to reach zero again.
		counter = 6000;
		itemStack.field_77990_d.func_74768_a("counter", counter);		
        }
    }

		return itemStack;
	}
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
			// The owner line appears only after the first inventory tick has created the tag.
			ExtendedPlayer.get(player);        if (itemStack.field_77990_d != null) {
			list.add(EnumChatFormatting.AQUA + "Владелец: " + itemStack.field_77990_d.func_74779_i("Owner"));
		}
        list.add(EnumChatFormatting.DARK_AQUA + "Самое сильно дзюцу Стихии Взрыва");
		list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: 200");
	}
}
