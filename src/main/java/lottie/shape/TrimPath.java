/*
 * Describes a trim on paths by its type, its animatable start, end and offset, and a hidden flag,
 * and creates a TrimPathContent from itself for a given layer.
 */
package lottie.shape;

import animation.AnimatableShapeValue;
import lottie.LottieComposition;
import lottie.LottieDrawable;
import content.Content;
import content.TrimPathContent;
import layer.BaseLayer;

public final class TrimPath implements ContentFactory {
    public final TrimPathType trimType;
    public final AnimatableShapeValue start;
    public final AnimatableShapeValue end;
    public final AnimatableShapeValue offset;
    public final boolean hidden;

    public TrimPath(String name, TrimPathType trimPathType, AnimatableShapeValue start, AnimatableShapeValue end, AnimatableShapeValue offset, boolean hidden) {
        this.trimType = trimPathType;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, BaseLayer baseLayer) {
        // Only the layer and this trim reach TrimPathContent; the drawable and composition
        // arguments are not used.
        return new TrimPathContent(baseLayer, this);
    }

    @Override
    public final String toString() {
        // Prints start, end and offset through their own toString and leaves out trimType and
        // hidden.
        StringBuilder sb = new StringBuilder("Trim Path: {start: ");
        sb.append(this.start);
        sb.append(", end: ");
        sb.append(this.end);
        sb.append(", offset: ");
        sb.append(this.offset);
        sb.append("}");
        return sb.toString();
    }
}
