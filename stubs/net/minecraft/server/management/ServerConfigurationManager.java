/* Stand-in for the Minecraft 1.7.10 host (not the real game): only what the mod calls. */
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager {
	public final List field_72404_b = new ArrayList();

	public EntityPlayerMP func_152612_a(String name) {
		for (Object o : field_72404_b) if (((EntityPlayerMP) o).func_70005_c_().equalsIgnoreCase(name)) return (EntityPlayerMP) o;
		return null;
	}

	/** moves the entity from one world to the other, where it keeps its position */
	public void transferEntityToWorld(Entity entity, int dimension, WorldServer from, WorldServer to, Teleporter teleporter) {
		if (from == to) return;
		from.field_72996_f.remove(entity);
		from.field_73010_i.remove(entity);
		to.func_72838_d(entity);
	}

	/** a player goes to the dimension; here every dimension is the server's one world */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
		transferEntityToWorld(player, dimension, (WorldServer) player.field_70170_p, player.field_71133_b.func_71218_a(dimension), teleporter);
	}
}
