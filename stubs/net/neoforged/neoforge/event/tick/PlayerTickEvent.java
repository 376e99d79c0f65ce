// Stand-in.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.player.Player;

public abstract class PlayerTickEvent extends net.neoforged.bus.api.Event {
	@lombok.Getter @lombok.RequiredArgsConstructor
	public static class Post extends PlayerTickEvent {
		private final Player entity;
	}
}
