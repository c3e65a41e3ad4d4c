/*
 * A helper entity that stays attached to its thrower and fires Bullet_2_Entity shots. On the
 * server, it spawns a shot 2 blocks above the thrower at ages 60, 80, 100, 120 and 140 ticks, then
 * is marked dead at 150. Its own velocity hardly matters, because each tick it is moved by the
 * superclass and then placed back at the thrower. Shots need a player with the thrower's UUID
 * within 3 blocks, so a mob thrower never fires. It rejects damage, is not collidable and keeps an
 * invulnerability byte in data-watcher slot 10.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Shirogane;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Shirogane_5_Entity extends EntityThrowable {
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
    private int ticksInGround;

    public Shirogane_5_Entity(World world) {
        super(world);
        // Horizontal speed is cut to a thousandth and vertical speed to zero; for example 1.5
        // blocks per tick becomes 0.0015.
        this.field_70159_w *= 0.001D;
        this.field_70181_x *= 0.0D;
        this.field_70179_y *= 0.001D;
        float speed = 0.4F;
        // A 0.5 by 0.5 block hitbox, set only by this constructor.
        this.func_70105_a(0.5F, 0.5F);
    }

    public Shirogane_5_Entity(World world, EntityLivingBase thrower) {
        super(world, thrower);
        this.field_70159_w *= 0.001D;
        this.field_70181_x *= 0.0D;
        this.field_70179_y *= 0.001D;
    }

    protected float func_70185_h() {
        return 0.0F;
    }

    public void func_70071_h_() {
    super.func_70071_h_();

    // 150 ticks leaves room for the last shot at 140.
    if (field_70173_aa >= 150) {
        this.func_70106_y();
    }

    // follows the thrower
    if(this.func_85052_h() != null) {
        // The copy happens after the superclass movement, so that tick's motion is overridden and
        // the search box below is centred on the thrower's feet.
        this.field_70165_t = this.func_85052_h().field_70165_t;
        this.field_70163_u = this.func_85052_h().field_70163_u;
        this.field_70161_v = this.func_85052_h().field_70161_v;
    }
    // Shots are created only on the server, which sends the new entities to clients.
    if (!this.field_70170_p.field_72995_K) {

        // Three blocks each way gives a 6-block cube around the thrower's position.
        List list = field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t - 3, field_70163_u - 3, field_70161_v - 3, field_70165_t + 3, field_70163_u + 3, field_70161_v + 3));
        if (this.func_85052_h() != null) {

            for (int i = 0; i < list.size(); i++) {
                Entity entity = (Entity) list.get(i);
                // The thrower's UUID as a string, used to find the thrower's own entry in the
                // list.
                String user = this.func_85052_h().func_110124_au().toString();

                    // while the thrower is nearby, a bullet is spawned above it every 20 ticks from tick 60
                    if (entity instanceof EntityPlayer) {
                        if (entity.func_110124_au().toString().equals(user)) {
                            // An exact age match means each listed age yields at most one shot,
                            // since only the thrower matches the UUID. If the thrower is missing
                            // from the box on that tick, the shot is lost rather than delayed.
                            if(field_70173_aa == 60){
                                // Owned by the thrower and placed 2 blocks above this entity,
                                // which is above the thrower's feet, then added to the world.
                                Bullet_2_Entity bullet_2_entity = new Bullet_2_Entity(this.field_70170_p, this.func_85052_h());
                                bullet_2_entity.func_70107_b(this.field_70165_t, this.field_70163_u + 2, this.field_70161_v);
                                this.field_70170_p.func_72838_d(bullet_2_entity);
                            }
                            if(field_70173_aa == 80){
                                Bullet_2_Entity bullet_2_entity = new Bullet_2_Entity(this.field_70170_p, this.func_85052_h());
                                bullet_2_entity.func_70107_b(this.field_70165_t, this.field_70163_u + 2, this.field_70161_v);
                                this.field_70170_p.func_72838_d(bullet_2_entity);
                            }
                            if(field_70173_aa == 100){
                                Bullet_2_Entity bullet_2_entity = new Bullet_2_Entity(this.field_70170_p, this.func_85052_h());
                                bullet_2_entity.func_70107_b(this.field_70165_t, this.field_70163_u + 2, this.field_70161_v);
                                this.field_70170_p.func_72838_d(bullet_2_entity);
                            }
                            if(field_70173_aa == 120){
                                Bullet_2_Entity bullet_2_entity = new Bullet_2_Entity(this.field_70170_p, this.func_85052_h());
                                bullet_2_entity.func_70107_b(this.field_70165_t, this.field_70163_u + 2, this.field_70161_v);
                                this.field_70170_p.func_72838_d(bullet_2_entity);
                            }
                            if(field_70173_aa == 140){
                                Bullet_2_Entity bullet_2_entity = new Bullet_2_Entity(this.field_70170_p, this.func_85052_h());
                                bullet_2_entity.func_70107_b(this.field_70165_t, this.field_70163_u + 2, this.field_70161_v);
                                this.field_70170_p.func_72838_d(bullet_2_entity);
                            }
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

        // Grass sets the height to one above the hit block's Y, but while a thrower exists the
        // next tick moves it back to the thrower.
        if(this.field_70170_p.func_147439_a(movingObjectPosition.field_72311_b, movingObjectPosition.field_72312_c, movingObjectPosition.field_72309_d) == Blocks.field_150349_c){
            this.field_70163_u = movingObjectPosition.field_72312_c + 1;
        }
    }

    /**
     * Returning false keeps it out of collision and ray-trace checks.
     */
    @Override
    public boolean func_70067_L() {
        return false;
    }

    /**
     * Rejects every damage source, so only the 150-tick limit removes it.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /**
     * Index 10 byte, initially 0, shared with the getter and setter below.
     */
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
