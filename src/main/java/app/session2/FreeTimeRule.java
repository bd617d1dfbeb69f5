package app.session2;

public enum FreeTimeRule {
    /**
     * Declaration order fixes ordinal() and the order of values() and ENTRIES. Reordering the
     * constants changes both.
     */
    ALWAYS_FREE, FREE_UNTIL, PAID;

    FreeTimeRule() {
    }
}
