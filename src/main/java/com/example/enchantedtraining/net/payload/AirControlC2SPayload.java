/*
 * Network message that carries the client's airborne movement intent to the server, as two floats
 * that the sending side clamps to the range -1 to 1.
 */
package com.example.enchantedtraining.net.payload;

import com.example.enchantedtraining.EnchantedTrainingMod;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record AirControlC2SPayload(float forward, float strafe) implements CustomPacketPayload {
    /**
     * Namespaced under the mod id; registration and type() must return this same instance.
     */
    public static final CustomPacketPayload.Type<AirControlC2SPayload> ID =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(EnchantedTrainingMod.MODID, "air_control"));

    /**
     * Writes forward then strafe as floats and reads them back in that order into the constructor.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, AirControlC2SPayload> CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.FLOAT,
                    AirControlC2SPayload::forward,
                    ByteBufCodecs.FLOAT,
                    AirControlC2SPayload::strafe,
                    AirControlC2SPayload::new
            );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return ID;
    }
}
