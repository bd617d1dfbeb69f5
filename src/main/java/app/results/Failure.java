package app.results;

import app.ui.components.Checks;

/**
 * UiState for a failed operation, holding the cause.
 */
public final class Failure extends UiState {

    public final Throwable err;

    public Failure(Throwable err) {
        super();
        this.err = err;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Failure)) {
            return false;
        } else {
            Failure failure = (Failure)other;
            return Checks.areEqual(err, failure.err);
        }
    }

    @Override
    public int hashCode() {
        // Requires a non-null err, although equals accepts null.
        return err.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(err=" + err + ")";
    }
}
