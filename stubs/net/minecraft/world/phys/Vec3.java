// Stand-in.
package net.minecraft.world.phys;

@lombok.AllArgsConstructor
public class Vec3 {
	public final double x, y, z;
}
