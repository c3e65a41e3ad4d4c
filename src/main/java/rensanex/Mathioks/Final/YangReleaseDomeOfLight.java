/*
 * Keeps per-stack state in the item's NBT compound and uses it to gate an area burst around the
 * user. func_77663_a builds the compound when the stack has none, records the holder's name as
 * Owner with four zeroed integers, and lowers counter by one per call until it reaches zero.
 * func_77659_a acts only when counter is zero: it spawns 40 spark particles, and then, if
 * world.field_72995_K is false, the holder is the Owner and ExtendedPlayer reports at least one
 * mana, it hurts, debuffs and pushes entities in a cube reaching 3 blocks from the user on each
 * axis. Each use that passes the counter check resets counter to 100, so the two methods form a
 * countdown, while func_77624_a lists the owner and fixed text.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class YangReleaseDomeOfLight extends JutsuItem {

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int p_77663_4_, boolean p_77663_5_) {
        // Owner is written only when the stack has no tag yet, so the first holder's name sticks
        // and later holders never replace it.
        if ((EntityPlayer)entity != null) {
            if (stack.field_77990_d == null) {
                stack.field_77990_d = new NBTTagCompound();
                stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
                stack.field_77990_d.func_74768_a("counter", 0);
                stack.field_77990_d.func_74768_a("stage",0);
                stack.field_77990_d.func_74768_a("particles",0);
                stack.field_77990_d.func_74768_a("damageCounter",0);
            }
        }
        // Decrementing only while positive keeps counter at zero instead of going negative; a
        // value of 100 reaches 0 after 100 calls and then stays there.
        int counter = stack.field_77990_d.func_74762_e("counter");
        if(counter > 0) {
            counter--;
            stack.field_77990_d.func_74768_a("counter",counter);
        }
    }

    public YangReleaseDomeOfLight() {
        this.field_77777_bU = 1;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer entityPlayer) {
        EntityPlayer player= entityPlayer;
        int counter = stack.field_77990_d.func_74762_e("counter");
        // A nonzero counter means the stack is returned with nothing done.
        if(counter == 0) {
            // The particles are spawned before the side check, so they appear on either side, with
            // Gaussian offsets of about one block horizontally and a quarter block vertically.
            for(int i = 0; i < 40; ++i) {
                world.func_72869_a("fireworksSpark", entityPlayer.field_70165_t + world.field_73012_v.nextGaussian(), entityPlayer.field_70163_u + world.field_73012_v.nextGaussian() * 0.25D, entityPlayer.field_70161_v + world.field_73012_v.nextGaussian(), 0.0D, 0.0D, 0.0D);
            }

            // Both conditions must hold for any hit logic; a non-owner still gets the particles
            // and the counter reset below.
            if(!world.field_72995_K && (stack.field_77990_d.func_74779_i("Owner")).equals(entityPlayer.func_70005_c_())) {
                ExtendedPlayer props = ExtendedPlayer.get(player);
                // Mana is checked once for at least 1, but one point is taken per listed entity
                // inside the loop, so four entities in the cube cost 4.
                if (props.getCurrentMana()>=1) {
                    // The user's own position lies inside this box, which is why the player branch
                    // compares ids.
                    List list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(entityPlayer.field_70165_t - 3, entityPlayer.field_70163_u - 3,entityPlayer.field_70161_v - 3, entityPlayer.field_70165_t + 3, entityPlayer.field_70163_u + 3, entityPlayer.field_70161_v + 3));
                    if (entityPlayer != null) {
                        for (int index = 0; index < list.size(); index++) {
                            if (!world.field_72995_K) {
                                Entity entity = (Entity) list.get(index);
                                // The user's UUID string is what the player branch compares
                                // against, so the user is never hurt by its own burst.
                                String user = entityPlayer.func_110124_au().toString();
                                // upper is the target's distance to the user; for entities from
                                // this box it stays well below 10, so the upper <= 10 tests hold
                                // for them.
                                double upper = entity.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);
                                // EntityPlayer is not an EntityLiving subclass, so mobs are
                                // handled here and players fall through to the check below.
                                if (entity instanceof EntityLiving) {
                                    System.out.println("ENTITY");
                                    if (entity instanceof EntityLiving) {
                                        // EntityLiving targets take 6 damage from a source tied to
                                        // the user, plus a potion effect of 60 ticks at amplifier
                                        // 10.
                                        entity.func_70097_a(DamageSource.func_76365_a(entityPlayer), 6);
                                        ((EntityLiving) entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 60, 10));
                                        if (upper <= 10){
                                            final double dx = entity.field_70165_t - player.field_70165_t;
                                            final double dy = entity.field_70163_u - player.field_70163_u;
                                            final double dz = entity.field_70161_v - player.field_70161_v;
                                            // Dividing each offset by the distance makes a unit
                                            // vector, so every target is pushed 0.75 straight away
                                            // from the user plus 0.2 upward; a mob 2 blocks east
                                            // gets +0.75 on x and +0.2 on y.
                                            entity.field_70159_w += dx * 0.75 / upper;
                                            entity.field_70181_x += dy * 0.75 / upper + 0.2;
                                            entity.field_70179_y += dz * 0.75 / upper;
                                        }
                                    }
                                }
                                if (entity instanceof EntityPlayer) {
                                    String string = entity.func_110124_au().toString();
                                    // A matching UUID means the user found itself in the list, so
                                    // it is only logged.
                                    if(string.equals(user)){
                                        System.out.println("Player");
                                    } else {
                                        System.out.println("THE OTHER GUY");
                                        // Other players take 8 damage and a different potion
                                        // effect, then the same push as mobs.
                                        entity.func_70097_a(DamageSource.func_76365_a(entityPlayer), 8);
                                        ((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 10));
                                        if (upper <= 10){
                                            final double dx = entity.field_70165_t - player.field_70165_t;
                                            final double dy = entity.field_70163_u - player.field_70163_u;
                                            final double dz = entity.field_70161_v - player.field_70161_v;
                                            entity.field_70159_w += dx * 0.75 / upper;
                                            entity.field_70181_x += dy * 0.75 / upper + 0.2;
                                            entity.field_70179_y += dz * 0.75 / upper;
                                        }
                                    }
                                }
                                // Runs for every listed entity, including the user and entities
                                // that are neither mobs nor players.
                                props.consumeMana(1);
                            }
                        }
                    }
                }
            }
            // The reset happens whenever counter was zero, even if the owner or mana check failed
            // and on either side, allowing 100 calls of func_77663_a before the next use.
            counter = 100;
            stack.field_77990_d.func_74768_a("counter",counter);
        }
        return stack;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List tooltip, boolean advanced) {
        EntityPlayer player= entityPlayer;
        ExtendedPlayer props = ExtendedPlayer.get(player);
        // The owner line appears only once a tag exists; the damage line shows the 6 applied to
        // mobs, not the 8 used on players.
        if (stack.field_77990_d!= null) {
            tooltip.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
        }
        tooltip.add(EnumChatFormatting.DARK_AQUA.toString() + "Раскрытия Стихии Ян вокруг");
        tooltip.add(EnumChatFormatting.DARK_AQUA.toString() + "пользователя, попадая в эту зону");
        tooltip.add(EnumChatFormatting.DARK_AQUA.toString() + "противник слепнет и получает урон.");
        tooltip.add(EnumChatFormatting.DARK_RED.toString() + "Урон: " + 6);
    }
}
