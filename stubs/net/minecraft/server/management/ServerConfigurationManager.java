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

	/** a living entity is placed by the teleporter and spawned in the other world (even the same one); the caller takes it out of the old one */
	public void transferEntityToWorld(Entity entity, int dimension, WorldServer from, WorldServer to, Teleporter teleporter) {
		if (entity.func_70089_S()) {
			teleporter.func_77185_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z);
			to.func_72838_d(entity);
		}
		entity.field_70170_p = to;
	}

	/** a player goes to the dimension; here every dimension is the server's one world */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
		WorldServer from = (WorldServer) player.field_70170_p;
		player.field_71093_bK = dimension;
		from.func_72973_f(player);
		player.field_70128_L = false;
		transferEntityToWorld(player, dimension, from, player.field_71133_b.func_71218_a(dimension), teleporter);
	}
}
