package net.minecraft;

import java.util.Map;

/** Stand-in for the game's KeyBinding: a key code, whether it is held, and the presses not yet taken. */
public class class_304 {
    private static final Map<Integer, String> KEY_NAMES = Map.of(0, "Left Button", 262, "Right Arrow", 263, "Left Arrow");
    public final String translationKey;
    public final int code;
    private boolean pressed;
    private int timesPressed;

    /**
     * Ignores the category, which the game's key binding keeps for the controls screen.
     */
    public class_304(String translationKey, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.code = code;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }

    public class_2561 method_16007() {
        return class_2561.literal(code >= 'A' && code <= 'Z' ? String.valueOf((char) code) : KEY_NAMES.getOrDefault(code, "Key " + code));
    }

    void set(boolean down) {
        if (down) {
            timesPressed++;
        }
        pressed = down;
    }

    void release() {
        pressed = false;
        timesPressed = 0;
    }

    public enum class_11900 {
        field_62556
    }
}
