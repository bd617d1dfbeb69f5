package animation;

import lottie.value.KeyframeValue;

import lottie.keyframe.KeyframeAnimation;
import lottie.keyframe.ShapeKeyframes;

import java.util.ArrayList;
import java.util.List;

/**
 * Animatable value wrapper for shape keyframe animations.
 *
 * <p>
 * This class holds an ordered list of keyframes and creates concrete
 * {@link KeyframeAnimation} instances via {@link ShapeKeyframes}.
 * </p>
 */
public final class AnimatableShapeValue extends KeyframeValue {

    /**
     * Constructs a new AnimatableValue for shapes.
     *
     * @param myKeyFrames list of keyframes that describe the animation for the property.
     */
    public AnimatableShapeValue(ArrayList myKeyFrames) {
       // Passes the same fixed value 3 to KeyframeValue as AnimatablePathValue does.
       super(myKeyFrames,3);
    }

    /**
     * Create a concrete {@link KeyframeAnimation} for the stored keyframes.
     *
     * @return a new ShapeKeyframes instance configured with the stored keyframes.
     */
    @Override
    public final KeyframeAnimation createAnimation() {
        // Each call builds a new ShapeKeyframes over the same stored keyframe list.
        return new ShapeKeyframes((List) keyframes);
    }
}
