/*
 * Defines a gravity-free projectile whose constructors multiply the superclass's starting
 * field_70159_w, field_70181_x and field_70179_y by 100. Its impact handler acts on a target only
 * when a player threw it and an EntityPlayerMP is struck. The struck player's ExtendedPlayer
 * Genjutsu is compared with the thrower's, and the margin narrows from 30 to 5 when the target's
 * sharingan is at least 1. A hit that lands applies three potion effects and damage scaled by the
 * thrower's Genjutsu.
 */
package rensanex.Mathioks.Entity;

import rensanex.Mathioks.ExtendedPlayer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityShacklingStakesTechnique extends EntityThrowable {

	private static final String __OBFID = "CL_00001722";
	private int ticksInGround;
	
	public EntityShacklingStakesTechnique(World world) {
		super(world);
		// Multiplies whatever motion the superclass constructor set, so the shot starts 100 times
		// faster; a zero component stays zero.
		this.field_70159_w*=100.0D;
		this.field_70181_x*=100.0D;
		this.field_70179_y*=100.0D;

	}

	public EntityShacklingStakesTechnique(World world, EntityLivingBase entityLiving) {
		super(world, entityLiving);
		this.field_70159_w*=100.0D;
		this.field_70181_x*=100.0D;
		this.field_70179_y*=100.0D;
	}

	public EntityShacklingStakesTechnique(World world, double x, double y, double z) {
		super(world, x, y, z);
		this.field_70159_w*=100.0D;
		this.field_70181_x*=100.0D;
		this.field_70179_y*=100.0D;
	}
	
	@Override
	protected float func_70185_h() {
		// Returning 0 keeps the fast shot on a straight line.
		return 0.0F;
	 }

	@Override
	protected void func_70184_a(MovingObjectPosition result) {
			// A thrower that is not a player counts as none.
			EntityPlayer player = this.func_85052_h() instanceof EntityPlayer ? (EntityPlayer) this.func_85052_h() : null;
			// Early return: a null or non-player thrower only removes the projectile and never
			// touches the target.
			if (player == null) {
				if (!this.field_70170_p.field_72995_K) {
					this.func_70106_y();
				}
				return;
			}
			ExtendedPlayer props = ExtendedPlayer.get(player);
			
            if (result.field_72308_g != null)
            {
				// Struck entities that are not EntityPlayerMP, mobs included, get no effect or
				// damage, and a block hit leaves field_72308_g null.
				if (result.field_72308_g instanceof EntityPlayerMP) {
					ExtendedPlayer propsSource = ExtendedPlayer.get((EntityPlayer) result.field_72308_g);
					// For example, thrower 20 and target 45 gives 45 < 50, so the effects apply
					// unless the target's sharingan is at least 1.
					if ((propsSource.getGenjutsu() < props.getGenjutsu() + 30)) {
						// Anulamos el efecto si usa sharingan
						if (propsSource.getSharingan() >= 1) {
							// With sharingan, the same example gives 45 < 25, which fails. Damage
							// is 5 + Genjutsu/6 using integer division, so thrower Genjutsu 20
							// gives 5 + 3 = 8.0.
							if ((propsSource.getGenjutsu() < props.getGenjutsu() + 5)) {
								
								// Aplicamos Lentitud, Vision Ciega y Dano instantaneo
								((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 50));
								((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 20, 50));
								((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76433_i.field_76415_H, 50, 0));
								
								// Aplicamos Dano
								result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 5.0F + (props.getGenjutsu()/6));
							}
						} 
						// Aplicamos en otro caso
						else {
							// Aplicamos Lentitud, Vision Ciega y Dano instantaneo
							((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 50));
							((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 20, 50));
							((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76433_i.field_76415_H, 50, 0));
							
							// Aplicamos Dano
							result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 5.0F + (props.getGenjutsu()/6));
						}
						

					}
                }
            } 
            // Removal happens after any hit, only while field_72995_K is false.
            if (!this.field_70170_p.field_72995_K)
            {
                this.func_70106_y();
            }
	}
}
