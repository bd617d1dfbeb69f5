package navigation;

import android.os.Bundle;

/**
 * A destination that the Navigator opens: the nav destination id and the arguments it gets.
 */
public interface NavigationScreen {
    int getId();

    Bundle getArguments();

    String getScreenName();

    boolean isAddToBackStack();

    void onEntered();
}
