// GeckoLib stand-in.
package software.bernie.geckolib.animatable.instance;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class SingletonAnimatableInstanceCache extends AnimatableInstanceCache {
    public SingletonAnimatableInstanceCache(GeoAnimatable animatable) {
        super(animatable);
    }
}
