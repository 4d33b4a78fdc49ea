package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's DrawContext: records each draw call in order instead of drawing it. */
public class class_332 {
    /** One draw call: a "fill", "text", "item" or "sprite", its rectangle, its colour and its text or id. */
    public record Call(String kind, int x1, int y1, int x2, int y2, int color, String text) {
    }

    public final List<Call> calls = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add(new Call("fill", x1, y1, x2, y2, color, null));
    }

    /** Colours are ARGB: text whose alpha is zero is not drawn. */
    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        int width = textRenderer.method_1727(text);
        if (color >>> 24 != 0) {
            calls.add(new Call("text", x, y, x + width, y + 9, color, text));
        }
        return x + width;
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        String string = text.getString();
        method_25303(textRenderer, string, centerX - textRenderer.method_1727(string) / 2, y, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (!stack.method_7960()) {
            calls.add(new Call("item", x, y, x + 16, y + 16, 0, stack.method_7909().toString()));
        }
    }

    /** The count when above 1, and the item bar when the item shows one. */
    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        if (stack.method_7947() > 1) {
            String count = String.valueOf(stack.method_7947());
            method_25303(textRenderer, count, x + 17 - textRenderer.method_1727(count), y + 9, 0xFFFFFFFF);
        }
        if (!stack.method_7960() && stack.method_7909().method_31567(stack)) {
            method_25294(x + 2, y + 13, x + 15, y + 15, 0xFF000000);
            method_25294(x + 2, y + 13, x + 2 + stack.method_7909().method_31569(stack), y + 14, 0xFF000000 | stack.method_7909().method_31571(stack));
        }
    }

    public void drawGuiTexture(String sprite, int x, int y, int width, int height) {
        calls.add(new Call("sprite", x, y, x + width, y + height, 0, sprite));
    }

    public int method_51421() {
        return class_310.method_1551().method_22683().method_4486();
    }

    public int method_51443() {
        return class_310.method_1551().method_22683().method_4502();
    }
}
