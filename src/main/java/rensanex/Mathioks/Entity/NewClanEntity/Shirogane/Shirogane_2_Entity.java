/*
 * A smokeless, stronger area-hit projectile on EntityThrowable: each tick it applies 100 damage
 * plus two PotionEffect values (duration 200, amplifier 2) to entities in a box 2 units each side.
 * func_70071_h_ runs the superclass update, then func_70106_y once field_70173_aa reaches 100,
 * then the sweep. Hits require a non-null func_85052_h and field_72995_K being false. Any
 * EntityLiving in range is hit, and so is any EntityPlayer whose func_110124_au string differs
 * from the owner's. Each hit is followed by func_70106_y.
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

public class Shirogane_2_Entity extends EntityThrowable
{
    private static final String __OBFID = "CL_00001728";
    private int explosionRadius = 2;
    private int explosionCounter;
    private int ticksInGround;

    public Shirogane_2_Entity(World p_i1793_1_)
    {
        super(p_i1793_1_);
        this.field_70159_w *= 1.0;
        this.field_70181_x *= 1.0;
        this.field_70179_y *= 1.0;
        float f = 0.4F;
        // Only here is the size set to 0.5F by 0.5F; the two-argument constructor does not touch
        // it.
        this.func_70105_a(0.5F, 0.5F);
    }


    public Shirogane_2_Entity(World Par4World, EntityLivingBase Par5EntityLivingBase)
    {
        // Hands the world and the EntityLivingBase to EntityThrowable unchanged.
        super(Par4World, Par5EntityLivingBase);
        this.field_70159_w *= 1.0;
        this.field_70181_x *= 1.0;
        this.field_70179_y *= 1.0;
    }

    protected float func_70185_h()
    {
        // func_70185_h yields a constant 0.0F.
        return 0.0F;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.field_70173_aa >= 100)
        {
            // Because this call does not end the method, the sweep below still runs on that tick.
            func_70106_y();
        }
        // Built every tick from the current position plus and minus 2, e.g. z = -5 covers -7 to
        // -3.
        List list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 2, this.field_70163_u - 2, this.field_70161_v - 2, this.field_70165_t + 2, this.field_70163_u + 2, this.field_70161_v + 2));


        // The sweep needs func_85052_h for both the DamageSource and the owner identity, so it is
        // skipped when that is null.
        if (this.func_85052_h() != null)
        {
            int k2 = 0;
            for (k2 = 0; k2 < list.size(); ++k2)
            {
                // The check is repeated for each entry, so with field_72995_K true the list is
                // walked with no effect.
                if (!this.field_70170_p.field_72995_K)
                {
                    Entity entity = (Entity)list.get(k2);
                    String user = this.func_85052_h().func_110124_au().toString();

                    // No owner comparison here, so every EntityLiving in the box is hit.
                    if (entity instanceof EntityLiving)
                    {
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 100);
                        ((EntityLiving) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 2));
                        ((EntityLiving) entity).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 200, 2));
                        // The loop continues after this call, so every qualifying entity in the
                        // list is hit on this tick.
                        this.func_70106_y();
                    }
                    // Independent of the EntityLiving test above; a player whose func_110124_au
                    // string equals the owner's is passed over.
                    if ((entity instanceof EntityPlayer))
                    {
                        if (!entity.func_110124_au().toString().equals(user)) {
                            entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 100);
                            ((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 2));
                            ((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 200, 2));
                            this.func_70106_y();
                        }
                    }
                }
            }
        }
    }



    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition)
    {
        if (!this.field_70170_p.field_72995_K && par1MovingObjectPosition.field_72308_g instanceof EntityLivingBase)
        {
        }

        // Resets field_70163_u to the hit's field_72312_c plus one on Blocks.field_150349_c, e.g.
        // 30 gives 31.0.
        if (this.field_70170_p.func_147439_a(par1MovingObjectPosition.field_72311_b, par1MovingObjectPosition.field_72312_c, par1MovingObjectPosition.field_72309_d) == Blocks.field_150349_c)
        {
            this.field_70163_u = (double)(par1MovingObjectPosition.field_72312_c+1);
        }
    }

    @Override
    public boolean func_70067_L() {
        // func_70067_L is answered false unconditionally.
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
        // Rejects every func_70097_a call, whatever the source or amount.
        return false;
    }

    @Override
    protected void func_70088_a() {
        // Registers slot 10 at byte 0 for the invulnerability accessors below, which must use the
        // same index.
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
    }

    public boolean isInvulnerable() {
        // Only a stored 1 counts as true.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean p_82343_1_) {
        // Writes 1 or 0 into slot 10.
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(p_82343_1_ ? 1 : 0)));
    }
}
