package rensanex.Mathioks;

/**
 * The client side: registers the renderers of the mod's entities and items.
 */
public class ClientProxy extends CommonProxy {
	@Override
	public void registerRenderers() {}
}
