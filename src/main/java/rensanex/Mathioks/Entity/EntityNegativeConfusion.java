/*
 * Defines a thrown projectile with zero gravity. Each constructor multiplies the superclass's
 * starting field_70159_w, field_70181_x and field_70179_y by 100. Its impact handler puts a
 * Potion.field_76431_k effect on a living target. When a player threw it, the ExtendedPlayer
 * Genjutsu values of the thrower and of a struck player decide whether that effect lands. With any
 * other thrower, a living target gets a shorter effect plus 6 damage.
 */
package rensanex.Mathioks.Entity;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityNegativeConfusion extends EntityThrowable {

	private static final String __OBFID = "CL_00001722";
	private int ticksInGround;
	
	public EntityNegativeConfusion(World world) {
		super(world);
		// The scaling runs after super(...), so it multiplies whatever motion the superclass
		// constructor set, and a zero component stays zero.
		this.field_70159_w*=100.0D;
		this.field_70181_x*=100.0D;
		this.field_70179_y*=100.0D;

	}

	public EntityNegativeConfusion(World world, EntityLivingBase entityLiving) {
		super(world, entityLiving);
		this.field_70159_w*=100.0D;
		this.field_70181_x*=100.0D;
		this.field_70179_y*=100.0D;
	}

	public EntityNegativeConfusion(World world, double x, double y, double z) {
		super(world, x, y, z);
		this.field_70159_w*=100.0D;
		this.field_70181_x*=100.0D;
		this.field_70179_y*=100.0D;
	}
	
	@Override
	protected float func_70185_h() {
		// Returning 0 keeps the sped-up shot on a straight line.
		return 0.0F;
	 }

	@Override
	protected void func_70184_a(MovingObjectPosition result) {
		// A null thrower also fails this instanceof check, so it falls to the non-player branch
		// below, which adds 6 damage.
		if (this.func_85052_h() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) this.func_85052_h();
			ExtendedPlayer props = ExtendedPlayer.get(player);
			
			// Establecemos variables
			int k = 0;
			
			// When field_72308_g is null (no entity struck), nothing is applied before removal.
			if (result.field_72308_g != null)
            {
				if (result.field_72308_g instanceof EntityPlayer) {
					ExtendedPlayer propsSource = ExtendedPlayer.get((EntityPlayer) result.field_72308_g);
					
					// The struck player escapes only when their Genjutsu reaches the thrower's
					// plus 30. For example, thrower 20 and target 40 gives 40 < 50, so the effect
					// can land.
					if ((propsSource.getGenjutsu() < props.getGenjutsu() + 30)) {
						// Anulamos Confusion si usa sharingan
						if (propsSource.getSharingan() >= 1) {
							// With sharingan at least 1, the margin shrinks to 5: in the same
							// example 40 < 25 fails, so nothing is applied.
							if ((propsSource.getGenjutsu() < props.getGenjutsu() + 5)) ((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 1000, 2500));
						} 
						// Aplicamos en otro caso
						else {
							((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 1000, 2500));
						}

					}
                } else if (result.field_72308_g instanceof EntityLivingBase) {
					((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 1000, 2500));
				}
            } 

		} else if (result.field_72308_g instanceof EntityLivingBase) {
			((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 200, 10));
			((EntityLivingBase) result.field_72308_g).func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 6.0F);

		}
		// Any hit removes it, and only while field_72995_K is clear.
		if (!this.field_70170_p.field_72995_K)
		{
			this.func_70106_y();
		}
	}
}
