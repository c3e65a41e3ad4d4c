/*
 * Turns a jutsu item into a lightning strike that the player aims by looking, and keeps all
 * per-stack state in the stack's NBT tag. func_77663_a creates that tag on first call and binds
 * the stack to the holder's name. On each later call it runs the counters down and, while MistMode
 * is on, emits particles and applies short potion effects to nearby mobs and other players when
 * the holder is in or standing on water. func_77659_a checks the owner, the getLightningRelease
 * level and mana. It then sets MistMode, ray-traces along the look direction, spawns lightning on
 * the block it hits, spends mana according to the world-info flags, and starts a 400-count wait in
 * "counter" that func_77663_a runs down.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class LightningReleaseKirin extends JutsuItem {

    /**
     * Radius passed to func_72885_a in the second and third strike branches; the first branch
     * makes no explosion, so this value has no effect there.
     */
    private float explosionRadius = 4.0f; // Установите размер взрыва

    /**
     * Instances hold no per-player data apart from explosionRadius; owner, counters and MistMode
     * live in each stack's NBT, so one item instance serves every stack.
     */
    public LightningReleaseKirin() {
        super();

        this.func_77625_d(1);
    }

    /**
     * Client-only; always reports epic rarity for any stack of this item.
     */
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;

    }

    /**
     * Per-call update for the held stack, and the only place "counter" goes down, so the cooldown
     * set in func_77659_a depends on this method running.
     */
    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
    {
        // The holder's name and UUID come from this player: the name becomes the owner, and the
        // UUID excludes the holder from the player effects below.
        EntityPlayer entityplayer = (EntityPlayer)entity;
        // The tag is built only when missing, so the owner is fixed to whoever holds the stack on
        // the first call and later holders never overwrite it; func_77659_a reads this tag and
        // expects it to exist already.
        if (entityplayer!=null && itemstack.field_77990_d==null)
        {
            itemstack.field_77990_d=new NBTTagCompound();
            itemstack.field_77990_d.func_74778_a("Owner",entityplayer.func_70005_c_());
            itemstack.field_77990_d.func_74768_a("counter", 0 );
            itemstack.field_77990_d.func_74768_a("counter2", 0 );
            itemstack.field_77990_d.func_74768_a("stage", 0 );
            itemstack.field_77990_d.func_74768_a("particles", 0 );
            itemstack.field_77990_d.func_74757_a("MistMode",false);

        }

        // Counts down by one per call and stops at zero, e.g. 3 becomes 2, 1, 0 and then stays 0;
        // this happens whether or not MistMode is on.
        int counter2=itemstack.field_77990_d.func_74762_e("counter2");
        if (counter2 > 0) {
            counter2--;
            itemstack.field_77990_d.func_74768_a("counter2", counter2);
        }

        // The 400 set by func_77659_a runs down whether or not MistMode is on.
        int counter=itemstack.field_77990_d.func_74762_e("counter");
        if (counter>0)
        {
            counter--;
            itemstack.field_77990_d.func_74768_a("counter", counter);
        }

        // MistMode is turned on only by func_77659_a; while it stays true this block runs the
        // particles and the water check.
        boolean MistMode=itemstack.field_77990_d.func_74767_n("MistMode");
        if (MistMode)
        {
            // Ten particles per call at the holder's x and z, with a random height up to one block
            // above the feet and Gaussian x and z speeds.
            for(int i = 0; i < 10; i++) {
                entityplayer.field_70170_p.func_72869_a("magicCrit", entity.field_70165_t, entity.field_70163_u + world.field_73012_v.nextDouble() * 1, entity.field_70161_v, world.field_73012_v.nextGaussian(), 0.0D, world.field_73012_v.nextGaussian());
            }
            // True when func_70090_H holds for the player, or when the block 0.2 below the feet
            // (lowered further by field_70129_M) is Blocks.field_150355_j; e.g. y 64.0 with
            // field_70129_M 0 floors 63.8 and checks the block at y 63.
            if (entityplayer.func_70090_H() || entityplayer.field_70170_p.func_147439_a( MathHelper.func_76128_c( entityplayer.field_70165_t ), MathHelper.func_76128_c( entityplayer.field_70163_u - 0.2 - entityplayer.field_70129_M ), MathHelper.func_76128_c( entityplayer.field_70161_v )) == Blocks.field_150355_j)
            {
                // Box reaching 20 blocks each way on x and z and 3 on y around the holder, so the
                // list also contains the holder.
                List list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(entityplayer.field_70165_t - 20.0D, entityplayer.field_70163_u - 3.0D, entityplayer.field_70161_v - 20.0D, entityplayer.field_70165_t + 20.0D, entityplayer.field_70163_u + 3.0D, entityplayer.field_70161_v + 20.0D));
                if (entityplayer!=null)
                    for (int index = 0; index < list.size(); index++)
                    {
                        // Effects and the flag change happen only when world.field_72995_K is
                        // false, so the other side keeps running particles alone.
                        if (!world.field_72995_K)
                        {
                            Entity entity1=(Entity)list.get(index);
                            String user=entityplayer.func_110124_au().toString();
                            entity1.func_70011_f(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v );
                            // Mobs must be EntityLiving; players are not, so they are handled by
                            // the branch below instead. Each gets 20-duration effects of
                            // field_76421_d at amplifier 100 and field_76430_j at amplifier -5.
                            // Clearing MistMode here does not stop the loop, so every mob and
                            // player in range during this call is affected once, and later calls
                            // skip the area check.
                            if ((entity1 instanceof EntityLiving) && (entity1 instanceof EntityLivingBase))
                            {
                                ((EntityLivingBase)entity1).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20, 100));
                                ((EntityLivingBase)entity1).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 20, -5));
                                boolean nthg=false;
                                itemstack.field_77990_d.func_74757_a("MistMode",nthg);
                            }
                            // Other players get the same two effects; comparing UUID strings with
                            // the holder keeps the caster out.
                            if ((entity1 instanceof EntityPlayer)&& (!entity1.func_110124_au().toString().equals(user)) )
                            {
                                ((EntityLivingBase)entity1).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20, 100));
                                ((EntityLivingBase)entity1).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 20, -5));
                                boolean nthg=false;
                                itemstack.field_77990_d.func_74757_a("MistMode",nthg);
                            }
                        }
                    }
            }
            // Ends MistMode once the cooldown reaches zero, e.g. 400 set by a cast ends after 400
            // calls, unless the water check already cleared it.
            if (counter==0)
            {
                boolean nthg=false;
                itemstack.field_77990_d.func_74757_a("MistMode",nthg);
            }
        }

    }


    /**
     * Cast handler: the sound plays on every use, but a strike happens only with counter at 0, and
     * the returned stack is the same object passed in.
     */
    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
        entityplayer.field_70170_p.func_72980_b(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "tm:kirin", 1.0F, 1.0F, false);

        ExtendedPlayer props = ExtendedPlayer.get(entityplayer);
        int counter=itemstack.field_77990_d.func_74762_e("counter");
        // A non-zero counter means the previous cast is still cooling down, so nothing but the
        // sound happens.
        if (counter == 0) {
            // All three must hold: the stored owner equals the user's name, getLightningRelease()
            // is exactly 1, and at least 20 mana is available; the amount actually spent below is
            // 4, 15 or 50 depending on the branch.
            if ((itemstack.field_77990_d.func_74779_i("Owner").equals(entityplayer.func_70005_c_())) && (props.getLightningRelease() == 1) && (props.getCurrentMana() >= 20)) {
                boolean MistMode=itemstack.field_77990_d.func_74767_n("MistMode");
                boolean nthg=true;
                MistMode=true;
                // Storing true makes func_77663_a start the particles and the countdown; it is set
                // before the ray trace, so it stays on even if the trace finds nothing.
                itemstack.field_77990_d.func_74757_a("MistMode",nthg);
                // The world-info flags choose the cost: both func_76061_m and func_76059_o true
                // costs 4 with no explosion, only func_76059_o costs 15 with an explosion, and
                // neither costs 50 with an explosion; func_76061_m true with func_76059_o false
                // matches no branch, so no strike and no mana spent, yet the cooldown below still
                // starts.
                if (world.func_72912_H().func_76061_m() && world.func_72912_H().func_76059_o()) {
                    float f1 = 1;
                    // With f1 equal to 1 each blend of previous and current value, prev + (cur -
                    // prev) * 1, is just the current value, so pitch, yaw and position are the
                    // player's present ones.
                    float f2 = entityplayer.field_70127_C + (entityplayer.field_70125_A - entityplayer.field_70127_C) * f1;
                    float f3 = entityplayer.field_70126_B + (entityplayer.field_70177_z - entityplayer.field_70126_B) * f1;
                    double d0 = entityplayer.field_70169_q + (entityplayer.field_70165_t - entityplayer.field_70169_q) * (double) f1;
                    // Starts the ray at eye level: feet y plus 1.62 minus field_70129_M.
                    double d1 = entityplayer.field_70167_r + (entityplayer.field_70163_u - entityplayer.field_70167_r) * (double) f1 + 1.62D - (double) entityplayer.field_70129_M;
                    double d2 = entityplayer.field_70166_s + (entityplayer.field_70161_v - entityplayer.field_70166_s) * (double) f1;
                    Vec3 vec3 = Vec3.func_72443_a(d0, d1, d2);
                    // 0.01745329 converts degrees to radians; f4 and f5 come from yaw and f6 and
                    // f7 from pitch, giving the look vector (f5*f6, f7, f4*f6). Example with yaw 0
                    // and pitch 0: f4 = -1, f5 = 0, f6 = -1, f7 = 0, so the ray points along +z.
                    float f4 = MathHelper.func_76134_b(-f3 * 0.01745329F - 3.141593F);
                    float f5 = MathHelper.func_76126_a(-f3 * 0.01745329F - 3.141593F);
                    float f6 = -MathHelper.func_76134_b(-f2 * 0.01745329F);
                    float f7 = MathHelper.func_76126_a(-f2 * 0.01745329F);
                    float f8 = f5 * f6;
                    float f10 = f4 * f6;
                    double d3 = 5000.0D;//с какой дистанции можно ударить
                    // End point is 5000 blocks along the look vector, plus one extra block in y.
                    Vec3 vec31 = vec3.func_72441_c((double) f8 * d3, (double) f7 * d3 + 1, (double) f10 * d3);
                    MovingObjectPosition movingobjectposition = world.func_72901_a(vec3, vec31, false);
                    // A miss returns early, after MistMode was set but before the cooldown is
                    // written and before any mana is spent, so the next use can cast again at
                    // once.
                    if (movingobjectposition == null) {
                        return itemstack;
                    }
                    // Only block hits produce lightning; any other hit type skips the strikes but
                    // still spends the mana below.
                    if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
                        int i = movingobjectposition.field_72311_b;
                        int j = movingobjectposition.field_72312_c;
                        int k = movingobjectposition.field_72309_d;
                        // Seven bolts on the hit block, then one each at x+1, z+1, x-1, z-1, x+2,
                        // z+2 and the corner x+2 z+2, for fourteen in all.
                        entityplayer.field_70170_p.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        entityplayer.field_70170_p.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        entityplayer.field_70170_p.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        entityplayer.field_70170_p.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        entityplayer.field_70170_p.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        entityplayer.field_70170_p.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        entityplayer.field_70170_p.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));


                        entityplayer.field_70170_p.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i + 1, j, k));
                        entityplayer.field_70170_p.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k + 1));
                        entityplayer.field_70170_p.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i - 1, j, k));
                        entityplayer.field_70170_p.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k - 1));
                        entityplayer.field_70170_p.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i + 2, j, k));
                        entityplayer.field_70170_p.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k + 2));
                        entityplayer.field_70170_p.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i + 2, j, k + 2));

                    }
                    // Charged after any non-null trace, whether or not lightning was spawned.
                    props.consumeMana(4);
                } else if (!world.func_72912_H().func_76061_m() && world.func_72912_H().func_76059_o()) {
                    // идет дождь
                    float f1 = 1;
                    // Same aim as the first branch: current pitch, yaw and eye position, projected
                    // 5000 blocks out.
                    float f2 = entityplayer.field_70127_C + (entityplayer.field_70125_A - entityplayer.field_70127_C) * f1;
                    float f3 = entityplayer.field_70126_B + (entityplayer.field_70177_z - entityplayer.field_70126_B) * f1;
                    double d0 = entityplayer.field_70169_q + (entityplayer.field_70165_t - entityplayer.field_70169_q) * (double) f1;
                    double d1 = entityplayer.field_70167_r + (entityplayer.field_70163_u - entityplayer.field_70167_r) * (double) f1 + 1.62D - (double) entityplayer.field_70129_M;
                    double d2 = entityplayer.field_70166_s + (entityplayer.field_70161_v - entityplayer.field_70166_s) * (double) f1;
                    Vec3 vec3 = Vec3.func_72443_a(d0, d1, d2);
                    float f4 = MathHelper.func_76134_b(-f3 * 0.01745329F - 3.141593F);
                    float f5 = MathHelper.func_76126_a(-f3 * 0.01745329F - 3.141593F);
                    float f6 = -MathHelper.func_76134_b(-f2 * 0.01745329F);
                    float f7 = MathHelper.func_76126_a(-f2 * 0.01745329F);
                    float f8 = f5 * f6;
                    float f10 = f4 * f6;
                    double d3 = 5000.0D;//с какой дистанции можно ударить
                    Vec3 vec31 = vec3.func_72441_c((double) f8 * d3, (double) f7 * d3 + 1, (double) f10 * d3);
                    MovingObjectPosition movingobjectposition = world.func_72901_a(vec3, vec31, false);
                    // As in the first branch, a miss returns before mana and cooldown are handled.
                    if (movingobjectposition == null) {
                        return itemstack;
                    }
                    if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
                        int i = movingobjectposition.field_72311_b;
                        int j = movingobjectposition.field_72312_c;
                        int k = movingobjectposition.field_72309_d;
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        // A new bolt that is never spawned is handed in as the exploding entity at
                        // the hit block, with radius explosionRadius and both flags false; the
                        // surrounding bolts follow it.
                        entityplayer.field_70170_p.func_72885_a(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k), i, j, k, explosionRadius, false, false);
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i + 1, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k + 1));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i - 1, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k - 1));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i + 2, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k + 2));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i + 2, j, k + 2));

                    }
                    // This branch charges 15 after any non-null trace.
                    props.consumeMana(15);
                } else if (!world.func_72912_H().func_76061_m() && !world.func_72912_H().func_76059_o()) {
                    // Same aim computation as the other two branches, used when both world-info
                    // flags are false.
                    float f1 = 1;
                    float f2 = entityplayer.field_70127_C + (entityplayer.field_70125_A - entityplayer.field_70127_C) * f1;
                    float f3 = entityplayer.field_70126_B + (entityplayer.field_70177_z - entityplayer.field_70126_B) * f1;
                    double d0 = entityplayer.field_70169_q + (entityplayer.field_70165_t - entityplayer.field_70169_q) * (double) f1;
                    double d1 = entityplayer.field_70167_r + (entityplayer.field_70163_u - entityplayer.field_70167_r) * (double) f1 + 1.62D - (double) entityplayer.field_70129_M;
                    double d2 = entityplayer.field_70166_s + (entityplayer.field_70161_v - entityplayer.field_70166_s) * (double) f1;
                    Vec3 vec3 = Vec3.func_72443_a(d0, d1, d2);
                    float f4 = MathHelper.func_76134_b(-f3 * 0.01745329F - 3.141593F);
                    float f5 = MathHelper.func_76126_a(-f3 * 0.01745329F - 3.141593F);
                    float f6 = -MathHelper.func_76134_b(-f2 * 0.01745329F);
                    float f7 = MathHelper.func_76126_a(-f2 * 0.01745329F);
                    float f8 = f5 * f6;
                    float f10 = f4 * f6;
                    double d3 = 5000.0D;//с какой дистанции можно ударить
                    Vec3 vec31 = vec3.func_72441_c((double) f8 * d3, (double) f7 * d3 + 1, (double) f10 * d3);
                    MovingObjectPosition movingobjectposition = world.func_72901_a(vec3, vec31, false);
                    if (movingobjectposition == null) {
                        return itemstack;
                    }
                    if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
                        int i = movingobjectposition.field_72311_b;
                        int j = movingobjectposition.field_72312_c;
                        int k = movingobjectposition.field_72309_d;
                        //дождь выкл молнии выкл
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k));
                        // Same explosion as the second branch, placed between the seven centre
                        // bolts and the seven around them.
                        entityplayer.field_70170_p.func_72885_a(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k), i, j, k, explosionRadius, false, false);
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i + 1, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k + 1));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i - 1, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k - 1));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i + 2, j, k));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i, j, k + 2));
                        world.func_72838_d(new EntityLightningBolt(entityplayer.field_70170_p, i + 2, j, k + 2));

                    }
                    // The highest charge, 50, although the entry check only requires 20 mana.
                    props.consumeMana(50);
                }
            }
            // Runs whenever counter was 0 and no early return happened, so a failed owner, level
            // or mana check also starts the 400-count wait.
            counter=400;
            itemstack.field_77990_d.func_74768_a("counter",counter);
        }
        return itemstack;
    }


    /**
     * Client-only tooltip: the owner line appears only once func_77663_a has created the tag, and
     * the remaining lines are fixed text.
     */
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean par4) {
        ExtendedPlayer.get(entityplayer);
        if (itemstack.field_77990_d != null) {
            list.add(EnumChatFormatting.AQUA + "Владелец: " + itemstack.field_77990_d.func_74779_i("Owner"));
        }

        list.add(EnumChatFormatting.DARK_AQUA + "Дзюцу, что укрощает молния");
        list.add(EnumChatFormatting.DARK_AQUA + "стоимостью огромный чакры");
        list.add(EnumChatFormatting.DARK_AQUA + "если, использовать её в грозу");
        list.add(EnumChatFormatting.DARK_AQUA + "то молния ударит поразительно быстро");
        list.add(EnumChatFormatting.DARK_AQUA + "и мощно");
        // The figure shown is the 20-mana entry check in func_77659_a, not the 4, 15 or 50
        // actually charged.
        list.add(EnumChatFormatting.GOLD + "Минимальная Стоимость Чакры: " + 20);
        list.add(EnumChatFormatting.DARK_RED + "Урон: ??");
    }
}
