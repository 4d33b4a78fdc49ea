package net.minecraft;

/** Stand-in for the game's PlayerEntity: an inventory whose selected slot is the main hand, item cooldowns and the creative flag. */
public class class_1657 extends class_1309 {
    private final class_1661 inventory;
    private final class_1796 cooldowns = new class_1796();
    public boolean creative;

    public class_1657(class_1937 world, class_1661 inventory) {
        super(world, 0, 0, 0);
        this.inventory = inventory;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_68878() {
        return creative;
    }

    @Override
    public class_1799 method_6047() {
        return inventory.method_5438(inventory.selectedSlot);
    }
}
