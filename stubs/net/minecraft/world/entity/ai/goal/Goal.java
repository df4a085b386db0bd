// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public boolean canUse() {
        return false;
    }

    public boolean canContinueToUse() {
        return canUse();
    }

    public void start() {
    }

    public void tick() {
    }

    /**
     * Ignored here, while Minecraft uses the flags to keep goals from clashing.
     */
    public void setFlags(EnumSet<Flag> flags) {
    }

    public enum Flag { MOVE, LOOK }
}
