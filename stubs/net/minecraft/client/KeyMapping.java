// Stand-in.
package net.minecraft.client;

@lombok.Getter @lombok.Setter
public class KeyMapping {
	private boolean down;
}
