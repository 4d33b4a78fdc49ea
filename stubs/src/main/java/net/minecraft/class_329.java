package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.Loader;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Stand-in for the game's InGameHud: the crosshair, through the handlers injected at its head, then the HUD callbacks. */
public class class_329 {
    public void render(class_332 context, class_9779 tickCounter) {
        method_1736(context, tickCounter);
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter);
    }

    private void method_1736(class_332 context, class_9779 tickCounter) {
        CallbackInfo callback = new CallbackInfo("method_1736", true);
        Loader.inject("method_1736", "HEAD", callback, context, tickCounter);
        if (callback.isCancelled()) {
            return;
        }
        context.drawGuiTexture("hud/crosshair", (context.method_51421() - 15) / 2, (context.method_51443() - 15) / 2, 15, 15);
    }
}
