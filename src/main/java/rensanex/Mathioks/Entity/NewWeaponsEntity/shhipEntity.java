/*
 * Defines a gravity-free projectile whose thrown velocity is zeroed at construction, so it hangs
 * where it was spawned for up to 200 ticks. Each tick it scatters small explosion particles within
 * about a block. On the server, when it has a thrower, it finds mobs and players other than the
 * thrower in a 5-block cube around it, deals each 20 damage and marks itself dead. Impacts change
 * nothing; it reports itself as non-collidable, ignores damage, and keeps the same slot 10
 * invulnerability flag as the wind projectile.
 */
package rensanex.Mathioks.Entity.NewWeaponsEntity;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class shhipEntity extends EntityThrowable
{

    private static final String __OBFID = "CL_00001728";

    private int explosionRadius= 2;
    private int explosionCounter;
    private int ticksInGround;
    public int f;
    private EntityLivingBase hit;

    public shhipEntity(World world)
    {
        super(world);
        this.field_70159_w *= 0.0D;
        this.field_70181_x *= 0.0D;
        this.field_70179_y *= 0.0D;
        float f = 0.4F;
        this.func_70105_a(0.5F, 0.5F);
    }

    public shhipEntity(World world, EntityLivingBase entityLivingBase) {
        super(world, entityLivingBase);
        // Multiplying by zero discards the speed the superclass set from the thrower's look, so
        // the projectile stays at the point where the superclass placed it near the thrower.
        this.field_70159_w *= 0.0D;
        this.field_70181_x *= 0.0D;
        this.field_70179_y *= 0.0D;
    }


    /**
     * Returns the amount of gravity to apply to the thrown entity with each tick.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // At a tick age of 200, about ten seconds, it is marked dead; the rest of this tick still
        // runs.
        if (this.field_70173_aa >= 200)
        {
            this.func_70106_y();
        }
        // Seven explosion particles per tick, each offset per axis by a normal sample with a
        // standard deviation of 1 block.
        for (int i = 0; i < 7; ++i)
        {
            this.field_70170_p.func_72869_a("explode", this.field_70165_t + this.field_70146_Z.nextGaussian() * 1, this.field_70163_u + this.field_70146_Z.nextGaussian() * 1,
                    this.field_70161_v + this.field_70146_Z.nextGaussian() * 1, 0.0D, 0.0D, 0.0D);
        }
        // The search cube reaches 2.5 blocks on each axis, 5 blocks wide, so only entities right
        // next to the projectile are found.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 2.5, this.field_70163_u - 2.5, this.field_70161_v - 2.5, this.field_70165_t + 2.5, this.field_70163_u + 2.5, this.field_70161_v + 2.5));

        if (this.func_85052_h() != null) {
            for (int ii = 0; ii < list.size(); ++ii) {
                if (!field_70170_p.field_72995_K) {
                    Entity entity = (Entity) list.get(ii);
                    String user = func_85052_h().func_110124_au().toString();

                    if (entity instanceof EntityLiving) {
                        entity.func_70097_a(DamageSource.field_76376_m, 20F);
                        // Marking dead does not break the loop, so every other mob or player
                        // already in the list this tick is still damaged before removal.
                        this.func_70106_y();
                    }

                    if (entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user)) {
                        // The thrower is left out by UUID; any other player in range takes the
                        // same 20 damage and ends the projectile's life.
                        entity.func_70097_a(DamageSource.field_76376_m, 20F);
                        this.func_70106_y();
                    }
                }
            }
        }
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition movingObjectPosition)
    {
        // No impact has any effect: whichever block is hit, the projectile keeps its place and
        // stays alive.
        if (this.field_70170_p.func_147439_a(movingObjectPosition.field_72311_b, movingObjectPosition.field_72312_c, movingObjectPosition.field_72309_d) == Blocks.field_150349_c){
        }
    }

    @Override
    public boolean func_70067_L()
    {
        // Returning false keeps players from targeting or hitting it.
        return false;
    }

    /**
     * Called when the entity is attacked.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Every attack is ignored, so only its age or touching a target removes it.
        return false;
    }

    protected void func_70088_a()
    {
        // Slot 10 must be registered here before the accessors below read or write it.
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    public boolean isInvulnerable()
    {
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean invulnerable)
    {
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(invulnerable ? 1 : 0)));
    }

}
