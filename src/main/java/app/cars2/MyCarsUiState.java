/*
 * Immutable screen state holding a list of cars and a flag for the error dialog, with equality,
 * hashing and text built from both fields. The static block builds two sample states, one filled
 * and one empty.
 */
package app.cars2;

import app.models.Car;
import app.ui.components.Checks;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class MyCarsUiState {
    public static final int stability;
    public final List carList;
    public final boolean showErrorDialog;

    public MyCarsUiState(List carList, boolean showErrorDialog) {
        // An empty list passes this check; the static block builds a state from EmptyList.
        Checks.checkNotNull(carList, "carList");
        this.carList = carList;
        this.showErrorDialog = showErrorDialog;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyCarsUiState)) {
            return false;
        }
        MyCarsUiState myCarsUiState = (MyCarsUiState) obj;
        return Checks.areEqual(this.carList, myCarsUiState.carList) && this.showErrorDialog == myCarsUiState.showErrorDialog;
    }

    public final int hashCode() {
        // For example, an empty list hashes to 1 and Boolean.hashCode(false) is 1237, giving 1 *
        // 31 + 1237 = 1268; with the flag true the result is 31 + 1231 = 1262.
        return Boolean.hashCode(this.showErrorDialog) + (this.carList.hashCode() * 31);
    }

    public final String toString() {
        return "MyCarsUiState(carList=" + this.carList + ", showErrorDialog=" + this.showErrorDialog + ")";
    }

    static {
        stability = 0;
        // Sample states, one with cars and one empty; they are built but not kept.
        Car[] elements = {new Car("H001HH998", true, true, 4), new Car("\u0410070\u0422\u041e70", true, false, 4)};
        List listOfElements = CollectionsKt.listOf(elements);
        new MyCarsUiState(listOfElements, false);
        new MyCarsUiState(EmptyList.INSTANCE, false);
    }
}
