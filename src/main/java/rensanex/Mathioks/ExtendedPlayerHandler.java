/*
 * Runs as Forge builds each entity, so a player already carries its ExtendedPlayer before any code
 * calls get.
 */
package rensanex.Mathioks;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent.EntityConstructing;

/**
 * Gives every player its ninja data when it is constructed.
 */
public class ExtendedPlayerHandler {
	@SubscribeEvent
	public void onEntityConstructing(EntityConstructing event) {
		// The null check keeps an instance already registered for this player from being replaced.
		if (event.entity instanceof EntityPlayer && ExtendedPlayer.get((EntityPlayer) event.entity) == null) {
			ExtendedPlayer.register((EntityPlayer) event.entity);
		}
	}
}
