// Stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) { return stack.getEnchantments(); }
	public static void setEnchantments(ItemStack stack, ItemEnchantments enchantments) {
		stack.set(net.minecraft.core.component.DataComponents.ENCHANTMENTS, enchantments);
	}
	public static boolean isEnchantmentCompatible(java.util.Collection<Holder<Enchantment>> present, Holder<Enchantment> candidate) {
		// Rejects only holders already present; the game also checks exclusive sets.
		return !present.contains(candidate);
	}
}
