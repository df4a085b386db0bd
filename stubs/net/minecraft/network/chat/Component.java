// Minecraft stand-in.
package net.minecraft.network.chat;

public record Component(String getString) {
    /**
     * Looks up no translation, so getString gives the key itself.
     */
    public static Component translatable(String key) {
        return new Component(key);
    }
}
