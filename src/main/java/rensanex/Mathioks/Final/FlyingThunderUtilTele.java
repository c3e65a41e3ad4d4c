/*
 * Defines a thrown projectile that, on a hit while field_72995_K is false, moves its
 * EntityPlayerMP thrower to the hit point and removes itself. An entity hit targets two blocks
 * above the struck entity's position. A block hit targets one block above the block's integer
 * coordinates. The thrower may get back one RensaNex.FlyingThunderKunaiItem, and the move goes
 * through a Forge EnderTeleportEvent, so listeners can cancel it or change the target.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.RensaNex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class FlyingThunderUtilTele extends EntityThrowable
{
    private static final String __OBFID = "CL_00001725";
    private int ticksInGround;
    public FlyingThunderUtilTele(World par1World)
    {
        super(par1World);
        this.field_70159_w *= 1.0D;
        this.field_70181_x *= 1.0D;
        this.field_70179_y *= 1.0D;
        
    }
    protected float func_70185_h()
    {
        return 0.02F;
    }
    public FlyingThunderUtilTele(World par1World, EntityLivingBase par2EntityLiving)
    {
        super(par1World, par2EntityLiving);
        this.field_70159_w *= 1.0D;
        this.field_70181_x *= 1.0D;
        this.field_70179_y *= 1.0D;
        
    }
    @SideOnly(Side.CLIENT)
    public FlyingThunderUtilTele(World p_i1758_1_, double p_i1758_2_, double p_i1758_4_, double p_i1758_6_)
    {
        super(p_i1758_1_, p_i1758_2_, p_i1758_4_, p_i1758_6_);
        this.field_70159_w *= 1.0D;
        this.field_70181_x *= 1.0D;
        this.field_70179_y *= 1.0D;
        
    }
    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        // A non-null field_72308_g selects the entity branch, which aims at that entity's
        // position. Otherwise the block coordinates in field_72311_b, field_72312_c and
        // field_72309_d are used.
        if (par1MovingObjectPosition.field_72308_g != null)
        {
            if (!this.field_70170_p.field_72995_K)
            {
                double posX = par1MovingObjectPosition.field_72308_g.field_70165_t;
                double posY = par1MovingObjectPosition.field_72308_g.field_70163_u;
                double posZ = par1MovingObjectPosition.field_72308_g.field_70161_v;

                EntityPlayer entityPlayer = (EntityPlayerMP)this.func_85052_h();
                // With no thrower, nobody is moved and the projectile is still removed below.
                if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayerMP)
                {
                    EntityPlayerMP entityPlayerMP = (EntityPlayerMP)this.func_85052_h();
                    // In this branch the kunai is given before the func_150724_d and same-world
                    // checks, so it is handed back even when the teleport is skipped. A set
                    // field_75098_d flag means no item.
                    if(!entityPlayerMP.field_71075_bZ.field_75098_d) entityPlayerMP.field_71071_by.func_70441_a(new ItemStack(RensaNex.FlyingThunderKunaiItem, 1));
                    if (entityPlayerMP.field_71135_a.func_147362_b().func_150724_d() && entityPlayerMP.field_70170_p == this.field_70170_p)
                    {
                        // The y target is the entity's y plus 2, and 5.0F is the damage value
                        // carried by the event.
                        EnderTeleportEvent event = new EnderTeleportEvent(entityPlayerMP, posX, posY + 2, posZ, 5.0F);
                        // post returns true when a listener cancelled the event. The move then
                        // reads event.targetX, targetY and targetZ, so a destination changed by a
                        // listener is honoured.
                        if (!MinecraftForge.EVENT_BUS.post(event))
                        {
                            if (this.func_85052_h().func_70115_ae())
                            {
                                this.func_85052_h().func_70078_a((Entity)null);
                            }

                            this.func_85052_h().func_70634_a(event.targetX, event.targetY, event.targetZ);
                            this.func_85052_h().field_70143_R = 0.0F;
                        }
                    }
                }
                // Removal happens on every hit while field_72995_K is false, whether or not a
                // teleport ran.
                this.func_70106_y();
            }
        }
        else
        {
            if (!this.field_70170_p.field_72995_K)
            {
                int x = par1MovingObjectPosition.field_72311_b;
                int y = par1MovingObjectPosition.field_72312_c;
                int z = par1MovingObjectPosition.field_72309_d;
                EntityPlayer entityPlayer = (EntityPlayerMP)this.func_85052_h();
                if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayerMP)
                {
                    EntityPlayerMP entityPlayerMP = (EntityPlayerMP)this.func_85052_h();

                    if (entityPlayerMP.field_71135_a.func_147362_b().func_150724_d() && entityPlayerMP.field_70170_p == this.field_70170_p)
                    {
                        // Unlike the entity branch, here the kunai is given only after the
                        // func_150724_d and same-world checks pass.
                        if(!entityPlayerMP.field_71075_bZ.field_75098_d) entityPlayerMP.field_71071_by.func_70441_a(new ItemStack(RensaNex.FlyingThunderKunaiItem, 1));
                        // Block coordinates are whole numbers, so a hit on the block at (10, 64,
                        // -5) targets (10.0, 65.0, -5.0), one block above that block's corner.
                        EnderTeleportEvent event = new EnderTeleportEvent(entityPlayerMP, x, y + 1, z, 5.0F);
                        if (!MinecraftForge.EVENT_BUS.post(event))
                        {
                            if (this.func_85052_h().func_70115_ae())
                            {
                                this.func_85052_h().func_70078_a((Entity)null);
                            }

                            this.func_85052_h().func_70634_a(event.targetX, event.targetY, event.targetZ);
                            this.func_85052_h().field_70143_R = 0.0F;
                        }
                    }
                }

                this.func_70106_y();
            }
        }
    }
}
