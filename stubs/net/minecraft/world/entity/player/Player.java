// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.ArrayList;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    protected Player(Level level) {
        super(null, level, new AttributeSupplier().add(Attributes.MAX_HEALTH, 20));
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * A growing list here. Minecraft's inventory has fixed slots that can hold empty stacks.
     */
    public static class Inventory extends ArrayList<ItemStack> {
        public void clearContent() {
            clear();
        }
    }
}
