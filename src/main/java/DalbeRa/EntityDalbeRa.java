/*
 * Keeps a living entity pinned above its owner (jutsusha): each tick it takes the owner's position
 * and yaw, raised 6 units, and copies the owner's held item into its own slot 0. Two "portal"
 * particles are spawned around it per tick. Most inherited hooks are overridden to return false or
 * do nothing, so its behaviour sits in the tick and movement overrides. The server tick removes
 * the entity once the owner is missing or dead, or while KeyStateMessage reports the divide key
 * down for that owner; each instance checks this on its own. Only the two-argument constructor
 * sets an owner.
 */
package DalbeRa;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

import rensanex.Mathioks.ExtraFunctions.KeyStateMessage;

public class EntityDalbeRa extends EntityLiving
{
    /**
     * Stays null when the world-only constructor is used, which makes the first server tick remove
     * the entity.
     */
    public EntityLivingBase jutsusha;
    private boolean disableDamage;

    public EntityDalbeRa(World par1World)
    	{
        super(par1World);
        super.field_70158_ak = true;
        super.field_70178_ae = true;
        super.field_70145_X = true;// noclip
    	}

    /**
     * The resize call comes before field_70129_M is derived from field_70131_O, so the derived
     * value reflects the new size.
     */
    public EntityDalbeRa(World par1World, EntityLivingBase par2Entity)
    	{
        super(par1World);
        this.jutsusha = par2Entity;
        this.func_70105_a(0.0F, 0.0F);
        super.field_70129_M = super.field_70131_O / 2.0F;
        super.field_70159_w = 0.0D;
        super.field_70181_x = 0.0D;
        super.field_70179_y = 0.0D;
        }

    public boolean func_70650_aV()
    	{
        return false;
    	}

    @Override
    protected void func_110147_ax()
    	{
        super.func_110147_ax();
        // After the parent's defaults, the base value of the field_111267_a attribute is set to
        // 100.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
    	}

    @Override
    protected void func_70088_a()
    	{
        super.func_70088_a();
    	}

    protected void func_70069_a(float par1)
    	{
    	}

    protected void func_70064_a(double par1, boolean par3)
    	{
    	}

	public boolean func_70617_f_()
    	{
        return false;
    	}

    protected void func_70619_bc()
    	{
    	}

    protected void func_70626_be()
    	{
    	}

    @Override
    public void func_70037_a(NBTTagCompound nbttagcompound)
    	{
        super.func_70037_a(nbttagcompound);
    	}

    @Override
    public void func_70014_b(NBTTagCompound nbttagcompound)
    	{
        super.func_70014_b(nbttagcompound);
    	}

    public void setJutsushaItem(ItemStack par1)
    	{
        this.func_70062_b(0, par1);
    	}

    public ItemStack getJutsushaItem()
    	{
        return this.func_70694_bm();
    	}

    protected boolean func_70041_e_()
    	{
        return false;
    	}

    @Override
    public boolean func_70067_L()
    	{
        // Answers true until field_70128_L is set, the flag the tick also reads on the owner.
        return !super.field_70128_L;
    	}

    public boolean func_70104_M()
    	{
        return false;
    	}

    @Override
    public void func_70071_h_()
    	{
        super.field_70142_S = super.field_70165_t;
        super.field_70137_T = super.field_70163_u;
        super.field_70136_U = super.field_70161_v;
        super.func_70071_h_();
        // Removal happens only when the server-side branch runs, and only if there is no owner, the
        // owner is dead or the owner holds the divide key.
        if (!super.field_70170_p.field_72995_K && (this.jutsusha == null || this.jutsusha.field_70128_L || KeyStateMessage.isKeyDown(this.jutsusha, Keyboard.KEY_DIVIDE)))
        	{
            // No state is cleared here, so every instance of the same owner that ticks while the
            // key reads as down is removed too.
            this.func_70106_y();
        	}
        // Runs even on the tick removal was triggered, provided an owner is set.
        if (this.jutsusha != null)
        	{
            // A null held item leaves slot 0 with whatever stack was copied last.
            if (this.jutsusha.func_70694_bm() != null)
            	{
                this.setJutsushaItem(this.jutsusha.func_70694_bm());
            	}
            // Pinned 6 above the owner, so an owner at y = 64 gives y = 70; yaw comes from the
            // owner, pitch stays as it is.
            super.field_70165_t = this.jutsusha.field_70165_t;
            super.field_70163_u = this.jutsusha.field_70163_u + 6D;
            super.field_70161_v = this.jutsusha.field_70161_v;
            super.field_70177_z = this.jutsusha.field_70177_z;
            this.func_70107_b(super.field_70165_t, super.field_70163_u, super.field_70161_v);
            this.func_70101_b(super.field_70177_z, super.field_70125_A);
        	}
        int i;

        // Horizontal offsets scale with width, which the owner constructor sets to 0, so particles
        // start on this entity's x and z; their vertical speed is in (-1, 0] and horizontal speeds
        // in [-1, 1).
        for (i = 0; i < 2; ++i)
        	{
            super.field_70170_p.func_72869_a("portal", super.field_70165_t + (super.field_70146_Z.nextDouble() - 0.5D) * super.field_70130_N, super.field_70163_u + super.field_70146_Z.nextDouble() * super.field_70131_O - 0.25D, super.field_70161_v + (super.field_70146_Z.nextDouble() - 0.5D) * super.field_70130_N, (super.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -super.field_70146_Z.nextDouble() * 1, (super.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
        	}
    	}

    /**
     * Ignores both arguments; with an owner set, the entity moves by the owner's three motion
     * values.
     */
    public void func_70612_e(float par1, float par2)
    	{
        if (this.jutsusha != null)
        	{
            this.func_70091_d(this.jutsusha.field_70159_w, this.jutsusha.field_70181_x, this.jutsusha.field_70179_y);
        	}
    	}

    @Override
    public void func_70645_a(DamageSource par1DamageSource)
    	{
        super.func_70645_a(par1DamageSource);
    	}

    @SideOnly(Side.CLIENT)
    public int func_70070_b(float par1)
    	{
        return 15728880;
    	}

    public float func_70013_c(float par1)
    	{
        return 1.0F;
    	}
}
