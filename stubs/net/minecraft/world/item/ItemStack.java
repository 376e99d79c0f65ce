// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.enchantment.ItemEnchantments;

@SuppressWarnings("unchecked")
@lombok.RequiredArgsConstructor
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	@lombok.Getter private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	/**
	 * Empty only for a null item; the game's stack is also empty at count zero or as air.
	 */
	public boolean isEmpty() { return item == null; }
	public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
	public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }
	public void remove(DataComponentType<?> type) { components.remove(type); }
	public ItemEnchantments getEnchantments() { return (ItemEnchantments) components.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY); }
	public ItemStack copy() {
		ItemStack copy = new ItemStack(item);
		copy.components.putAll(components);
		return copy;
	}
}
