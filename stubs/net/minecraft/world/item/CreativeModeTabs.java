// Stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
	/**
	 * Parent registry null here, unlike the game.
	 */
	public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = new ResourceKey<>(null, new ResourceLocation("minecraft", "building_blocks"));
	public static final ResourceKey<CreativeModeTab> COMBAT = new ResourceKey<>(null, new ResourceLocation("minecraft", "combat"));
}
