package u;

/**
 * Outlined helpers that the compiled code calls under this name.
 */
public final class i_2 {
    private i_2() {
    }

    public static String f(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** A hash step: (hash + value) * factor. */
    public static int a(int value, int hash, int factor) {
        return app.util.HashCodeHelper.combineHash(value, hash, factor);
    }
}
