/*
 * Binds a jutsu item to one player and runs a charged lightning dash. Each inventory tick creates
 * the stack's tag on first sight. It keeps the Ready flag in step with the owner's mana against
 * 100 plus ninjutsu/600, and counts the counter down; while the counter stays above zero, nearby
 * living entities other than the owner are slowed and hurt. Right-clicking when Ready with the
 * counter at zero pushes the player forward, spends 100 mana on the server and sets the counter to
 * 200, which opens that damage window. Melee hits add knockback and damage scaled by ninjutsu.
 */
package rensanex.Mathioks.item;

import rensanex.Mathioks.ExtendedPlayer;
import rensanex.Mathioks.Final.JutsuItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemChidori extends JutsuItem
{
    public ItemChidori()
    {
        field_77777_bU = 1;
    }

    @SideOnly(Side.CLIENT)
    public EnumRarity func_77613_e(ItemStack p_77613_1_)
    {
        return EnumRarity.epic;
    }

    /**
     * Runs every tick while the item is in the player's inventory.
     * @param stack the itemstack
     * @param world the world
     * @param entity the player holding the item
     * @param par4 Inventory slot ID
     * @param par5 whether this is the currently held item
     */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int par4, boolean par5)
        {
        EntityPlayer player = (EntityPlayer)entity;
        if((EntityPlayer)entity != null)
        if(stack.field_77990_d == null)
        {
            // Owner is fixed to the first player whose inventory ticks a stack with no tag; once a
            // tag exists this block never runs again, so ownership does not change when the stack
            // changes hands.
            stack.field_77990_d = new NBTTagCompound();
            stack.field_77990_d.func_74778_a("Owner", ((EntityPlayer)entity).func_70005_c_());//Add "Owner"
            stack.field_77990_d.func_74768_a("counter", 0);//Add charge timer
            stack.field_77990_d.func_74757_a("Ready", false);//boolean ready
        }
        if (stack.field_77990_d != null){
            // Everything below, the countdown included, runs only for the owner, so a stack held
            // by anyone else keeps its counter and Ready flag as they were.
            if((stack.field_77990_d.func_74779_i("Owner").equals(entity.func_70005_c_())))//только владелец может пользоваться
            {
                ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)entity);
                // The Ready threshold grows with ninjutsu: at a ninjutsu of 1200 it is 100 + 2 =
                // 102, so 101 mana leaves the stack not Ready, while the right-click itself spends
                // a flat 100.
                if (props.getCurrentMana() >= 100+props.getNinjutsu()/600){
                /** если чакры хватает, пометить чидори готовым */
                if(!stack.field_77990_d.func_74767_n("Ready"))
                {
                    stack.field_77990_d.func_74757_a("Ready", true);
                }
                }
                /** если чакры не хватает, снять готовность */
                if (props.getCurrentMana() < ( 100+props.getNinjutsu()/600)){
                    if(stack.field_77990_d.func_74767_n("Ready"))
                    {
                        stack.field_77990_d.func_74757_a("Ready", false);
                    }
                }
                // counter serves as both the cooldown and the damage window: right-click sets it
                // to 200, and each owner tick lowers it by one until it reaches zero.
                int timer = stack.field_77990_d.func_74762_e("counter");
                if(timer > 0)
                {
                    timer = timer-1;
                    stack.field_77990_d.func_74768_a("counter", timer);
                    // Effects apply only while the lowered value is still positive, so a use that
                    // sets 200 gives 199 ticks of area effects (values 199 down to 1), and the
                    // tick that reaches 0 does nothing.
                    if(timer > 0)
                {

                // The wide field fires only when func_70090_H() is true or the block under the
                // feet, floored from y minus 0.2 minus field_70129_M, is Blocks.field_150355_j.
                if(((EntityPlayer)entity).func_70090_H() || ((EntityPlayer)entity).field_70170_p.func_147439_a(MathHelper.func_76128_c(((EntityPlayer)entity).field_70165_t), MathHelper.func_76128_c(((EntityPlayer)entity).field_70163_u-0.2D-(double)((EntityPlayer)entity).field_70129_M),MathHelper.func_76128_c(((EntityPlayer)entity).field_70161_v)) == Blocks.field_150355_j)
                {
                    // Box spans 10 blocks each way on x and z and 3 on y around the owner.
                    @SuppressWarnings("unchecked")
                    List<Entity> list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(((EntityPlayer)entity).field_70165_t-10, ((EntityPlayer)entity).field_70163_u-3, ((EntityPlayer)entity).field_70161_v-10,
                                                                                          ((EntityPlayer)entity).field_70165_t+10, ((EntityPlayer)entity).field_70163_u+3, ((EntityPlayer)entity).field_70161_v+10));
                    if (((EntityPlayer)entity)!= null)
                    {
                        for(int k2 = 0; k2 < list.size(); k2++)
                        {
                            // Changes are made only where world.field_72995_K is false; on the
                            // other side the list is walked but nothing is applied.
                            if(!world.field_72995_K)
                            {
                                Entity entity1 = (Entity)list.get(k2);
                                String user = ((EntityPlayer)entity).func_110124_au().toString();
                                entity1.func_70011_f(((EntityPlayer)entity).field_70165_t, ((EntityPlayer)entity).field_70163_u, ((EntityPlayer)entity).field_70161_v);
                                // EntityPlayer does not extend EntityLiving, so this branch
                                // catches mobs and the next one catches players; no entity takes
                                // both hits in one pass.
                                if(entity1 instanceof EntityLiving && entity1 instanceof EntityLivingBase)
                                {
                                    ((EntityLivingBase)entity1).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20, 4));//Slowness V
                                    // Slowness and 1 damage are reapplied on every tick of the
                                    // window, and the 20-tick duration keeps the slowness running
                                    // while the target stays in range.
                                    entity1.func_70097_a(DamageSource.func_76365_a((EntityPlayer)player), 1F);
                                }
                                // The owner is skipped by comparing the strings of
                                // func_110124_au(), so only other players are hit.
                                if(entity1 instanceof EntityPlayer &&!((EntityPlayer)entity1).func_110124_au().toString().equals(user))//(no owner)
                                {
                                    ((EntityLivingBase)entity1).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20, 4));//Slowness V
                                    entity1.func_70097_a(DamageSource.func_76365_a((EntityPlayer)player), 1F);
                                }
                            }
                        }
                     }
                }

                // This close field runs on every tick of the window regardless of the check above,
                // covering 2 blocks on x and z and 1 on y.
                @SuppressWarnings("unchecked")
                    List<Entity> list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(player.field_70165_t-2, player.field_70163_u-1, player.field_70161_v-2,
                                                                                          player.field_70165_t+2, player.field_70163_u+1, player.field_70161_v+2));
                    if (player != null)
                    {
                        for(int k2 = 0; k2 < list.size(); k2++)
                        {
                            if(!world.field_72995_K)
                            {
                                Entity entity1 = (Entity)list.get(k2);
                                String user = player.func_110124_au().toString();
                                entity1.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v);
                                if(entity1 instanceof EntityLiving && entity1 instanceof EntityLivingBase)
                                {
                                    ((EntityLivingBase)entity1).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 2));//Slowness III
                                    ((EntityLivingBase)entity1).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 100, -1));//Jump Boost, amplifier -1
                                    // Damage is 25 plus ninjutsu/60; at ninjutsu 600 that is 25 +
                                    // 10 = 35, the same figure the tooltip computes.
                                    entity1.func_70097_a(DamageSource.func_76365_a(player), 25.0F+(props.getNinjutsu()/60));
                                }
                                if(entity1 instanceof EntityPlayer &&!((EntityPlayer)entity1).func_110124_au().toString().equals(user))//(no owner)
                                {
                                    ((EntityLivingBase)entity1).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 2));//Slowness III
                                    ((EntityLivingBase)entity1).func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 100, -1));//Jump Boost, amplifier -1
                                    entity1.func_70097_a(DamageSource.func_76365_a(player), 25.0F+(props.getNinjutsu()/60));
                                }
                            }
                        }
                    }

                }
            }
        }
        }
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        player.field_70170_p.func_72980_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, "tm:chidori", 1F, 1F, false);
        // Beyond the sound, which plays on every right-click, nothing happens unless the last
        // owner tick marked the stack Ready and the counter has run down to zero.
        if(stack.field_77990_d.func_74767_n("Ready"))
        {
        int timer = stack.field_77990_d.func_74762_e("counter");
        if(timer ==0)
        {
            if((stack.field_77990_d.func_74779_i("Owner").equals(player.func_70005_c_())))//только владелец может пользоваться
            {
            // The push uses field_70759_as in degrees and happens on both sides before any mana
            // check: at 0 it is (0, 0, 4), and at 90 it is (-4, 0, 0).
            player.func_70024_g(-Math.sin(Math.toRadians(player.field_70759_as))*4D, 0D, Math.cos(Math.toRadians(player.field_70759_as))*4D);
            if(!world.field_72995_K)
            {
                ExtendedPlayer props = ExtendedPlayer.get(player);
                // On success this adds Speed amplifier 2 for 50 ticks, sends a chat line and
                // spends 100; on failure it only sends a message.
                if (props.getCurrentMana() >= 100){
                    player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 50, 2));//Speed III
                    player.func_146105_b(new ChatComponentText("Чидори!"));
                    props.consumeMana(100);
                }
                else{
                    if(!world.field_72995_K)
                    {
                        player.func_146105_b(new ChatComponentText("У вас недостаточно Чакры!"));
                    }
                }

            }
            }
            else {
                if(!world.field_72995_K)
                {player.func_146105_b(new ChatComponentText("Вы не являетесь владельцем этого предмета"));}
            }
            // The counter is set to 200 on both sides whether or not the owner and mana checks
            // passed, so a failed attempt still starts the cooldown.
            timer =200;
            stack.field_77990_d.func_74768_a("counter", timer);
        }
        }

        return stack;
    }

    /**
     * The owner line appears only once the stack has a tag; the damage figure uses the ninjutsu of
     * the player viewing the tooltip, not the owner's.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean b) {
    	ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)player);
    	if(stack.field_77990_d != null)
        {
    		lines.add(EnumChatFormatting.AQUA + "Владелец: " + stack.field_77990_d.func_74779_i("Owner"));
    	}
    	lines.add(EnumChatFormatting.DARK_AQUA + "Высокая концентрация молниеносной чакры");
    	lines.add(EnumChatFormatting.DARK_AQUA + "вокруг руки пользователя");
    	lines.add(EnumChatFormatting.DARK_AQUA + "увеличивает скорость, повреждает ");
    	lines.add(EnumChatFormatting.DARK_AQUA + "и парализует все на вашем пути");
        lines.add(EnumChatFormatting.DARK_RED + "Стоимость Чакры: " + (100));
        lines.add(EnumChatFormatting.DARK_RED + "Урон: " + (25 + (props.getNinjutsu()/60)));

    }

    /**
     * Acts only when the attacker is the owner and has mana at the Ready threshold; it reads mana
     * without consuming it, and it always returns false.
     */
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase entity, EntityLivingBase player)
    {
        if((stack.field_77990_d.func_74779_i("Owner").equals(((EntityPlayer)player).func_70005_c_())))//(no owner)

        {
            EntityPlayer phand = (EntityPlayer) player;
            ExtendedPlayer props = ExtendedPlayer.get((EntityPlayer)phand);
            if (props.getCurrentMana() >= 100+props.getNinjutsu()/600){
        // With par1 at 1.0, each interpolation reduces to the target's current coordinate.
        float par1 = 1.0F;


		int l2 = (int) (entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q)  * par1);
		// The target's height plus 1.62, cut to an int.
		int i5 = (int) (entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r)  * par1 +1.62 -entity.field_70129_M);
		int j3 = (int) (entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s)  * par1);

		stack.func_77972_a(1, player);


        float f3 = MathHelper.func_76126_a(player.field_70177_z * (float)Math.PI / 180.0F);
        float f4 = MathHelper.func_76134_b(player.field_70177_z * (float)Math.PI / 180.0F);
        // Knockback of 3 along the attacker's field_70177_z angle, the same at any height.
        entity.func_70024_g((double)(-f3 * 3.0F), 0.1D, (double)(f4 * 3.0F));
        byte b0 = 8;
        // Hit damage is 8 plus ninjutsu/600, for example 8 + 2 = 10 at ninjutsu 1200.
        entity.func_70097_a(DamageSource.func_76365_a((EntityPlayer)player), (float)b0+(props.getNinjutsu()/600));


		}
        }
		return false;


    }
}
