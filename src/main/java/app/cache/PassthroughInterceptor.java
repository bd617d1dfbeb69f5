package app.cache;

import network.ClickAction;
import network.ExitTransitionSet;

import chain.FeatureEntryViewHolder;

/**
 * Forwards the request unchanged to the next step in the chain.
 */
public final class PassthroughInterceptor implements ClickAction {
    @Override
    public final ExitTransitionSet intercept(FeatureEntryViewHolder chain) {
        return chain.proceed(chain.request);
    }
}
