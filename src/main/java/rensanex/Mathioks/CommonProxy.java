package rensanex.Mathioks;

/**
 * The server side: it draws nothing.
 */
public class CommonProxy {
	public void registerRenderers() {}
}
