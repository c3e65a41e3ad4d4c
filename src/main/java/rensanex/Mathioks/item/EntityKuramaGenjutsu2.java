/*
 * A projectile with zero gravity whose constructors multiply the inherited fields field_70159_w,
 * field_70181_x and field_70179_y by 100 after the base constructor runs. On a hit it gives a
 * living field_72308_g target three potion effects, and it then removes itself wherever
 * field_72995_K is false.
 */
package rensanex.Mathioks.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityKuramaGenjutsu2 extends EntityThrowable
{
    private static final String __OBFID = "CL_00001722";
    private int ticksInGround;

    /**
     * The scaling follows super so it applies to the values the base constructor left in those
     * fields. All three constructors repeat it.
     */
    public EntityKuramaGenjutsu2(World world)
    {
        super(world);
        this.field_70159_w *= 100;
        this.field_70181_x *= 100;
        this.field_70179_y *= 100;
    }

    public EntityKuramaGenjutsu2(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        this.field_70159_w *= 100;
        this.field_70181_x *= 100;
        this.field_70179_y *= 100;
    }

    public EntityKuramaGenjutsu2(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70159_w *= 100;
        this.field_70181_x *= 100;
        this.field_70179_y *= 100;
    }

    /**
     * Returns the GRAVITY field of EntityThrowable
     */
    protected float func_70185_h()
    {
        // 0.0F means no downward pull at all, unlike the 0.001F of the other two projectiles here.
        return 0.0F;
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition movingObjectPosition)
    {
        // Non-living or null hits skip the effects. The three effects last 200, 50 and 200 ticks,
        // with amplifiers 100, 100 and 3.
        if (movingObjectPosition.field_72308_g instanceof EntityLivingBase)
        {
            byte amaterasuDamage = 0;
            ((EntityLivingBase)movingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 100));
            ((EntityLivingBase)movingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 50, 100));
            ((EntityLivingBase)movingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 200, 3));
        }

        if (!this.field_70170_p.field_72995_K)
        {

            this.func_70106_y();
        }
    }
}
