// Stand-in for the AppMetrica analytics SDK (a reporting service, not rebuilt here): only the members the
// app calls. It keeps what it is given in memory and sends nothing.
package io.appmetrica.analytics;

import android.content.Context;

import io.appmetrica.analytics.profile.UserProfile;

public final class AppMetrica {
    private static AppMetricaConfig config;
    private static String userProfileId;
    private static UserProfile userProfile;

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
        AppMetrica.config = config;
    }

    public static void setUserProfileID(String id) {
        userProfileId = id;
    }

    public static void reportUserProfile(UserProfile profile) {
        if (config == null) {
            throw new IllegalStateException("AppMetrica is not activated");
        }
        userProfile = profile;
    }

    public static String getUserProfileID() {
        return userProfileId;
    }

    public static UserProfile getUserProfile() {
        return userProfile;
    }
}
