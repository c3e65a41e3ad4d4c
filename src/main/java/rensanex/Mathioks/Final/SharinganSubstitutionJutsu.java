/*
 * Item that, when used off cooldown, surrounds its user with smoke and, on the server, spawns a
 * SubstitutionUtil plus fourteen crows owned by and tamed to the player. It then grants two short
 * potion effects and restarts the cooldown. Casting is gated by canCast, and the cooldown is
 * stored through setCooldown and getCooldown, all inherited from JutsuItem; a blocked cast on the
 * server reports the remaining cooldown in chat. On each tick the update method lowers stack
 * damage that is below its maximum of 3700 by one.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.FinalUtilities.SubstitutionUtil;
import rensanex.Mathioks.Jutsu.EntityCrowDisguiseJutsu;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class SharinganSubstitutionJutsu extends JutsuItem {

    /**
     * Read only by the tick update, where it gates the particle loop.
     */
    private boolean isinair;

    /**
     * Replaced on every server cast with the instance just spawned, so it refers only to the most
     * recent cast.
     */
    private SubstitutionUtil SubstitutionUtil;

    /**
     * Client-only because rarity affects display; every stack of this item reports epic.
     */
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(final ItemStack stack) {
        return EnumRarity.epic;
    }

    @Override
    public void func_77663_a(final ItemStack stack, final World world, final Entity entity, final int slot, final boolean isHeld) {
        // The JutsuItem tick logic runs first, then this item's own damage countdown.
        super.func_77663_a(stack, world, entity, slot, isHeld);
        // Damage below max counts down by one each tick
        if (stack.func_77960_j() < stack.func_77958_k()) {
            // For example, damage 10 with maximum 3700 becomes 9 on this tick, while a stack
            // already at 3700 is left unchanged.
            stack.func_77964_b(stack.func_77960_j() - 1);
        }
        if (isHeld && entity instanceof EntityPlayer) {
            final EntityPlayer entityplayer = (EntityPlayer)entity;
            if (stack.func_77960_j() > 0) {}
        }
        // Same below-maximum test as above, but now applied to the damage after this tick's
        // decrement.
        if (stack.func_77960_j() < stack.func_77958_k() && entity instanceof EntityPlayer) {
            final EntityPlayer entityplayer = (EntityPlayer)entity;
            if (this.isinair) {
                // Eleven passes, i from 0 through 10, each drawing three Gaussian values scaled by
                // 0.02 and a point 1.8 below the player's y.
                for (int i = 0; i <= 10; ++i) {
                    final double d0 = SharinganSubstitutionJutsu.field_77697_d.nextGaussian() * 0.02;
                    final double d1 = SharinganSubstitutionJutsu.field_77697_d.nextGaussian() * 0.02;
                    final double d2 = SharinganSubstitutionJutsu.field_77697_d.nextGaussian() * 0.02;
                    final double dx = entityplayer.field_70165_t;
                    final double dy = entityplayer.field_70163_u - 1.8;
                    final double dz = entityplayer.field_70161_v;
                }
            }
        }
    }

    public SharinganSubstitutionJutsu() {
        // Maximum damage 3700 bounds the tick countdown above, and stack size 1 keeps each stack
        // to a single item.
        this.func_77656_e(3700);
        super.field_77777_bU = 1;
    }

    /**
     * Runs only when the cooldown allows a cast; on the client a ready cast only shows the smoke,
     * the rest runs on the server.
     */
    public ItemStack func_77659_a(final ItemStack stack, final World world, final EntityPlayer player) {
        if (this.canCast(stack)) {
            // Smoke runs on both sides before the client return: 32 passes of three calls give 96
            // particles, each at a random height from 0 up to 2 above the player's y, with
            // Gaussian x and z velocity and zero vertical velocity.
            for (int i = 0; i < 32; ++i) {
                world.func_72869_a("smoke", player.field_70165_t, player.field_70163_u + world.field_73012_v.nextDouble() * 2.0, player.field_70161_v, world.field_73012_v.nextGaussian(), 0.0, world.field_73012_v.nextGaussian());
                world.func_72869_a("smoke", player.field_70165_t, player.field_70163_u + world.field_73012_v.nextDouble() * 2.0, player.field_70161_v, world.field_73012_v.nextGaussian(), 0.0, world.field_73012_v.nextGaussian());
                world.func_72869_a("smoke", player.field_70165_t, player.field_70163_u + world.field_73012_v.nextDouble() * 2.0, player.field_70161_v, world.field_73012_v.nextGaussian(), 0.0, world.field_73012_v.nextGaussian());
            }
            // Returning here leaves entities, effects and cooldown to the server, so the client
            // never spawns its own copies of the crows.
            if (world.field_72995_K) {
                return stack;
            }
            // The SubstitutionUtil is built from this world and player and spawned before any
            // crow.
            this.SubstitutionUtil = new SubstitutionUtil(world, player);
            world.func_72838_d(this.SubstitutionUtil);
            // Fourteen crows are made: thirteen go two blocks along +z from the player, and the
            // last, entitycrow, goes on the player's own position.
            final EntityCrowDisguiseJutsu crow2 = new EntityCrowDisguiseJutsu(world);
            final EntityCrowDisguiseJutsu crow1 = new EntityCrowDisguiseJutsu(world);
            final EntityCrowDisguiseJutsu crow22 = new EntityCrowDisguiseJutsu(world);
            final EntityCrowDisguiseJutsu crow3 = new EntityCrowDisguiseJutsu(world);
            final EntityCrowDisguiseJutsu crow4 = new EntityCrowDisguiseJutsu(world);
            final EntityCrowDisguiseJutsu crow5 = new EntityCrowDisguiseJutsu(world);
            final EntityCrowDisguiseJutsu crow6 = new EntityCrowDisguiseJutsu(world);
            final EntityCrowDisguiseJutsu crow7 = new EntityCrowDisguiseJutsu(world);
            final EntityCrowDisguiseJutsu crow8 = new EntityCrowDisguiseJutsu(world);
            final EntityCrowDisguiseJutsu crow9 = new EntityCrowDisguiseJutsu(world);
            final EntityCrowDisguiseJutsu crow10 = new EntityCrowDisguiseJutsu(world);
            final EntityCrowDisguiseJutsu crow13 = new EntityCrowDisguiseJutsu(world);
            final EntityCrowDisguiseJutsu crow12 = new EntityCrowDisguiseJutsu(world);
            final EntityCrowDisguiseJutsu entitycrow = new EntityCrowDisguiseJutsu(world);
            final EntityPlayer entity = player;
            // Each crow gets the player's UUID string as owner and is marked tamed before it is
            // positioned and spawned.
            crow2.func_152115_b(entity.func_110124_au().toString());
            crow2.func_70903_f(true);
            crow1.func_152115_b(entity.func_110124_au().toString());
            crow1.func_70903_f(true);
            crow22.func_152115_b(entity.func_110124_au().toString());
            crow22.func_70903_f(true);
            crow3.func_152115_b(entity.func_110124_au().toString());
            crow3.func_70903_f(true);
            crow4.func_152115_b(entity.func_110124_au().toString());
            crow4.func_70903_f(true);
            crow5.func_152115_b(entity.func_110124_au().toString());
            crow5.func_70903_f(true);
            crow6.func_152115_b(entity.func_110124_au().toString());
            crow6.func_70903_f(true);
            crow7.func_152115_b(entity.func_110124_au().toString());
            crow7.func_70903_f(true);
            crow8.func_152115_b(entity.func_110124_au().toString());
            crow8.func_70903_f(true);
            crow9.func_152115_b(entity.func_110124_au().toString());
            crow9.func_70903_f(true);
            crow10.func_152115_b(entity.func_110124_au().toString());
            crow10.func_70903_f(true);
            crow12.func_152115_b(entity.func_110124_au().toString());
            crow12.func_70903_f(true);
            crow13.func_152115_b(entity.func_110124_au().toString());
            crow13.func_70903_f(true);
            // Crows take the player's yaw with zero pitch, and head and body yaw are copied from
            // that yaw so every facing agrees; of the thirteen z+2 crows, eight sit one block up
            // and five at the player's y.
            crow2.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0, player.field_70161_v + 2.0, player.field_70177_z, 0.0f);
            crow2.field_70759_as = crow2.field_70177_z;
            crow2.field_70761_aq = crow2.field_70177_z;
            world.func_72838_d(crow2);
            crow1.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0, player.field_70161_v + 2.0, player.field_70177_z, 0.0f);
            crow1.field_70759_as = crow1.field_70177_z;
            crow1.field_70761_aq = crow1.field_70177_z;
            world.func_72838_d(crow1);
            crow22.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0, player.field_70161_v + 2.0, player.field_70177_z, 0.0f);
            crow22.field_70759_as = crow22.field_70177_z;
            crow22.field_70761_aq = crow22.field_70177_z;
            world.func_72838_d(crow22);
            // This crow has no y offset, unlike the three before it at y+1.
            crow3.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v + 2.0, player.field_70177_z, 0.0f);
            crow3.field_70759_as = crow3.field_70177_z;
            crow3.field_70761_aq = crow3.field_70177_z;
            world.func_72838_d(crow3);
            crow4.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v + 2.0, player.field_70177_z, 0.0f);
            crow4.field_70759_as = crow4.field_70177_z;
            crow4.field_70761_aq = crow4.field_70177_z;
            world.func_72838_d(crow4);
            crow5.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v + 2.0, player.field_70177_z, 0.0f);
            crow5.field_70759_as = crow5.field_70177_z;
            crow5.field_70761_aq = crow5.field_70177_z;
            world.func_72838_d(crow5);
            crow6.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0, player.field_70161_v + 2.0, player.field_70177_z, 0.0f);
            crow6.field_70759_as = crow6.field_70177_z;
            crow6.field_70761_aq = crow6.field_70177_z;
            world.func_72838_d(crow6);
            crow7.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0, player.field_70161_v + 2.0, player.field_70177_z, 0.0f);
            crow7.field_70759_as = crow7.field_70177_z;
            crow7.field_70761_aq = crow7.field_70177_z;
            world.func_72838_d(crow7);
            crow8.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0, player.field_70161_v + 2.0, player.field_70177_z, 0.0f);
            crow8.field_70759_as = crow8.field_70177_z;
            crow8.field_70761_aq = crow8.field_70177_z;
            world.func_72838_d(crow8);
            crow9.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v + 2.0, player.field_70177_z, 0.0f);
            crow9.field_70759_as = crow9.field_70177_z;
            crow9.field_70761_aq = crow9.field_70177_z;
            world.func_72838_d(crow9);
            crow10.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v + 2.0, player.field_70177_z, 0.0f);
            crow10.field_70759_as = crow10.field_70177_z;
            crow10.field_70761_aq = crow10.field_70177_z;
            world.func_72838_d(crow10);
            crow12.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0, player.field_70161_v + 2.0, player.field_70177_z, 0.0f);
            crow12.field_70759_as = crow12.field_70177_z;
            crow12.field_70761_aq = crow12.field_70177_z;
            world.func_72838_d(crow12);
            crow13.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0, player.field_70161_v + 2.0, player.field_70177_z, 0.0f);
            crow13.field_70759_as = crow13.field_70177_z;
            crow13.field_70761_aq = crow13.field_70177_z;
            world.func_72838_d(crow13);
            // The fourteenth crow follows the same owner, tame, yaw and spawn steps, but at the
            // player's exact x, y and z.
            entitycrow.func_152115_b(entity.func_110124_au().toString());
            entitycrow.func_70903_f(true);
            entitycrow.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0f);
            entitycrow.field_70759_as = entitycrow.field_70177_z;
            entitycrow.field_70761_aq = entitycrow.field_70177_z;
            world.func_72838_d(entitycrow);
            // Both effects last 40 ticks, which is two seconds at 20 ticks per second; amplifiers
            // 7 and 1 display as levels VIII and II.
            player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 40, 7));
            player.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 40, 1));
            // Reached only on the server path, after every entity and effect is in place; 25 is
            // the value handed to setCooldown.
            this.setCooldown(stack, 25);
        }
        else if (!world.field_72995_K) {
            // Reached on the server whenever the cooldown blocks a cast.
            player.func_146105_b(new ChatComponentText("Cooldown: " + this.getCooldown(stack)));
        }
        // The same stack is returned on every path, so using the item never swaps or consumes it
        // here.
        return stack;
    }
}
