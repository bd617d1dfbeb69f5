package app.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.callavo.R;

import java.util.ArrayList;
import java.util.List;

import app.links.DeepLinkRegistry;
import app.util.LoggerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mainscreen.MainScreen;
import navigation.NavEntry;
import navigation.NavigationScreen;

/**
 * Opens screens in the nav controllers of the resumed zones. The newest entry whose graph holds
 * the screen's destination is used.
 */
public class Navigator {
    public final List<NavEntry> entries = new ArrayList<>();
    public final DeepLinkRegistry deepLinks = new DeepLinkRegistry();
    public final Function1<String, Unit> errorLogger = message -> {
        LoggerKt.logger("Navigator").e(message);
        return Unit.INSTANCE;
    };

    /**
     * clearBackStack pops the whole graph first. The splash is never kept under the next screen, and nothing under
     * the authorized zone: a signed-in user never goes back to the login or its code screen.
     */
    public void navigate(NavigationScreen screen, boolean clearBackStack, NavigationOptions options, boolean singleTop) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            NavController controller = entries.get(i).getNavController();
            NavGraph graph = controller.getGraph();
            if (graph.getId() != screen.getId() && graph.findNode(screen.getId()) == null) {
                continue;
            }
            NavOptions.Builder navOptions = new NavOptions.Builder().setLaunchSingleTop(singleTop);
            NavDestination current = controller.getCurrentDestination();
            if (clearBackStack || screen.getId() == R.id.nav_authorized_zone) {
                navOptions.setPopUpTo(graph.getId(), true);
            } else if (current != null && current.getId() == R.id.splashFragment) {
                navOptions.setPopUpTo(R.id.splashFragment, true);
            }
            controller.navigate(screen.getId(), screen.getArguments(), navOptions.build());
            screen.onEntered();
            return;
        }
        LoggerKt.logger("Navigator").e("No zone holds " + screen.getScreenName());
    }

    /** navigate with the back stack kept, no options and no single-top. */
    public void navigate(NavigationScreen screen) {
        navigate(screen, false, NavigationOptions.None, false);
    }

    public void navigate(NavigationScreen screen, boolean clearBackStack) {
        navigate(screen, clearBackStack, NavigationOptions.None, false);
    }

    /**
     * Java form of navigate with defaults: bit 1 of mask clears clearBackStack, bit 2 sets options to
     * None and bit 3 clears singleTop.
     */
    public static void navigate$default(Navigator navigator, NavigationScreen screen, boolean clearBackStack,
            NavigationOptions options, boolean singleTop, int mask) {
        navigator.navigate(screen, (mask & 2) == 0 && clearBackStack,
                (mask & 4) != 0 ? NavigationOptions.None : options, (mask & 8) == 0 && singleTop);
    }

    /**
     * Pops the newest zone that has a screen under its current one; a zone at its first screen
     * hands back to the zone below it. When no zone can pop, the newest zone goes back to its
     * graph's start (a screen opened with a cleared stack returns there).
     */
    public void navigateBack() {
        for (int i = entries.size() - 1; i >= 0; i--) {
            NavController controller = entries.get(i).getNavController();
            if (controller.getPreviousBackStackEntry() != null) {
                controller.popBackStack();
                return;
            }
        }
        if (entries.isEmpty()) {
            LoggerKt.logger("Navigator").e("No zone can go back");
            return;
        }
        NavController controller = entries.get(entries.size() - 1).getNavController();
        NavGraph graph = controller.getGraph();
        NavDestination current = controller.getCurrentDestination();
        if (current != null && current.getId() != graph.getStartDestinationId()) {
            controller.navigate(graph.getStartDestinationId(), null,
                    new NavOptions.Builder().setPopUpTo(graph.getId(), true).build());
        }
    }

    /** The same as {@link #navigateBack()}, under the name other callers use. */
    public void back() {
        navigateBack();
    }

    /** After logout: the login screen alone, nothing to go back to. */
    public void toLogin() {
        navigate(new MainScreen(true), true, NavigationOptions.None, false);
    }

    public void remove(String tag) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).getTag().equals(tag)) {
                entries.remove(i);
            }
        }
    }
}
