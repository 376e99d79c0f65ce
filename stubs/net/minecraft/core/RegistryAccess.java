// Stand-in.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) {
		// Finds a key only if its data JSON is on the classpath; the game looks in its loaded
		// registries.
		return key -> java.util.Optional.ofNullable(getClass().getResource("/data/" + key.location().namespace() + "/"
				+ registry.location().path() + "/" + key.location().path() + ".json")).map(file -> new Holder.Reference<>(key));
	}
}
