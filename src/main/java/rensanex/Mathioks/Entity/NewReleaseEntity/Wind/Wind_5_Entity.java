/*
 * Defines a gravity-free thrown projectile that scatters large explosion particles around itself
 * on every tick until it is about 100 ticks old. On the server, each tick it hits every mob inside
 * a cube 28 blocks wide, and every player in it other than its thrower, with 40 damage and a
 * forward shove. Its thrown velocity is halved at construction and gravity never bends it, so it
 * drifts in a straight line. It reports itself as non-collidable, ignores damage, and keeps a byte
 * flag in data-watcher slot 10 for its invulnerability accessors.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Wind;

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

public class Wind_5_Entity extends EntityThrowable
{

    private static final String __OBFID = "CL_00001728";

    private int explosionRadius= 2;
    private int explosionCounter;
    private int ticksInGround;
    public int f;
    private EntityLivingBase hit;

    public Wind_5_Entity(World world)
    {
        super(world);
        this.field_70159_w *= 0.5D;
        this.field_70181_x *= 0.5D;
        this.field_70179_y *= 0.5D;
        float f = 0.4F;
        // Sets a 0.5 by 0.5 block hitbox; the thrower constructor below does not call this and
        // keeps the superclass size.
        this.func_70105_a(0.5F, 0.5F);
    }

    public Wind_5_Entity(World world, EntityLivingBase entityLivingBase) {
        super(world, entityLivingBase);
        // The superclass constructor has already aimed the projectile along the thrower's look
        // direction at throw speed, so halving each component halves the speed and keeps the
        // direction.
        this.field_70159_w *= 0.5D;
        this.field_70181_x *= 0.5D;
        this.field_70179_y *= 0.5D;
    }


    /**
     * Returns the amount of gravity to apply to the thrown entity with each tick.
     */
    protected float func_70185_h()
    {
        // Zero gravity keeps the vertical part of the throw, so with the halved velocity the
        // projectile follows a straight line until removed.
        return 0.0F;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_()
    {
        // The superclass tick moves the projectile and runs collision, which can call the impact
        // method below, before the area effect is applied at the new position.
        super.func_70071_h_();
        // At a tick age of 100, about five seconds at twenty ticks per second, the projectile is
        // marked dead; marking does not return, so the particles and damage below still run for
        // this last tick.
        if (this.field_70173_aa >= 100)
        {
            this.func_70106_y();
        }
        // Each of these eighteen calls spawns one large explosion particle, offset on every axis
        // by a normal sample with a standard deviation of 5 blocks, and lifted 0.2 blocks; about
        // two thirds land within 5 blocks of the centre per axis.
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + field_70146_Z.nextGaussian() * 5, this.field_70163_u + 0.2 + field_70146_Z.nextGaussian() * 5, this.field_70161_v + field_70146_Z.nextGaussian() * 5, 0.0D, 0.0D, 0.0D);
        // Gathers every entity meeting a cube that reaches 14 blocks from the projectile on each
        // axis; the projectile itself and non-living entities can be in the list, and the type
        // checks below skip them.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 14, this.field_70163_u - 14, this.field_70161_v - 14, this.field_70165_t + 14, this.field_70163_u + 14, this.field_70161_v + 14));

        // Without a thrower there is no UUID to compare against, so a projectile with no thrower
        // damages nothing.
        if (this.func_85052_h() != null) {
            for (int ii = 0; ii < list.size(); ++ii) {
                // Damage and knockback run only on the logical server; on the client this tick
                // only spawns particles.
                if (!field_70170_p.field_72995_K) {
                    Entity entity = (Entity) list.get(ii);
                    String user = func_85052_h().func_110124_au().toString();

                    if (entity instanceof EntityLiving) {
                        // Damage lands on every tick the mob stays inside the cube, not once; the
                        // target's own hurt cooldown decides how much of each repeat takes effect.
                        entity.func_70097_a(DamageSource.field_76376_m, 40F);
                        // Pushes the mob 2 blocks per tick along its own head yaw: a yaw of 0
                        // gives (0, 0, +2) and a yaw of 90 gives (-2, 0, about 0), the way it
                        // faces, so it is shoved forward.
                        entity.func_70024_g(-Math.sin(Math.toRadians(((EntityLiving) entity).field_70759_as)) * 2.0D, 0.0D, Math.cos(Math.toRadians(((EntityLiving) entity).field_70759_as)) * 2.0D);
                    }

                    // Players are not EntityLiving, so they skip the branch above and land here;
                    // the UUID string check leaves out the thrower, while any other player gets
                    // the same 40 damage and push.
                    if (entity instanceof EntityPlayer && !entity.func_110124_au().toString().equals(user)) {
                        entity.func_70097_a(DamageSource.field_76376_m, 40F);
                        entity.func_70024_g(-Math.sin(Math.toRadians(((EntityPlayer) entity).field_70759_as)) * 2.0D, 0.0D, Math.cos(Math.toRadians(((EntityPlayer) entity).field_70759_as)) * 2.0D);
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
            // Hitting this one block type lifts the projectile to one block above the hit block's
            // y; any other impact changes nothing, so hitting things neither stops nor removes it.
            if (this.field_70170_p.func_147439_a(movingObjectPosition.field_72311_b, movingObjectPosition.field_72312_c, movingObjectPosition.field_72309_d) == Blocks.field_150349_c){
                this.field_70163_u = movingObjectPosition.field_72312_c + 1;
            }
    }

    @Override
    public boolean func_70067_L()
    {
        // Returning false keeps players from targeting or hitting the projectile.
        return false;
    }

    /**
     * Called when the entity is attacked.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Every attack is ignored and reported as unsuccessful, so damage can never destroy the
        // projectile.
        return false;
    }

    protected void func_70088_a()
    {
        // Registers watcher slot 10 with a starting byte of 0; the accessors below read and write
        // this slot, so it must exist before they run.
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    public boolean isInvulnerable()
    {
        // Only the byte 1 counts as invulnerable; any other value reads as false.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean invulnerable)
    {
        // Stores 1 or 0 in slot 10; the data watcher carries changed values to clients, so both
        // sides see the same flag.
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(invulnerable ? 1 : 0)));
    }

}
