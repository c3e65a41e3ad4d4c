/*
 * A thrown projectile that, on striking something with field_72308_g set, deals 10.0F damage,
 * spawns 24 bats at its own position and gives a living target two potion effects, then removes
 * itself whenever field_72995_K is false. Every constructor sets ticks to 20 and triples the
 * inherited fields field_70159_w, field_70181_x and field_70179_y after the base constructor runs.
 * func_70030_z removes the entity once field_70173_aa equals ticks. func_70185_h keeps gravity at
 * 0.001F, and func_70071_h_ only defers to the base tick.
 */
package rensanex.Mathioks.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityKuramaGenjutsu1 extends EntityThrowable
{
    private int ticksInGround;
    /**
     * Every constructor sets this to 20, and nothing in this class changes it. onEntityUpdate
     * marks the entity dead once it has existed this many ticks.
     */
    public int ticks;

    /**
     * The tripling runs after super, so it scales whatever the base constructor left in those
     * three fields. ticks is set here because nothing else in the class assigns it.
     */
    public EntityKuramaGenjutsu1(World world)
    {
        super(world);
        this.field_70159_w *= 3;
        this.field_70181_x *= 3;
        this.field_70179_y *= 3;
        ticks = 20;
    }

    /**
     * Identical steps but with the player passed to the base constructor, so any change to the
     * scaling or to ticks has to be made in all three constructors.
     */
    public EntityKuramaGenjutsu1(World world, EntityPlayer thrower)
    {
        super(world, thrower);
        this.field_70159_w *= 3;
        this.field_70181_x *= 3;
        this.field_70179_y *= 3;
        ticks = 20;
    }

    /**
     * Starts from explicit coordinates instead of a thrower, with the same tripling and the same
     * ticks value as the other two.
     */
    public EntityKuramaGenjutsu1(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70159_w *= 3;
        this.field_70181_x *= 3;
        this.field_70179_y *= 3;
        ticks = 20;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70030_z()
    {
        // This replaces the base per-tick entity update without calling it, and removes the entity
        // on its 20th tick.
        if(this.field_70173_aa == ticks)
            func_70106_y();
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition movingObjectPosition)
    {
        // Hits with field_72308_g null skip the damage, the bats and the effects, and go straight
        // to the removal check at the end.
        if (movingObjectPosition.field_72308_g != null)
        {
          // The DamageSource is built from this projectile and func_85052_h(). Nothing below
          // depends on the outcome of this attack, so the bats and effects follow even if it kills
          // the target.
          movingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 10.0F);
    	// Creates 24 bats in this projectile's world. The variable names do not follow spawn
    	// order: b20 is placed between b8 and b9.
    	EntityBat bat = new EntityBat(this.field_70170_p);
        EntityBat b = new EntityBat(this.field_70170_p);
    	EntityBat bat1 = new EntityBat(this.field_70170_p);
    	EntityBat bat2 = new EntityBat(this.field_70170_p);
        EntityBat b1 = new EntityBat(this.field_70170_p);
        EntityBat b2 = new EntityBat(this.field_70170_p);
        EntityBat b3 = new EntityBat(this.field_70170_p);
        EntityBat b4 = new EntityBat(this.field_70170_p);
        EntityBat b5 = new EntityBat(this.field_70170_p);
        EntityBat b6 = new EntityBat(this.field_70170_p);
        EntityBat b7 = new EntityBat(this.field_70170_p);
        EntityBat b8 = new EntityBat(this.field_70170_p);
        EntityBat b9 = new EntityBat(this.field_70170_p);
        EntityBat b10 = new EntityBat(this.field_70170_p);
        EntityBat b11 = new EntityBat(this.field_70170_p);
        EntityBat b12 = new EntityBat(this.field_70170_p);
        EntityBat b13 = new EntityBat(this.field_70170_p);
        EntityBat b14 = new EntityBat(this.field_70170_p);
        EntityBat b15 = new EntityBat(this.field_70170_p);
        EntityBat b16 = new EntityBat(this.field_70170_p);
        EntityBat b17 = new EntityBat(this.field_70170_p);
        EntityBat b18 = new EntityBat(this.field_70170_p);
        EntityBat b19 = new EntityBat(this.field_70170_p);
        EntityBat b20 = new EntityBat(this.field_70170_p);
        // Each bat goes through the same four steps. It is placed at this projectile's x and z
        // with 0.0F and field_70140_Q, its own field_70177_z is copied into field_70759_as and
        // field_70761_aq, and it is then added with func_72838_d. Heights alternate in groups of
        // three, y+1.0 then y, which puts 12 bats at each height.
        bat.func_70080_a(this.field_70165_t, this.field_70163_u+1.0D, this.field_70161_v, 0.0F, this.field_70140_Q);
        bat.field_70759_as = bat.field_70177_z;
        bat.field_70761_aq = bat.field_70177_z;
        this.field_70170_p.func_72838_d(bat);
        b.func_70080_a(this.field_70165_t, this.field_70163_u+1.0D, this.field_70161_v, 0.0F, this.field_70140_Q);
        b.field_70759_as = b.field_70177_z;
        b.field_70761_aq = b.field_70177_z;
        this.field_70170_p.func_72838_d(b);
        bat1.func_70080_a(this.field_70165_t, this.field_70163_u+1.0D, this.field_70161_v, 0.0F, this.field_70140_Q);
        bat1.field_70759_as = bat1.field_70177_z;
        bat1.field_70761_aq = bat1.field_70177_z;
        this.field_70170_p.func_72838_d(bat1);
        bat2.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, this.field_70140_Q);
        bat2.field_70759_as = bat2.field_70177_z;
        bat2.field_70761_aq = bat2.field_70177_z;
        this.field_70170_p.func_72838_d(bat2);
        b1.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, this.field_70140_Q);
        b1.field_70759_as = b1.field_70177_z;
        b1.field_70761_aq = b1.field_70177_z;
        this.field_70170_p.func_72838_d(b1);
        b2.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, this.field_70140_Q);
        b2.field_70759_as = b2.field_70177_z;
        b2.field_70761_aq = b2.field_70177_z;
        this.field_70170_p.func_72838_d(b2);
        b3.func_70080_a(this.field_70165_t, this.field_70163_u+1.0D, this.field_70161_v, 0.0F, this.field_70140_Q);
        b3.field_70759_as = b3.field_70177_z;
        b3.field_70761_aq = b3.field_70177_z;
        this.field_70170_p.func_72838_d(b3);
        b4.func_70080_a(this.field_70165_t, this.field_70163_u+1.0D, this.field_70161_v, 0.0F, this.field_70140_Q);
        b4.field_70759_as = b4.field_70177_z;
        b4.field_70761_aq = b4.field_70177_z;
        this.field_70170_p.func_72838_d(b4);
        b5.func_70080_a(this.field_70165_t, this.field_70163_u+1.0D, this.field_70161_v, 0.0F, this.field_70140_Q);
        b5.field_70759_as = b5.field_70177_z;
        b5.field_70761_aq = b5.field_70177_z;
        this.field_70170_p.func_72838_d(b5);
        b6.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, this.field_70140_Q);
        b6.field_70759_as = b6.field_70177_z;
        b6.field_70761_aq = b6.field_70177_z;
        this.field_70170_p.func_72838_d(b6);
        b7.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, this.field_70140_Q);
        b7.field_70759_as = b7.field_70177_z;
        b7.field_70761_aq = b7.field_70177_z;
        this.field_70170_p.func_72838_d(b7);
        b8.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, this.field_70140_Q);
        b8.field_70759_as = b8.field_70177_z;
        b8.field_70761_aq = b8.field_70177_z;
        this.field_70170_p.func_72838_d(b8);
        // b20 is the 13th bat spawned and opens the third y+1.0 group, ahead of b9.
        b20.func_70080_a(this.field_70165_t, this.field_70163_u+1.0D, this.field_70161_v, 0.0F, this.field_70140_Q);
        b20.field_70759_as = b20.field_70177_z;
        b20.field_70761_aq = b20.field_70177_z;
        this.field_70170_p.func_72838_d(b20);
        b9.func_70080_a(this.field_70165_t, this.field_70163_u+1.0D, this.field_70161_v, 0.0F, this.field_70140_Q);
        b9.field_70759_as = b9.field_70177_z;
        b9.field_70761_aq = b9.field_70177_z;
        this.field_70170_p.func_72838_d(b9);
        b10.func_70080_a(this.field_70165_t, this.field_70163_u+1.0D, this.field_70161_v, 0.0F, this.field_70140_Q);
        b10.field_70759_as = b10.field_70177_z;
        b10.field_70761_aq = b10.field_70177_z;
        this.field_70170_p.func_72838_d(b10);
        b11.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, this.field_70140_Q);
        b11.field_70759_as = b11.field_70177_z;
        b11.field_70761_aq = b11.field_70177_z;
        this.field_70170_p.func_72838_d(b11);
        b12.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, this.field_70140_Q);
        b12.field_70759_as = b12.field_70177_z;
        b12.field_70761_aq = b12.field_70177_z;
        this.field_70170_p.func_72838_d(b12);
        b13.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, this.field_70140_Q);
        b13.field_70759_as = b13.field_70177_z;
        b13.field_70761_aq = b13.field_70177_z;
        this.field_70170_p.func_72838_d(b13);
        b14.func_70080_a(this.field_70165_t, this.field_70163_u+1.0D, this.field_70161_v, 0.0F, this.field_70140_Q);
        b14.field_70759_as = b14.field_70177_z;
        b14.field_70761_aq = b14.field_70177_z;
        this.field_70170_p.func_72838_d(b14);
        b15.func_70080_a(this.field_70165_t, this.field_70163_u+1.0D, this.field_70161_v, 0.0F, this.field_70140_Q);
        b15.field_70759_as = b15.field_70177_z;
        b15.field_70761_aq = b15.field_70177_z;
        this.field_70170_p.func_72838_d(b15);
        b16.func_70080_a(this.field_70165_t, this.field_70163_u+1.0D, this.field_70161_v, 0.0F, this.field_70140_Q);
        b16.field_70759_as = b16.field_70177_z;
        b16.field_70761_aq = b16.field_70177_z;
        this.field_70170_p.func_72838_d(b16);
        b17.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, this.field_70140_Q);
        b17.field_70759_as = b17.field_70177_z;
        b17.field_70761_aq = b17.field_70177_z;
        this.field_70170_p.func_72838_d(b17);
        b18.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, this.field_70140_Q);
        b18.field_70759_as = b18.field_70177_z;
        b18.field_70761_aq = b18.field_70177_z;
        this.field_70170_p.func_72838_d(b18);
        b19.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, this.field_70140_Q);
        b19.field_70759_as = b19.field_70177_z;
        b19.field_70761_aq = b19.field_70177_z;
        this.field_70170_p.func_72838_d(b19);
            // Only living targets get effects. Each PotionEffect takes a potion id, a duration in
            // ticks and an amplifier, here 150 and 50 ticks, both at amplifier 10.
            if (movingObjectPosition.field_72308_g instanceof EntityLivingBase)
            {
            ((EntityLivingBase)movingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 150, 10));
            ((EntityLivingBase)movingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 50, 10));
            }
        }

        // Reached on every hit, including those where field_72308_g is null. Only the removal is
        // limited to field_72995_K being false; the attack and the bat spawns above run either
        // way.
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
        // 0.001F is the same gravity EntitySmokeGun uses, while EntityKuramaGenjutsu2 returns
        // 0.0F.
        return 0.001F;
    }

    /**
     * Adds nothing to the inherited tick. EntitySmokeGun's version of this method emits particles
     * after the same super call.
     */
    public void func_70071_h_()
    {
        super.func_70071_h_();
    }
}
