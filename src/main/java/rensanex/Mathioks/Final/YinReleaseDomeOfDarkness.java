/*
 * Defines a single-stack area jutsu that uses its own counter tag as a lockout instead of the
 * cooldown helpers. func_77663_a creates the tag with the holder's name as Owner and lowers
 * counter by one per call until it reaches zero. func_77659_a acts only when counter is zero and
 * then sets it to 100. On the server, and only for the owner with at least 1 mana, the cast
 * damages, applies a potion effect to and pushes away every entity in a cube around the caster,
 * charging 1 mana per entity found. func_77624_a lists the owner and a fixed description.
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

public class YinReleaseDomeOfDarkness extends JutsuItem {

	public YinReleaseDomeOfDarkness() {
    super();
        this.field_77777_bU = 1;
	}

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack itemStack)
    {
        return EnumRarity.epic;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {
        // Reading counter assumes the tag already exists; func_77663_a creates it when it first
        // sees a stack without one.
        int counter = itemStack.field_77990_d.func_74762_e("counter");


        if (counter == 0) {
            // Runs 40 iterations of two smoke puffs each, 80 in all, scattered by Gaussian offsets
            // around the caster. One row is at the caster's Y and one a block lower, with vertical
            // spread scaled by 0.25. This runs on client and server alike.
            for (int i = 0; i < 40; i++) {
                world.func_72869_a("largesmoke", entityPlayer.field_70165_t + world.field_73012_v.nextGaussian(), entityPlayer.field_70163_u + world.field_73012_v.nextGaussian() * 0.25, entityPlayer.field_70161_v + world.field_73012_v.nextGaussian(), 0, 0, 0);
                world.func_72869_a("largesmoke", entityPlayer.field_70165_t + world.field_73012_v.nextGaussian(), entityPlayer.field_70163_u - 1 + world.field_73012_v.nextGaussian() * 0.25, entityPlayer.field_70161_v + world.field_73012_v.nextGaussian(), 0, 0, 0);
            }


            if (!world.field_72995_K) {
                if (itemStack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {
                    EntityPlayer player = (EntityPlayer) entityPlayer;
                    ExtendedPlayer props = ExtendedPlayer.get(entityPlayer);

                    // Mana is checked once against 1, but consumeMana(1) runs inside the loop for
                    // each entity in the box, so the total charge equals the number of entities
                    // found.
                    if (props.getCurrentMana() >= 1 ){
                        // The box reaches 3 blocks each way from the caster's position, a 6x6x6
                        // cube. The caster's own entity falls inside it and is handled by the
                        // player branch below.
                        List list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a((double) entityPlayer.field_70165_t - 3, (double) entityPlayer.field_70163_u - 3, (double) entityPlayer.field_70161_v - 3, (double) entityPlayer.field_70165_t + 3, (double) entityPlayer.field_70163_u + 3, (double) entityPlayer.field_70161_v + 3));
                    if (entityPlayer != null) {
                        for (int k2 = 0; k2 < list.size(); ++k2) {

                                if (!world.field_72995_K) {

                                    Entity entity = (Entity) list.get(k2);
                                    String user = entityPlayer.func_110124_au().toString();
                                    // d0 is the straight-line distance from the caster and is used
                                    // to normalise the push, so each target gets a kick of 0.75
                                    // along the caster-to-target direction.
                                    double d0 = entity.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);
                                    // Non-player living mobs take 6 damage credited to the caster
                                    // and a 60-tick potion effect at amplifier 10.
                                    if (entity instanceof EntityLiving) {
                                        System.out.println("ENTITY");
                                        if (entity instanceof EntityLiving) {
                                            entity.func_70097_a(DamageSource.func_76365_a(entityPlayer), 6);

                                            ((EntityLiving) entity).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 60, 10));
                                            if (d0 <= 10) {
                                                double dx = entity.field_70165_t - player.field_70165_t;
                                                double dy = entity.field_70163_u - player.field_70163_u;
                                                double dz = entity.field_70161_v - player.field_70161_v;
                                                // Adds the unit direction times 0.75, plus 0.2
                                                // upward. A mob 2 blocks east at the same height (d0
                                                // = 2) gains 2 * 0.75 / 2 = 0.75 on the first motion
                                                // field, 0.2 on the second and 0 on the third.
                                                entity.field_70159_w += dx * 0.75 / d0;
                                                entity.field_70181_x += dy * 0.75 / d0 + 0.2;
                                                entity.field_70179_y += dz * 0.75 / d0;
                                            }

                                        }

                                    }
                                    if (entity instanceof EntityPlayer) {


                                        // The caster is recognised by UUID and only logged. Any
                                        // other player takes 8 damage, a different 60-tick potion
                                        // effect at amplifier 10 and the same outward push.
                                        if(entity.func_110124_au().toString().equals(user)) {
                                            System.out.println("Player");
                                        }
                                        else {
                                            System.out.println("THE OTHER GUY");
                                            entity.func_70097_a(DamageSource.func_76365_a(entityPlayer), 8);
                                            ((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 10));
                                            if (d0 <= 10) {
                                                double dx = entity.field_70165_t - player.field_70165_t;
                                                double dy = entity.field_70163_u - player.field_70163_u;
                                                double dz = entity.field_70161_v - player.field_70161_v;
                                                entity.field_70159_w += dx * 0.75 / d0;
                                                entity.field_70181_x += dy * 0.75 / d0 + 0.2;
                                                entity.field_70179_y += dz * 0.75 / d0;
                                            }
                                        }

                                    }
                                    props.consumeMana(1);

                            }
                        }
                    }
                        }}
            }
            // The lockout is set whenever counter was zero, even on the client or when the owner
            // or mana checks failed, so any use starts the 100-call wait.
            counter = 100;
            itemStack.field_77990_d.func_74768_a("counter", counter);

        }

        return itemStack;
    }



    @Override
    public void func_77663_a(ItemStack itemStack, World world, Entity entity, int p_77663_4_, boolean p_77663_5_) {
        // Initialises the tag only when it is missing and writes the current holder's name as
        // Owner, so whoever first carries an untagged stack becomes its owner.
        if ((EntityPlayer) entity != null) {
            if (itemStack.field_77990_d == null) {
                itemStack.field_77990_d = new NBTTagCompound();
                itemStack.field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
                itemStack.field_77990_d.func_74768_a("counter",0);
                itemStack.field_77990_d.func_74768_a("stage",0);
                itemStack.field_77990_d.func_74768_a("particles",0);
                itemStack.field_77990_d.func_74768_a("damageCounter",0);
            }
        }
        int counter = itemStack.field_77990_d.func_74762_e("counter");

        // Counts down by one per call and stops at zero, which re-enables func_77659_a; starting
        // from 100 this takes 100 calls.
        if (counter > 0) {
            counter--;
            itemStack.field_77990_d.func_74768_a("counter",counter);
        }

    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer entityPlayer, List list, boolean p_77624_4_) {
        ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer) entityPlayer);

        if (itemStack.field_77990_d != null) {
            list.add(EnumChatFormatting.AQUA + "Владелец: " + itemStack.field_77990_d.func_74779_i("Owner"));
        }
        list.add(EnumChatFormatting.DARK_AQUA + "Раскрытия Стихии Инь вокруг");
        list.add(EnumChatFormatting.DARK_AQUA + "пользователя, попадая в эту зону");
        list.add(EnumChatFormatting.DARK_AQUA + "противник слепнет и получает урон.");
        // The damage line shows 6, the figure dealt to non-player mobs; other players take 8 in
        // func_77659_a. Unlike the other jutsu tooltips, this one does not call super.
        list.add(EnumChatFormatting.DARK_RED+ "Урон: " + 6+" ");

    }

}
