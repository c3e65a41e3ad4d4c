/* The host's part, standing in for Forge's loader and a Minecraft client with its integrated server (not the real ones). */
package example;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Loads the mod as Forge would (its instance, its client proxy, the lifecycle events), starts a
 * server with one world and one player "Player" (and that player's copy on the client), then takes
 * its arguments in turn: "/..." runs a command from the console, a number ticks the world that many
 * times, an item name gives the item to the player, ticks it once in the inventory and right-clicks
 * it. Last it prints what the player and the console were told and the entities in the world.
 */
public class Example {
	public static final String MOD_CLASS = "rensanex.Mathioks.RensaNex";
	private static Object mod;

	public final MinecraftServer server = new MinecraftServer();
	public final WorldServer world = server.field_71305_c[0];
	public final EntityPlayerMP player;

	public Example() {
		load();
		call(new FMLServerStartingEvent(server));
		player = server.join("Player");
		Minecraft.func_71410_x().field_71439_g = new EntityPlayer(new World(true) {}, "Player") {};
	}

	private static synchronized void load() {
		if (mod != null) return;
		try {
			Class<?> c = Class.forName(MOD_CLASS);
			if (!c.isAnnotationPresent(Mod.class)) throw new IllegalStateException("no @Mod on " + c);
			mod = c.newInstance();
			for (Field f : c.getFields()) {
				if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
				if (f.isAnnotationPresent(SidedProxy.class)) f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		call(new FMLPreInitializationEvent());
		call(new FMLInitializationEvent());
		call(new FMLPostInitializationEvent());
	}

	/** hands the event to the mod's @EventHandler methods that take it */
	private static void call(Object event) {
		for (Method m : mod.getClass().getMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(mod, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e.getCause());
				}
			}
		}
	}

	public static Item item(String name) {
		Item item = GameRegistry.items.get(name);
		if (item == null) throw new IllegalArgumentException("No item " + name);
		return item;
	}

	/** puts the item in the player's selected slot and ticks it once there, as the inventory does */
	public ItemStack give(EntityPlayer p, String name) {
		ItemStack stack = new ItemStack(item(name));
		p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = stack;
		stack.func_77973_b().func_77663_a(stack, p.field_70170_p, p, p.field_71071_by.field_70461_c, true);
		return stack;
	}

	/** a right click with the selected stack: its result takes the slot, an empty stack leaves it */
	public ItemStack use(EntityPlayer p) {
		int slot = p.field_71071_by.field_70461_c;
		ItemStack stack = p.field_71071_by.field_70462_a[slot];
		ItemStack result = stack.func_77973_b().func_77659_a(stack, p.field_70170_p, p);
		p.field_71071_by.field_70462_a[slot] = result != null && result.field_77994_a > 0 ? result : null;
		return result;
	}

	/** each tick the client's tick comes first, then the server's world tick */
	public void tick(int times) {
		for (int i = 0; i < times; i++) {
			FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			world.func_72939_s();
		}
	}

	public int command(String line) {
		return server.func_71187_D().func_71556_a(server, line);
	}

	public static void main(String[] args) {
		Example host = new Example();
		for (String arg : args) {
			if (arg.startsWith("/")) host.command(arg);
			else if (arg.matches("\\d+")) host.tick(Integer.parseInt(arg));
			else {
				host.give(host.player, arg);
				host.use(host.player);
			}
		}
		for (String s : host.server.received) System.out.println("[console] " + s);
		for (String s : host.player.received) System.out.println("[" + host.player.func_70005_c_() + "] " + s);
		for (Object e : host.world.field_72996_f) System.out.println("entity " + e);
	}
}
