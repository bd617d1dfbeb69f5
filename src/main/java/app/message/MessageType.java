/*
 * Three message kinds, INFO, TOAST and TEXT, with an entries list built from values().
 */
package app.message;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageType {
    INFO,
    TOAST,
    TEXT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
