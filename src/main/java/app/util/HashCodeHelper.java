/*
 * Static helpers for equals, hashCode and toString. Each combineHash overload adds one field's
 * hash to a running total and multiplies by a factor, so chained calls fold the fields in order.
 * combine does the same with null as 0, and finish and appendFields append pieces to a
 * StringBuilder.
 */
package app.util;

/**
 * The steps that the generated equals, hashCode and toString of value classes share.
 */
public final class HashCodeHelper {
    /**
     * Only static methods are used; the private constructor blocks instances.
     */
    private HashCodeHelper() {
    }

    public static String finish(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * Example: hash 0, factor 31 and value "a" (hash code 97) give (0 + 97) * 31 = 3007. The int
     * arithmetic wraps on overflow, and a null value throws.
     */
    public static int combineHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineHash(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Like combineHash, with null counting as 0. */
    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * The int is added as it is: value 5, hash 10, factor 31 give 465.
     */
    public static int combineHash(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int combineHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combineHash(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /**
     * List.hashCode combines the elements' hashes in order, so lists that are equal give the same
     * result.
     */
    public static int combineList(java.util.List value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Appends a value, the next label, a value and the label after it. */
    public static void appendFields(StringBuilder builder, String first, String label, String second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }
}
