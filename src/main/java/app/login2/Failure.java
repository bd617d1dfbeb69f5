/*
 * A result type holding an optional message, with equality, hashing and printing all based on that
 * one field.
 */
package app.login2;

import app.ui.components.Checks;

public final class Failure extends FeatureEntryViewHolder {
    public final String message;

    public Failure(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Failure)) {
            return false;
        } else {
            Failure otherFail = (Failure) other;
            return  Checks.areEqual(this.message, otherFail.message);
        }
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0, which keeps two instances with null messages consistent with
        // equals.
        return  this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Fail(message=");
        builder.append(this.message);
        builder.append(')');
        return  builder.toString();
    }
}
