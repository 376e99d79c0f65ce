/*
 * Mod entry point: the loader passes the mod event bus to this constructor, which registers items,
 * network payload handlers and creative tab contents on that bus, then attaches jump, player tick
 * and anvil listeners to the game-wide NeoForge bus.
 */
package com.example.enchantedtraining;

import com.example.enchantedtraining.client.ClientJumpHandler;
import com.example.enchantedtraining.event.CommonEvents;
import com.example.enchantedtraining.item.ModItems;
import com.example.enchantedtraining.net.Networking;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;

@Mod(EnchantedTrainingMod.MODID)
public final class EnchantedTrainingMod {
    public static final String MODID = "enchantedtraining";

    public EnchantedTrainingMod(IEventBus modBus) {
        ModItems.register(modBus);
        modBus.addListener(Networking::registerPayloadHandlers);
        modBus.addListener(ModItems::addCreativeTabContents);

        NeoForge.EVENT_BUS.addListener(CommonEvents::onLivingJump);
        NeoForge.EVENT_BUS.addListener(CommonEvents::onPlayerTickPost);
        NeoForge.EVENT_BUS.addListener(CommonEvents::onAnvilUpdate);

        // Only the physical client gets the tick listener, because it reads the local player, key
        // bindings and the server connection.
        if (FMLEnvironment.dist.isClient()) {
            NeoForge.EVENT_BUS.addListener(ClientJumpHandler::onClientTick);
        }
    }
}
