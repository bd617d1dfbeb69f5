package app.session2;

/**
 * A discount that is still being applied.
 */
public final class PendingResult extends UiResult {
    public static final PendingResult INSTANCE = new PendingResult();

    private PendingResult() {
    }
}
