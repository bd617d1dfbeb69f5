/*
 * A stateless navigation screen for the help destination, exposed as the shared INSTANCE. It
 * passes one empty argument bundle and is never added to the back stack.
 */
package navigation.screens;

import android.os.Bundle;

import com.callavo.R;

import navigation.NavigationScreen;

public final class HelpScreen implements NavigationScreen {

  public static final HelpScreen INSTANCE;
  public static final Bundle arguments;

  @Override
  public void onEntered() {
  }

  @Override
  public boolean isAddToBackStack() {
    return false;
  }

  @Override
  public Bundle getArguments() {
    return arguments;
  }

  @Override
  public String getScreenName() {
    return "HelpScreen";
  }

  static {
    INSTANCE = new HelpScreen();
    arguments = new Bundle(0);
  }

  @Override
  public int getId() {
    return R.id.helpFragment;
  }
}
