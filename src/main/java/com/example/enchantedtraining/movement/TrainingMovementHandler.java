/*
 * Applies jump-tier movement on the server to players wearing the training boots, with the tier
 * read from the boots' enchantments. A ground jump gains 0.1 upward speed per tier. Mid-air jump
 * requests are granted up to the tier's count per fall, tracked in EXTRA_JUMPS_USED. The latest
 * air-control input is kept in AIR_INTENT, and tickPlayer turns it into a small push on each
 * airborne tick. tickPlayer clears both maps on the first grounded tick, so it must run every tick
 * for a new fall to start fresh.
 */
package com.example.enchantedtraining.movement;

import com.example.enchantedtraining.enchantment.TrainingJumpEnchantments;
import com.example.enchantedtraining.item.ModItems;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/** In training boots with a jump tier: a higher ground jump, that many extra jumps a fall, air control. */
public final class TrainingMovementHandler {
    /**
     * Weak keys: a player's entry goes once nothing else refers to that player object.
     */
    private static final Map<ServerPlayer, Integer> EXTRA_JUMPS_USED = new WeakHashMap<>();
    // Intent x is strafe (positive left), y is forward.
    private static final Map<ServerPlayer, Vec2> AIR_INTENT = new WeakHashMap<>();

    private TrainingMovementHandler() {
    }

    public static boolean isSupportedTrainingBoots(Item item) {
        return item == ModItems.TRAINING_BOOTS.get();
    }

    public static void boostGroundJump(Player player) {
        Vec3 motion = player.getDeltaMovement();
        // Adds to the current vertical speed: tier 2 turns 0.42 into 0.62, and tier 0 or other
        // boots leave it unchanged.
        player.setDeltaMovement(motion.x, motion.y + 0.1D * jumpTier(player), motion.z);
    }

    public static void handleExtraJumpRequest(ServerPlayer player, float forward, float strafe) {
        int used = EXTRA_JUMPS_USED.getOrDefault(player, 0);
        // Refused once the tier's jumps are used up (tier 2 allows two per fall), on the ground,
        // while flying or while gliding; without the boots the tier is 0, so every request is
        // refused.
        if (jumpTier(player) <= used || player.onGround() || player.getAbilities().flying || player.isFallFlying()) {
            return;
        }
        EXTRA_JUMPS_USED.put(player, used + 1);
        Vec3 push = turnByYaw(player, forward, strafe, 0.3D);
        // Vertical speed is replaced, not added, so a fall at -0.5 becomes 0.42, while the
        // horizontal push of up to 0.3 adds to the current motion.
        player.setDeltaMovement(player.getDeltaMovement().x + push.x, 0.42D, player.getDeltaMovement().z + push.z);
        // Clears the fall so far, and hurtMarked makes the server send the new motion to the
        // client.
        player.resetFallDistance();
        player.hurtMarked = true;
    }

    public static void handleAirControlIntent(ServerPlayer player, float forward, float strafe) {
        AIR_INTENT.put(player, new Vec2(strafe, forward));
    }

    public static void tickPlayer(ServerPlayer player) {
        if (player.onGround()) {
            // Landing ends the fall: the next fall starts with every extra jump available and no
            // stored intent.
            EXTRA_JUMPS_USED.remove(player);
            AIR_INTENT.remove(player);
            return;
        }
        Vec2 intent = AIR_INTENT.get(player);
        // A null intent means no input has arrived since the last landing.
        if (intent == null || player.getAbilities().flying || player.isFallFlying() || jumpTier(player) <= 0) {
            return;
        }
        Vec3 motion = player.getDeltaMovement();
        // At most 0.04 per tick, with intent.y as forward and intent.x as strafe.
        Vec3 push = turnByYaw(player, intent.y, intent.x, 0.04D);
        // Each horizontal component is held to [-0.35, 0.35]. Facing yaw 90 with strafe -1 adds
        // -0.04 to z each tick until z reaches -0.35.
        player.setDeltaMovement(bound(motion.x + push.x), motion.y, bound(motion.z + push.z));
        player.hurtMarked = true;
    }

    private static int jumpTier(Player player) {
        ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);
        return isSupportedTrainingBoots(boots.getItem()) ? TrainingJumpEnchantments.getTier(boots.getEnchantments()) : 0;
    }

    // As the game turns movement input: yaw 0 faces +z, where left is +x.
    private static Vec3 turnByYaw(Player player, float forward, float strafe, double length) {
        double yaw = Math.toRadians(player.getYRot());
        double f = clamp(forward) * length;
        double s = clamp(strafe) * length;
        // Yaw 90 gives cos 0 and sin 1, so strafe 1 (left) at length 0.3 gives x 0 and z 0.3,
        // while forward 1 gives x -0.3.
        return new Vec3(s * Math.cos(yaw) - f * Math.sin(yaw), 0.0D, f * Math.cos(yaw) + s * Math.sin(yaw));
    }

    private static float clamp(float value) {
        // Keeps larger raw input from giving more than the requested length.
        return Math.max(-1.0F, Math.min(1.0F, value));
    }

    private static double bound(double speed) {
        return Math.max(-0.35D, Math.min(0.35D, speed));
    }
}
