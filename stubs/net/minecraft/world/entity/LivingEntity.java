// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity {
	public int tickCount;
	public float fallDistance;
	public boolean hurtMarked, onGround = true;
	public ItemStack feet = ItemStack.EMPTY;
	@lombok.Getter public float yRot;
	@lombok.Getter private Vec3 deltaMovement = new Vec3(0, 0, 0);
	public Level level;
	public Level level() { return level; }
	public boolean onGround() { return onGround; }
	public boolean isFallFlying() { return false; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public void resetFallDistance() { fallDistance = 0; }
	/**
	 * Returns the feet stack for any slot; the game returns the stack in the given slot.
	 */
	public ItemStack getItemBySlot(EquipmentSlot slot) { return feet; }
	public void jumpFromGround() {
		setDeltaMovement(deltaMovement.x, 0.42, deltaMovement.z);
		net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.living.LivingEvent.LivingJumpEvent(this));
	}
}
