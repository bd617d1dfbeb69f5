package app.help;

import androidx.lifecycle.n1_2;

import ri.h_2;

/**
 * Only keeps the navigator it is given. It adds no state of its own.
 */
public final class NavigatorViewModel extends n1_2 {
    public final h_2 navigator;

    public NavigatorViewModel(h_2 navigator) {
        jd.a_2.S(navigator, "navigator");
        this.navigator = navigator;
    }
}
