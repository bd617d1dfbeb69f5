/*
 * Two export targets; ENTRIES caches values() as an immutable list.
 */
package export;

import kotlin.enums.EnumEntries;

public enum ExportFormat {
    WEB,
    PDF;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
