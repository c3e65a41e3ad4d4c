/*
 * Keeps a living entity tied to jutsusha. Each tick it copies jutsusha's held stack into its own
 * slot 0 and places itself 6 above jutsusha with jutsusha's field_70177_z, and its own movement
 * repeats jutsusha's field_70159_w, field_70181_x and field_70179_y. The overrides also switch off
 * several inherited steps, fix the value of field_111267_a at 100, and return a constant
 * brightness.
 */
package altaRex;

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

/**
 * Living entity bound to jutsusha. It follows jutsusha each tick, copies its held item, and is
 * removed once jutsusha is null or dead.
 */
public class NewEntitySusanoo extends EntityLiving {
    public EntityLivingBase jutsusha;
    private boolean disableDamage;

    /**
     * jutsusha stays null with this constructor, so where field_72995_K is false the first tick of
     * func_70071_h_ removes the entity.
     */
    public NewEntitySusanoo(World par1World) {
        super(par1World);
        this.field_70158_ak = true;
        this.field_70178_ae = true;
        this.field_70145_X = true;
    }
    /**
     * Zeroes the three field_70159_w/x/y values so the entity starts with none of them set, and
     * sets field_70129_M to half of field_70131_O after func_70105_a(0, 0).
     */
    public NewEntitySusanoo(World par1World, EntityLivingBase par2) {
		super(par1World);
		this.jutsusha = par2;
		
		this.func_70105_a(0, 0);
	    this.field_70129_M = this.field_70131_O / 2;
	    
	    this.field_70159_w = 0;
	    this.field_70181_x = 0;
	    this.field_70179_y = 0;
	}

    public boolean func_70650_aV()
    {
        return false;
    }

    
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Base value of field_111267_a is fixed at 100D for every instance.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D);
    }
    protected void func_70088_a()
    {
        super.func_70088_a();
        
    }
    /**
     * This and the next override leave their bodies empty, so the superclass steps do not run.
     */
    protected void func_70069_a(float par1) {}
    protected void func_70064_a(double par1, boolean par3) {}
    public boolean func_70617_f_()
    {
        return false;
    }
    
    /**
     * Both empty overrides keep the inherited steps from running on this entity.
     */
    protected void func_70619_bc()	{}
    
    protected void func_70626_be() {}
    
    /**
     * Only the superclass data is read here; jutsusha is neither read from nor written to the tag,
     * so it is not restored from saved data.
     */
    public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70037_a(par1NBTTagCompound);
    }

    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);
    }
    
    public void setJutsushaItem(ItemStack par1ItemStack)
    {
        this.func_70062_b(0, par1ItemStack);
    }
    
    public ItemStack getJutsushaItem()
    {
    	return this.func_70694_bm();
    }
    
    protected boolean func_70041_e_()
    {
        return false;
    }
    
    /**
     * Returns true until this entity's own field_70128_L is set.
     */
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }
    @Override
    public boolean func_70104_M()
    {
        return false;
    }
    
    public void func_70071_h_()
    {
    	// Stores the current field_70165_t, field_70163_u and field_70161_v before
    	// super.func_70071_h_ runs, so field_70142_S/T/U keep this tick's starting values.
    	this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;
    	
        super.func_70071_h_();
        // Removal happens only where field_72995_K is false, when jutsusha is null or dead or the
        // divide key of jutsusha is down.
        if(!this.field_70170_p.field_72995_K && (jutsusha == null || jutsusha.field_70128_L || KeyStateMessage.isKeyDown(jutsusha, Keyboard.KEY_DIVIDE)))
        {
        	// func_70106_y does not end the tick, so the following and particle code below still
        	// runs this same tick.
        	this.func_70106_y();
        }
        // This guard is needed because a null jutsusha reaches here where field_72995_K is true,
        // and also right after removal.
        if(jutsusha != null)
        {
	        // An empty hand on jutsusha leaves the previously copied stack in slot 0 rather than
	        // clearing it.
	        if(this.jutsusha.func_70694_bm() != null)
	        {
	        	this.setJutsushaItem(jutsusha.func_70694_bm());
	        }
	        
	        this.field_70165_t = jutsusha.field_70165_t;
	        // Example: jutsusha at field_70163_u 64 puts this entity at 70.
	        this.field_70163_u = jutsusha.field_70163_u + 6D;
	        this.field_70161_v = jutsusha.field_70161_v;
	        
	        this.field_70177_z = jutsusha.field_70177_z;
	        
	        this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	    	this.func_70101_b(field_70177_z, field_70125_A);
        }
        
        
        // Two calls per tick with "portal": x and z fall within half of field_70130_N either side
        // of this entity, y ranges from -0.25 up to field_70131_O - 0.25 above it, x/z velocity is
        // in [-1, 1) and y velocity is in (-1, 0].
        for (int i = 0; i < 2; ++i)
        {
            this.field_70170_p.func_72869_a("portal",
                    field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N
                    , this.field_70163_u + this.field_70146_Z.nextDouble()
                            * (double)this.field_70131_O - 0.25D,
                            field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D)
                            * (double)this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D,
                            -this.field_70146_Z.nextDouble(),
                            (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
            
        }
        
        
    }
    /**
     * strafe and forward are ignored; the step comes only from jutsusha's three velocity fields,
     * and nothing moves while jutsusha is null.
     */
    public void func_70612_e(float strafe, float forward) //movement
    {
    	if(jutsusha != null)
            this.func_70091_d(jutsusha.field_70159_w, jutsusha.field_70181_x, jutsusha.field_70179_y);
    }
    @Override
    public void func_70645_a(DamageSource damageSource)
    {
            super.func_70645_a(damageSource);        
    }
    @SideOnly(Side.CLIENT)
    public int func_70070_b(float partialTicks)
    {
        // Packs 240 into both the upper and lower 16 bits: 240 << 16 is 15728640, and OR 240 gives
        // 15728880.
        return 240 << 16 | 240;
    }
    public float func_70013_c(float partialTicks) //brightness
    {
        return 1.0F;
    }
}
