package app.pages;

import androidx.lifecycle.ViewModel;

import app.ui.components.Checks;

import navigation.Navigator;

/**
 * Holds the navigator so that it lives as long as this ViewModel, including across configuration
 * changes.
 */
public final class NavigatorViewModel extends ViewModel
{
    public final Navigator navigator;
    
    public NavigatorViewModel(Navigator navigator) {
        Checks.checkParameter(navigator, "navigator");
        super();
        this.navigator = navigator;
    }
}
