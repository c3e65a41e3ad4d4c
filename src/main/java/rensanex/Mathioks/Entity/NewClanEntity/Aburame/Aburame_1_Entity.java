/*
 * A throwable projectile that trails crit particles and, when it strikes a living entity, stops it
 * in place, applies two potion effects and removes itself. func_70071_h_ runs every tick and wraps
 * the superclass update, while func_70184_a handles the impact; the two share the motion fields,
 * which the impact sets to zero. When the struck entity is an EntityPlayerMP in the same world and
 * the check through its field_71135_a passes, its ExtendedPlayer stage is set to 10 and synced to
 * that player before the effects are applied.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Aburame;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.ExtraFunctions.SyncEightGatesStageMessage;
import rensanex.Mathioks.PacketDispatcher;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Aburame_1_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001722";
    private boolean Falling = false;
    private int Fall = 0;
    EntityLivingBase hit;

	public Aburame_1_Entity (World Par1World)
    {
        super(Par1World);
        // Scaling by 1 leaves the motion set by the superclass constructor unchanged, and the
        // other two constructors do the same.
        this.field_70159_w *= 1;
        this.field_70181_x *= 1;
        this.field_70179_y *= 1;
    }

    public Aburame_1_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase) {
        super(Par4World, Par5EntityLivingBase);
        this.field_70159_w *= 1;
        this.field_70181_x *= 1;
        this.field_70179_y *= 1;
    }

    public Aburame_1_Entity(World Par6World, double Par7double, double Par8double, double Par9double)
    {
        super(Par6World, Par7double, Par8double, Par9double);
        this.field_70159_w *= 1;
        this.field_70181_x *= 1;
        this.field_70179_y *= 1;
    }

    /**
     * Overrides the superclass value with 0.0F, as every entity in this package does.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }

    public void func_70071_h_()
    {
        // The current position is copied into these three fields before the update, so they hold
        // the tick's starting point.
        super.field_70142_S = super.field_70165_t;
        super.field_70137_T = super.field_70163_u;
        super.field_70136_U = super.field_70161_v;
        // Motion is doubled for the superclass update, so its hit check covers the whole move.
        super.field_70159_w *= 2;
        super.field_70181_x *= 2;
        super.field_70179_y *= 2;
        super.func_70071_h_();
        // Halving right after the call restores the speed, so the doubling lasts only for that one
        // superclass update: 0.5 becomes 1.0 during the call and 0.5 again after it.
        super.field_70159_w /= 2;
        super.field_70181_x /= 2;
        super.field_70179_y /= 2;
        MathHelper.func_76133_a(super.field_70159_w * super.field_70159_w + super.field_70179_y * super.field_70179_y);
        // field_70177_z is derived from the horizontal motion; for example, with field_70159_w = 1
        // and field_70179_y = 1, atan2 gives π/4, which converts to 45 degrees.
        super.field_70177_z = (float)(Math.atan2(super.field_70159_w, super.field_70179_y) * 180.0D / Math.PI);
        float f3 = 3.25F;
        // The check comes before the particle loop, so the tick that reaches 500 still spawns its
        // particles.
        if (super.field_70173_aa >= 500)
        {
            this.func_70106_y();
        }
        for (int i = 0; i < 24; ++i)
        {
            // Each of the 24 particles starts 3.25 motion steps behind the entity, shifted by up
            // to ±0.3 on X and Z and 0.5 lower on Y, and it moves with the entity's own motion.
            super.field_70170_p.func_72869_a("crit", super.field_70165_t - super.field_70159_w * f3 + super.field_70146_Z.nextDouble() * 0.6D - 0.3D, super.field_70163_u - super.field_70181_x * f3 - 0.5D, super.field_70161_v - super.field_70179_y * f3 + super.field_70146_Z.nextDouble() * 0.6D - 0.3D, super.field_70159_w, super.field_70181_x, super.field_70179_y);
        }
    }

    protected void func_70184_a(MovingObjectPosition Par1MovingObjectPosition)
    {
        // Effects apply only to entity hits on an EntityLivingBase, and only while field_72995_K
        // is false; every other hit goes straight to removal.
        if (!super.field_70170_p.field_72995_K && Par1MovingObjectPosition.field_72308_g != null && Par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
        {
            hit = (EntityLivingBase)Par1MovingObjectPosition.field_72308_g;
            Falling = true;
            // Zeroing the motion here means nothing carries the projectile on before the removal
            // at the end.
            super.field_70159_w = 0;
            super.field_70181_x = 0;
            super.field_70179_y = 0;
            if (Fall < 100 )
            {
                if (Par1MovingObjectPosition.field_72308_g instanceof EntityPlayerMP && Par1MovingObjectPosition.field_72308_g != null)
                {
                    EntityPlayerMP entityplayermp2 = (EntityPlayerMP)Par1MovingObjectPosition.field_72308_g;
                    if (entityplayermp2.field_71135_a.func_147362_b().func_150724_d() && entityplayermp2.field_70170_p == super.field_70170_p)
                    {
                        ExtendedPlayer props = (ExtendedPlayer) ExtendedPlayer.get(entityplayermp2);

    		            // If func_70115_ae is true for the struck entity, func_70078_a is called
    		            // with null before its stage is changed.
    		            if(Par1MovingObjectPosition.field_72308_g.func_70115_ae()) { Par1MovingObjectPosition.field_72308_g.func_70078_a((Entity)null); }
    		            props.setEightGatesStage(10);

    		            // The message goes only to the struck player, so that player's client
    		            // receives the stage of 10 set just above.
    		            PacketDispatcher.sendTo(new SyncEightGatesStageMessage(entityplayermp2), entityplayermp2);
                    }
                }
            }
             ((EntityLivingBase)Par1MovingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H,150, 300));
             ((EntityLivingBase)Par1MovingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H,150, -6));
        }
        // Removal runs after every impact, including block hits and entities that fail the
        // living-entity test.
        this.func_70106_y();
    }
}
