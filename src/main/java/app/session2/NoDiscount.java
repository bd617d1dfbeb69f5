package app.session2;

/**
 * No discount to show: none was applied since the sessions were last shown.
 */
public final class NoDiscount extends UiResult {
    public static final NoDiscount INSTANCE = new NoDiscount();

    private NoDiscount() {
    }
}
