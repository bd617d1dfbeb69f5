package app.deeplink;

import java.util.List;

import kotlin.Pair;

/**
 * A deep link that arrived before any handler was registered.
 */
public final class PendingDeepLink {
    public final List<String> path;
    public final List<Pair<String, String>> arguments;

    public PendingDeepLink(List<String> path, List<Pair<String, String>> arguments) {
        this.path = path;
        this.arguments = arguments;
    }
}
