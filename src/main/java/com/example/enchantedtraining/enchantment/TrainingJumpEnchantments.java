/*
 * Maps tiers 1 to 3 to the mod's jump_tier_N enchantment keys and back, and reads the highest tier
 * from an item's enchantments. getTier and isJumpEnchantment both go through tierOf, which
 * compares a holder against each tier key in turn, while holderForTier resolves a key through a
 * registry lookup.
 */
package com.example.enchantedtraining.enchantment;

import com.example.enchantedtraining.EnchantedTrainingMod;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

/** Jump tiers 1 to 3, each its own enchantment (data/enchantedtraining/enchantment) at level 1. */
public final class TrainingJumpEnchantments {
    private TrainingJumpEnchantments() {
    }

    public static ResourceKey<Enchantment> key(int tier) {
        return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath(EnchantedTrainingMod.MODID, "jump_tier_" + tier));
    }

    /** The highest tier present with a level above 0, else 0. */
    public static int getTier(ItemEnchantments enchantments) {
        int tier = 0;
        for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()) {
            if (entry.getIntValue() > 0) {
                // An enchantment that is not a jump tier gives tierOf 0 and leaves tier unchanged;
                // with tier 1 and tier 3 both at level 1 the result is 3.
                tier = Math.max(tier, tierOf(entry.getKey()));
            }
        }
        return tier;
    }

    public static boolean isJumpEnchantment(Holder<Enchantment> enchantment) {
        return tierOf(enchantment) > 0;
    }

    /** Null when the tier is out of range or the registry lacks it. */
    public static Holder<Enchantment> holderForTier(HolderLookup.RegistryLookup<Enchantment> registry, int tier) {
        // Tier 0 or 4 returns null without touching the registry.
        return tier < 1 || tier > 3 ? null : registry.get(key(tier)).orElse(null);
    }

    public static int anvilCostForTier(int tier) {
        // Linear: tier 1 costs 4 and tier 3 costs 12.
        return tier * 4;
    }

    private static int tierOf(Holder<Enchantment> enchantment) {
        // Checks the highest key first and returns on the first match; a holder matching none of
        // the three gives 0.
        for (int tier = 3; tier > 0; tier--) {
            if (enchantment.is(key(tier))) {
                return tier;
            }
        }
        return 0;
    }
}
