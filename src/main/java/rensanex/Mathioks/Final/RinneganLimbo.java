/*
 * A jutsu item that, on a server-side right-click, summons three EntityLimbo entities bound to the
 * caster once the JutsuItem cooldown allows it. Each summon gets the caster's UUID string as owner
 * and the tamed flag, and is placed one block above the caster facing the caster's yaw. After all
 * three are spawned, a chat line is sent and a cooldown of 40 starts. The per-tick update only
 * steps the damage value down, and there is no mana cost or owner check.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Rinnegan.EntityLimbo;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class RinneganLimbo extends JutsuItem {

	
	@SideOnly(Side.CLIENT)
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.epic;
	}
	
    @Override 
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
    {
        super.func_77663_a(stack, world, entity, slot, isSelected);
        // While the damage value is below the 3700 maximum, each update lowers it by one.
        if(stack.func_77960_j() < stack.func_77958_k()) 
        	stack.func_77964_b(stack.func_77960_j()-1);

        if(isSelected)
        {
            if (entity instanceof EntityPlayer) 
            {
            	EntityPlayer entityplayer = (EntityPlayer)entity;
            	if(stack.func_77960_j() > 0)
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
    }
    
    
	private boolean isinair;
	
	public RinneganLimbo()
	{
        // Max damage 3700 and a stack size of one.
        this.func_77656_e(3700);
        this.field_77777_bU = 1;
	}
	
     
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer)
	{
        // The sound plays on both sides before any check, so it is heard even while on cooldown or
        // without Rinnegan.
        entityPlayer.field_70170_p.func_72980_b(entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, "tm:limbo", 1.0F, 1.0F, false);
        // A player who is off cooldown but lacks Rinnegan level 1 gets no message at all.
        if (canCast(stack) && !world.field_72995_K) {
            EntityPlayer player = entityPlayer;
            ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)entityPlayer);
            if (props.getrinnegan() == 1)
            {	

            	EntityLimbo entitilimbo = new EntityLimbo(world);
            	EntityLimbo entitilimbo1 = new EntityLimbo(world);
            	EntityLimbo entitilimbo2 = new EntityLimbo(world);
            	EntityPlayer entity = entityPlayer;
            	// All three summons are set up identically: the owner string comes from the
            	// caster's UUID, the flag is true, and the position is one block above the caster
            	// with the caster's yaw and pitch 0.
            	entitilimbo.func_152115_b((entity.func_110124_au().toString()));
            	entitilimbo.func_70903_f((boolean)(true));
            	entitilimbo.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u+1.0D, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
            	// Head and body yaw are copied from the yaw just set, so every rotation of the
            	// summon agrees from the moment it spawns.
            	entitilimbo.field_70759_as = entitilimbo.field_70177_z;
            	entitilimbo.field_70761_aq = entitilimbo.field_70177_z;
            	world.func_72838_d(entitilimbo);
            	entitilimbo1.func_152115_b((entity.func_110124_au().toString()));
            	entitilimbo1.func_70903_f((boolean)(true));
            	entitilimbo1.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u+1.0D, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
            	entitilimbo1.field_70759_as = entitilimbo1.field_70177_z;
            	entitilimbo1.field_70761_aq = entitilimbo1.field_70177_z;
            	world.func_72838_d(entitilimbo1);
            	entitilimbo2.func_152115_b((entity.func_110124_au().toString()));
            	entitilimbo2.func_70903_f((boolean)(true));
            	entitilimbo2.func_70080_a(entityPlayer.field_70165_t, entityPlayer.field_70163_u+1.0D, entityPlayer.field_70161_v, entityPlayer.field_70177_z, 0.0F);
            	entitilimbo2.field_70759_as = entitilimbo2.field_70177_z;
            	entitilimbo2.field_70761_aq = entitilimbo2.field_70177_z;
            	world.func_72838_d(entitilimbo2);
            	entityPlayer.func_146105_b(new ChatComponentText("Limbo: " + "Border Jail !!!"));
            	// The cooldown starts only after all three summons are in the world, and the
            	// return skips the cooldown report below.
            	setCooldown(stack, 40);
                return stack;
            }
           
        } else if (!canCast(stack) && !world.field_72995_K) {
            // The remaining cooldown is reported from the server only.
            entityPlayer.func_146105_b(new ChatComponentText("Cooldown: "+getCooldown(stack)));
        }
        return stack;
	}
}
