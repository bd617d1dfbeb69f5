package h;

/**
 * Outlined string helpers that the compiled code calls under this name.
 */
public final class d_2 {
    private d_2() {
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    /** A hash step: (hash + Boolean.hashCode(value)) * factor. */
    public static int d(boolean value, int hash, int factor) {
        return app.util.HashCodeHelper.combineHash(value, hash, factor);
    }
}
