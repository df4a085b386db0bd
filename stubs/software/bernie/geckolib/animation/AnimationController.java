// GeckoLib stand-in.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentAnimation;
    private int animationTicks;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> stateHandler) {
        this.name = name;
        this.stateHandler = stateHandler;
    }

    public String getName() {
        return name;
    }

    public RawAnimation getCurrentRawAnimation() {
        return currentAnimation;
    }

    public void setAnimation(RawAnimation animation) {
        if (!animation.equals(currentAnimation)) {
            currentAnimation = animation;
            animationTicks = 0;
        }
    }

    public void forceAnimationReset() {
        animationTicks = 0;
    }

    public void process() {
        stateHandler.handle(new AnimationState<>(this));
        animationTicks++;
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
