/*
 * Describes a stroke by its width, dash pattern, colour, opacity, dash offset, cap, join, miter
 * limit and hidden flag. It stores these values as given and creates a StrokeContent from itself
 * for a given drawable and layer.
 */
package lottie.shape;

import animation.AnimatablePathValue;
import animation.AnimatableShapeValue;
import lottie.LottieComposition;
import lottie.LottieDrawable;
import content.Content;
import content.StrokeContent;
import java.util.ArrayList;
import java.util.List;
import layer.BaseLayer;

public final class ShapeStroke implements ContentFactory {
    public final AnimatableShapeValue width;
    public final List<AnimatableShapeValue> dashes;
    public final AnimatablePathValue color;
    public final AnimatablePathValue opacity;
    public final AnimatableShapeValue dashOffset;
    public final LineCap capType;
    public final LineJoin joinType;
    public final float miterLimit;
    public final boolean hidden;

    public ShapeStroke(String name, AnimatableShapeValue width, ArrayList dashes, AnimatablePathValue color, AnimatablePathValue opacity, AnimatableShapeValue dashOffset, LineCap lineCap, LineJoin lineJoin, float miterLimit, boolean hidden) {
        this.width = width;
        // Keeps the caller's list itself, so later changes to that ArrayList show through this
        // stroke.
        this.dashes = dashes;
        this.color = color;
        this.opacity = opacity;
        this.dashOffset = dashOffset;
        this.capType = lineCap;
        this.joinType = lineJoin;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, BaseLayer baseLayer) {
        // The composition argument is not passed on; only the drawable, the layer and this stroke
        // reach StrokeContent.
        return new StrokeContent(lottieDrawable, baseLayer, this);
    }
}
