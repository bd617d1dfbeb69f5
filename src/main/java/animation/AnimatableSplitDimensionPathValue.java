package animation;

import lottie.keyframe.KeyframeAnimation;
import lottie.keyframe.ShapeKeyframes;
import lottie.keyframe.SplitPathKeyframes;

import java.util.List;

/**
 * A compound animatable path value composed of two shape animatable values (x and y).
 * <p>
 * The animations of the two `AnimatableShapeValue` objects are combined into a
 * {@link SplitPathKeyframes} implementation.
 * </p>
 */
public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final AnimatableShapeValue xValue;
    public final AnimatableShapeValue yValue;

    /**
     * Construct a new split-dimension animatable path from separate x and y shape animatables.
     *
     * @param xValue animatable shape value for the x dimension.
     * @param yValue animatable shape value for the y dimension.
     */
    public AnimatableSplitDimensionPathValue(AnimatableShapeValue xValue, AnimatableShapeValue yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    /**
     * Create a concrete split-path animation by delegating to the component shape animatables.
     *
     * <p>
     * The method creates two ShapeKeyframes instances for the x and y components and wraps them
     * into a SplitPathKeyframes.
     * </p>
     *
     * @return a KeyframeAnimation combining the two shape animations.
     */
    @Override
    public final KeyframeAnimation createAnimation() {
        // Both components are AnimatableShapeValue, whose createAnimation returns ShapeKeyframes,
        // so the casts below hold.
        KeyframeAnimation x = xValue.createAnimation();
        KeyframeAnimation y =  yValue.createAnimation();
        return new SplitPathKeyframes((ShapeKeyframes)x,(ShapeKeyframes)y);
    }

    /**
     * Retrieving the underlying keyframes for a split-dimension animatable is not supported.
     *
     * @return never returns normally.
     * @throws UnsupportedOperationException always thrown because retrieving keyframes is not supported.
     */
    @Override
    public final List getKeyframes() {
        // There is no single keyframe list for two dimensions, so callers must check for this type
        // or use xValue and yValue directly.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    /**
     * Indicates whether both component animations are static.
     *
     * @return true if both xValue and yValue are static; false otherwise.
     */
    @Override
    public final boolean isStatic() {
        // A value is static only when both dimensions are static. One animating dimension makes
        // the whole value dynamic.
        return xValue.isStatic() && yValue.isStatic();
    }
}
