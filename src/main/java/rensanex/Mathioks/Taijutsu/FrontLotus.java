/*
 * Item whose left click, for the owner at counter 0 on the server, starts a 500-step cooldown,
 * puts three potion effects on a living target, five on the user and posts a chat line. The
 * counter in the item's tag compound, created with Owner on the first func_77663_a call, also
 * drives a lasting area attack: each call lowers it by one, and while it is above 480 everything
 * in a small box around the holder is damaged and lifted. So the 19 calls after a strike do area
 * damage, then the item only counts down to 0.
 */
package rensanex.Mathioks.Taijutsu;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class FrontLotus extends JutsuItem {

	public FrontLotus()
	{
		
		this.field_77777_bU=1;
	}
	
	 @SideOnly(Side.CLIENT)
	    public EnumRarity func_77613_e(ItemStack i)
	   {
	        return EnumRarity.epic;
	    }
	 
	 @Override
	    public void func_77663_a(ItemStack item, World world, Entity entity, int par4, boolean par5)
	    {
		 	//Deal with NBT
	        if(((EntityPlayer) entity) != null)
	        {
	        if (item.field_77990_d == null)
			{
				item.field_77990_d = new NBTTagCompound();
				item.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
				item.field_77990_d.func_74768_a("counter", 0);
			}
	        }
	        //Deal with Timers
	        if(item.field_77990_d != null)
			{
				int counter = item.field_77990_d.func_74762_e("counter");
				if (counter > 0)
				{
					counter--;
					item.field_77990_d.func_74768_a("counter", counter);
					// After the strike sets 500 the first call leaves 499, and 499 down to 481
					// pass this test, giving 19 calls of area damage.
					if (counter > 480)
					{
						EntityPlayer player = (EntityPlayer)entity;
						ExtendedPlayer extendedPlayer = ExtendedPlayer.get(player);
						// Box reaches 2 blocks each way on x and z and 1 on y from the holder, so
						// the holder is normally inside it.
						List list = world.func_72872_a(net.minecraft.entity.Entity.class, AxisAlignedBB.func_72330_a(
								(player.field_70165_t - 2), (player.field_70163_u - 1),
								(player.field_70161_v - 2), (player.field_70165_t + 2), ((player.field_70163_u + 1)),
								player.field_70161_v + 2));
						if (player != null)
						{
							for (int i = 0; i < list.size(); i++)
							{
								if(!world.field_72995_K) //server side only
								{
									Entity tempEntity = (Entity) list.get(i);
									String data = player.func_110124_au().toString();
									double dist = tempEntity.func_70011_f(player.field_70165_t,
											player.field_70163_u,
											player.field_70161_v);
									// Mobs here take 13 plus truncated taijutsu on each call, so
									// taijutsu 10 gives 23 per hit, up to 19 times while they stay
									// in the box.
									if (tempEntity instanceof EntityLiving)
									{
										tempEntity.func_70097_a(DamageSource.func_76365_a(player), 13 + (int)extendedPlayer.getTaijutsu());
										// Only vertical motion changes, since x and z are
										// multiplied by 0: a target 1 block above at distance 1
										// gains 2 * 1 / 1 + 0.2 = 2.2, one level with the holder
										// gains 0.2.
										if (counter >= 190)
										{
											double x = tempEntity.field_70165_t - player.field_70165_t;				
											double y = tempEntity.field_70163_u - player.field_70163_u;	
											double z = tempEntity.field_70161_v - player.field_70161_v;	
											tempEntity.field_70159_w += 0 * x / dist;
											tempEntity.field_70181_x += 2 * y / dist + 0.2;
											tempEntity.field_70179_y += 0 * z / dist;
										}
									}
									if (tempEntity instanceof EntityPlayer)
									{
										String targetPlayer = tempEntity.func_110124_au().toString();
										// The holder is matched by UUID string and skipped; other
										// players take the same damage as mobs.
										if (!(targetPlayer.equals(data)))
										{
										tempEntity.func_70097_a(DamageSource.func_76365_a(player), 13 + (int)extendedPlayer.getTaijutsu());
										// Players are lifted only at counter 490 to 499, the first
										// 10 calls of the area phase, while mobs are lifted for
										// all 19.
										if (counter >= 490)
										{
											double x = tempEntity.field_70165_t - player.field_70165_t;				
											double y = tempEntity.field_70163_u - player.field_70163_u;	
											double z = tempEntity.field_70161_v - player.field_70161_v;	
											tempEntity.field_70159_w += 0 * x / dist;
											tempEntity.field_70181_x += 2 * y / dist + 0.2;
											tempEntity.field_70179_y += 0 * z / dist;
										}
										}
									}
								}
							}
						}
					}
				}
			}
	    }

    public boolean onLeftClickEntity(ItemStack item, EntityPlayer player, Entity entity)
    {
		// Depends on the tag that an earlier func_77663_a call created.
		int counter = item.field_77990_d.func_74762_e("counter");
		if (counter == 0)
		{
			if (!player.field_70170_p.field_72995_K)
			{
	        	if (item.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
	        	{
	        	
		        // 500 both restarts the cooldown and opens the area phase that func_77663_a runs
		        // while the counter stays above 480.
		        counter = 500;
				item.field_77990_d.func_74768_a("counter", counter);
				// Effects use duration 100 and amplifier 3; a non-living target gets none, yet the
				// cooldown and the user's effects still apply.
				if (entity instanceof EntityLivingBase)
				{
								((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 3));		
								((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H, 100, 3));
								((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 100, 3));
				}
		      	
				player.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 100, 3));
				player.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H, 100, 3));
				player.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 100, 3));
				player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 3));
				// Unlike the other effects, this one is given amplifier -1.
				player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 100, -1));
				
				player.func_146105_b(new ChatComponentText(EnumChatFormatting.GRAY + "Передний Лотос!"));
	        	}
		        else
		        {
		        	player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
		        }
			}
		}
		return false;
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List par3List, boolean par4)
	{
		ExtendedPlayer props = ExtendedPlayer.get(player);
		// Owner and counter rows need the tag; the lore and the 13 plus taijutsu damage row are
		// always added.
		if (item.field_77990_d != null)
		{
		par3List.add(EnumChatFormatting.AQUA + "Владелец: " + item.field_77990_d.func_74779_i("Owner"));
		par3List.add(EnumChatFormatting.AQUA + "Счётчик: " + item.field_77990_d.func_74762_e("counter"));
		}
				par3List.add(EnumChatFormatting.DARK_AQUA + "Высокий уровень Тайдзюцу движения, что");
				par3List.add(EnumChatFormatting.DARK_AQUA + "подбрасывает противника и сдерживает ");
				par3List.add(EnumChatFormatting.DARK_AQUA + "его движения. Пользователь чрезвычайно устаёт");
				par3List.add(EnumChatFormatting.DARK_AQUA + "дубляж этого 'Двойной Край Лезвия'");
				par3List.add(EnumChatFormatting.DARK_RED +"Урон: " + (13 + (int)props.getTaijutsu()));
	}
	 
}
