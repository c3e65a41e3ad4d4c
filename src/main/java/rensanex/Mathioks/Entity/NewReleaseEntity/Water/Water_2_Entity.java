/*
 * Defines a throwable projectile that, each tick, makes thirty-two "splash" calls spread with a
 * Gaussian of scale 0.3 around its coordinates. When func_85052_h() is non-null and the world's
 * field_72995_K is false, it then scans a box 3 blocks each way around those coordinates. Each
 * EntityLiving there, and each EntityPlayer whose func_110124_au() string differs from that of
 * func_85052_h(), is first pushed by func_70024_g along a direction taken from its own
 * field_70759_as, then given 50 of DamageSource.field_76376_m, and func_70106_y follows each hit.
 * Age, impact, damage-refusal and slot-10 invulnerability handling match the layout of the class
 * beside it.
 */
package rensanex.Mathioks.Entity.NewReleaseEntity.Water;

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

public class Water_2_Entity
extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
    private int ticksInGround;
    public int f;
    private EntityLivingBase hit;
    /**
     * Runs super with the world only, then halves field_70159_w, field_70181_x and field_70179_y,
     * so a value of 0.8 left by super becomes 0.4. Only this constructor passes 0.5F by 0.5F to
     * func_70105_a.
     */
    public Water_2_Entity(World par1World)
    {
        super(par1World);
        this.field_70159_w *=0.5D;
        this.field_70181_x *=0.5D;
        this.field_70179_y *=0.5D;
        float f = 0.4F;
        this.func_70105_a(0.5F, 0.5F);
    }

    /**
     * Super takes the thrower, which func_85052_h() returns later for the owner checks in the
     * tick; the three fields are then halved just as in the world-only constructor.
     */
    public Water_2_Entity(World par1World, EntityLivingBase par2EntityLivingBase)
    {
        super(par1World, par2EntityLivingBase);
        this.field_70159_w *=0.5D;
        this.field_70181_x *=0.5D;
        this.field_70179_y *=0.5D;
    }

    // no gravity
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
    public void func_70071_h_()
    {

        // Super runs before anything else here, so the age check, the splash positions and the
        // scan box all use the coordinates as super left them this tick.
        super.func_70071_h_();

        // There is no return after func_70106_y, so once field_70173_aa is 100 or more, the rest
        // of this tick still runs, including pushes and damage.
        if(this.field_70173_aa >= 100){
            this.func_70106_y();
        }

        // Thirty-two identical calls, each drawing three fresh nextGaussian values scaled by 0.3,
        // with 0.2 added on field_70163_u and zeros for the last three arguments. A draw of -2.0
        // places that splash 0.6 below or behind the centre on its axis, so the cloud is three
        // times as wide as one scaled by 0.1.
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);
        this.field_70170_p.func_72869_a("splash", this.field_70165_t  + this.field_70146_Z.nextGaussian() * 0.3, this.field_70163_u + 0.2 + this.field_70146_Z.nextGaussian() * 0.3, this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.3, 0, 0, 0);




        // The box spans each of field_70165_t, field_70163_u and field_70161_v minus 3.0 to plus
        // 3.0; with field_70163_u = 70.0 it runs from 67.0 to 73.0. Because the query is for
        // Entity.class, the list may contain this projectile, which matches neither instanceof
        // test below and so is left alone.
        @SuppressWarnings("unchecked")
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t -3.0D, this.field_70163_u -3.0D, this.field_70161_v -3.0D, this.field_70165_t + 3.0D, this.field_70163_u + 3.0D, this.field_70161_v + 3.0D));
        {

            // push and hurt mobs and players other than the thrower within 3 blocks
            if(this.func_85052_h() != null)
            {
                // Nothing breaks the loop, so one tick can push and hurt every qualifying entity
                // in the box, one after another, with func_70106_y called again for each.
                for(int i = 0; i < list.size(); ++i)
                {
                    // The field_72995_K test is repeated for each entry rather than once outside,
                    // so when it is true the loop still walks the whole list but changes nothing.
                    if(!(this.field_70170_p.field_72995_K))
                    {
                        Entity entity = (Entity)list.get(i);
                        // Rebuilt for each entry from func_85052_h(), which is non-null here
                        // because of the enclosing check; only the player branch uses it.
                        String user = this.func_85052_h().func_110124_au().toString();

                        // EntityLiving entries are pushed and hurt without the owner comparison;
                        // EntityPlayer is not a subclass of EntityLiving in this library, so a
                        // player is handled only by the second branch.
                        if(entity instanceof EntityLiving){
                            // The push comes from the target's own field_70759_as in degrees, not
                            // from this projectile's travel. func_70024_g gets -sin(angle)*2 on
                            // the first axis, 0 on the second and cos(angle)*2 on the third, so
                            // the push always has length 2 and no vertical part. At 90 that is
                            // (-2, 0, 0), at 0 it is (0, 0, 2), and at 180 it is about (0, 0, -2).
                            entity.func_70024_g(-Math.sin(Math.toRadians(((EntityLiving) entity).field_70759_as)) * 2, 0, Math.cos(Math.toRadians(((EntityLiving) entity).field_70759_as)) * 2);
                            // Push comes before damage here, so the entity has received the push
                            // when func_70097_a is called with 50.
                            entity.func_70097_a(DamageSource.field_76376_m, 50);
                            this.func_70106_y();
                        }

                        if(entity instanceof EntityPlayer){
                            // The player's func_110124_au() string is compared with the owner's,
                            // so the player returned by func_85052_h() is neither pushed nor hurt,
                            // and every other player is.
                            if(!(entity.func_110124_au().toString().equals(user))){
                                // Same formula as the mob branch but cast to EntityPlayer; a
                                // player with field_70759_as of -90 gets (2, 0, 0).
                                entity.func_70024_g(-Math.sin(Math.toRadians(((EntityPlayer) entity).field_70759_as)) * 2, 0, Math.cos(Math.toRadians(((EntityPlayer) entity).field_70759_as)) * 2);
                                entity.func_70097_a(DamageSource.field_76376_m, 50);
                                this.func_70106_y();
                            }

                        }

                    }



                }
            }
        }
    }

    // landing on grass lifts the entity on top of the block
    @Override
    protected void func_70184_a(MovingObjectPosition movingObject)
    {
        // Compares the block at the hit's field_72311_b, field_72312_c and field_72309_d by
        // identity with Blocks.field_150349_c. Any other block leaves the entity untouched, and
        // super is never called from this override.
        if(this.field_70170_p.func_147439_a(movingObject.field_72311_b,movingObject.field_72312_c,movingObject.field_72309_d) == Blocks.field_150349_c){
            // The integer field_72312_c plus one is widened to double, so a hit at 12 sets
            // field_70163_u to 13.0 and drops any fraction it had.
            this.field_70163_u = movingObject.field_72312_c + 1;
        }


    }
    @Override
    public boolean func_70067_L()
    {
        return false;
    }
    @Override
    public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_)
    {

        // Both arguments are ignored and false is returned every time, independent of slot 10, so
        // the invulnerability flag has no part in this result.
        return false;
    }

    protected void func_70088_a()
    {
        // Adds slot 10 to field_70180_af with a starting byte of 0. The getter and setter below
        // both use that slot, so they rely on this registration having happened first.
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    public boolean isInvulnerable()
    {
        // Compares the stored byte with 1, so only a prior setInvulnerable(true) makes this return
        // true.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean par1)
    {
        // Writes byte 1 for true and 0 for false into slot 10; no other values are ever written.
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(par1 ? 1 : 0)));
    }

}
