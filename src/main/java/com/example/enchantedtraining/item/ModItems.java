/*
 * Declares the training boots through a deferred item register and lists them in the combat
 * creative tab. register must be given the mod bus before TRAINING_BOOTS.get() is called, because
 * the boots item is only built when registration runs on that bus.
 */
package com.example.enchantedtraining.item;

import com.example.enchantedtraining.EnchantedTrainingMod;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/** The training boots, worn in the feet slot, that carry the jump tiers. */
public final class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(EnchantedTrainingMod.MODID);
    public static final DeferredItem<ArmorItem> TRAINING_BOOTS = ITEMS.register("training_boots",
            () -> new ArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.BOOTS, new Item.Properties()));

    private ModItems() {
    }

    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
    }

    public static void addCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        // Every other tab key is left untouched, so each combat tab build gets the boots once.
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(TRAINING_BOOTS.get());
        }
    }
}
