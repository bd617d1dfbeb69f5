/*
 * Implements ScreenFactory by holding an Android Context in a public final field.
 */
package app.factory;

import android.content.Context;

import navigation.ScreenFactory;

public final class ContextScreenFactory implements ScreenFactory {
  public final Context context;

  public ContextScreenFactory(Context context) {
    this.context = context;
  }
}
