// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    /**
     * Ignores name, colour and overlay. Minecraft's boss event keeps all three.
     */
    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
    }

    public void addPlayer(ServerPlayer player) {
        // Minecraft sends the client a packet instead of filling a set.
        player.connection.bossBars.add(this);
    }

    public void removePlayer(ServerPlayer player) {
        player.connection.bossBars.remove(this);
    }
}
