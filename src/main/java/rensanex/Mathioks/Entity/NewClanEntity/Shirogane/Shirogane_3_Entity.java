/*
 * A stationary area-damage projectile: its launch velocity is zeroed and it has no gravity, so it
 * stays where it appears. Every tick it scatters crit particles around itself. On the server it
 * also strikes each mob, and each player other than its thrower, inside a 28-block cube with 15
 * damage plus brief slowness and blindness. It is marked dead at 400 ticks of age, rejects
 * incoming damage, is not collidable and keeps an invulnerability byte in data-watcher slot 10.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Shirogane;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Shirogane_3_Entity extends EntityThrowable {
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
    private int ticksInGround;

    public Shirogane_3_Entity(World world) {
        super(world);
        // Multiplying by zero wipes any velocity the superclass constructor set, so the entity
        // stays at its spawn point; together with the zero gravity below it neither drifts nor
        // falls.
        this.field_70159_w *= 0.0D;
        this.field_70181_x *= 0.0D;
        this.field_70179_y *= 0.0D;
        float speed = 0.4F;
        // Gives a 0.5 by 0.5 block hitbox; only this constructor sets it, so the thrower
        // constructor keeps the superclass size.
        this.func_70105_a(0.5F, 0.5F);
    }

    public Shirogane_3_Entity(World world, EntityLivingBase thrower) {
        super(world, thrower);
        // Zeroes the velocity the superclass aims from the thrower, so a thrown instance also
        // stays where it was spawned.
        this.field_70159_w *= 0.0D;
        this.field_70181_x *= 0.0D;
        this.field_70179_y *= 0.0D;
    }

    /**
     * The superclass subtracts this from vertical motion each tick, so returning 0 keeps the
     * entity at a fixed height.
     */
    protected float func_70185_h() {
        return 0.0F;
    }

    public void func_70071_h_() {
        // Runs the superclass movement and collision first, which may call func_70184_a, before
        // this tick's particles and damage.
        super.func_70071_h_();

        // 400 ticks is 20 seconds at 20 ticks per second; marking dead does not return, so the
        // rest of this tick still runs once more.
        if (field_70173_aa >= 400) {
            this.func_70106_y();
        }

        // Twenty-four crit particles per tick, one block above the entity with zero velocity, each
        // offset horizontally by a Gaussian with standard deviation 7 blocks, so about two thirds
        // of them fall within 7 blocks on each axis.
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);

        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70146_Z.nextGaussian() * 7.0D, this.field_70163_u + 1.0D, this.field_70161_v + this.field_70146_Z.nextGaussian() * 7.0D, 0.0D, 0.0D, 0.0D);



        // Fourteen blocks each way gives a 28-block cube centred on the entity; the list also
        // contains this projectile, which neither branch below matches because it is not a living
        // type.
        List list = field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t - 14, field_70163_u - 14, field_70161_v - 14, field_70165_t + 14, field_70163_u + 14, field_70161_v + 14));
        // With no thrower nothing is hit, because both the damage source and the self-exclusion
        // check need it.
        if(this.func_85052_h() != null) {

            for (int i = 0; i < list.size(); i++) {
                // The lookup runs on both sides, but damage and potion effects are applied only on
                // the server.
                if (!this.field_70170_p.field_72995_K) {
                    Entity entity = (Entity)list.get(i);
                    // The thrower's UUID as a string, rebuilt for each entity and compared with
                    // each player's UUID.
                    String user = this.func_85052_h().func_110124_au().toString();

                    // EntityPlayer does not extend EntityLiving, so mobs take this branch and
                    // players only the next one; the thrower check therefore applies only to
                    // players.
                    if (entity instanceof EntityLiving) {
                        // Thrown damage names this entity as the direct source and the thrower as
                        // the attacker. It is applied every tick, but the target's hurt cooldown
                        // decides how often it actually lands. Slowness and blindness follow for
                        // 10 ticks at amplifier 1, renewed each tick the mob stays inside.
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 15.0F);
                        ((EntityLiving) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 10, 1));
                        ((EntityLiving) entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 10, 1));
                    }
                    // the thrower itself is spared
                    if (entity instanceof EntityPlayer) {
                        if(!entity.func_110124_au().toString().equals(user)) {
                            // Same 15 damage and 10-tick slowness and blindness for any other
                            // player in range, refreshed each tick while they stay inside.
                            entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 15.0F);
                            ((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 10, 1));
                            ((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 10, 1));
                        }
                    }
                }
            }

        }
    }

    /**
     * Only grass reacts: the height is set to one above the hit block's Y, so the entity sits on
     * top of that block; no other block moves it, and it is not killed here.
     */
    @Override
    protected void func_70184_a(MovingObjectPosition movingObjectPosition) {
        if (!this.field_70170_p.field_72995_K && movingObjectPosition.field_72308_g instanceof EntityLivingBase) {

        }

        if(this.field_70170_p.func_147439_a(movingObjectPosition.field_72311_b, movingObjectPosition.field_72312_c, movingObjectPosition.field_72309_d) == Blocks.field_150349_c){
            this.field_70163_u = movingObjectPosition.field_72312_c + 1;
        }
    }

    /**
     * Returning false keeps it out of collision and ray-trace checks, so players cannot hit or
     * click it.
     */
    @Override
    public boolean func_70067_L() {
        return false;
    }

    /**
     * Rejects every damage source, so only the age limit removes it.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /**
     * Registers a byte at data-watcher index 10 with value 0; the getter and setter below use the
     * same index, and it must not clash with any other index registered for this entity.
     */
    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(10, (byte)0);
    }

    /**
     * Reads the synced byte; only the value 1 counts as invulnerable, and 0 or any other value
     * does not.
     */
    public boolean isInvulnerable() {
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    /**
     * Stores 1 or 0; the data watcher then sends the change to clients tracking the entity.
     */
    public void setInvulnerable(boolean invulnerable) {
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(invulnerable ? 1 : 0)));
    }
}
