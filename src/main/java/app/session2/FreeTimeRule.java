package app.session2;

import enums.EnumEntries;
import enums.EnumEntriesList;

public enum FreeTimeRule {
    /**
     * Declaration order fixes ordinal() and the order of values() and ENTRIES. Reordering the
     * constants changes both.
     */
    ALWAYS_FREE, FREE_UNTIL, PAID;

    private static final EnumEntries<FreeTimeRule> ENTRIES = new EnumEntriesList(values());

    FreeTimeRule() {
    }
}
