/*
 * Defines an /admin server command that takes one player name, looks up that player's
 * ExtendedPlayer data and overwrites it: each listed release flag is set to 1, most stats and
 * points are set to 9999, and clan, affiliation and rank are set to 1. The sender then gets a chat
 * message, and tab completion offers online player names for the single argument.
 */
package rensanex.Mathioks;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class CommandAdmin extends CommandBase {
	
	public int func_82362_a()
    {
        return 4;
    }
	
	@Override
    public String func_71517_b() {
        // The command is typed as /admin.
        return "admin";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/admin <PLAYER>";
    }



		@Override
	    public void func_71515_b(ICommandSender sender, String[] args) {
	    NBTTagCompound properties = new NBTTagCompound();
       // Exactly one argument is accepted; zero, two or more arguments fall through to the
       // WrongUsageException below.
       if (args.length == 1) {
	    // The lookup uses the first argument rather than the sender, so an admin can change
	    // another player's data.
	    EntityPlayerMP targetPlayer = func_82359_c(sender, args[0]);
	    ExtendedPlayer props = ExtendedPlayer.get(targetPlayer);
                    // Unlock every release and max out the player's stats
                    props.setFireRelease(1);
                    props.setWaterRelease(1);
                    props.setLightningRelease(1);
                    props.setWindRelease(1);
                    props.setEarthRelease(1);
                    props.setYinRelease(1);
                    props.setYangRelease(1);
                    props.setYinyangRelease(1);
                    
                    props.setboilRelease(1);
                    props.setwoodRelease(1);
                    props.setsteelRelease(1);
                    props.setcrystalRelease(1);
                    props.setscorchRelease(1);
                    props.seticeRelease(1);
                    props.setlavaRelease(1);
                    props.setstormRelease(1);
                    props.setmagnetRelease(1);
                    props.setexplosionRelease(1);
                    props.setdustRelease(1);
                    
    				props.setNinjutsu(9999);
    				// Taijutsu is the only stat here set with a double literal, 9999.0.
    				props.setTaijutsu(9999.0);
    				props.setGenjutsu(9999);
    				props.setShurikenjutsu(9999);
    				props.setSummoning(9999);
    				props.setKinjutsu(9999);
    				props.setSenjutsu(9999);
    				props.setHealth(9999);
    				props.setIntelligence(9999);
    				props.setCurrentMana(9999);
    				props.setCurrentSenjutsu(9999);
    				props.setClan(1);
    				props.setAffiliation(1);
    				props.setRank(1);
    				props.setSkillPoints(9999);
    				props.setJutsuPoints(9999);
    				props.setLevel(9999);
   
             // The rejoin message goes to the sender, not to the target player.
             sender.func_145747_a(new ChatComponentText("Перезайди!"));
        } else {
            throw new WrongUsageException("Specify a player. Usage: /admin <PLAYER>");
        }
    } 
	    
		@Override
	   public List func_71516_a(ICommandSender sender, String[] args)
	    {
	        // Only the first argument is completed, matched against online player names; any later
	        // argument gets null.
	        return args.length == 1 ?  func_71530_a(args, this.getPlayers()) : null;
	    }
	    
	    public String[] getPlayers() {
	        // Reads the current player names from the running server instance each time completion
	        // is asked for.
	        return MinecraftServer.func_71276_C().func_71213_z();
	    }
}
