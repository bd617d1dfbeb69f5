/*
 * A result type carrying an optional message. Two instances are equal when their messages are
 * equal, including when both are null, and the hash follows the message so equal objects hash
 * alike.
 */
package app.login2;

import app.ui.components.Checks;

public final class ErrorFailure extends FeatureEntryViewHolder {
    public final String message;

    public ErrorFailure(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorFailure)) {
            return false;
        } else {
            app.login2.ErrorFailure otherFailure = (app.login2.ErrorFailure) other;
            return  Checks.areEqual(this.message, otherFailure.message);
        }
    }

    @Override
    public int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public String toString() {
        // Prints as Fail(message=...), for example Fail(message=timeout) for that message.
        StringBuilder builder = new StringBuilder("Fail(message=");
        builder.append(this.message);
        builder.append(')');
        return   builder.toString();
    }
}
