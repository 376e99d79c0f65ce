// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public class Registries {
	/**
	 * Parent left null here; the game uses minecraft:root.
	 */
	public static final ResourceKey<net.minecraft.core.Registry<net.minecraft.world.item.enchantment.Enchantment>> ENCHANTMENT =
			new ResourceKey<>(null, new ResourceLocation("minecraft", "enchantment"));
}
