/*
 * Holds nine optional animatable properties of a layer transform, such as anchor point, position,
 * scale, rotation, skew and opacity, in public fields set once by the constructor. As a content
 * factory it produces nothing, so its values are only read by whoever holds the transform.
 */
package animation;

import lottie.core.LottieComposition;
import lottie.core.LottieDrawable;

import lottie.content.Content;

import lottie.shape.ContentFactory;

import lottie.point.AnimatablePointValue;

import lottie.layer.BaseLayer;

/**
 * Holds the separate animatable properties of a layer transform.
 *
 * <p>
 * It does not create any content itself.
 * </p>
 */
public final class AnimatableTransform implements ContentFactory {
    public final AnimatablePathValue scale;
    public final AnimatablePathValue skew;
    public final AnimatableShapeValue skewAngle;
    public final AnimatableShapeValue skewAxis;
    /**
     * Typed as the general AnimatableValue, so position can hold any implementation, for example
     * an AnimatableSplitDimensionPathValue with separate x and y shapes.
     */
    public final AnimatableValue position;
    public final AnimatablePointValue anchorPoint;
    public final AnimatableShapeValue rotation;
    public final AnimatableShapeValue opacity;
    public final AnimatableShapeValue endOpacity;
    /**
     * The only mutable field; it starts false and no code in this class changes it.
     */
    public boolean dirty = false;



    /**
     * Every property is null here, so code reading a field of a default transform must handle
     * null.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments run anchor point, position, scale, rotation, skew, opacity, end opacity, skew
     * angle, skew axis, which differs from the field order, so positional calls must follow this
     * list.
     */
    public AnimatableTransform(AnimatablePointValue anchorPoint, AnimatableValue position, AnimatablePathValue scale,
                               AnimatableShapeValue rotation, AnimatablePathValue skew, AnimatableShapeValue opacity,AnimatableShapeValue endOpacity,AnimatableShapeValue skewAngle, AnimatableShapeValue skewAxis) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.skew = skew;
        this.opacity = opacity;
        this.endOpacity = endOpacity;
        this.skewAngle = skewAngle;
        this.skewAxis = skewAxis;
    }

    @Override
    public final Content create(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        // Always returns null and ignores its arguments, so callers must expect no content from a
        // transform.
        return null;
    }
}
