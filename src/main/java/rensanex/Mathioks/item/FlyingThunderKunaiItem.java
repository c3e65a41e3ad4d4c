/*
 * A sword item that, when used by a player whose ExtendedPlayer shurikenjutsu is at least 70,
 * plays a sound and removes one from the stack unless field_75098_d is set. Where field_72995_K is
 * false, it also adds both a FlyingThunderKunaiEntity and a FlyingThunderUtilTele to the world. It
 * reports the block use action and adds four tooltip lines on the client.
 */
package rensanex.Mathioks.item;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.FlyingThunderUtilTele;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class FlyingThunderKunaiItem extends ItemSword
{

    public FlyingThunderKunaiItem()
    {
        super(Item.ToolMaterial.EMERALD);
        this.field_77777_bU = 64;
        this.func_77656_e(-1);
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player){
		ExtendedPlayer props = ExtendedPlayer.get(player);
		// Below 70 the method does nothing and returns the stack as it came.
		if(props.getShurikenjutsu() >= 70)
		{
		if(!player.field_71075_bZ.field_75098_d)
        	--stack.field_77994_a;
		// The divisor lies in [0.8, 1.2), so the pitch runs from 0.5 down to just above 0.333.
		world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (Item.field_77697_d.nextFloat() * 0.4F + 0.8F));
		FlyingThunderKunaiEntity kunai = new FlyingThunderKunaiEntity(world, player, 2.0F);
		FlyingThunderUtilTele teleport = new FlyingThunderUtilTele(world, player);
		// Both entities are built on every qualifying use but are only added here. The sound and
		// the stack decrement above happen whatever field_72995_K is.
		if (!world.field_72995_K)
        {
			world.func_72838_d(teleport);
            world.func_72838_d(kunai);
        }
        
		}
        return stack;
    }
    
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.block;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced){
         	list.add(EnumChatFormatting.DARK_AQUA + "Кунай, пропитанный печатью Летающего Бога Грома");
         	list.add(EnumChatFormatting.DARK_AQUA + "разработанным 2-ым Хокаге");
         	list.add(EnumChatFormatting.GOLD + "Кэндзюцу: 50");
         	list.add(EnumChatFormatting.GOLD + "Сюрикендзюцу: 70");
    }

}
