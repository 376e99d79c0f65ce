// Stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEvent extends net.neoforged.bus.api.Event {
	@lombok.Getter @lombok.RequiredArgsConstructor
	public static class LivingJumpEvent extends LivingEvent {
		private final LivingEntity entity;
	}
}
