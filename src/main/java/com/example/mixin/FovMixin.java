/*
 * Scales the field-of-view value returned by the hooked player method while a gun is in use, which
 * gives an aiming zoom. The sniper rifle divides it by the client's sniperZoom setting, the
 * assault rifle divides it by 1.5 and other guns multiply it by 0.9.
 */
package com.example.mixin;

import com.example.client.BasicGunModClient;
import com.example.item.GunItem;
import com.example.item.ModItems;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_742.class)
public class FovMixin {
    /**
     * Injects at RETURN so it scales the value already computed rather than replacing the
     * calculation.
     */
    @Inject(method = "method_3118", at = @At("RETURN"), cancellable = true)
    private void adjustFov(CallbackInfoReturnable<Float> cir) {
        class_310 client = class_310.method_1551();
        // Check if player is using an item
        if (client.field_1724 != null && client.field_1724.method_6115()) {
            // Reads the stack actually in use rather than the main hand, so a gun used from the
            // off hand also zooms.
            class_1799 activeStack = client.field_1724.method_6030();
            if (activeStack.method_7909() instanceof GunItem gun) {
                float multiplier = 1.0f;
                if (gun == ModItems.SNIPER_RIFLE) {
                    // Scope zoom while using the sniper rifle
                    multiplier = 1.0f / BasicGunModClient.sniperZoom;
                } else if (gun == ModItems.ASSAULT_RIFLE) {
                    // Moderate zoom (FOV divided by 1.5)
                    multiplier = 1.0f / 1.5f;
                } else {
                    // Others have slight zoom (0.9 multiplier)
                    multiplier = 0.90f;
                }
                
                // E.g. a returned 1.0 becomes about 0.667 for the assault rifle and 0.9 for the
                // pistols.
                float current = cir.getReturnValue();
                cir.setReturnValue(current * multiplier);
            }
        }
    }
}
