// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.EnumMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attributes, Double> values = new EnumMap<>(Attributes.class);

    public AttributeSupplier add(Attributes attribute, double value) {
        values.put(attribute, value);
        return this;
    }

    public AttributeSupplier build() {
        return this;
    }

    public AttributeInstance createInstance(Attributes attribute) {
        // Gives null for an attribute never added, where Minecraft's supplier throws.
        return values.containsKey(attribute) ? new AttributeInstance(values.get(attribute)) : null;
    }

    public static class AttributeInstance {
        private double baseValue;

        AttributeInstance(double baseValue) {
            this.baseValue = baseValue;
        }

        public double getValue() {
            // Returns the base value alone, while Minecraft's instance also applies modifiers.
            return baseValue;
        }

        public void setBaseValue(double baseValue) {
            this.baseValue = baseValue;
        }
    }
}
