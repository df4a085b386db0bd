// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected float shadowRadius;

    /**
     * Takes only the entity. Minecraft's render also takes yaw, partial ticks, pose stack, buffers
     * and light.
     */
    public abstract void render(T entity);
}
