// Stand-in.
package net.minecraft.client.multiplayer;

/**
 * Holds the server player itself; the game's listener holds a network connection instead.
 */
public record ClientPacketListener(net.minecraft.world.entity.player.Player serverPlayer) {}
