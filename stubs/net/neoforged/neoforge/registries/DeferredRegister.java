// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public abstract class DeferredRegister<T> {
	final List<Runnable> entries = new ArrayList<>();
	public static Items createItems(String modid) { return new Items(); }
	/**
	 * Fills all entries on any RegisterEvent; the game checks the event's registry.
	 */
	public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run)); }
	public static class Items extends DeferredRegister<Item> {
		public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> factory) {
			DeferredItem<I> item = new DeferredItem<>();
			entries.add(() -> item.value = factory.get());
			return item;
		}
	}
}
