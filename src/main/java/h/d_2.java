package h;

import app.util.HashCodeHelper;

/**
 * Outlined string helpers that the compiled code calls under this name.
 */
public final class d_2 {
    private d_2() {
    }

    public static int b(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int d(boolean value, int hash, int factor) {
        return HashCodeHelper.combineHash(value, hash, factor);
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }
}
