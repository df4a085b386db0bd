// Minecraft stand-in.
package net.minecraft.world;

public abstract class BossEvent {
    private float progress = 1;

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Only one of Minecraft's several colours.
     */
    public enum BossBarColor { RED }

    public enum BossBarOverlay { PROGRESS }
}
