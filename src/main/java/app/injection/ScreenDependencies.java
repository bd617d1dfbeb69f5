/*
 * Carries an Android Context and an AppInfo store together as two public final fields.
 */
package app.injection;

import android.content.Context;

import app.info.AppInfo;

public final class ScreenDependencies {
  public final AppInfo store;
  public final Context context;

  public ScreenDependencies(Context context, AppInfo store) {
    this.context = context;
    this.store = store;
  }
}
