/*
 * A three-valued rule, ALWAYS_FREE, FREE_UNTIL or PAID, with a Kotlin EnumEntries list of the
 * values in declaration order.
 */
package app.session2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FreeTimeRule {
    ALWAYS_FREE, FREE_UNTIL, PAID;

    private static final EnumEntries<FreeTimeRule> ENTRIES = EnumEntriesKt.enumEntries(values());

    FreeTimeRule() {
    }
}
