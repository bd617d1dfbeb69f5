/*
 * Four cache lifetime choices, declared from shortest to FOREVER.
 */
package app.cache;

public enum CacheDuration {
    ONE_HOUR,
    ONE_DAY,
    ONE_WEEK,
    FOREVER
}
