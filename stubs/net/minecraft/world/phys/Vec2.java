// Stand-in.
package net.minecraft.world.phys;

@lombok.AllArgsConstructor
public class Vec2 {
	public final float x, y;
}
