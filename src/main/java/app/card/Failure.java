/*
 * Result variant carrying an optional description. equals compares it null-safely and hashCode
 * maps a null description to 0, so two failures without text are equal.
 */
package app.card;

import kotlin.jvm.internal.Intrinsics;

import app.util.HashCodeHelper;

public final class Failure extends CardResult {
    public final String description;

    public Failure(String str) {
        this.description = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Failure) && Intrinsics.areEqual(this.description, ((Failure) obj).description);
        }
        return true;
    }

    public final int hashCode() {
        return this.description == null ? 0 : this.description.hashCode();
    }

    public final String toString() {
        return HashCodeHelper.finish(new StringBuilder("Failure(description="), this.description, ")");
    }
}
