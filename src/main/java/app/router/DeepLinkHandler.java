package app.router;

import java.util.List;

import kotlin.Pair;
import app.familygroup.screens.FamilyGroupJoiningScreen;
import navigation.NavigationScreen;
import navigation.screens.BrariRioScreen;
import navigation.screens.RedirectScreen;

/**
 * Maps a deep link (path segments and query pairs) to the screen it opens, or null. By default a
 * link whose first path segment names a redirect (onboard, subscription; any case) opens the
 * authorized zone with that redirect, and a family group's invitation link (team/invitation?token=…) opens
 * the joining screen with its token.
 */
public interface DeepLinkHandler {
    default NavigationScreen resolve(List<String> path, List<Pair<String, String>> arguments) {
        if (path.isEmpty()) {
            return null;
        }
        if (path.size() == 2 && path.get(0).equals("team") && path.get(1).equals("invitation") && arguments != null) {
            for (Pair<String, String> argument : arguments) {
                if (argument.getFirst().equals("token")) {
                    return new FamilyGroupJoiningScreen(argument.getSecond());
                }
            }
        }
        for (RedirectScreen redirect : RedirectScreen.values()) {
            if (redirect != RedirectScreen.None && redirect.name().equalsIgnoreCase(path.get(0))) {
                return new BrariRioScreen(redirect);
            }
        }
        return null;
    }
}
