/*
 * Adds to AppComponent the four objects that AppComponentImpl's own graph creates, as opposed to
 * those forwarded from the parent.
 */
package app.di4;

import app.auth.AuthApi;
import app.component.AppComponent;
import app.navigation.Navigator;
import app.startup2.MessageInterface;

import navigation.ScreenFactory;

public interface ExtendedAppComponent extends AppComponent {
    AuthApi getCache();
    MessageInterface getSettings();
    Navigator getRi();
    ScreenFactory getAnalytics();


}
