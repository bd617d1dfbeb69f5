/*
 * Describes a failed load as a LoadState carrying an optional Throwable and a description, with
 * value equality over both. The constructor takes a mask in the default-argument style, so callers
 * can omit either value.
 */
package app.results;

import app.ui.components.Checks;

public final class ErrorWithDescription extends LoadState {

    public final String description;
    public final Throwable err;

    public ErrorWithDescription(Throwable err, String description, int mask) {
        super();
        // Each set bit of mask replaces the matching argument with its default.
        if ((mask & 1) != 0) {
            err = null;
        }

        if ((mask & 2) != 0) {
            description = "";
        }

        this.err = err;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorWithDescription)) {
            return false;
        } else {
            ErrorWithDescription error = (ErrorWithDescription)other;
            if (!Checks.areEqual(err, error.err)) {
                return false;
            } else {
                return Checks.areEqual(description, error.description);
            }
        }
    }

    @Override
    public int hashCode() {
        int errHash;
        // A null error contributes 0 to the hash.
        if (err == null) {
            errHash = 0;
        } else {
            errHash = err.hashCode();
        }

        // Example: err null and description "x" gives "x".hashCode() + 0*31. The description must
        // not be null here.
        return description.hashCode() + errHash * 31;
    }

    @Override
    public String toString() {
        // The text is labelled "Failure" rather than with the class name.
        return "Failure(err=" + err + ", description=" + description + ")";
    }
}
