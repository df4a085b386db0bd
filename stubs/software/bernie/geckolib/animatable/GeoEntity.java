// GeckoLib stand-in.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;

public interface GeoEntity extends GeoAnimatable {
    // No clients here: the clip plays on this side.
    default void triggerAnim(String controllerName, String animName) {
        getAnimatableInstanceCache().getManagerForId(((Entity) this).getId()).getAnimationControllers().get(controllerName).tryTriggerAnimation(animName);
    }
}
