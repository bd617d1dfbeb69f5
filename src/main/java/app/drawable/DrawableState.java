/*
 * Immutable value holding a drawable with its source, data source, optional transformation,
 * optional cache key and two flags, exposed to the k_2 base through a() and b(). Equality compares
 * the fields pairwise, and hashCode mixes them with the multiply-by-31 pattern.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import app.util.ComposeHelpers;

import app.drawable.j_2;
import app.drawable.k_2;

import app.ui.components.a_2;

public final class DrawableState extends k_2 {
    public final Drawable drawable;
    public final j_2 source;
    public final t5.f_2 dataSource;
    public final z5.b_2 transformation;
    public final String cacheKey;
    public final boolean isCircular;
    public final boolean isEnabled;

    public DrawableState(Drawable drawable, j_2 source, t5.f_2 dataSource, z5.b_2 transformation, String cacheKey, boolean isCircular, boolean isEnabled) { this.drawable = drawable;
        this.source = source;
        this.dataSource = dataSource;
        this.transformation = transformation;
        this.cacheKey = cacheKey;
        this.isCircular = isCircular;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Drawable a() { return drawable;
    }

    @Override
    public final j_2 b() { return source;
    }

    @Override
    public final boolean equals(Object o) { if (this == o) {
            return true;
        } else if (o instanceof DrawableState) {
            DrawableState other = (DrawableState) o;
            // dataSource is compared by reference rather than through a_2.J, so two states match
            // only when they share the same dataSource instance.
            if (a_2.J(drawable, other.drawable) && a_2.J(source, other.source) && dataSource == other.dataSource && a_2.J(transformation, other.transformation) && a_2.J(cacheKey, other.cacheKey) && isCircular == other.isCircular && isEnabled == other.isEnabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() { int hash = (dataSource.hashCode() + ((source.hashCode() + (drawable.hashCode() * 31)) * 31)) * 31;
        z5.b_2 transformation = this.transformation;
        hash = (hash + (transformation == null ? 0 : transformation.hashCode())) * 31;
        String cacheKey = this.cacheKey;
        int combined = ComposeHelpers.combineHash(isCircular, (hash + (cacheKey != null ? cacheKey.hashCode() : 0)) * 31, 31);
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        return Boolean.hashCode(isEnabled) + combined;
    }
}
