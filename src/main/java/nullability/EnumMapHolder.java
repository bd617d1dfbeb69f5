/*
 * Holds one EnumMap in a public final field set at construction.
 */
package nullability;

import java.util.EnumMap;

public final class EnumMapHolder {
    public final EnumMap map;

    public EnumMapHolder(EnumMap map) {
        this.map = map;
    }
}
