/*
 * Declares two shared TypedWrapper patterns: a space-separated date-time and an ISO date-time with
 * offset.
 */
package app.session.mapping;

import app.clip.TypedWrapper;

public abstract class DateFormats {
    public static final TypedWrapper dateTimeFormat = new TypedWrapper("yyyy-MM-dd HH:mm:ss");
    public static final TypedWrapper isoDateTimeFormat = new TypedWrapper("yyyy-MM-dd'T'HH:mm:ssXXX");

}
