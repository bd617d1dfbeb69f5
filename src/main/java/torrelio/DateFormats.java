/*
 * Shared TypedWrapper holders for five patterns: ISO date-time with colon offset, day.month.year,
 * ISO date-time with six fraction digits and offset, hour:minute, and year-month-day.
 * SubscriptionOfferMapper declares the same five patterns as its own fields.
 */
package torrelio;

import app.clip.TypedWrapper;

public abstract class DateFormats {
    public static final TypedWrapper isoOffsetFormat = new TypedWrapper("yyyy-MM-dd'T'HH:mm:ssXXX");
    public static final TypedWrapper dayMonthYearFormat = new TypedWrapper("dd.MM.yyyy");
    public static final TypedWrapper isoMicrosFormat = new TypedWrapper("yyyy-MM-dd'T'HH:mm:ss.SSSSSSX");
    public static final TypedWrapper timeFormat = new TypedWrapper("HH:mm");
    public static final TypedWrapper dateFormat = new TypedWrapper("yyyy-MM-dd");
}
