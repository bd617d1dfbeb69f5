package app.di4;

import app.component.AppComponent;
import app.factory.Analytics;
import app.auth.Cache;
import app.startup2.MessageInterface;

import navigation.Navigator;

/**
 * Adds the bindings AppComponentImpl builds itself on top of those it forwards from its parent.
 */
public interface ExtendedAppComponent extends AppComponent {
    Cache getCache();
    MessageInterface getSettings();
    Navigator getRi();
    Analytics getAnalytics();

}
