/*
 * A successful result carrying a session and a registered flag, with equality, hashing and
 * printing over both fields.
 */
package app.login2;

import app.ui.components.Checks;
import session.Session;

public final class Success extends FeatureEntryViewHolder {
    public final Session session;
    public final boolean registered;

    public Success(Session session, boolean registered) {
        this.session = session;
        this.registered = registered;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Success)) {
            return false;
        } else {
            Success otherSucc = (Success) other;
            return  Checks.areEqual(this.session, otherSucc.session) && this.registered == otherSucc.registered;
        }
    }

    @Override
    public int hashCode() {
        int hash = this.session.hashCode();
        // Computes 31 * session hash + flag hash. Boolean.hashCode gives 1231 for true, so a
        // session hash of 10 with registered true gives 310 + 1231 = 1541.
        return 31 * hash + Boolean.hashCode(this.registered);
    }

    @Override
    public String toString() {
        // Prints as Success(session=..., registered=true) or registered=false.
        StringBuilder builder = new StringBuilder("Success(session=");
        builder.append(this.session);
        builder.append(", registered=");
        builder.append(this.registered);
        builder.append(')');
        return   builder.toString();
    }
}
