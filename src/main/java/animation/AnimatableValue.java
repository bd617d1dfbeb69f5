package animation;

import lottie.keyframe.KeyframeAnimation;

import java.util.List;

/**
 * Minimal interface for animatable property wrappers used by the animation subsystem.
 *
 * <p>
 * Implementations represent a single animated property that can produce a concrete
 * {@link KeyframeAnimation} or supply raw keyframes and inform callers whether the
 * property is static (non-animated) or dynamic.
 * </p>
 */
public interface AnimatableValue {
    /**
     * Create a {@link KeyframeAnimation} for this animatable instance.
     *
     * @return a KeyframeAnimation for this value.
     */
    KeyframeAnimation createAnimation();

    /**
     * Retrieve the raw list of keyframes describing this animation.
     *
     * @return list of keyframes that define the animation.
     */
    List getKeyframes();

    /**
     * Indicates whether this animatable value is static (non-animating).
     *
     * @return true if the value is static, false if it animates over time.
     */
    boolean isStatic();
}
