package com.example.enchantedtraining.client;

/** Gamepad jump: this build has no GLFW to read a gamepad with, so none is pressed. */
public final class OptionalControllerCompat {
    private OptionalControllerCompat() {
    }

    public static boolean isJumpPressed() {
        return false;
    }
}
