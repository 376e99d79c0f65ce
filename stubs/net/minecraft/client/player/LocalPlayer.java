// Stand-in.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;

@lombok.RequiredArgsConstructor
public class LocalPlayer extends net.minecraft.world.entity.player.Player {
	public final ClientPacketListener connection;
	public Input input = new Input();
}
