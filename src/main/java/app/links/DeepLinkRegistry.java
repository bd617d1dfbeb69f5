package app.links;

import java.util.ArrayList;
import java.util.List;

import app.deeplink.PendingDeepLink;
import app.router.DeepLinkHandler;
import kotlin.Pair;
import navigation.NavigationScreen;

/**
 * The navigator's deep-link handlers. A link that comes while none is registered waits as
 * pendingLink until the authorized zone registers its handlers.
 */
public final class DeepLinkRegistry {
    public final List<DeepLinkHandler> handlers = new ArrayList<>();
    public PendingDeepLink pendingLink;

    /** The screen of the first handler that maps the link, or null. */
    public NavigationScreen resolve(List<String> path, List<Pair<String, String>> arguments) {
        if (handlers.isEmpty()) {
            pendingLink = new PendingDeepLink(path, arguments);
            return null;
        }
        for (DeepLinkHandler handler : handlers) {
            NavigationScreen screen = handler.resolve(path, arguments);
            if (screen != null) {
                return screen;
            }
        }
        return null;
    }
}
