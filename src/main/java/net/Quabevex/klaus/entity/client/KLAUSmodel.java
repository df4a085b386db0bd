/*
 * Tells GeckoLib where Klaus's geometry, texture and animation files live in the "klaus"
 * namespace. Each getter ignores the instance passed in and returns a fixed location, so every
 * Klaus shares one look and one animation set.
 */
package net.Quabevex.klaus.entity.client;

import net.Quabevex.klaus.entity.custom.KLAUSentity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KLAUSmodel extends GeoModel<KLAUSentity> {
    private final ResourceLocation model = ResourceLocation.fromNamespaceAndPath("klaus", "geo/klaus.geo.json");
    private final ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("klaus","textures/entity/klaus.png");
    /**
     * The clip names that KLAUSentity requests, such as "idle.klaus.cycle" or
     * "kidnapping.klaus.oneshot", are looked up in this file.
     */
    private final ResourceLocation animations = ResourceLocation.fromNamespaceAndPath("klaus","animations/klaus.animation.json");

    @Override
    public ResourceLocation getModelResource(KLAUSentity animatable) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(KLAUSentity animatable) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(KLAUSentity animatable) {
        return animations;
    }
}
