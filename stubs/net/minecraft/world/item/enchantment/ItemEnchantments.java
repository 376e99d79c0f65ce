// Stand-in.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.*;
import java.util.Set;
import net.minecraft.core.Holder;

@lombok.AllArgsConstructor(access = lombok.AccessLevel.PRIVATE)
public final class ItemEnchantments {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(new Object2IntOpenHashMap<>());
	private final Object2IntOpenHashMap<Holder<Enchantment>> enchantments;
	public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() { return enchantments.object2IntEntrySet(); }
	public static class Mutable extends Object2IntOpenHashMap<Holder<Enchantment>> {
		public Mutable(ItemEnchantments from) { super(from.enchantments); }
		public int getLevel(Holder<Enchantment> enchantment) { return getInt(enchantment); }
		/**
		 * Stores any level as given; the game's set removes the enchantment at level zero or
		 * below.
		 */
		public void set(Holder<Enchantment> enchantment, int level) { put(enchantment, level); }
		public void upgrade(Holder<Enchantment> enchantment, int level) { mergeInt(enchantment, level, Math::max); }
		public void removeIf(java.util.function.Predicate<Holder<Enchantment>> filter) { keySet().removeIf(filter); }
		public ItemEnchantments toImmutable() { return new ItemEnchantments(new Object2IntOpenHashMap<>(this)); }
	}
}
