/*
 * A single-owner item that switches on and off and, while on, periodically spends the holder's
 * mana to close the gap between func_110138_aP and func_110143_aJ. The right-click handler checks
 * the stored "Owner" name. It toggles damage between 0 (off) and 100 (on), charges 20 mana on
 * activation and presets the "counter" tag to 50. The per-tick handler claims an untagged stack
 * for its holder. While damage is 100 it advances the counter, spends mana at each counter of 50,
 * and switches the item off once mana reaches 0.
 */
package rensanex.Mathioks.Medical;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class MedicalCreationRebirth extends JutsuItem {
/*    Description: The pinacle of
 *    Medical ninjutsu.
 *    Heal frequently over time, uses the user's chakra
 *    Does not heal if chakra is exhausted
 */
    private boolean isinair;




    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack stack){
        return EnumRarity.epic;
    }
    public MedicalCreationRebirth(){
        super();
        this.func_77656_e(200);
        this.func_77645_m();
        this.field_77777_bU = 1;
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
        EntityPlayer player = (EntityPlayer)entity;
        if (player != null) {
            // Only a stack with no tag gets an owner, so the first player whose inventory ticks it
            // claims it, and later holders never overwrite the name.
            if (itemstack.field_77990_d == null) {
                itemstack.field_77990_d = new NBTTagCompound();
                itemstack.field_77990_d.func_74778_a("Owner", player.func_70005_c_());
                itemstack.field_77990_d.func_74768_a("counter", 0);
            }
            //Executing the actual effect
            if (itemstack.field_77990_d != null && itemstack.func_77960_j() == 100) {
                EntityPlayer player1 = player;
                ExtendedPlayer props = ExtendedPlayer.get(player1);
                int counter = itemstack.field_77990_d.func_74762_e("counter");
                double health;
                // Activation stores 50, so the first heal runs on the first active tick;
                // afterwards the stored value climbs from 1, and reads of 1 through 50 take 50
                // calls, giving one heal per 50 calls.
                if (counter == 50){
                    if (player1.func_110138_aP()!= player1.func_110143_aJ()) {
                        // Example: func_110138_aP 20 and func_110143_aJ 14.5 give a gap of 6.5;
                        // with 10 mana the value is set to 20 and (int) 6.5 = 6 mana is consumed,
                        // so the fraction costs nothing.
                        health = player1.func_110138_aP() - player1.func_110143_aJ();
                        System.out.println(player1.func_110138_aP());
                        System.out.println(player1.func_110143_aJ());
                        System.out.println(health);
                        if (props.getCurrentMana() >= health) {
                            player1.func_70606_j(player1.func_110138_aP());
                            props.consumeMana((int) health);
                        } else {
                            // Example: with the same 6.5 gap but only 4 mana, the value becomes
                            // 14.5 + 4 = 18.5 and mana drops to 0.
                            player1.func_70606_j(player1.func_110143_aJ()+ props.getCurrentMana());
                            props.setCurrentMana(0);
                        }
                    }
                    counter = 0;
                }
                counter+=1;
                itemstack.field_77990_d.func_74768_a("counter",counter);
                // Checked on every active tick, not just heal ticks. If activation leaves exactly
                // 0 mana, the first tick's heal adds nothing and the item switches off at once.
                if (props.getCurrentMana() == 0){
                    //Deactivate because you're out of chakra
                    itemstack.func_77964_b(0);
                    player1.func_146105_b(new ChatComponentText("Medical Ninjutsu: Creation Rebirth De-Activate"));
                }
            }
        }
    }
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityPlayer) {
        // Runs only when world.field_72995_K is false, so toggling and mana changes happen on that
        // side alone.
        if (!world.field_72995_K){
            // The name must match exactly, so any other player gets only the refusal message and
            // the state is unchanged.
            if (itemstack.field_77990_d.func_74779_i("Owner").equals(entityPlayer.func_70005_c_())) {
                if (itemstack.func_77960_j() == 0) {
                    EntityPlayer player = entityPlayer;
                    ExtendedPlayer props = ExtendedPlayer.get(player);
                    if (props.getCurrentMana()>= 20) {
                        itemstack.func_77964_b(100);
                        props.setCurrentMana(props.getCurrentMana() - 20);
                        // Presetting 50 makes the per-tick handler heal on its very next active
                        // call instead of waiting a full cycle.
                        itemstack.field_77990_d.func_74768_a("counter",50);
                        entityPlayer.func_146105_b(new ChatComponentText("Medical Ninjutsu: Creation Rebirth!"));
                    } else {
                        entityPlayer.func_146105_b(new ChatComponentText("You don't have enough chakra"));
                    }
                } else if (itemstack.func_77960_j() == 100) {
                    // The player wants to deactivate
                    itemstack.func_77964_b(0);
                    entityPlayer.func_146105_b(new ChatComponentText("Medical Ninjutsu: Creation Rebirth De-Activate"));
                }
            }else {entityPlayer.func_146105_b(new ChatComponentText("You Are not The owner of this Item"));}
        }
        return itemstack;
    }
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemstack, EntityPlayer entityPlayer, List list, boolean advanced) {
        EntityPlayer player = entityPlayer;
        ExtendedPlayer.get(player);
        // The tag exists only after the stack's first inventory tick, so before that the owner
        // line is omitted.
        if (itemstack.field_77990_d!= null) {
            list.add(EnumChatFormatting.AQUA + "Owner: " + itemstack.field_77990_d.func_74779_i("Owner"));
        }
        list.add(EnumChatFormatting.DARK_AQUA +"The absolute pinacle of");
        list.add(EnumChatFormatting.DARK_AQUA +"medical ninjutsu");
        list.add(EnumChatFormatting.DARK_AQUA +"Heals the user at frequent");
        list.add(EnumChatFormatting.DARK_AQUA +"intervals using chakra");
        list.add(EnumChatFormatting.LIGHT_PURPLE+"Costs 20 chakra initially");
        list.add(EnumChatFormatting.LIGHT_PURPLE+"Costs 1 Chakra per health");
        list.add(EnumChatFormatting.LIGHT_PURPLE+"Heals every 2.5 seconds");
    }
}
