package animation;

import lottie.value.KeyframeValue;

import lottie.keyframe.ColorKeyframes;
import lottie.keyframe.ComponentKeyframes;
import lottie.keyframe.FloatKeyframes;
import lottie.keyframe.KeyframeAnimation;
import lottie.keyframe.PathKeyframes;
import lottie.keyframe.PointKeyframes;

import lottie.shape.ShapeData;

import lottie.frame.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Animatable keyframe value.
 *
 * <p>
 * This class selects the appropriate concrete KeyframeAnimation implementation
 * based on the provided "kind" discriminator. It also includes a special
 * constructor that gives the start and end values of each keyframe matching
 * positions.
 * </p>
 */
public final class AnimatablePathValue extends KeyframeValue {


    /** Discriminator describing which concrete KeyframeAnimation to create. */
    private final int kind;

    /**
     * General constructor.
     *
     * @param myKeyFrames list of keyframes that describe the animation for the property.
     * @param kind integer discriminator selecting which concrete animation implementation to instantiate.
     */
    public AnimatablePathValue(List myKeyFrames,int kind) {
       // Every instance also passes the fixed value 3 to KeyframeValue.
       super(myKeyFrames,3);
       this.kind=kind;
    }

    /**
     * Constructor whose keyframe values must share the same positions.
     *
     * <p>
     * When a keyframe has both a start and an end value and their position arrays differ
     * in length, the two arrays are merged into a single sorted and deduplicated array and
     * both values are resampled at those positions.
     * </p>
     *
     * @param keyFrames list of keyframes that describe the animation.
     */
    public AnimatablePathValue(ArrayList keyFrames) {
        super(keyFrames,3);
        // Kind 1 is fixed here, so createAnimation builds ComponentKeyframes with 0.
        this.kind=1;
        for (int kd=0;kd<keyFrames.size();kd++) {
            Pair currentKeyframe = (Pair) keyFrames.get(kd);
            ShapeData start = (ShapeData) currentKeyframe.first;
            ShapeData end = (ShapeData) currentKeyframe.second;

            // Only keyframes with both values present and different position counts are merged.
            // Equal-length arrays stay as they are, even if their positions differ.
            if (start != null && end != null &&(start.values.length!=end.values.length)) { // merge and sort

                float [] a1= start.values;
                float [] a2= end.values;

                float[] result = new float[a1.length + a2.length];
                System.arraycopy(a1, 0, result, 0, a1.length);
                System.arraycopy(a2, 0, result, a1.length, a2.length);
                // Example: [0, 0.5, 1] and [0, 1] sort to [0, 0, 0.5, 1, 1], which dedupes to [0,
                // 0.5, 1].
                Arrays.sort(result);

                int unique = 0;
                // NaN never compares equal, so the first element is always kept.
                float lastValue = Float.NaN;
                for (int i = 0; i < result.length; i++) {
                    if (result[i] != lastValue) {
                        result[unique++] = result[i];
                        lastValue = result[i];
                    }
                }

                float[] uniqueCoord = Arrays.copyOfRange(result, 0, unique);

                ShapeData newStart = start.resample(uniqueCoord);
                ShapeData newEnd = end.resample(uniqueCoord);
                Pair newKs=new Pair(newStart,newEnd);
                // Replaces the entry in the caller's list in place.
                keyFrames.set(kd,newKs);
            }
        }
    }

    /**
     * Create a concrete {@link KeyframeAnimation} according to the previously-specified `kind`.
     *
     * <p>
     * Unknown kinds create a {@link PathKeyframes} instance.
     * </p>
     *
     * @return A KeyframeAnimation implementation matching the configured kind.
     */
    @Override
    public final KeyframeAnimation createAnimation() {
        // Kinds 1, 3 and 4 all map to ComponentKeyframes, with 0, 1 and 2 respectively.
        return switch(kind){
            case 0->new FloatKeyframes((List) keyframes);
            case 1->new ComponentKeyframes((List) keyframes,0);
            case 2->new PointKeyframes((List) keyframes);
            case 3->new ComponentKeyframes((List) keyframes,1);
            case 4->new ComponentKeyframes((List) keyframes,2);
            case 5->new ColorKeyframes((List) keyframes);
            default->new PathKeyframes((List) keyframes);
        };
    }
}
