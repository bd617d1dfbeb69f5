package app.results;

import app.ui.components.Checks;

/**
 * Successful UiState holding any result, null included.
 */
public final class Done extends UiState {

    public final Object data;

    public Done(Object data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Done)) {
            return false;
        } else {
            Done done = (Done)other;
            return Checks.areEqual(data, done.data);
        }
    }

    @Override
    public int hashCode() {
        // Null data hashes to 0, consistent with equals treating two nulls as equal.
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return "Done(data=" + data + ")";
    }
}
