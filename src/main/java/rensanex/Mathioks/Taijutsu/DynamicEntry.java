/*
 * An item that dashes its owner forward and, for the following ticks, hits and knocks back
 * creatures and other players around them. When the counter is 0, using the item pushes the owner
 * along their yaw, and the server sets the counter to 100. The inventory-tick hook creates the
 * Owner and counter tag and lowers the counter. While the new value is above 20 it sweeps a box
 * around the holder, dealing 8 plus taijutsu and pushing each target outward. The tooltip lists
 * the owner, the counter and the same damage formula.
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

@SuppressWarnings({ "unchecked", "unused" })
public class DynamicEntry extends JutsuItem
{
	public DynamicEntry()
	{
		this.field_77777_bU = 1;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.epic;
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5){

		EntityPlayer p = (EntityPlayer) entity;

		// The tag is created only once, by the first holder, so Owner keeps that name even after
		// the stack changes hands.
		if(p != null && stack.field_77990_d == null){
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", p.func_70005_c_());
			stack.field_77990_d.func_74768_a("counter", 0);
		}

		if(stack.field_77990_d != null){

			int counter = stack.field_77990_d.func_74762_e("counter");

			if(counter > 0){
				counter--;
				stack.field_77990_d.func_74768_a("counter", counter);

				// Sweeps run for the new values 99 down to 21, which is 79 ticks. The last 21
				// decrements, down to 0, do not sweep.
				if(counter > 20){
					
					EntityPlayer player = (EntityPlayer)p;
					ExtendedPlayer props = ExtendedPlayer.get(player);

					// The box is centred on the holder: 4 wide on x and z, and 2 tall on y.
					List list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(player.field_70165_t - 2.0D, player.field_70163_u - 1.0D, player.field_70161_v - 2.0D, player.field_70165_t + 2.0D,
							player.field_70163_u + 1.0D, player.field_70161_v + 2.0D));

					if (player != null)
					{
						for(int index = 0; index < list.size(); index++)
						{
							if (!world.field_72995_K)
							{
								Entity entity1 = (Entity) list.get(index);
								String owner = player.func_110124_au().toString();
								// This distance from the holder is the divisor that turns the
								// offset below into a unit direction.
								double distance = entity1.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);

								if(entity1 instanceof EntityLiving)
								{
									if((entity1 instanceof EntityLiving))
									{
										// Damage is 8 plus taijutsu truncated to an int, and it is
										// applied on every sweep tick. For example, taijutsu 12.7
										// gives 20.
										entity1.func_70097_a(DamageSource.func_76365_a(player), 8.00F + (int)props.getTaijutsu());

										// Knock the target away from the player
										if(distance <= 10.0D)
										{
											double dx = entity1.field_70165_t - player.field_70165_t;
											double dy = entity1.field_70163_u - player.field_70163_u;
											double dz = entity1.field_70161_v - player.field_70161_v;

											// Each axis gets 0.75 times the unit vector from the
											// holder to the target, plus 0.2 upward on y. A target
											// 2 blocks east on the same level gets 0.75 on x and
											// 0.2 on y.
											entity1.field_70159_w += (dx * 0.75D / distance);
											entity1.field_70181_x += (dy * 0.75D / distance) + 0.2D;
											entity1.field_70179_y += (dz * 0.75D / distance);
										}
									}
								}
								// Other players get the same hit and push. The holder is inside
								// the box too, but always matches the owner string and is skipped.
								if(entity1 instanceof EntityPlayer && !entity1.func_110124_au().toString().equals(owner))
								{
									entity1.func_70097_a(DamageSource.func_76365_a(player), 8.00F + (int)props.getTaijutsu());

									if(distance <= 10.0D)
									{
										double dx = entity1.field_70165_t - player.field_70165_t;
										double dy = entity1.field_70163_u - player.field_70163_u;
										double dz = entity1.field_70161_v - player.field_70161_v;

										entity1.field_70159_w += (dx * 0.75D / distance);
										entity1.field_70181_x += (dy * 0.75D / distance) + 0.2D;
										entity1.field_70179_y += (dz * 0.75D / distance);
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
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// The tag is read without a null check, so using the item relies on func_77663_a having
		// created it first.
		int counter = stack.field_77990_d.func_74762_e("counter");
		// A nonzero counter makes the use do nothing.
		if (counter == 0)
		{
			// Dash forward in the direction the player is facing
			if(stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
				player.func_70024_g(-Math.sin(Math.toRadians(player.field_70759_as)) * 6, 0, Math.cos(Math.toRadians(player.field_70759_as)) * 6);

			// The dash above runs on both sides, but the counter is set and the message sent only
			// when field_72995_K is false.
			if(!world.field_72995_K)
			{
				if(stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_()))
				{

					// 100 gives 79 sweep ticks and then 21 quiet decrements before the item can be
					// used again.
					counter = 100;
					stack.field_77990_d.func_74768_a("counter", counter);

					player.func_146105_b(new ChatComponentText("§7Динамическая Запись!"));
				}
				else player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
			}

		}
		return stack;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced){

		ExtendedPlayer props = ExtendedPlayer.get(player);

		if(stack.field_77990_d != null){
			lines.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
			lines.add(EnumChatFormatting.AQUA + "Счётчик: " + stack.field_77990_d.func_74762_e("counter"));
		}

		lines.add(EnumChatFormatting.DARK_AQUA + "Повреждения вашего противника в полёте ");
		lines.add(EnumChatFormatting.DARK_AQUA + "наносит ему урон по ногам");
		// The tooltip damage matches the sweep: 8 plus taijutsu truncated to an int.
		lines.add(EnumChatFormatting.DARK_RED + "Урон: " + (8 + (int)props.getTaijutsu()));
	}
}
