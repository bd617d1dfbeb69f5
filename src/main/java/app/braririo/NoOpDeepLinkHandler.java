/*
 * Implements DeepLinkHandler without declaring any members of its own, and exposes one shared
 * instance.
 */
package app.braririo;

import app.router.DeepLinkHandler;

public final class NoOpDeepLinkHandler implements DeepLinkHandler {
   public static final NoOpDeepLinkHandler INSTANCE = new NoOpDeepLinkHandler();
}
