// Stand-in.
package net.minecraft.world.entity.player;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
	@lombok.Getter private final Abilities abilities = new Abilities();
}
