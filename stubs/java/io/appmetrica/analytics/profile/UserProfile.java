// Stand-in for the AppMetrica analytics SDK's user profile: only the members the app calls.
package io.appmetrica.analytics.profile;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps applied attributes only in memory as a read-only map; repeating a key keeps its last
 * value.
 */
public final class UserProfile {
    public final Map<String, Object> attributes;

    private UserProfile(Map<String, Object> attributes) {
        this.attributes = Collections.unmodifiableMap(attributes);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Update {
        final String key;
        final Object value;

        Update(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    public static final class Builder {
        private final Map<String, Object> attributes = new LinkedHashMap<>();

        public Builder apply(Update update) {
            attributes.put(update.key, update.value);
            return this;
        }

        public UserProfile build() {
            return new UserProfile(attributes);
        }
    }
}
