// Stand-in.
package net.neoforged.neoforge.event;

import lombok.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

@Getter
public class AnvilUpdateEvent extends net.neoforged.bus.api.Event {
	private final ItemStack left, right;
	private final String name;
	private final Player player;
	@Setter private ItemStack output = ItemStack.EMPTY;
	@Setter private long cost;
	@Setter private int materialCost;
	public AnvilUpdateEvent(ItemStack left, ItemStack right, String name, long cost, Player player) {
		this.left = left; this.right = right; this.name = name; this.cost = cost; this.player = player;
	}
}
