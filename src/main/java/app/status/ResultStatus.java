package app.status;

import kotlin.enums.EnumEntries;

import com.squareup.moshi.Json;

public enum ResultStatus {
    /**
     * The Json names, not the constant names, are the serialized values.
     */
    @Json(name = "success")
    SUCCESS,
    @Json(name = "error")
    ERROR;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
