// Stand-in.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends io.netty.buffer.UnpooledHeapByteBuf {
	/**
	 * No registry access here, unlike the game's buffer.
	 */
	public RegistryFriendlyByteBuf() { super(io.netty.buffer.UnpooledByteBufAllocator.DEFAULT, 64, Integer.MAX_VALUE); }
}
