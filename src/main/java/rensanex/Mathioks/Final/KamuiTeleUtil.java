/*
 * Implements a thrown projectile that teleports the player who threw it to where it lands. Each
 * constructor scales the starting velocity by five, and zero gravity keeps the flight straight. On
 * impact, and only on the server, the target is taken from the hit entity's position or from the
 * hit block's coordinates. If the thrower is a connected server player in the same world, an
 * EnderTeleportEvent is posted. Unless a listener cancels it, the player is dismounted and moved
 * to the event's target. The projectile is removed after every server-side impact.
 */
package rensanex.Mathioks.Final;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class KamuiTeleUtil extends EntityThrowable
{
    private static final String __OBFID = "CL_00001725";
    private int ticksInGround;

    public KamuiTeleUtil(World world)
    {
        super(world);
        // Multiplies whatever velocity the parent constructor set; with this world-only
        // constructor that velocity is zero, so it stays zero.
        this.field_70159_w *= 5.0D;
        this.field_70181_x *= 5.0D;
        this.field_70179_y *= 5.0D;
    }

    /**
     * Returns the GRAVITY value (not used always)
     */
    protected float func_70185_h()
    {
        // Zero gravity means no downward pull each tick, so the projectile keeps its aimed
        // direction until it hits something.
        return 0.0F;
    }

    public KamuiTeleUtil(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        // The parent aims along the thrower's look direction, so multiplying each axis by five
        // keeps the direction and makes the projectile five times faster.
        this.field_70159_w *= 5.0D;
        this.field_70181_x *= 5.0D;
        this.field_70179_y *= 5.0D;
    }

    @SideOnly(Side.CLIENT)
    public KamuiTeleUtil(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70159_w *= 5.0D;
        this.field_70181_x *= 5.0D;
        this.field_70179_y *= 5.0D;
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        // A non-null hit entity means an entity was struck; otherwise the hit was on a block and
        // the block coordinates are used instead.
        if (par1MovingObjectPosition.field_72308_g != null)
        {
            if (!this.field_70170_p.field_72995_K)
            {
                // Takes the struck entity's exact double position, so the player lands one block
                // above that entity.
                double i = par1MovingObjectPosition.field_72308_g.field_70165_t;
                double j = par1MovingObjectPosition.field_72308_g.field_70163_u;
                double k = par1MovingObjectPosition.field_72308_g.field_70161_v;

                if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayerMP)
                {
                    EntityPlayerMP entityplayermp = (EntityPlayerMP)this.func_85052_h();

                    // Requires the player's network connection to be open and the player to be in
                    // the projectile's own world, so no teleport happens across dimensions or
                    // after a disconnect.
                    if (entityplayermp.field_71135_a.func_147362_b().func_150724_d() && entityplayermp.field_70170_p == this.field_70170_p)
                    {
                        // The destination is one block above the hit point; the 5.0F is the
                        // event's damage value, which this method never applies itself.
                        EnderTeleportEvent event = new EnderTeleportEvent(entityplayermp, i, j + 1, k, 5.0F);
                        // Posting returns true when a listener cancels the event; in that case the
                        // player stays where they are.
                        if (!MinecraftForge.EVENT_BUS.post(event))
                        {
                            // A riding player is dismounted first so the position update moves the
                            // player alone.
                            if (this.func_85052_h().func_70115_ae())
                            {
                                this.func_85052_h().func_70078_a((Entity)null);
                            }

                            // Reads the target back from the event, so listeners can change the
                            // destination.
                            this.func_85052_h().func_70634_a(event.targetX, event.targetY, event.targetZ);
                            // Clears built-up fall distance so the jump does not cause fall damage
                            // on landing.
                            this.func_85052_h().field_70143_R = 0.0F;
                        }
                    }
                }

                // Removed whether or not the teleport happened.
                this.func_70106_y();
            }
        }
        else
        {
            if (!this.field_70170_p.field_72995_K)
            {
                // These are integer block coordinates, so a hit on block (10, 64, -3) sends the
                // player to (10.0, 65.0, -3.0), the block's corner rather than its centre.
                int i = par1MovingObjectPosition.field_72311_b;
                int j = par1MovingObjectPosition.field_72312_c;
                int k = par1MovingObjectPosition.field_72309_d;

                if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayerMP)
                {
                    EntityPlayerMP entityplayermp = (EntityPlayerMP)this.func_85052_h();

                    if (entityplayermp.field_71135_a.func_147362_b().func_150724_d() && entityplayermp.field_70170_p == this.field_70170_p)
                    {
                        EnderTeleportEvent event = new EnderTeleportEvent(entityplayermp, i, j + 1, k, 5.0F);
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
