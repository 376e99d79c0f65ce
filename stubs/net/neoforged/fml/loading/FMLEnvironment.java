// Stand-in.
package net.neoforged.fml.loading;

public class FMLEnvironment {
	/**
	 * Always the client here; in the game it depends on the running side.
	 */
	public static final net.neoforged.api.distmarker.Dist dist = net.neoforged.api.distmarker.Dist.CLIENT;
}
