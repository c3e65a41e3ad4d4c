/*
 * A held jutsu item that, on right-click by its named owner, damages and flings nearby entities
 * away from the caster. Two timers gate it. One is the JutsuItem cooldown, read by canCast and set
 * by setCooldown. The other is an integer "counter" in the stack's NBT tag, which the per-tick
 * update counts down and a cast sets to 1000. A cast needs the server side, a matching owner name,
 * a counter of 0, Rinnegan level 1 with sharingan size 3, and enough mana, and failures after the
 * owner check are reported in chat.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class RinneganAlmightyPush extends JutsuItem {
	
	private boolean isinair;
	
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.epic;
	}
	
    @Override 
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
    {
        super.func_77663_a(stack, world, entity, slot, isSelected);
        // While the damage value is below the maximum of 3700 set in the constructor, each update
        // lowers it by one.
        if(stack.func_77960_j() < stack.func_77958_k()) 
        	stack.func_77964_b(stack.func_77960_j()-1);

        if(isSelected)
        {
            if (entity instanceof EntityPlayer) 
            {
            	EntityPlayer entityplayer = (EntityPlayer)entity;
            	if(stack.func_77960_j() <= 0)
            	{
            		
            	}
            }
        }
        if (stack.func_77960_j() < stack.func_77958_k() && entity instanceof EntityPlayer) 
        {
        	EntityPlayer entityplayer = (EntityPlayer)entity;
        	if (isinair)
        	{
                for (int cp = 0; cp <= 10; cp++) {
                        double d0 = field_77697_d.nextGaussian() * 0.02D;
                        double d1 = field_77697_d.nextGaussian() * 0.02D;
                        double d2 = field_77697_d.nextGaussian() * 0.02D;
                        double dx = entityplayer.field_70165_t;
                        double dy = entityplayer.field_70163_u-1.8D;
                        double dz = entityplayer.field_70161_v;
                }
        	}
        }
        if((EntityPlayer)entity != null) {
        	// The counter key is added at 0 only when a tag already exists, and the read below
        	// uses the tag without a null check, so the stack must already carry one by this
        	// point.
        	if ((stack.field_77990_d!=null) && !stack.field_77990_d.func_74764_b("counter")) {
        		stack.field_77990_d.func_74768_a("counter", 0);
        	}
       	 int counter = 0;
    	 // Counts the counter down by one per update until it reaches 0; after a cast sets it to
    	 // 1000, the item needs 1000 updates before it can fire again.
    	 if((counter = stack.field_77990_d.func_74762_e("counter")) > 0)
    	 {
    		 stack.field_77990_d.func_74768_a("counter", --counter);
    	 }
        }
    }
    
	public RinneganAlmightyPush()
	{
        // Max damage 3700 and a stack size of one, so each stack is a single item with its own
        // tag.
        this.func_77656_e(3700);
        this.field_77777_bU = 1;
	}
	
     
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer)
	{
        // The sound plays before any check, so it is heard even when the cast is refused; on the
        // client this is the only step that runs.
        entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, "tm:sinratensei", 1.0F, 1.0F, false);
        int counter;
        // The owner is compared by name with the "Owner" string in the tag, which must exist here.
        // A different user or a counter above 0 ends the call with no message.
        if (!world.field_72995_K && stack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_()) && (counter = stack.field_77990_d.func_74762_e("counter")) == 0) 
        {
            EntityPlayer player = entityPlayer;
            ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)player);
            // Both conditions are required; failing either one sends the "not unlocked" message.
            if (props.getrinnegan() == 1 && (double)props.getSharinganSize() == 3.0D)
            {
                // Cost is 550 plus ninjutsu divided by 150, so ninjutsu 3000 gives 550 + 20 = 570
                // mana; the same expression drives the check, consumeMana and the tooltip.
                if(canCast(stack) && props.getCurrentMana()>= 550+props.getNinjutsu()/150)
                {
                    {
                        // Collects every entity in a 20-block cube centred on the caster. Damage
                        // reaches the whole cube, but the push only reaches a straight-line
                        // distance of 7, so entities near the cube's corners are hit without being
                        // moved.
                        List list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(player.field_70165_t - 10.0D, player.field_70163_u - 10.0D, player.field_70161_v - 10.0D, player.field_70165_t + 10.0D, player.field_70163_u + 10.0D, player.field_70161_v + 10.0D));
                        if(entityPlayer != null)
                        {
                            for (int k2 = 0; k2 < list.size(); ++k2)
                            {
                                Entity entity = (Entity)list.get(k2);
                            	// The caster's UUID string, used in the player branch so the
                            	// caster is neither damaged nor pushed.
                            	String user = entityPlayer.func_110124_au().toString();
                            	// Living mobs take 10 damage attributed to the caster and are
                            	// pushed if close enough. Other players are handled the same way
                            	// in the next branch, and entities that are neither are only
                            	// pushed.
                            	if(entity instanceof EntityLiving) 
                            	{
                            		double d0 = entity.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);
	                            	entity.func_70097_a(DamageSource.func_76365_a(entityPlayer), 10F);
	                            	if ((double)d0 <= 7.0D)
	                                {
	                                    // The offset divided by the distance is a unit vector
	                                    // pointing away from the caster; it is scaled to 4.75 and
	                                    // added to motion, plus 0.2 upward. Example: a mob 2
	                                    // blocks east at the same height gives dx = 2 and d0 = 2,
	                                    // so motionX grows by 4.75 and motionY by 0.2.
	                                    double dx = entity.field_70165_t - player.field_70165_t;
	                                    double dy = entity.field_70163_u - player.field_70163_u;
	                                    double dz = entity.field_70161_v - player.field_70161_v;
	
	                                    entity.field_70159_w += dx * 4.75D / d0;
	                                    entity.field_70181_x += dy * 4.75D / d0 + 0.2D;
	                                    entity.field_70179_y += dz * 4.75D / d0;
	                                }

                            	}
                            	if(entity instanceof EntityPlayer) 
                            	{
                            		if(entity.func_110124_au().toString().equals(user)) 
                            		{
                            			System.out.println("Player");
                            		}
                            		else 
                            		{
                            			double d0 = entity.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);
                            			entity.func_70097_a(DamageSource.func_76365_a(entityPlayer), 10F);
                                    	if ((double)d0 <= 7.0D)
                                        {
                                            double dx = entity.field_70165_t - player.field_70165_t;
                                            double dy = entity.field_70163_u - player.field_70163_u;
                                            double dz = entity.field_70161_v - player.field_70161_v;

                                            entity.field_70159_w += dx * 4.75D / d0;
                                            entity.field_70181_x += dy * 4.75D / d0 + 0.2D;
                                            entity.field_70179_y += dz * 4.75D / d0;
                                        }
                            		}
                            	}
                            	else if(!(entity instanceof EntityLiving))
                            	{
                            		// Non-living entities such as dropped items get the same push
                            		// vector but no damage.
                            		System.out.println(entity);
                            		double d0 = entity.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);
	                            	if ((double)d0 <= 7.0D)
	                                {
	                                    double dx = entity.field_70165_t - player.field_70165_t;
	                                    double dy = entity.field_70163_u - player.field_70163_u;
	                                    double dz = entity.field_70161_v - player.field_70161_v;

	                                    entity.field_70159_w += dx * 4.75D / d0;
	                                    entity.field_70181_x += dy * 4.75D / d0 + 0.2D;
	                                    entity.field_70179_y += dz * 4.75D / d0;
	                                }
                            	}
                            }
                        }
                    }
                    // Mana, cooldown and counter are applied once after the loop, however many
                    // entities were hit, including none.
                    props.consumeMana(550+props.getNinjutsu()/150);
                    setCooldown(stack, 30);
            		 counter = 1000;
            		stack.field_77990_d.func_74768_a("counter", counter);
            		 player.func_146105_b(new ChatComponentText("Almighty Push!"));
                }
                else if (!canCast(stack))
                {
                    // Cooldown is checked before mana, so a player who is on cooldown and short on
                    // chakra sees only the remaining time.
                    player.func_146105_b(new ChatComponentText("Cooldown: "+getCooldown(stack)));
                }
                else
                    player.func_146105_b(new ChatComponentText("You don't have enough chakra"));
            }
            else
                player.func_146105_b(new ChatComponentText("You have not unlocked the Rinnegan yet"));
        }
        return stack;
	}
	
    @SideOnly(Side.CLIENT)
	@Override 
	public void func_77624_a(ItemStack stack,EntityPlayer entityPlayer,List tooltip,boolean advanced)
	{	
        EntityPlayer player = entityPlayer;
        ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)player);
        // The owner and counter lines need the tag, while the description and cost lines always
        // show, with the cost taken from the viewing player's ninjutsu.
        if (stack.field_77990_d != null) 
        {
        	tooltip.add(EnumChatFormatting.AQUA + "Owner: " + stack.field_77990_d.func_74779_i("Owner"));
        	tooltip.add(EnumChatFormatting.AQUA + "Counter: " + stack.field_77990_d.func_74762_e("counter"));	
        }
        tooltip.add(EnumChatFormatting.DARK_PURPLE + "A jutsu used by people who posess ");
        tooltip.add(EnumChatFormatting.DARK_PURPLE + "the powers of the Rinnegan.");
        tooltip.add(EnumChatFormatting.DARK_PURPLE + "Pushes enemies back.");
        tooltip.add(EnumChatFormatting.DARK_RED + "Chakra Cost: " + (550+props.getNinjutsu()/150));
	}
}
