// Minecraft stand-in.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
    /**
     * A plain map of tabs here. Minecraft's field is a registry key.
     */
    public static final Map<ResourceLocation, CreativeModeTab> CREATIVE_MODE_TAB = new LinkedHashMap<>();
}
