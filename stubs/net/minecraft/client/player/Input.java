// Stand-in.
package net.minecraft.client.player;

public class Input {
	public float leftImpulse, forwardImpulse;
	public boolean up, down, left, right;
	public net.minecraft.world.phys.Vec2 getMoveVector() { return new net.minecraft.world.phys.Vec2(leftImpulse, forwardImpulse); }
}
