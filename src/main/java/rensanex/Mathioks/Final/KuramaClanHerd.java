/*
 * Defines an item that, when used, plays a sound. It then spawns three EntityIllusionWolfKurama
 * beside the user, but only if the JutsuItem cast check passes, the user's ExtendedPlayer mana is
 * at least 45, genjutsu is at least 50, and the stack's Owner tag equals the user's func_70005_c_
 * name. func_77663_a only seeds a counter of 0 on stacks that already carry a tag. On a successful
 * cast, func_77659_a sends a chat line, applies a short effect to the user, charges 45 mana and
 * sets a cooldown of 20. On failure it sends a chat message for the first check that failed.
 */
package rensanex.Mathioks.Final;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Jutsu.EntityIllusionWolfKurama;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class KuramaClanHerd extends JutsuItem {

    @SideOnly(Side.CLIENT)
    @Override
    public EnumRarity func_77613_e (ItemStack par1ItemStack) {return EnumRarity.epic; }

    @Override
    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5) {
        super.func_77663_a(par1ItemStack, par2World, par3Entity, par4, par5);

        // Only a stack that already has a tag gets seeded. No tag is created here, and an existing
        // counter is left as it is, so this never resets a running count.
        if (par1ItemStack.field_77990_d != null)
        {
            if(!par1ItemStack.field_77990_d.func_74764_b("counter"))
            {par1ItemStack.field_77990_d.func_74768_a("counter", 0);}
        }
    }


    public KuramaClanHerd()
    {
        super();
        this.field_77777_bU = 1;
    }


    @Override
    public ItemStack func_77659_a(ItemStack Par1ItemStack, World Par2World, EntityPlayer Par3EntityPlayer)
    {
        // The sound is played before any check, so it is heard on every use, including uses that
        // then fail on cooldown, mana, genjutsu or ownership, and whatever field_72995_K holds.
        Par3EntityPlayer.field_70170_p.func_72980_b(Par3EntityPlayer.field_70165_t, Par3EntityPlayer.field_70163_u, Par3EntityPlayer.field_70161_v, "tm:iluzizvolki", 1.0F, 1.0F, false);

        // Spawning, mana use, the cooldown and every chat reply happen only when field_72995_K is
        // false.
        if(!Par2World.field_72995_K)
        {
            EntityPlayer players = Par3EntityPlayer;
            ExtendedPlayer props = ExtendedPlayer.get(players);

            // Checks run in this order: cast check together with mana, then genjutsu, then owner.
            // Each failure sends its own message and spends nothing.
            if(canCast(Par1ItemStack) && props.getCurrentMana()>=45){

                   if (props.getGenjutsu() >= 50)
                   {
                        // Owner is compared by exact string equality, so a stack whose Owner names
                        // anyone other than this user gets the not-owner message.
                        if (Par1ItemStack.field_77990_d.func_74779_i("Owner").equals(Par3EntityPlayer.func_70005_c_())) {

                            // The three wolves are set up the same way and differ only in offset:
                            // +1 on field_70165_t, -1 on field_70165_t, and +1 on field_70161_v,
                            // all at the user's field_70163_u. Each gets the user's
                            // func_110124_au() string through func_152115_b and func_70903_f(true)
                            // before func_72838_d adds it to the world.
                            EntityIllusionWolfKurama entityIllusionWolfKurama = new EntityIllusionWolfKurama(Par2World);
                            EntityIllusionWolfKurama entityIllusionWolfKurama1 = new EntityIllusionWolfKurama(Par2World);
                            EntityIllusionWolfKurama entityIllusionWolfKurama2 = new EntityIllusionWolfKurama(Par2World);


                            entityIllusionWolfKurama.func_152115_b(players.func_110124_au().toString());
                            entityIllusionWolfKurama.func_70903_f(true);
                            entityIllusionWolfKurama.func_70080_a((double) Par3EntityPlayer.field_70165_t + 1, (double) Par3EntityPlayer.field_70163_u, (double) Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
                            // Copying the wolf's own field_70177_z into field_70759_as and
                            // field_70761_aq after func_70080_a makes both match the rotation just
                            // taken from the user.
                            entityIllusionWolfKurama.field_70759_as = entityIllusionWolfKurama.field_70177_z;
                            entityIllusionWolfKurama.field_70761_aq = entityIllusionWolfKurama.field_70177_z;
                            Par2World.func_72838_d(entityIllusionWolfKurama);

                            entityIllusionWolfKurama1.func_152115_b(players.func_110124_au().toString());
                            entityIllusionWolfKurama1.func_70903_f(true);
                            entityIllusionWolfKurama1.func_70080_a((double) Par3EntityPlayer.field_70165_t - 1, (double) Par3EntityPlayer.field_70163_u, (double) Par3EntityPlayer.field_70161_v, Par3EntityPlayer.field_70177_z, 0.0F);
                            entityIllusionWolfKurama1.field_70759_as = entityIllusionWolfKurama1.field_70177_z;
                            entityIllusionWolfKurama1.field_70761_aq = entityIllusionWolfKurama1.field_70177_z;
                            Par2World.func_72838_d(entityIllusionWolfKurama1);

                            entityIllusionWolfKurama2.func_152115_b(players.func_110124_au().toString());
                            entityIllusionWolfKurama2.func_70903_f(true);
                            entityIllusionWolfKurama2.func_70080_a((double) Par3EntityPlayer.field_70165_t, (double) Par3EntityPlayer.field_70163_u, (double) Par3EntityPlayer.field_70161_v + 1, Par3EntityPlayer.field_70177_z, 0.0F);
                            entityIllusionWolfKurama2.field_70759_as = entityIllusionWolfKurama2.field_70177_z;
                            entityIllusionWolfKurama2.field_70761_aq = entityIllusionWolfKurama2.field_70177_z;
                            Par2World.func_72838_d(entityIllusionWolfKurama2);


                            // The price of the cast is an effect of Potion.field_76433_i on the
                            // user, lasting 50 with amplifier 0.
                            Par3EntityPlayer.func_70690_d(new PotionEffect(Potion.field_76433_i.field_76415_H, 50, 0));

                            Par3EntityPlayer.func_146105_b(new ChatComponentText("§6Стиль-Курамы: §rИллюзия Стая Волков!!"));

                            // Mana and the cooldown of 20 are charged only on this success path.
                            // For example, a user with 60 mana passes the check of 45 above and is
                            // charged 45.
                            props.consumeMana(45);
                            setCooldown(Par1ItemStack, 20);
                        }
                    else
                        {
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));
                    }
                }
                    else
                        {
                        Par3EntityPlayer.func_146105_b(new ChatComponentText("Ваше §2Гендзюцу §rдолжно быть примерно 50"));
                        }
            }
            else if(!canCast(Par1ItemStack))
            {Par3EntityPlayer.func_146105_b(new ChatComponentText("Cooldown: " + this.getCooldown(Par1ItemStack)));}
            else
            {Par3EntityPlayer.func_146105_b(new ChatComponentText("У вас недостаточно чакры!"));}
        }
        // The same stack that was passed in is returned on every branch.
        return Par1ItemStack;
    }



    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
        EntityPlayer player = par2EntityPlayer;
        // The result of ExtendedPlayer.get is discarded, and the tooltip uses only the stack and
        // fixed lines.
        ExtendedPlayer.get(player);

        // The owner line appears only on stacks with a tag. The fixed lines are always added,
        // followed last by super's lines.
        if (par1ItemStack.field_77990_d != null)
        {
            par3List.add(EnumChatFormatting.AQUA + "Владелец: "+ par1ItemStack.field_77990_d.func_74779_i("Owner"));
        }
        par3List.add(EnumChatFormatting.DARK_AQUA + "Гендзюцу, что пересекает реальность");
        par3List.add(EnumChatFormatting.DARK_AQUA + "создаёт 3 собак(Иллюзия)");
        par3List.add(EnumChatFormatting.DARK_AQUA + "но цена моментальная боль");
        par3List.add(EnumChatFormatting.DARK_RED + "Стоимость Чакры: 50");
        super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
    }

}
