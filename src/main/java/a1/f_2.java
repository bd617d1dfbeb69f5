package a1;

import app.util.HashCodeHelper;

/**
 * Outlined string helpers that the compiled code calls under this name.
 */
public final class f_2 {
    private f_2() {
    }

    public static int b(String value, int hash, int factor) {
        return HashCodeHelper.combineHash(value, hash, factor);
    }

    public static int c(java.util.List value, int hash, int factor) {
        return HashCodeHelper.combine(value, hash, factor);
    }

    public static String p(StringBuilder builder, String value, String end) {
        return HashCodeHelper.finish(builder, value, end);
    }
}
