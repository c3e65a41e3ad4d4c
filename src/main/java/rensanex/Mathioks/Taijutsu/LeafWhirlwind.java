/*
 * A single-owner taijutsu item that works like its sibling but with weaker
 * damage and a different push. The first player to hold it is stored as Owner in the stack's NBT.
 * Using it while the counter is 0 dashes the user forward and, for the owner on the server, sets
 * the counter to 100. Each update call lowers the counter, and while it stays above 20 the update
 * damages nearby entities and shoves mobs sideways. The tooltip shows the same Owner and counter
 * tags plus the damage formula.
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

public class LeafWhirlwind extends JutsuItem
{
	public LeafWhirlwind()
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
			// The tag is created only while the stack has none, so the first holder stays the
			// owner and the counter starts at 0.
			item.field_77990_d = new NBTTagCompound();
			item.field_77990_d.func_74778_a("Owner", ((EntityPlayer)holder).func_70005_c_());
			item.field_77990_d.func_74768_a("counter", 0);
		}
		if (item.field_77990_d !=null)
		{
			// Each call with a positive counter lowers it by one and stores it back, and a value
			// of 0 leaves the item idle.
			int counter = item.field_77990_d.func_74762_e("counter");
			if (counter>0)
			{
				counter = counter -1;
				item.field_77990_d.func_74768_a("counter", counter);
				// Hits happen only on calls where the decremented counter is above 20.
				if (counter > 20)
				{
					EntityPlayer player = (EntityPlayer) holder;
					ExtendedPlayer props = ExtendedPlayer.get(player);

					// The box reaches 2 blocks horizontally and 1 block vertically around the
					// holder.
					List list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(player.field_70165_t - 2.0D, player.field_70163_u - 1.0D, player.field_70161_v - 2.0D, player.field_70165_t + 2.0D, player.field_70163_u + 1.0D, player.field_70161_v + 2.0D));
					if(player!= null)
					{
						for (int g=0;g<list.size();g++)
						{
							// Effects on the listed entities run only on the server side.
							if(!world.field_72995_K)
							{
								Entity entity = (Entity) list.get(g);
								// The holder's UUID string keeps the player branch from hitting
								// the holder.
								String user = player.func_110124_au().toString();

								double distance = entity.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);

								// Mobs are hit and pushed away horizontally
								if(entity instanceof EntityLiving)
								{
									if(entity instanceof EntityLiving)
									{
										// Damage is 4 plus the integer part of taijutsu, so
										// taijutsu 2.5 gives 6.
										entity.func_70097_a(DamageSource.func_76365_a(player), 4 + (int) props.getTaijutsu());
										if (distance <= 10.0D) {
											double dx = (double) entity.field_70165_t - player.field_70165_t;
											double dy = (double) entity.field_70163_u - player.field_70163_u;
											double dz = (double) entity.field_70161_v - player.field_70161_v;

											// Mobs are pushed outward by 2/distance per unit of
											// offset, and the vertical factor is 0, so they rise
											// only by the flat 0.2. A mob 2 blocks north at the
											// same height gains 2 of motion on that axis.
											entity.field_70159_w += dx * 2.0D / (double) distance;
											entity.field_70181_x += dy * 0.0D / (double) distance + 0.2D;
											entity.field_70179_y += dz * 2.0D / (double) distance;
										}
									}
								}
								// Other players are hit and pushed away
								if(entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user))
								{
									entity.func_70097_a(DamageSource.func_76365_a(player), 4 + (int) props.getTaijutsu());

									if (distance <= 10.0D)
									{

										double dx = (double) entity.field_70165_t - player.field_70165_t;
										double dy = (double) entity.field_70163_u - player.field_70163_u;
										double dz = (double) entity.field_70161_v - player.field_70161_v;


										// Other players get a push of 0.75/distance per offset,
										// about 0.75 in total along the line from the holder, plus
										// 0.2 upward.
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
		// This reads the counter without a null check, so it relies on the update method having
		// created the tag.
		int counter = item.field_77990_d.func_74762_e("counter");
		if (counter==0)
		{
			// Dash forward in the direction the player is facing
			if (item.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
				player.func_70024_g(-Math.sin(Math.toRadians(player.field_70759_as)) * 3.0D, 0, Math.cos(Math.toRadians(player.field_70759_as)) * 3.0D);
			if (!world.field_72995_K)
			{
				// Only the recorded owner sets the counter to 100. Anyone else gets the message
				// "You are not the owner of this item".
				if (item.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
				{
					counter = 100;
					item.field_77990_d.func_74768_a("counter", counter);
					// The gray chat line reads "Leaf Whirlwind!".
					player.func_146105_b(new ChatComponentText("\u00A77Вихрь Листа!"));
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
		// The owner and counter lines are added only when the tag exists.
		if(stack.field_77990_d != null){list.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
		list.add(EnumChatFormatting.AQUA + "Счётчик: " + stack.field_77990_d.func_74762_e("counter"));}
		list.add(EnumChatFormatting.DARK_AQUA + "Высокоскоростная серия ударов");
		list.add(EnumChatFormatting.DARK_AQUA + "ногами по противнику");
        // This matches the 4-plus-taijutsu damage used on hit.
        list.add(EnumChatFormatting.DARK_RED + "Урон: " + (4 + (int) props.getTaijutsu()));
    }
}
