/*
 * Throwable stack of up to 64. On right-click it plays a bow sound and launches one
 * ChidoriSenbonEntity built with 2 as its third argument, and it shows the block action while in
 * use.
 */
package rensanex.Mathioks.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ChidoriSenbonItem extends ItemSword{

	public ChidoriSenbonItem() {
		super(ToolMaterial.IRON);
		this.func_77656_e(-1);
		this.field_77777_bU = 64;
	}

	public ItemStack func_77659_a(ItemStack senbon, World world, EntityPlayer player){
		// Outside creative mode each throw removes one from the stack; in creative the count stays
		// the same.
		if (!player.field_71075_bZ.field_75098_d) {
			--senbon.field_77994_a;
		}
		// Pitch is 0.4 divided by a random value from 0.8 to 1.2, so it ranges from about 0.33 to
		// 0.5.
		world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (Item.field_77697_d.nextFloat() * 0.4F + 0.8F));

float f1 = 2;
      ChidoriSenbonEntity ChidoriSenbonItem1 = new ChidoriSenbonEntity(world,player,f1);
			// The entity is built on both sides but added to the world only on the server.
			if(!world.field_72995_K){
				world.func_72838_d(ChidoriSenbonItem1);
			}

			return senbon;
	}
	public EnumAction func_77661_b(ItemStack item)
	{
		return EnumAction.block;
	}
}
