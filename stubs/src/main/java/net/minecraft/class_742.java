package net.minecraft;

import net.fabricmc.loader.Loader;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Stand-in for the game's AbstractClientPlayerEntity: the FOV multiplier, 1 with no effects, through the handlers injected at its return. */
public class class_742 extends class_1657 {
    public class_742(class_1937 world, class_1661 inventory) {
        super(world, inventory);
    }

    public float method_3118(boolean firstPerson, float fovEffectScale) {
        CallbackInfoReturnable<Float> callback = new CallbackInfoReturnable<>("method_3118", true, 1.0f);
        Loader.inject("method_3118", "RETURN", callback, firstPerson, fovEffectScale);
        return callback.getReturnValue();
    }
}
