/*
 * Registers both client-to-server payload types with a registrar under version "1". Each handler
 * schedules its work with enqueueWork, and inside it passes the decoded forward and strafe values
 * to the movement handler, but only when the sending player is a server player. Air control and
 * extra-jump requests thus reach the server-side movement code through the same path.
 */
package com.example.enchantedtraining.net;

import com.example.enchantedtraining.movement.TrainingMovementHandler;
import com.example.enchantedtraining.net.payload.AirControlC2SPayload;
import com.example.enchantedtraining.net.payload.ExtraJumpC2SPayload;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class Networking {
    private Networking() {
    }

    public static void registerPayloadHandlers(RegisterPayloadHandlersEvent event) {
        // Both payload types share this registrar and its version string.
        PayloadRegistrar registrar = event.registrar("1");

        registrar.playToServer(
                ExtraJumpC2SPayload.ID,
                ExtraJumpC2SPayload.CODEC,
                (payload, context) -> context.enqueueWork(() -> {
                    if (context.player() instanceof ServerPlayer serverPlayer) {
                        TrainingMovementHandler.handleExtraJumpRequest(serverPlayer, payload.forward(), payload.strafe());
                    }
                })
        );

        registrar.playToServer(
                AirControlC2SPayload.ID,
                AirControlC2SPayload.CODEC,
                (payload, context) -> context.enqueueWork(() -> {
                    // Forward and strafe go on exactly as decoded, with no further checks here.
                    if (context.player() instanceof ServerPlayer serverPlayer) {
                        TrainingMovementHandler.handleAirControlIntent(serverPlayer, payload.forward(), payload.strafe());
                    }
                })
        );
    }
}
