// GeckoLib stand-in.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public record RawAnimation(List<Stage> getAnimationStages) {
    public static RawAnimation begin() {
        return new RawAnimation(new ArrayList<>());
    }

    public RawAnimation then(String animationName, Animation.LoopType loopType) {
        getAnimationStages.add(new Stage(animationName, loopType));
        return this;
    }

    public record Stage(String animationName, Animation.LoopType loopType) {
    }
}
