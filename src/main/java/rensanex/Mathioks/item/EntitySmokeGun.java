/*
 * A thrown projectile that trails particles and, on a hit, damages the struck field_72308_g by 22
 * plus the thrower's ExtendedPlayer ninjutsu value divided by 300. func_70071_h_ runs the base
 * tick and then emits "explode" particles. func_70030_z emits "cloud" particles and removes the
 * entity when field_70173_aa reaches 100. Any hit ends in removal where field_72995_K is false.
 */
package rensanex.Mathioks.item;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntitySmokeGun extends EntityThrowable
{

    public EntitySmokeGun(World world)
    {
        super(world);
    }

    public EntitySmokeGun(World world, EntityPlayer entityplayer)
    {
        super(world, entityplayer);
    }

    public EntitySmokeGun(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70030_z()
    {
    	// The entity is marked dead only when field_70173_aa is exactly 100. The same call still
    	// emits the ten zero-velocity "cloud" particles below.
    	if(this.field_70173_aa == 100)
    		this.func_70106_y();

    	for(int i = 0; i < 10; i++)
        this.field_70170_p.func_72869_a("cloud", this.field_70165_t, this.field_70163_u, this.field_70161_v,0.0, 0.0, 0.0);
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition movingobjectposition)
    {
        // Without a thrower no damage is dealt, even when field_72308_g is set, but the removal
        // check below still runs.
        if (this.func_85052_h() != null)
        {
            // The cast requires the thrower to be an EntityPlayer, as the player constructor
            // supplies. ExtendedPlayer.get then provides the ninjutsu value used in the damage.
            EntityPlayer entityplayer = (EntityPlayer)this.func_85052_h();
            ExtendedPlayer props = ExtendedPlayer.get(entityplayer);
        if (movingobjectposition.field_72308_g != null)
        {
        	// The (float) cast applies to 22 alone, and the ninjutsu value is divided by 300
        	// before the addition. For example, a ninjutsu of 600 gives 22 + 2 = 24 damage.
        	movingobjectposition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float) 22 + props.getNinjutsu() / 300);
        }
        }
        if (!this.field_70170_p.field_72995_K)
        {
            this.func_70106_y();
        }
    }

    /**
     * Returns the GRAVITY field of EntityThrowable
     */
    protected float func_70185_h()
    {
        return 0.001F;
    }

    /**
     * After the base tick, 13 "explode" particles appear each tick at fixed offsets of up to 0.5
     * from the position, some with a 0.2 velocity component.
     */
    public void func_70071_h_()
    {
        super.func_70071_h_();

        this.field_70170_p.func_72869_a("explode", this.field_70165_t + 0.2, this.field_70163_u, this.field_70161_v,0.0, 0.2, 0.0);
        this.field_70170_p.func_72869_a("explode", this.field_70165_t - 0.2, this.field_70163_u, this.field_70161_v,0.0, 0.0, 0.2);
        this.field_70170_p.func_72869_a("explode", this.field_70165_t, this.field_70163_u + 0.3, this.field_70161_v,0.0, 0.2, 0.0);
        this.field_70170_p.func_72869_a("explode", this.field_70165_t, this.field_70163_u - 0.4, this.field_70161_v,0.2, 0.0, 0.0);
        this.field_70170_p.func_72869_a("explode", this.field_70165_t + 0.1, this.field_70163_u, this.field_70161_v,0.2, 0.0, 0.0);
        this.field_70170_p.func_72869_a("explode", this.field_70165_t + 0.2, this.field_70163_u - 0.3, this.field_70161_v,0.0, 0.2, 0.0);
        this.field_70170_p.func_72869_a("explode", this.field_70165_t - 0.2, this.field_70163_u + 0.1, this.field_70161_v,0.0, 0.0, 0.2);
        this.field_70170_p.func_72869_a("explode", this.field_70165_t - 0.4, this.field_70163_u + 0.2, this.field_70161_v,0.0, 0.2, 0.0);
        this.field_70170_p.func_72869_a("explode", this.field_70165_t - 0.1, this.field_70163_u - 0.2, this.field_70161_v,0.2, 0.0, 0.0);
        this.field_70170_p.func_72869_a("explode", this.field_70165_t, this.field_70163_u, this.field_70161_v,0.0, 0.0, 0.0);
        this.field_70170_p.func_72869_a("explode", this.field_70165_t + 0.5, this.field_70163_u, this.field_70161_v,0.0, 0.0, 0.0);
        this.field_70170_p.func_72869_a("explode", this.field_70165_t - 0.5, this.field_70163_u, this.field_70161_v,0.0, 0.0, 0.0);
        this.field_70170_p.func_72869_a("explode", this.field_70165_t, this.field_70163_u, this.field_70161_v - 0.5,0.0, 0.0, 0.0);
    }
}
