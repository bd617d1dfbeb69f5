/*
 * Immutable UI state for the car-number screen: a skip flag plus a required UiState payload, with
 * equality and hashing over both fields and a copy helper that swaps only the payload.
 */
package app.car;

import app.results.Done;

import app.results.UiState;

import app.ui.components.Checks;

public final class CarNumberUiState {
    public final boolean skipEnabled;
    public final UiState<?> state;

    public CarNumberUiState(boolean z, UiState<?> uiState) {
        Checks.checkNotNullParameter(uiState, "state");
        this.skipEnabled = z;
        this.state = uiState;
    }

    /**
     * Bit 1 of i forces skipEnabled to false and bit 2 supplies Done(null) as the state, so i = 3
     * gives (false, Done(null)).
     */
    public CarNumberUiState(boolean z, int i) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? new Done(null) : null);
    }

    /**
     * Keeps the source's skipEnabled and takes the new state; the source must not be null because
     * its field is read first.
     */
    public static CarNumberUiState copy(CarNumberUiState carNumberUiState, UiState<?> uiState) {
        boolean z = carNumberUiState.skipEnabled;
        carNumberUiState.getClass();
        return new CarNumberUiState(z, uiState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarNumberUiState)) {
            return false;
        }
        CarNumberUiState other = (CarNumberUiState) obj;
        boolean skipEnabled2 = other.skipEnabled;
        if (this.skipEnabled != skipEnabled2) {
            return false;
        }
        if (!Checks.areEqual((Object) this.state, (Object) other.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With skipEnabled true, Boolean.hashCode gives 1231, so the hash is 38161 plus the
        // state's hash.
        return this.state.hashCode() + (Boolean.hashCode(this.skipEnabled) * 31);
    }

    @Override
    public final String toString() {
        return "CarNumberUiState(skipEnabled=" + this.skipEnabled + ", state=" + this.state + ")";
    }
}
