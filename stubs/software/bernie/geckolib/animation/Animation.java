// GeckoLib stand-in.
package software.bernie.geckolib.animation;

public class Animation {
    /**
     * Only LOOP and PLAY_ONCE here, while GeckoLib can also hold on the last frame.
     */
    public enum LoopType { LOOP, PLAY_ONCE }
}
