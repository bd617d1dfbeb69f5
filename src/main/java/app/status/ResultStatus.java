package app.status;

import enums.EnumEntries;
import enums.EnumEntriesList;

import json.Json;

public enum ResultStatus {
    /**
     * The Json names, not the constant names, are the serialized values.
     */
    @Json(name = "success")
    SUCCESS,
    @Json(name = "error")
    ERROR;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
