/*
 * Routes game-bus events into the movement handler and customizes anvil merging of training boots.
 * Player jumps go to the ground-jump boost and server-side player ticks to the per-tick update.
 * The anvil handler builds its own output: it copies the left boots, replaces every jump
 * enchantment with the single one for the right item's tier, merges the right item's other
 * enchantments that fit, applies the rename and raises the cost.
 */
package com.example.enchantedtraining.event;

import com.example.enchantedtraining.enchantment.TrainingJumpEnchantments;
import com.example.enchantedtraining.movement.TrainingMovementHandler;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public final class CommonEvents {
    private CommonEvents() {
    }

    public static void onLivingJump(LivingEvent.LivingJumpEvent event) {
        if (event.getEntity() instanceof Player player) {
            TrainingMovementHandler.boostGroundJump(player);
        }
    }

    public static void onPlayerTickPost(PlayerTickEvent.Post event) {
        // Checks both the server player type and a server level, so client-side tick events never
        // reach the movement update.
        if (event.getEntity() instanceof ServerPlayer serverPlayer && !serverPlayer.level().isClientSide()) {
            TrainingMovementHandler.tickPlayer(serverPlayer);
        }
    }

    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        // Returning without an output leaves the event untouched for any item that is not
        // supported boots or any empty slot.
        if (left.isEmpty() || right.isEmpty() || !TrainingMovementHandler.isSupportedTrainingBoots(left.getItem())) {
            return;
        }

        ItemEnchantments leftEnchantments = EnchantmentHelper.getEnchantmentsForCrafting(left);
        ItemEnchantments rightEnchantments = EnchantmentHelper.getEnchantmentsForCrafting(right);

        int leftTier = TrainingJumpEnchantments.getTier(leftEnchantments);
        int rightTier = TrainingJumpEnchantments.getTier(rightEnchantments);

        if (rightTier <= 0) {
            return;
        }

        // The right item must carry a strictly higher jump tier; left tier 2 with right tier 2
        // stops here, right tier 3 continues.
        if (rightTier <= leftTier) {
            return;
        }

        ItemStack result = left.copy();
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(EnchantmentHelper.getEnchantmentsForCrafting(result));

        // All jump enchantments are stripped so exactly one tier remains after the set below.
        mutable.removeIf(TrainingJumpEnchantments::isJumpEnchantment);

        HolderLookup.RegistryLookup<Enchantment> registry = event.getPlayer().level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        // A tier with no matching holder aborts without producing an output.
        Holder<Enchantment> strongestHolder = TrainingJumpEnchantments.holderForTier(registry, rightTier);
        if (strongestHolder == null) {
            return;
        }

        // The tier is expressed by which enchantment is present, always at level 1.
        mutable.set(strongestHolder, 1);

        for (Object2IntMap.Entry<Holder<Enchantment>> entry : rightEnchantments.entrySet()) {
            Holder<Enchantment> enchantment = entry.getKey();
            int level = entry.getIntValue();
            if (level <= 0 || TrainingJumpEnchantments.isJumpEnchantment(enchantment)) {
                continue;
            }

            // A non-jump enchantment is merged if the result already has it or it is compatible
            // with everything present; upgrade keeps the higher of the two levels.
            if (mutable.getLevel(enchantment) > 0
                    || EnchantmentHelper.isEnchantmentCompatible(mutable.keySet(), enchantment)) {
                mutable.upgrade(enchantment, level);
            }
        }

        EnchantmentHelper.setEnchantments(result, mutable.toImmutable());

        // A null name keeps any existing name, a blank one clears it.
        String name = event.getName();
        if (name != null) {
            if (name.isBlank()) {
                result.remove(DataComponents.CUSTOM_NAME);
            } else {
                result.set(DataComponents.CUSTOM_NAME, Component.literal(name));
            }
        }

        event.setOutput(result);
        event.setMaterialCost(1);
        // Adds the tier surcharge to the current cost, with a floor of 1.
        event.setCost(Math.max(1L, event.getCost() + TrainingJumpEnchantments.anvilCostForTier(rightTier)));
    }
}
