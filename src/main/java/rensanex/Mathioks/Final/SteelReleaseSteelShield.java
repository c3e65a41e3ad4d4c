/*
 * Implements an item that, when used by its owner, encloses the player in a cage of
 * Blocks.field_150411_aY and later clears it away again. The stack's damage value works as a state
 * code (0 idle, 50 cage standing, 100 cage due for removal), and its tag holds the owner name, the
 * cage centre i, j, k and a tick counter. func_77659_a builds the cage and sets damage 50 and
 * counter 400, or tears the cage down when damage is already 50. func_77663_a counts the counter
 * down on each update, sets damage 100 when it reaches 200, and clears the cage on the following
 * update. A new cast needs both damage 0 and counter 0, so every cast is followed by a cooldown.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class SteelReleaseSteelShield extends JutsuItem {

    /**
     * The methods keep their state in the stack's tag, not here; their locals named counter, i, j
     * and k shadow these fields, so writing to the fields has no effect on the shield.
     */
    private boolean isinair;
    public int counter = 0;
    public int counter2 = 0;
    private int i;
    private int j;
    private int k;
    boolean on;


    /**
     * Client-side display rarity only; it has no bearing on the cage logic.
     */
    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.epic;
    }





        @Override

        public void func_77663_a(ItemStack stack, World world, Entity entity, int p_77663_4_, boolean p_77663_5_) {
            // On the first update the stack gets its tag, with the holder's name as Owner and
            // zeroed coordinates and counter. func_77659_a reads this tag without checking it for
            // null, so this must run before the item is used.
            if(((EntityPlayer) entity) != null) {
                    if ((stack).field_77990_d == null) {
                        (stack).field_77990_d = new NBTTagCompound();
                        (stack).field_77990_d.func_74778_a("Owner", ((EntityPlayer) entity).func_70005_c_());
                        (stack).field_77990_d.func_74768_a("i", 0);
                        (stack).field_77990_d.func_74768_a("j", 0);
                        (stack).field_77990_d.func_74768_a("k", 0);
                        (stack).field_77990_d.func_74768_a("counter", 0);
                    }
            }




                // Damage 100 means the shield has expired: remove its iron bars
                if (stack.func_77960_j() == 100) {
                    // These are the floored player coordinates saved when the cage was built, so
                    // removal targets the same spots even after the player has moved.
                    int i = (stack).field_77990_d.func_74762_e("i");
                    int j = (stack).field_77990_d.func_74762_e("j");
                    int k = (stack).field_77990_d.func_74762_e("k");
                    // Each d from 0 to 4 visits one cell on each of the four sides of a 5x5 ring
                    // centred on i, k, on the four layers j-1 to j+2. The corners come up twice,
                    // which is harmless because a spot is only cleared when it still holds the bar
                    // block.
                    for (int d = 0; d <= 4; d++) {
                        if (world.func_147439_a(i - 2+d, j, k - 2) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 2+d, j, k - 2, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i+2, j, k - 2 + d) == Blocks.field_150411_aY) {
                            world.func_147449_b(i+2, j, k - 2 +d, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 2+d, j, k + 2) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 2+d, j, k + 2, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 2, j, k + 2-d) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 2, j, k + 2-d, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 2+d, j-1, k - 2) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 2+d, j-1, k - 2, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i+2, j-1, k - 2 + d) == Blocks.field_150411_aY) {
                            world.func_147449_b(i+2, j-1, k - 2 +d, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 2+d, j-1, k + 2) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 2+d, j-1, k + 2, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 2, j-1, k + 2-d) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 2, j-1, k + 2-d, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 2+d, j+1, k - 2) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 2+d, j+1, k - 2, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i+2, j+1, k - 2 + d) == Blocks.field_150411_aY) {
                            world.func_147449_b(i+2, j+1, k - 2 +d, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 2+d, j+1, k + 2) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 2+d, j+1, k + 2, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 2, j+1, k + 2-d) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 2, j+1, k + 2-d, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 2+d, j+2, k - 2) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 2+d, j+2, k - 2, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i+2, j+2, k - 2 + d) == Blocks.field_150411_aY) {
                            world.func_147449_b(i+2, j+2, k - 2 +d, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 2+d, j+2, k + 2) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 2+d, j+2, k + 2, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 2, j+2, k + 2-d) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 2, j+2, k + 2-d, Blocks.field_150350_a);
                        }
                    }
                    // This clears the 3x3 interior of the top layer j+2 and the bottom layer j-1,
                    // which completes the solid roof and floor that the ring loop leaves open.
                    for (int d = 0; d <= 2; d++) {
                        if (world.func_147439_a(i - 1 + d, j + 2, k - 1) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 1 + d, j + 2, k - 1, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 1 + d, j + 2, k) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 1 + d, j + 2, k, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 1 + d, j + 2, k + 1) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 1 + d, j + 2, k + 1, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 1 + d, j - 1, k - 1) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 1 + d, j - 1, k - 1, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 1 + d, j - 1, k) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 1 + d, j - 1, k, Blocks.field_150350_a);
                        }
                        if (world.func_147439_a(i - 1 + d, j - 1, k + 1) == Blocks.field_150411_aY) {
                            world.func_147449_b(i - 1 + d, j - 1, k + 1, Blocks.field_150350_a);
                        }
                    }
                    // Resetting damage to 0 makes this removal pass run only once. The counter
                    // keeps falling, so a new cast still waits until it reaches 0.
                    stack.func_77964_b(0);
                }

            // The decrement comes after the damage-100 check. When the counter lands on 200,
            // damage becomes 100 below, but the cage is only cleared on the next update.
            int counter = (stack).field_77990_d.func_74762_e("counter");
                // The counter stops at 0, which is the value func_77659_a requires before it
                // builds a new cage.
                if(counter > 0){
                    --counter;
                    (stack).field_77990_d.func_74768_a("counter", counter);
                }
                // Halfway through the cooldown the shield expires
                if(counter == 200){
                    // Example: a cast stores 400; after 200 updates the counter is 200 and damage
                    // becomes 100; one update later the bars go and damage returns to 0; after 199
                    // more updates the counter is 0 and the item can be cast again.
                    stack.func_77964_b(100);
                }



        }

        /**
         * The damage codes 0, 50 and 100 used as states all stay below the 200 passed to
         * func_77656_e. field_77777_bU is set to 1, so each stack carries exactly one shield
         * state.
         */
        public SteelReleaseSteelShield() {
            this.func_77656_e(200);
            super.field_77777_bU = 1;
        }

        /**
         * This either casts the shield (server side, idle state) or dismisses a standing one
         * (damage 50). The early return after a cast stops the same use from also running the
         * dismissal block.
         */
        public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
            // The sound plays on every use, on both sides, before any of the checks, so it is
            // heard even when the cast is refused.
            player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:stalnoishit",1.0F, 1.0F, false);
            // Only the server builds the cage and changes mana.
            if (!world.field_72995_K) {
            // Damage 0 is the idle state. A stack with a standing cage (50) skips straight to the
            // dismissal block further down.
            if (stack.func_77960_j() == 0){
                // Only the player whose name was stored as Owner on the first update can cast. Any
                // other holder falls through with nothing changed.
                if ((stack).field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())) {

                    ExtendedPlayer props = ExtendedPlayer.get(player);
                    // The cast also needs getsteelRelease() to equal exactly 1 and at least 5
                    // mana, which matches the 5 consumed below.
                    if (props.getsteelRelease() == 1) {
                        if(props.getCurrentMana() >= 5){
                            int counter = (stack).field_77990_d.func_74762_e("counter");
                            // A non-zero counter means the previous cage is still standing or
                            // cooling down, so the use is ignored.
                            if (counter == 0) {

                                 // The stored values read here are overwritten at once by the
                                 // player's current position.
                                 int i = (stack).field_77990_d.func_74762_e("i");
                                 int j = (stack).field_77990_d.func_74762_e("j");
                                 int k = (stack).field_77990_d.func_74762_e("k");

                                // Flooring picks the block the player stands in. For example,
                                // position (10.7, 64.0, -3.2) gives i=10, j=64, k=-4, so the cage
                                // spans x 8..12, y 63..66 and z -6..-2.
                                i = MathHelper.func_76128_c(player.field_70165_t);
                                j = MathHelper.func_76128_c(player.field_70163_u);
                                k = MathHelper.func_76128_c(player.field_70161_v);

                                (stack).field_77990_d.func_74768_a("i",i);
                                (stack).field_77990_d.func_74768_a("j",j);
                                (stack).field_77990_d.func_74768_a("k",k);

                                // Chat feedback is sent only to the casting player, and only when
                                // the cast goes ahead.
                                player.func_146105_b(new ChatComponentText("§7Стихия Стали: §rСтальной Щит!"));


                                        // Build a 5x5 cage of iron bars around the player, with a roof and floor
                                        for (int d = 0; d <= 4; d++) {
                                            // Each spot is filled only when func_147437_c holds
                                            // there, so existing blocks are never overwritten and
                                            // gaps can be left in the cage. The loop covers the
                                            // same 5x5 ring on layers j-1 to j+2 that func_77663_a
                                            // clears, and the two must stay in step.
                                            if (world.func_147437_c(i - 2 + d, j, k - 2)) {
                                                world.func_147449_b(i - 2 + d, j, k - 2, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i + 2, j, k - 2 + d)) {
                                                world.func_147449_b(i + 2, j, k - 2 + d, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 2 + d, j, k + 2)) {
                                                world.func_147449_b(i - 2 + d, j, k + 2, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 2, j, k + 2 - d)) {
                                                world.func_147449_b(i - 2, j, k + 2 - d, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 2 + d, j - 1, k - 2)) {
                                                world.func_147449_b(i - 2 + d, j - 1, k - 2, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i + 2, j - 1, k - 2 + d)) {
                                                world.func_147449_b(i + 2, j - 1, k - 2 + d, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 2 + d, j - 1, k + 2)) {
                                                world.func_147449_b(i - 2 + d, j - 1, k + 2, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 2, j - 1, k + 2 - d)) {
                                                world.func_147449_b(i - 2, j - 1, k + 2 - d, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 2 + d, j + 1, k - 2)) {
                                                world.func_147449_b(i - 2 + d, j + 1, k - 2, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i + 2, j + 1, k - 2 + d)) {
                                                world.func_147449_b(i + 2, j + 1, k - 2 + d, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 2 + d, j + 1, k + 2)) {
                                                world.func_147449_b(i - 2 + d, j + 1, k + 2, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 2, j + 1, k + 2 - d)) {
                                                world.func_147449_b(i - 2, j + 1, k + 2 - d, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 2 + d, j + 2, k - 2)) {
                                                world.func_147449_b(i - 2 + d, j + 2, k - 2, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i + 2, j + 2, k - 2 + d)) {
                                                world.func_147449_b(i + 2, j + 2, k - 2 + d, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 2 + d, j + 2, k + 2)) {
                                                world.func_147449_b(i - 2 + d, j + 2, k + 2, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 2, j + 2, k + 2 - d)) {
                                                world.func_147449_b(i - 2, j + 2, k + 2 - d, Blocks.field_150411_aY);
                                            }
                                        }

                                        // This fills the 3x3 interior of the floor (j-1) and roof
                                        // (j+2). It leaves layers j and j+1 open inside, which is
                                        // the room the player stands in. Together with the ring
                                        // that makes 82 positions in all.
                                        for (int d = 0; d <= 2; d++) {
                                            if (world.func_147437_c(i - 1 + d, j + 2, k - 1)) {
                                                world.func_147449_b(i - 1 + d, j + 2, k - 1, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 1 + d, j + 2, k)) {
                                                world.func_147449_b(i - 1 + d, j + 2, k, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 1 + d, j + 2, k + 1)) {
                                                world.func_147449_b(i - 1 + d, j + 2, k + 1, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 1 + d, j - 1, k - 1)) {
                                                world.func_147449_b(i - 1 + d, j - 1, k - 1, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 1 + d, j - 1, k)) {
                                                world.func_147449_b(i - 1 + d, j - 1, k, Blocks.field_150411_aY);
                                            }
                                            if (world.func_147437_c(i - 1 + d, j - 1, k + 1)) {
                                                world.func_147449_b(i - 1 + d, j - 1, k + 1, Blocks.field_150411_aY);
                                            }
                                        }



                                    // Damage 50 marks the cage as standing, which enables the
                                    // dismissal block on the next use. Counter 400 starts the
                                    // expiry timeline handled in func_77663_a.
                                    stack.func_77964_b(50);
                                    props.consumeMana(5);
                                    counter = 400;
                                    (stack).field_77990_d.func_74768_a("counter", counter);

                                    // Returning here stops the same use from reaching the
                                    // damage-50 block and tearing the cage down at once.
                                    return stack;
                                }
                        }
                    }


                }
            }
            }


            // Damage 50 means the shield is up: using the item again removes it
            if (stack.func_77960_j() == 50) {
                // This block sits outside the server-only check, so it runs on both sides. It
                // clears the same offsets around the stored centre as the removal in func_77663_a.
                int i = (stack).field_77990_d.func_74762_e("i");
                int j = (stack).field_77990_d.func_74762_e("j");
                int k = (stack).field_77990_d.func_74762_e("k");

                // This is the same perimeter walk as the build loop: four sides of a 5x5 ring on
                // layers j-1 to j+2, cleared only where the bar block is still present.
                for (int d = 0; d <= 4; d++) {
                    if (world.func_147439_a(i - 2 + d, j, k - 2) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 2 + d, j, k - 2, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i + 2, j, k - 2 + d) == Blocks.field_150411_aY) {
                        world.func_147449_b(i + 2, j, k - 2 + d, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 2 + d, j, k + 2) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 2 + d, j, k + 2, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 2, j, k + 2 - d) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 2, j, k + 2 - d, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 2 + d, j - 1, k - 2) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 2 + d, j - 1, k - 2, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i + 2, j - 1, k - 2 + d) == Blocks.field_150411_aY) {
                        world.func_147449_b(i + 2, j - 1, k - 2 + d, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 2 + d, j - 1, k + 2) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 2 + d, j - 1, k + 2, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 2, j - 1, k + 2 - d) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 2, j - 1, k + 2 - d, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 2 + d, j + 1, k - 2) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 2 + d, j + 1, k - 2, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i + 2, j + 1, k - 2 + d) == Blocks.field_150411_aY) {
                        world.func_147449_b(i + 2, j + 1, k - 2 + d, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 2 + d, j + 1, k + 2) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 2 + d, j + 1, k + 2, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 2, j + 1, k + 2 - d) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 2, j + 1, k + 2 - d, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 2 + d, j + 2, k - 2) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 2 + d, j + 2, k - 2, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i + 2, j + 2, k - 2 + d) == Blocks.field_150411_aY) {
                        world.func_147449_b(i + 2, j + 2, k - 2 + d, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 2 + d, j + 2, k + 2) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 2 + d, j + 2, k + 2, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 2, j + 2, k + 2 - d) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 2, j + 2, k + 2 - d, Blocks.field_150350_a);
                    }
                }
                // This clears the roof and floor interiors, matching the 3x3 fill done when the
                // cage was built.
                for (int d = 0; d <= 2; d++) {
                    if (world.func_147439_a(i - 1 + d, j + 2, k - 1) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 1 + d, j + 2, k - 1, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 1 + d, j + 2, k) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 1 + d, j + 2, k, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 1 + d, j + 2, k + 1) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 1 + d, j + 2, k + 1, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 1 + d, j - 1, k - 1) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 1 + d, j - 1, k - 1, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 1 + d, j - 1, k) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 1 + d, j - 1, k, Blocks.field_150350_a);
                    }
                    if (world.func_147439_a(i - 1 + d, j - 1, k + 1) == Blocks.field_150411_aY) {
                        world.func_147449_b(i - 1 + d, j - 1, k + 1, Blocks.field_150350_a);
                    }
                }
                (stack).field_77990_d.func_74768_a("counter", 201);
                // Together with the counter of 201 stored just above, this puts the stack back
                // into the expiry path. The next update drops the counter to 200 and sets damage
                // 100, one more update runs a removal pass over the now-empty spots, and then 199
                // further updates pass before a recast.
                stack.func_77964_b(0);
            }

            return stack;}



        /**
         * Tooltip lines for the stack. The owner line appears only once func_77663_a has created
         * the tag.
         */
        @Override
        @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        ExtendedPlayer.get(player);
        // Before the first update the tag is missing, so no owner line is shown.
        if((stack).field_77990_d != null){
            list.add(EnumChatFormatting.AQUA + "Владелец: " + (stack).field_77990_d.func_74779_i("Owner"));
        }
        list.add(EnumChatFormatting.DARK_AQUA + "Техника создаёт железный щит");
        list.add(EnumChatFormatting.DARK_AQUA + "защищая вас от врагов");
        // The listed cost is the same 5 that func_77659_a checks and consumes; changing one
        // without the other makes the tooltip wrong.
        list.add(EnumChatFormatting.GOLD + "Стоимость Чакры: " + 5);
    }

}
