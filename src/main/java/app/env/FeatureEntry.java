package app.env;

import app.flags.Feature;
import app.flags.FeatureType;

/**
 * The features the app switches on and off; the key is what the flag stores save under.
 */
public enum FeatureEntry implements Feature {
    EnvUrlSet("env_url_set", "Environment URL set", "Developer", FeatureType.INTEGER_VALUE_FLAG),
    MapPerPage("map_per_page", "Map areas per page", "Parking", FeatureType.SIMPLE_FLAG),
    Onboarding("onboarding", "Onboarding", "Start", FeatureType.SIMPLE_FLAG),
    JointPaymentForSubscriptionAndSession("joint_payment_for_subscription_and_session",
            "Joint payment for a subscription and a session", "Subscriptions", FeatureType.SIMPLE_FLAG),
    MyCars("my_cars", "My cars", "Account", FeatureType.SIMPLE_FLAG),
    DetailedSessionInfo("detailed_session_info", "Detailed session info", "Sessions", FeatureType.SIMPLE_FLAG),
    FamilyGroup("family_group", "Family group", "Account", FeatureType.SIMPLE_FLAG),
    DelayedSubscriptions("delayed_subscriptions", "Delayed subscriptions", "Subscriptions", FeatureType.SIMPLE_FLAG);

    private final String key;
    private final String name;
    private final String group;
    private final FeatureType type;

    FeatureEntry(String key, String name, String group, FeatureType type) {
        this.key = key;
        this.name = name;
        this.group = group;
        this.type = type;
    }

    @Override
    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
    }

    public FeatureType getType() {
        return type;
    }
}
