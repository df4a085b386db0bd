// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final Connection connection = new Connection();

    public ServerPlayer(Level level) {
        super(level);
    }

    public void teleportTo(double x, double y, double z) {
        setPos(x, y, z);
    }

    // What the client is told.
    public class Connection {
        /**
         * Minecraft's connection has no such set, because boss bars reach the client as packets.
         */
        public final Set<BossEvent> bossBars = new HashSet<>();

        public void teleport(double x, double y, double z, float yRot, float xRot) {
            moveTo(x, y, z, yRot, xRot);
        }
    }
}
