// Stand-in.
package net.minecraft.client;

public class Options {
	public final KeyMapping keyUp = new KeyMapping(), keyLeft = new KeyMapping(), keyDown = new KeyMapping(),
			keyRight = new KeyMapping(), keyJump = new KeyMapping();
}
