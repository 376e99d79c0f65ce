/*
 * Network message asking the server for an extra jump, carrying the forward and strafe intent at
 * the moment of the key press so the jump can follow the player's direction.
 */
package com.example.enchantedtraining.net.payload;

import com.example.enchantedtraining.EnchantedTrainingMod;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record ExtraJumpC2SPayload(float forward, float strafe) implements CustomPacketPayload {
    /**
     * The "extra_jump" path under the mod id keeps this type distinct from the air-control
     * payload.
     */
    public static final CustomPacketPayload.Type<ExtraJumpC2SPayload> ID =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(EnchantedTrainingMod.MODID, "extra_jump"));

    /**
     * Encodes forward before strafe; the decoder rebuilds the record from the two floats in the
     * same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ExtraJumpC2SPayload> CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.FLOAT,
                    ExtraJumpC2SPayload::forward,
                    ByteBufCodecs.FLOAT,
                    ExtraJumpC2SPayload::strafe,
                    ExtraJumpC2SPayload::new
            );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
