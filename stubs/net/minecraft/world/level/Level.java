// Stand-in.
package net.minecraft.world.level;

public record Level(boolean isClientSide) {
	public net.minecraft.core.RegistryAccess registryAccess() { return new net.minecraft.core.RegistryAccess(); }
}
