// GeckoLib stand-in.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentAnimation;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();

    /**
     * The animatable and the transition time are ignored here.
     */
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
        currentAnimation = animation;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public void tryTriggerAnimation(String name) {
        // An unknown name clears the current animation here, while GeckoLib ignores the name and
        // keeps playing.
        setAnimation(triggerableAnimations.get(name));
    }

    public void process() {
        stateHandler.handle(new AnimationState<>(this));
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
