/*
 * Describes one path shape by name, index, animatable path value and hidden flag, and turns itself
 * into a ShapePathContent for a given drawable and layer. toString prints the name and the index.
 */
package lottie.shape;

import animation.AnimatablePathValue;
import lottie.LottieComposition;
import lottie.LottieDrawable;
import helpers.ComposeHelpers;
import content.Content;
import content.ShapePathContent;
import layer.BaseLayer;

public final class ShapePath implements ContentFactory {
    public final String name;
    public final int index;
    public final AnimatablePathValue shape;
    public final boolean hidden;

    public ShapePath(String name, int index, AnimatablePathValue shape, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, BaseLayer baseLayer) {
        // The composition argument is not passed on; the content gets only the drawable, the layer
        // and this shape.
        return new ShapePathContent(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapePath{name=");
        sb.append(this.name);
        sb.append(", index=");
        // Hands the builder, the index and a closing brace to ComposeHelpers.appendWithSuffix,
        // whose result is the returned text.
        return ComposeHelpers.appendWithSuffix(sb, this.index, '}');
    }
}
