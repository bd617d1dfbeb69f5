/*
 * Marker interface adding nothing beyond what ExtendedAppComponent declares.
 */
package app.di;

import app.di4.ExtendedAppComponent;

public interface HttpComponent extends ExtendedAppComponent {
}
