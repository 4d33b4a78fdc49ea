/*
 * Its background is one flat dark fill over the whole screen, unlike the game's Screen, which
 * blurs and darkens the world or draws a panorama.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's Screen: its size, its buttons (added in init, drawn by render) and clicks on them. */
public class class_437 {
    private final List<class_4185> children = new ArrayList<>();
    protected final class_2561 title;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public final void init(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.field_1772;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 child : children) {
            child.render(context, field_22793);
        }
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public boolean method_25421() {
        return true;
    }

    protected <T extends class_4185> T method_37063(T child) {
        children.add(child);
        return child;
    }

    /** Presses the button under the point, if any. */
    public void click(int x, int y) {
        children.stream().filter(child -> child.contains(x, y)).findFirst().ifPresent(class_4185::press);
    }
}
