/*
 * ViewModel that only holds the Navigator given to it. The Navigator is checked at construction
 * and then exposed for screens to use.
 */
package app.pages;

import androidx.lifecycle.ViewModel;

import app.ui.components.Checks;

import app.navigation.Navigator;

public final class NavigatorViewModel extends ViewModel
{
    public final Navigator navigator;
    
    public NavigatorViewModel(Navigator navigator) {
        super();
        Checks.checkParameter(navigator, "navigator");
        this.navigator = navigator;
    }
}
