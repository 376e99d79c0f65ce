// Stand-in.
package net.minecraft.client;

public class Minecraft {
	@lombok.Getter private static final Minecraft instance = new Minecraft();
	public final Options options = new Options();
	public net.minecraft.client.player.LocalPlayer player;
	public net.minecraft.world.level.Level level;
	public net.minecraft.client.multiplayer.ClientPacketListener getConnection() { return player == null ? null : player.connection; }
}
