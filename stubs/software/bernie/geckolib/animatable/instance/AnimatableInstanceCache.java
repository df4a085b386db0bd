// GeckoLib stand-in.
package software.bernie.geckolib.animatable.instance;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;

public abstract class AnimatableInstanceCache {
    private final GeoAnimatable animatable;
    private AnimatableManager manager;

    protected AnimatableInstanceCache(GeoAnimatable animatable) {
        this.animatable = animatable;
    }

    /**
     * Ignores the id, so one lazily built manager serves every id.
     */
    public AnimatableManager getManagerForId(long uniqueId) {
        if (manager == null) {
            manager = new AnimatableManager(animatable);
        }
        return manager;
    }
}
