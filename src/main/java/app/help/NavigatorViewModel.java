package app.help;

import androidx.lifecycle.ViewModel;

import app.navigation.Navigator;

/**
 * Only keeps the navigator it is given. It adds no state of its own.
 */
public final class NavigatorViewModel extends ViewModel {
    public final Navigator navigator;

    public NavigatorViewModel(Navigator navigator) {
        jd.a_2.S(navigator, "navigator");
        this.navigator = navigator;
    }
}
