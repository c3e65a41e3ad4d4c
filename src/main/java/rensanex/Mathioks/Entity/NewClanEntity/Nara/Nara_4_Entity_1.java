/*
 * A gravity-free throwable that stays where it spawns and deals area damage for up to 400 ticks.
 * Its velocity is zeroed and it passes through blocks. Each tick, the server finds every entity in
 * a box reaching 3 blocks each way and deals 25 thrown damage credited to the thrower, skipping a
 * player thrower. It cannot be hit or damaged, does nothing on impact, and keeps a byte flag in
 * watched slot 10.
 */
package rensanex.Mathioks.Entity.NewClanEntity.Nara;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class Nara_4_Entity_1 extends EntityThrowable {
	private static final String __OBFID = "CL_00001728";
	
	public Nara_4_Entity_1(World world) {
		super(world);
		this.field_70159_w *= 0;
		this.field_70181_x *= 0;
		this.field_70179_y *= 0;
		this.field_70145_X = true;
		this.func_70105_a(5F, 0.5F);
	}

	public Nara_4_Entity_1(World Par4World,EntityLivingBase Par5EntityLivingBase) {
		super(Par4World,Par5EntityLivingBase);
		this.field_70159_w *= 0;
		this.field_70181_x *= 0;
		this.field_70179_y *= 0;
		this.field_70145_X = true;
		
	}
	
	/** No gravity for this projectile */
	@Override
	protected float func_70185_h()
    {
        return 0.0F;
    }

	@Override
	public void func_70071_h_(){
		super.func_70071_h_();
		// It is marked dead at 400 ticks, but the rest of this tick still runs.
		if(this.field_70173_aa>=400){
			this.func_70106_y();
		}
		
		List list = this.field_70170_p.func_72872_a(
				Entity.class, AxisAlignedBB.func_72330_a(this.field_70165_t - 3D, this.field_70163_u - 3D, this.field_70161_v - 3D, this.field_70165_t + 3D, this.field_70163_u + 3D, this.field_70161_v + 3D));
		// With no thrower, nothing is damaged, because both the damage source and the UUID
		// comparison read the thrower.
		if(this.func_85052_h()!= null){
			
				for (int k2 = 0; k2 < list.size(); ++k2){
						
					if (!this.field_70170_p.field_72995_K){		
						Entity entity = (Entity)list.get(k2);
						
						String user = func_85052_h().func_110124_au().toString();		
						
						// Non-player mobs take 25 damage on every tick they stay in range. Players
						// take it only when their UUID string differs from the thrower's.
						if(entity instanceof EntityLiving){
							entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 25);
						}
						
						if((entity instanceof EntityPlayer) && !entity.func_110124_au().toString().equals(user)){	
							entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 25);
						}
					}
				}
		}		
			
	}
	
	@Override
	protected void func_70184_a(MovingObjectPosition par1MovingObjectPosition){
	
	}

	@Override
	public boolean func_70067_L(){
        return false;
    }

	@Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
		return false;
    }
	
	@Override
	protected void func_70088_a(){
		// Slot 10 starts at 0, so the flag reads false until it is set.
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte)0));
	}
	
    public boolean isInvulnerable()
    {
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean invulnerable)
    {
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte)(invulnerable ? 1 : 0)));
    }
}
