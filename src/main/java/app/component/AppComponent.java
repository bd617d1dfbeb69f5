/*
 * Declares what a parent component hands to child graphs: Android Context and Resources, test-mode
 * and network flags, a FeatureFlagProvider, two session stores, an OkHttpClient and an EnvUrlSet.
 */
package app.component;

import android.content.Context;
import android.content.res.Resources;

import app.env.EnvUrlSet;
import app.session3.SessionMemoryStore;
import app.session3.SessionStorage;

import feature.flags.FeatureFlagProvider;

import okhttp3.OkHttpClient;

public interface AppComponent {

    Context getContext();

    boolean isTestMode();

    FeatureFlagProvider getPreferences();

    Resources getResources();

    boolean isNetworkAvailable();

    SessionMemoryStore getNetworkConfig();

    SessionStorage getAccountStore();

    OkHttpClient getClock();

    EnvUrlSet getLogger();
}
