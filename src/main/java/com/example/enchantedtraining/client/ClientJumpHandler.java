/*
 * Runs after each client tick and turns local input into two kinds of client-to-server requests:
 * an extra-jump request on a fresh jump press once airborne long enough, and a stream of forward
 * and strafe intent while airborne past the grace window. Static fields carry ground, key and
 * timing state from one tick to the next, so the order of updates inside the tick matters. All
 * state is reset whenever there is no player or level.
 */
package com.example.enchantedtraining.client;

import com.example.enchantedtraining.net.payload.AirControlC2SPayload;
import com.example.enchantedtraining.net.payload.ExtraJumpC2SPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraft.world.phys.Vec2;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public final class ClientJumpHandler {
    /**
     * Jump key state from the previous tick, so a request fires only on the press edge and not
     * while the key is held.
     */
    private static boolean jumpWasPressed = false;
    /**
     * Ground state from the previous tick; starting true makes the first airborne tick count as a
     * takeoff.
     */
    private static boolean wasOnGround = true;
    /**
     * Set only after the grace window with jump released, so the same press that left the ground
     * can never count as an extra jump.
     */
    private static boolean extraJumpArmed = false;
    // 99.0F is an out-of-range sentinel so the first airborne tick always sends an update
    private static float lastAirForward = 99.0F;
    private static float lastAirStrafe = 99.0F;
    private static int ticksSinceGrounded = 0;
    /**
     * Airborne ticks that must pass before an extra jump can be armed or air control is sent.
     */
    private static final int GROUND_GRACE_TICKS = 8;

    private ClientJumpHandler() {
    }

    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft client = Minecraft.getInstance();
        // Leaving the world drops stale flags so the next session starts as if standing.
        if (client.player == null || client.level == null) {
            jumpWasPressed = false;
            wasOnGround = true;
            extraJumpArmed = false;
            ticksSinceGrounded = 0;
            return;
        }

        boolean onGround = client.player.onGround();
        boolean jumpPressed = client.options.keyJump.isDown() || OptionalControllerCompat.isJumpPressed();
        // Creative flight or elytra gliding suppresses both the extra-jump request and air
        // control.
        boolean canRequestExtraJump = !client.player.getAbilities().flying && !client.player.isFallFlying();

        if (onGround) {
            ticksSinceGrounded = 0;
            extraJumpArmed = false;
        } else {
            ticksSinceGrounded++;
            // The first airborne tick after standing restarts the count at 1 and disarms.
            if (wasOnGround) {
                ticksSinceGrounded = 1;
                extraJumpArmed = false;
            }

            // Example: jump held from takeoff keeps the handler unarmed past tick 8; arming
            // happens on the first tick after 8 where the key is up.
            if (ticksSinceGrounded > GROUND_GRACE_TICKS && !jumpPressed) {
                extraJumpArmed = true;
            }
        }

        float forward = resolveForwardIntent(client);
        float strafe = resolveStrafeIntent(client);

        // All conditions must hold on the same tick, including the press edge, and the request
        // carries the current movement intent.
        if (!onGround && extraJumpArmed && jumpPressed && !jumpWasPressed && canRequestExtraJump && client.getConnection() != null) {
            PacketDistributor.sendToServer(new ExtraJumpC2SPayload(forward, strafe));
        }

        boolean airborneControl = !onGround && ticksSinceGrounded > GROUND_GRACE_TICKS && canRequestExtraJump;
        if (airborneControl) {
            // Resends on a change above 0.01 on either axis, or on every even player tick, so
            // steady input such as forward 1.0 still reaches the server every other tick.
            if (Math.abs(forward - lastAirForward) > 0.01F
                    || Math.abs(strafe - lastAirStrafe) > 0.01F
                    || client.player.tickCount % 2 == 0) {
                if (client.getConnection() != null) {
                    PacketDistributor.sendToServer(new AirControlC2SPayload(forward, strafe));
                }
                // Remembered even without a connection, so change detection stays consistent.
                lastAirForward = forward;
                lastAirStrafe = strafe;
            }
        } else {
            // Back to the sentinel so the next airborne phase sends at once.
            lastAirForward = 99.0F;
            lastAirStrafe = 99.0F;
        }

        jumpWasPressed = jumpPressed;
        wasOnGround = onGround;
    }

    /**
     * Prefers the move vector's y, then the forward impulse when a direction flag or impulse is
     * set, then raw up and down keys; both keys held give 0.
     */
    private static float resolveForwardIntent(Minecraft client) {
        Input input = client.player == null ? null : client.player.input;
        if (input != null) {
            Vec2 move = input.getMoveVector();
            if (move != null && Math.abs(move.y) > 0.001F) {
                return clampIntent(move.y);
            }
            if (input.up || input.down || Math.abs(input.forwardImpulse) > 0.001F) {
                return clampIntent(input.forwardImpulse);
            }
        }

        float fromKeys = 0.0F;
        if (client.options.keyUp.isDown()) {
            fromKeys += 1.0F;
        }
        if (client.options.keyDown.isDown()) {
            fromKeys -= 1.0F;
        }
        return clampIntent(fromKeys);
    }

    /**
     * Same source order as the forward intent. Left is +1 and right is -1, as in the move vector.
     */
    private static float resolveStrafeIntent(Minecraft client) {
        Input input = client.player == null ? null : client.player.input;
        if (input != null) {
            Vec2 move = input.getMoveVector();
            if (move != null && Math.abs(move.x) > 0.001F) {
                return clampIntent(move.x);
            }
            if (input.left || input.right || Math.abs(input.leftImpulse) > 0.001F) {
                return clampIntent(input.leftImpulse);
            }
        }

        float fromKeys = 0.0F;
        if (client.options.keyLeft.isDown()) {
            fromKeys += 1.0F;
        }
        if (client.options.keyRight.isDown()) {
            fromKeys -= 1.0F;
        }
        return clampIntent(fromKeys);
    }

    /**
     * Limits intent to the range -1 to 1; NaN passes through because both comparisons are false.
     */
    private static float clampIntent(float value) {
        if (value > 1.0F) {
            return 1.0F;
        }
        if (value < -1.0F) {
            return -1.0F;
        }
        return value;
    }
}
