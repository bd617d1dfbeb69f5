/*
 * Bundles an AndroidLocationSource and a DefaultLocationSource in one holder. Both are checked to
 * be non-null in the constructor, and the fields are final, so readers of either public field get
 * the reference passed in.
 */
package app.location;

import kotlin.jvm.internal.Intrinsics;
import sources.AndroidLocationSource;
import sources.DefaultLocationSource;

public final class LocationSources {
    public final AndroidLocationSource androidLocationSource;
    public final DefaultLocationSource defaultLocationSource;

    public LocationSources(AndroidLocationSource androidLocationSource, DefaultLocationSource defaultLocationSource) {
        Intrinsics.checkNotNullParameter(androidLocationSource, "androidLocationSource");
        Intrinsics.checkNotNullParameter(defaultLocationSource, "defaultLocationSource");
        this.androidLocationSource = androidLocationSource;
        this.defaultLocationSource = defaultLocationSource;
    }
}
