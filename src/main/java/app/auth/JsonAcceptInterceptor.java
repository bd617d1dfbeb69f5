package app.auth;

import network.ClickAction;
import network.ExitTransitionSet;
import network.RequestBuilder;

import chain.FeatureEntryViewHolder;

public final class JsonAcceptInterceptor implements ClickAction {
    @Override
    public final ExitTransitionSet intercept(FeatureEntryViewHolder chain) {
        RequestBuilder builder = new RequestBuilder(chain.request);
        // Every request passing through here asks the server for a JSON response.
        builder.header("Accept", "application/json");
        return chain.proceed(builder.build());
    }
}
