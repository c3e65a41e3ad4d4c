/*
 * A single-owner taijutsu item. The first player to hold it is written into the stack's NBT as
 * Owner. Using it while the counter is 0 dashes the user forward and, for the owner on the server,
 * sets the counter to 100. Each call of the update method lowers that counter, and while the
 * counter stays above 20 it damages entities near the holder and launches mobs upward. The
 * tooltip reads the same Owner and counter tags, so those two tags are the only state the three
 * methods share.
 */
package rensanex.Mathioks.Taijutsu;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class LeafHurricane extends JutsuItem
{
	public LeafHurricane()
    {
		this.field_77777_bU = 1;
    }
    @SideOnly(Side.CLIENT)

    public EnumRarity func_77613_e(ItemStack item)
        {
            return EnumRarity.epic;
        }

	@Override
	public void func_77663_a(ItemStack item, World world, Entity holder,int slot, boolean isHeld)
	{
		// The first holder becomes the owner of the item
		if((EntityPlayer)holder != null && item.field_77990_d == null)
		{
			// The tag is created once with counter 0, so later calls skip this branch and the
			// recorded owner is never replaced.
			item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74778_a("Owner", ((EntityPlayer)holder).func_70005_c_());
			item.field_77990_d.func_74768_a("counter", 0);
		}
		if (item.field_77990_d !=null)
		{
			// A counter of 0 means idle. Each call with a positive value lowers it by one and
			// stores it back, so a counter of 100 reaches 0 after 100 calls.
			int counter = item.field_77990_d.func_74762_e("counter");
			if (counter>0)
			{
				counter = counter -1;
				item.field_77990_d.func_74768_a("counter", counter);
				// Hits happen only on calls where the already-decremented counter is above 20.
				if (counter > 20)
				{
					EntityPlayer player = (EntityPlayer) holder;
					ExtendedPlayer props = ExtendedPlayer.get(player);

					// The search box reaches 2 blocks each way horizontally and 1 block up and
					// down around the holder's position.
					List list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(player.field_70165_t - 2.0D, player.field_70163_u - 1.0D, player.field_70161_v - 2.0D, player.field_70165_t + 2.0D, player.field_70163_u + 1.0D, player.field_70161_v + 2.0D));
					if(player!= null)
					{
						for (int g=0;g<list.size();g++)
						{
							// Damage and motion are applied only on the server side, and this is
							// checked for every listed entity.
							if(!world.field_72995_K)
							{
							Entity entity = (Entity) list.get(g);
							// The holder's UUID string lets the player branch below skip the
							// holder.
							String user = player.func_110124_au().toString();

							double distance = entity.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);

								// Mobs are hit and launched upwards
								if(entity instanceof EntityLiving)
								{
									if(entity instanceof EntityLiving)
									{
										// Damage is 9 plus the integer part of the taijutsu stat,
										// so taijutsu 3.7 gives 12.
										entity.func_70097_a(DamageSource.func_76365_a(player), 9 + (int) props.getTaijutsu());
										if (distance <= 10.0D) {
											double dx = (double) entity.field_70165_t - player.field_70165_t;
											double dy = (double) entity.field_70163_u - player.field_70163_u;
											double dz = (double) entity.field_70161_v - player.field_70161_v;

											// The horizontal factor is 0, so mobs only gain
											// vertical motion of dy*2/distance + 0.2. A mob level
											// with the player gains just 0.2 upward.
											entity.field_70159_w += dx * 0.0D / (double) distance;
											entity.field_70181_x += dy * 2 / (double) distance + 0.2D;
											entity.field_70179_y += dz * 0.0D / (double) distance;
										}
									}
								}
								// Other players are hit and pushed away
								if(entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user))
								{
									entity.func_70097_a(DamageSource.func_76365_a(player), 9 + (int) props.getTaijutsu());

									if (distance <= 10.0D)
									{

										double dx = (double) entity.field_70165_t - player.field_70165_t;
										double dy = (double) entity.field_70163_u - player.field_70163_u;
										double dz = (double) entity.field_70161_v - player.field_70161_v;


										// Each offset is scaled by 0.75/distance. A player 2
										// blocks east at the same height has dx=2 and distance=2,
										// so motion X grows by 0.75, and 0.2 is added upward.
										entity.field_70159_w += dx * 0.75 / (double) distance;
										entity.field_70181_x += dy * 0.75 / (double) distance + 0.2D;
										entity.field_70179_y += dz * 0.75 / (double) distance;
									}

								}
							}
						}
					}
				}

				}
			}
		}
	@Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
		// This expects the tag to exist already, which the update method creates once the item has
		// a holder.
		int counter = item.field_77990_d.func_74762_e("counter");
		if (counter==0)
		{
			// Dash forward in the direction the player is facing
			if (item.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
				player.func_70024_g(-Math.sin(Math.toRadians(player.field_70759_as)) * 4.0D, 0, Math.cos(Math.toRadians(player.field_70759_as)) * 4.0D);
			if (!world.field_72995_K)
			{
				// Only a player whose name matches Owner sets the counter. Anyone else gets the
				// message "You are not the owner of this item".
				if (item.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
				{
					counter = 100;
					item.field_77990_d.func_74768_a("counter", counter);
					// The gray chat line reads "Leaf Hurricane!".
					player.func_146105_b(new ChatComponentText("\u00A77Ураганный Лист!"));
				}
				else
				{
					player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
				}
					
			}
		}
		return item;
    }
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
		ExtendedPlayer props = ExtendedPlayer.get(player);
		// The owner and counter lines appear only once the stack has its tag.
		if(stack.field_77990_d != null){list.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
		list.add(EnumChatFormatting.AQUA + "Счётчик: " + stack.field_77990_d.func_74762_e("counter"));}
		list.add(EnumChatFormatting.DARK_AQUA + "Высокоскоростная серия ударов");
		list.add(EnumChatFormatting.DARK_AQUA + "ногами, чтобы отбросить противника ");
        // This uses the same 9-plus-taijutsu formula as the hit damage.
        list.add(EnumChatFormatting.DARK_RED + "Урон: " + (9 + (int) props.getTaijutsu()));
    }
}
