package export;

import enums.EnumEntries;
import enums.EnumEntriesList;

public enum ExportFormat {
    WEB,
    PDF;

    /**
     * Built from values(), so entries follow declaration order: WEB, then PDF.
     */
    private static final EnumEntries ENTRIES = new EnumEntriesList(values());
}
