/*
 * Implements a Genjutsu-scaled technique item bound to the first player who holds it. The
 * inventory-update method creates the stack's NBT with an Owner name and a counter, then lowers
 * counter by one per call while it is above zero. Use proceeds only when field_72995_K is false,
 * the user is the owner and counter is 0. In that case, if Sharingan is active and mana and
 * Genjutsu suffice, it spawns an EntityShacklingStakesTechnique and spends mana. Either way,
 * counter is then reset to 100.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.Entity.EntityShacklingStakesTechnique;
import rensanex.Mathioks.ExtendedPlayer;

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

public class SharinganShacklingStakesTechnique extends JutsuItem {

    @SideOnly(Side.CLIENT)
    @Override
	public EnumRarity func_77613_e(ItemStack item) {
		return EnumRarity.epic;
	}

    public SharinganShacklingStakesTechnique() {
        func_77656_e(200); // Устанавливаем максимальную прочность
        func_77645_m();
        this.field_77777_bU = 1;
    }
    
    @Override
    public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean Selected) {
    	if ((EntityPlayer) entity != null) {
    		// The tag is created only once, so Owner stays the first holder's name and later
    		// holders never replace it.
    		if (item.field_77990_d == null) {
    			item.field_77990_d = new NBTTagCompound();
    			item.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
    			item.field_77990_d.func_74768_a("counter", 0);
    		}
    	}
    	// Counting down here is what lets use succeed again: after a reset to 100, it takes 100
    	// calls of this method to reach 0.
    	int counter = item.field_77990_d.func_74762_e("counter");

        if (counter > 0) {
            counter--;
            item.field_77990_d.func_74768_a("counter", counter);
        }
    }

    @SuppressWarnings("unused")
	@Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        // Проигрываем звуковой эффект
    	player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:iluzorniimir", 1.0F, 1.0F, false);
        if (!world.field_72995_K) {
            // Owner is read with no null check, so this path relies on the update method having
            // created the tag first.
            if (item.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())) {
            	
            	EntityPlayer entityPlayer = player;
            	ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
            	int counter = item.field_77990_d.func_74762_e("counter");
            	
            	if (counter == 0) {
            		if (props.getSharinganActive()) {
                        // For example, Genjutsu 1250 gives a cost of 30 + 1250/600 = 30 + 2 = 32
                        // mana, the same figure the tooltip shows.
                        if (props.getCurrentMana() >= 30 + (props.getGenjutsu()/600) && props.getGenjutsu() >= 35) {
            				// Создаем и спавним сущность
                            EntityShacklingStakesTechnique shuriken = new EntityShacklingStakesTechnique(world, player);
                            world.func_72838_d(shuriken);
                            props.consumeMana(30 + (int)((props.getGenjutsu())/600));
                            entityPlayer.func_146105_b(new ChatComponentText(EnumChatFormatting.DARK_RED + "Демоническая Иллюзия: Шоковое Состояние!"));
                        }
                    }
            		// This runs whenever counter was 0 and the owner matched, even if Sharingan
            		// was off or mana or Genjutsu fell short. So a refused use also starts the
            		// 100-step wait, with no chat message.
            		counter = 100;
            		item.field_77990_d.func_74768_a("counter", counter);
            	}
            }
        }
        return item;
    }
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean hold) {
    	EntityPlayer entityPlayer = player;
        ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);
        if (item.field_77990_d != null) {
            list.add(EnumChatFormatting.AQUA + "Владелец: " +item.field_77990_d.func_74779_i("Owner"));
        }
        list.add(EnumChatFormatting.DARK_AQUA + "Пользователь использует Гендзюцу на противнике");
        list.add(EnumChatFormatting.DARK_AQUA + "погружая его в иллюзорный мир,");
        list.add(EnumChatFormatting.DARK_AQUA + "при этом нанося урон шипами по телу");
        list.add(EnumChatFormatting.RED + "" + EnumChatFormatting.DARK_RED + "Шаринган "  + EnumChatFormatting.RESET + "должен быть активирован");
        list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + (30 + (int)((props.getGenjutsu())/600)));
        // Damage grows by one per 6 Genjutsu; for example, 1250 gives 5 + 208 = 213. This value is
        // only displayed here and is not passed to the spawned entity.
        list.add(EnumChatFormatting.GOLD + "Урон: " + (5 + (int)((props.getGenjutsu())/6)));
    }
}
