// Stand-in for the AppMetrica analytics SDK's profile attributes: only the members the app calls.
package io.appmetrica.analytics.profile;

public final class Attribute {
    private final String key;

    private Attribute(String key) {
        this.key = key;
    }

    public static Attribute customString(String key) {
        return new Attribute(key);
    }

    public static Attribute customBoolean(String key) {
        return new Attribute(key);
    }

    /** The attribute's value, ready to add to a profile. */
    public UserProfile.Update withValue(Object value) {
        return new UserProfile.Update(key, value);
    }
}
