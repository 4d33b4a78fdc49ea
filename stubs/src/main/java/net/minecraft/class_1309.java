package net.minecraft;

/** Stand-in for the game's LivingEntity: health that damage lowers, and the item in use. */
public class class_1309 extends class_1297 {
    public float health = 20;
    private class_1799 activeItem = class_1799.field_8037;
    private int itemUseTimeLeft;

    public class_1309(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public class_1799 method_6047() {
        return class_1799.field_8037;
    }

    public boolean method_6115() {
        return !activeItem.method_7960();
    }

    public class_1799 method_6030() {
        return activeItem;
    }

    public void method_6019(class_1268 hand) {
        activeItem = method_6047();
        itemUseTimeLeft = activeItem.method_7909().method_7881(activeItem, this);
    }

    public void stopUsingItem() {
        activeItem = class_1799.field_8037;
    }

    /** One tick of use: the item's usage tick, until its use time runs out. */
    public void tickItemUse() {
        if (method_6115()) {
            activeItem.method_7909().method_7852(method_73183(), this, activeItem, --itemUseTimeLeft);
            if (itemUseTimeLeft <= 0) {
                stopUsingItem();
            }
        }
    }

    @Override
    public boolean method_5863() {
        return true;
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // No armor, invulnerability or death here, unlike the game's damage.
        health -= amount;
        return true;
    }
}
