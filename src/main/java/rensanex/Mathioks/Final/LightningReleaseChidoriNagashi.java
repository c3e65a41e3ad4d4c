/*
 * Implements an owner-bound lightning discharge that damages, applies a potion effect to and
 * pushes away entities around the caster. The update method creates the tag compound on its first
 * call and counts the counter cooldown down. Each right-click plays a sound. At zero cooldown it
 * also spawns particles and, where world.field_72995_K is false and the clicker is the owner with
 * lightning release and at least 1 mana, hits everything within 3 blocks. When the caster stands
 * in or on water, a weaker hit also covers a wider area. Every zero-cooldown click then sets the
 * cooldown to 100.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class LightningReleaseChidoriNagashi extends JutsuItem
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
				
		// Of the keys set here, this class itself reads only Owner and counter; the tag is built
		// once so the right-click can rely on them.
		if (player != null && stack.field_77990_d == null)
		{
			stack.field_77990_d = new NBTTagCompound();
			stack.field_77990_d.func_74778_a("Owner", player.func_70005_c_());
			stack.field_77990_d.func_74768_a("counter", 0);
			stack.field_77990_d.func_74768_a("stage", 0);
			stack.field_77990_d.func_74768_a("particles", 0);
			stack.field_77990_d.func_74768_a("damageCounter", 0);
		}
		
		// The cooldown drops by one per update and stops at zero; a use at zero resets it to 100.
		int counter = stack.field_77990_d.func_74762_e("counter");
		
		if (counter > 0)
		{
			counter--;
			stack.field_77990_d.func_74768_a("counter", counter);
		}
		
	}
    
    public LightningReleaseChidoriNagashi() 
    {
        this.field_77777_bU = 1;
    }
    
    @Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer caster) 
	{
    	// The sound plays on every click, including during cooldown and for non-owners.
    	caster.field_70170_p.func_72980_b(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, "tm:chidorinagashi", 1.0F, 1.0F, false);	

    	int counter = stack.field_77990_d.func_74762_e("counter");

    	if (counter == 0)
		{
    		// 100 magicCrit particles are scattered with Gaussian offsets around the caster, with
    		// the vertical spread scaled by 0.25 so the cloud stays flat; this runs whatever
    		// world.field_72995_K is.
    		for(int i = 0; i < 100; ++i)
    		{
    			caster.field_70170_p.func_72869_a("magicCrit", caster.field_70165_t + world.field_73012_v.nextGaussian(), caster.field_70163_u + world.field_73012_v.nextGaussian() * 0.25D, caster.field_70161_v + world.field_73012_v.nextGaussian(), 0.0D, 0.0D, 0.0D);
	      	}
    		if (!world.field_72995_K) 
			{

    			// This relies on the tag from the update method; a caster whose func_70005_c_()
    			// differs from Owner only gets a chat message.
    			if (stack.field_77990_d.func_74779_i("Owner").equals(caster.func_70005_c_()) == true)
    			{

    				
    				EntityPlayer player = caster;
					ExtendedPlayer props = ExtendedPlayer.get(caster);
						
					if (props.getLightningRelease() == 1)
					{	
							
								
							
						
				        	   	// Only 1 mana is required up front, but 1 is consumed for each
				        	   	// entity found in the near box below.
				        	   	if (props.getCurrentMana() >= 1)
				        		{
				        	   		
				        	   		
				        	   		// In or on water the discharge also spreads over a wider area
				        	   		if (caster.func_70090_H() || caster.field_70170_p.func_147439_a(MathHelper.func_76128_c(caster.field_70165_t), MathHelper.func_76128_c(caster.field_70163_u - 0.2D - caster.field_70129_M), MathHelper.func_76128_c(caster.field_70161_v)) == Blocks.field_150355_j)
				        	   		{
				 						// The wide box spans 20 by 6 by 20 blocks centred on the
				 						// caster; each mob or other player in it takes 1 damage
				 						// and a 20-tick potion effect of amplifier 4.
				 						List list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(caster.field_70165_t - 10, caster.field_70163_u - 3, caster.field_70161_v - 10, caster.field_70165_t + 10, caster.field_70163_u + 3, caster.field_70161_v + 10));
				        	   			
				        	   			if (caster != null)
				        	   			{
				        	   				for (int index = 0; index < list.size(); index++)
				        	   				{
				        	   					if (!world.field_72995_K)
				        	   					{
				        	   						Entity target = (Entity)list.get(index);
				        	   						String user = caster.func_110124_au().toString();
				        	   						double d0 = target.func_70011_f(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v);
				        	   						
				        	   						if (target instanceof EntityLiving && target instanceof EntityLivingBase)
				        	   						{	
				        	   							((EntityLivingBase)target).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20, 4));
				        	   							target.func_70097_a(DamageSource.func_76365_a(player), 1.0F);

				        	   						}
				        	   						
				        	   						// Players are not EntityLiving, so they are handled
				        	   						// here; comparing func_110124_au() strings skips the
				        	   						// caster, who lies inside the box.
				        	   						if (target instanceof EntityPlayer && !target.func_110124_au().toString().equals(user))
				        	   						{
				        	   							((EntityLivingBase)target).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20, 4));
				        	   							target.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
				        	   						}

				        	   					}
				        	   				}
				        	   			}
				        	   		}
				        	   		
				        	   		// The near box, 3 blocks each way, is searched whether or not
				        	   		// the caster is in water, so near water a mob inside it takes
				        	   		// both the 1 and the 8 damage.
				        	   		List list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(player.field_70165_t - 3, player.field_70163_u - 3, player.field_70161_v - 3, player.field_70165_t + 3, player.field_70163_u + 3, player.field_70161_v + 3));
				        	   		
				        	   		if (caster != null)
				        	   		{
				        	   			for (int index = 0; index < list.size(); index++)
				        	   			{
				        	   				if (!world.field_72995_K)
				        	   				{
				        	   					Entity target = (Entity)list.get(index);
				        	   					String user = caster.func_110124_au().toString();
				        	   					// d0 is the target's distance from the caster; it
				        	   					// serves as the range limit and normalises the push
				        	   					// direction.
				        	   					double d0 = target.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);
				        	   					
				        	   					if (target instanceof EntityLiving)
				        	   					{
				        	   						System.out.println("ENTITY");
				        	   						if (target instanceof EntityLivingBase)
				        	   						{
					        	   						target.func_70097_a(DamageSource.func_76365_a(caster), 8.0F);
					        	   						((EntityLivingBase)target).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 10));
					        	   					
						        	   					// For knockback, a mob 2 blocks east at equal height
						        	   					// gets d0 = 2, so its x motion rises by 0.75*2/2 =
						        	   					// 0.75 and its y motion by 0.2, pushing it away from
						        	   					// the caster and slightly up.
						        	   					if (d0 <= 10)
						        	   					{
						        	   						double dx = 0.0D;
						        							double dy = 0.0D;
						        							double dz = 0.0D;
							        	   						dx = target.field_70165_t - player.field_70165_t;
							        	   						dy = target.field_70163_u - player.field_70163_u;
							        	   						dz = target.field_70161_v - player.field_70161_v;

							        	   						target.field_70159_w += (0.75D * dx / d0);
							        	   						target.field_70181_x += (0.75D * dy / d0 + 0.2D);
							        	   						target.field_70179_y += (0.75D * dz / d0);
						        	   					}
				        	   						}
				        	   					}
				        	   					
				        	   					
				        	   					// Other players get the same 8 damage, 60-tick
				        	   					// effect and push as mobs, while the caster's own
				        	   					// entry is skipped by the id comparison.
				        	   					if (target instanceof EntityPlayer && !target.func_110124_au().toString().equals(user))
				        	   					{
				        	   						System.out.println("THE OTHER GUY");
				        	   						target.func_70097_a(DamageSource.func_76365_a(caster), 8.0F);
				        	   						((EntityLivingBase)target).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 10));
				        	   			
						        	   				if (d0 <= 10)
						        	   				{
						        	   					double dx = 0.0D;
						        						double dy = 0.0D;
						        						double dz = 0.0D;
						        						dx = target.field_70165_t - player.field_70165_t;
							        	   				dy = target.field_70163_u - player.field_70163_u;
							        	   				dz = target.field_70161_v - player.field_70161_v;

							        	   				target.field_70159_w += (0.75D * dx / d0);
							        	   				target.field_70181_x += (0.75D * dy / d0 + 0.2D);
							        	   				target.field_70179_y += (0.75D * dz / d0);
						        	   				}
				        	   					}
				        	   					// Mana is drawn once per list entry, including the
				        	   					// caster and any non-living entity, so a caster with
				        	   					// 2 mobs and nothing else nearby pays 3.
				        	   					props.consumeMana(1);
				        	   				}
				        	   			}
				        	   		}
										
				        			
			        		}
				        	   	
				        		else
				        		{
				        			caster.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));
				        		}
					}
    			}
    			else
    			{
					caster.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));

    			}
    		}
			// The cooldown is set after every zero-cooldown click, even when the owner, lightning
			// release or mana checks failed, and whatever world.field_72995_K is.
			counter = 100;
			stack.field_77990_d.func_74768_a("counter", counter);
		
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
		tip.add(EnumChatFormatting.DARK_AQUA + "Трансформация Чидори");
		tip.add(EnumChatFormatting.DARK_AQUA + "развязывая его во всех направлениях");
		tip.add(EnumChatFormatting.DARK_AQUA + "повреждая и парализуя противника");
		// The damage shown is fixed at 8, matching the near-box hit; the 1-damage water-area hit
		// is not listed.
		tip.add(EnumChatFormatting.DARK_RED + "Урон: " + 8);
	}
}
