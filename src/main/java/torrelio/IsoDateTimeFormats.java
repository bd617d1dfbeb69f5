/*
 * Holds one shared TypedWrapper for ISO date-time text with a colon-style offset.
 */
package torrelio;

import app.clip.TypedWrapper;

public abstract class IsoDateTimeFormats {
    public static final TypedWrapper isoOffsetFormat = new TypedWrapper("yyyy-MM-dd'T'HH:mm:ssXXX");
}
