/*
 * An AndroidX ViewModel that only carries a Navigator, rejected if null, in a final public field.
 */
package app.help;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

import app.navigation.Navigator;

public final class NavigatorViewModel extends ViewModel {
    public final Navigator navigator;

    public NavigatorViewModel(Navigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.navigator = navigator;
    }
}
