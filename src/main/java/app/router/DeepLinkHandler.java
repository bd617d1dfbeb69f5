package app.router;

import java.util.List;

import kotlin.Pair;
import navigation.NavigationScreen;

/**
 * Maps a deep link (path segments and query pairs) to the screen it opens. A handler that maps
 * nothing keeps the default, which answers null.
 */
public interface DeepLinkHandler {
    default NavigationScreen resolve(List<String> path, List<Pair<String, String>> arguments) {
        return null;
    }
}
