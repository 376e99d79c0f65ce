// Stand-in.
package net.minecraft.world.item;

public class ArmorMaterials {
	/**
	 * Direct holder, so is() matches no key, unlike the game's.
	 */
	public static final net.minecraft.core.Holder<ArmorMaterial> LEATHER = net.minecraft.core.Holder.direct(new ArmorMaterial());
}
