// Stand-in.
package net.minecraft.core;

public interface HolderLookup<T> {
	interface RegistryLookup<T> {
		java.util.Optional<Holder.Reference<T>> get(net.minecraft.resources.ResourceKey<T> key);
	}
}
