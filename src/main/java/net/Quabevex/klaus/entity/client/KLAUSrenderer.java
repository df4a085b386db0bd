/*
 * Renders Klaus through GeckoLib, using a new KLAUSmodel for its geometry, texture and animations
 * and casting a ground shadow of radius 1.
 */
package net.Quabevex.klaus.entity.client;

import net.Quabevex.klaus.entity.custom.KLAUSentity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KLAUSrenderer extends GeoEntityRenderer<KLAUSentity> {
    public KLAUSrenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new KLAUSmodel());
        this.shadowRadius = 1f;
    }

}
