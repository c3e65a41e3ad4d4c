/*
 * A short-lived proximity projectile: it keeps its launch velocity and has no gravity. Each tick
 * it looks for mobs, and for players other than its thrower, within 2 blocks. On the server, a
 * target found takes 50 damage, an explosion of strength 1 is made at the projectile, and the
 * projectile is marked dead. It also expires at 100 ticks, rejects damage, is not collidable and
 * keeps an invulnerability byte in data-watcher slot 10.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Shirogane;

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

public class Shirogane_4_Entity extends EntityThrowable {
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
    private int ticksInGround;

    public Shirogane_4_Entity(World world) {
        super(world);
        // Multiplying by 1 keeps whatever velocity the superclass set, so this variant travels,
        // unlike Shirogane_3_Entity.
        this.field_70159_w *= 1.0D;
        this.field_70181_x *= 1.0D;
        this.field_70179_y *= 1.0D;
        float speed = 0.4F;
        this.func_70105_a(0.5F, 0.5F);
    }

    public Shirogane_4_Entity(World world, EntityLivingBase thrower) {
        super(world, thrower);
        this.field_70159_w *= 1.0D;
        this.field_70181_x *= 1.0D;
        this.field_70179_y *= 1.0D;
    }

    /**
     * Zero gravity makes it fly in a straight line at its launch velocity until the superclass
     * drag slows it.
     */
    protected float func_70185_h() {
        return 0.0F;
    }

    public void func_70071_h_() {
        super.func_70071_h_();

        // 100 ticks is 5 seconds at 20 ticks per second.
        if (field_70173_aa >= 100) {
            this.func_70106_y();
        }


        // Two blocks each way gives a 4-block cube around the projectile.
        List list = field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t - 2, field_70163_u - 2, field_70161_v - 2, field_70165_t + 2, field_70163_u + 2, field_70161_v + 2));
        if(this.func_85052_h() != null) {


            for (int i = 0; i < list.size(); i++) {
                if (!this.field_70170_p.field_72995_K) {
                    Entity entity = (Entity) list.get(i);
                    String user = this.func_85052_h().func_110124_au().toString();

                    if (entity instanceof EntityLiving) {
                        // 50 thrown damage credited to the thrower, then a strength-1 explosion at
                        // the projectile with the thrower as exploder and both flags false, so it
                        // neither sets fire nor breaks blocks.
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50F);
                        field_70170_p.func_72885_a(this.func_85052_h(), field_70165_t, field_70163_u, field_70161_v, 1, false, false);
                        // Marking dead does not leave the loop: every other qualifying entity in
                        // the box on this tick is also hit and adds its own explosion, and removal
                        // happens after the tick.
                        this.func_70106_y();
                    }
                    // the thrower itself is spared
                    if (entity instanceof EntityPlayer) {
                        // Players are compared by UUID string, so the thrower is never struck; a
                        // mob thrower is not covered by this check.
                        if(!entity.func_110124_au().toString().equals(user)) {
                            entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 50F);
                            field_70170_p.func_72885_a(this.func_85052_h(), field_70165_t, field_70163_u, field_70161_v, 1, false, false);
                            this.func_70106_y();
                        }
                    }
                }

            }

        }
    }

    @Override
    protected void func_70184_a(MovingObjectPosition movingObjectPosition) {
        if (!this.field_70170_p.field_72995_K && movingObjectPosition.field_72308_g instanceof EntityLivingBase) {

        }

        // Grass lifts the projectile to one above the hit block's Y; no other block changes
        // anything.
        if(this.field_70170_p.func_147439_a(movingObjectPosition.field_72311_b, movingObjectPosition.field_72312_c, movingObjectPosition.field_72309_d) == Blocks.field_150349_c){
            this.field_70163_u = movingObjectPosition.field_72312_c + 1;
        }
    }

    @Override
    public boolean func_70067_L() {
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(10, (byte)0);
    }

    public boolean isInvulnerable() {
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(invulnerable ? 1 : 0)));
    }
}
