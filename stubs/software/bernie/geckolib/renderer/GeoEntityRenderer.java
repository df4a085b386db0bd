// GeckoLib stand-in.
package software.bernie.geckolib.renderer;

import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
    private final GeoModel<T> model;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        // The context is not passed on here, unlike GeckoLib, which hands it to the base renderer.
        this.model = model;
    }

    // Finds the model's files and processes the controllers; nothing is drawn.
    @Override
    public void render(T entity) {
        Stream.of(model.getModelResource(entity), model.getTextureResource(entity), model.getAnimationResource(entity)).forEach(file ->
                Objects.requireNonNull(getClass().getResource("/assets/" + file.getNamespace() + "/" + file.getPath()), "Missing " + file));
        entity.getAnimatableInstanceCache().getManagerForId(entity.getId()).getAnimationControllers().values().forEach(AnimationController::process);
    }
}
