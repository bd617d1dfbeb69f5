/*
 * Navigation target that opens the same fragment id as CarNumberScreen, but with a car id and a
 * car number copied into its argument bundle at construction. Both values may be null. Equality,
 * hashing and printing cover those two fields, and the bundle is built once, so it always reflects
 * the constructor values. The screen is not added to the back stack and does nothing on entry.
 */
package screens;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import navigation.NavigationScreen;
import app.ui.components.Checks;

import com.callavo.R;

import kotlin.Pair;

public final class EditCarNumberScreen implements NavigationScreen {
    public final Integer carId;
    public final String carNumber;
    public final Bundle arguments;

    public EditCarNumberScreen(Integer carId, String carNumber) {
        this.carId = carId;
        this.carNumber = carNumber;

        this.arguments = BundleKt.bundleOf(
                new Pair<>("arg_car_id", this.carId),
                new Pair<>("arg_car_number", this.carNumber));
    }

    @Override
    public String getScreenName() {
        return "EditCarNumberScreen";
    }

    @Override
    public Bundle getArguments() {
        return this.arguments;
    }

    @Override
    public boolean isAddToBackStack() {
        return false;
    }

    @Override
    public void onEntered() {

    }

    @Override
    public int hashCode() {
        // A null field hashes to 0; for example, carId 5 with a null number gives 31 * 5 + 0 =
        // 155.
        int car = this.carId == null ? 0 : this.carId.hashCode();
        int hash = 31 * car;
        return hash + (this.carNumber == null ? 0 : this.carNumber.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditCarNumberScreen)) {
            return false;
        }
        EditCarNumberScreen carScreen = (EditCarNumberScreen) other;
        if (!Checks.areEqual(this.carId, carScreen.carId)) {
            return false;
        }
        return  Checks.areEqual(this.carNumber, carScreen.carNumber);
    }

    @Override
    public int getId() {
        // Same fragment id as CarNumberScreen; only the arguments and the screen name differ
        // between the two.
        return R.id.carNumberFragment;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EditCarNumberScreen(carId=");
        builder.append(this.carId);
        builder.append(", carNumber=");
        builder.append(this.carNumber);
        builder.append(')');
        return   builder.toString();
    }
}
