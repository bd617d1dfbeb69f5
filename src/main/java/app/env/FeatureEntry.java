/*
 * Lists the switchable features as enum constants. Each constant carries the key it is stored
 * under, a display name, a group heading, a flag type and a description. EnvUrlSet is the only
 * integer flag; the rest are simple on/off flags. Its value is a position in
 * EnvUrlRegistry.entries, which AppDependencies reads on every call to pick the base URL.
 * getOptions lists the captions in that same order, so a chosen row maps to the entry at the same
 * index.
 */
package app.env;

import app.flags.Feature;
import app.flags.FeatureType;

import java.util.ArrayList;
import java.util.List;

/**
 * The features the app switches on and off; the key is what the flag stores save under.
 */
public enum FeatureEntry implements Feature {
    /**
     * AppDependencies uses index 0 when this flag has no data, so the first entry is the default
     * server.
     */
    EnvUrlSet("env_url_set", "Environment URL set", "Developer", FeatureType.INTEGER_VALUE_FLAG,
            "The server that the app talks to, one of res/raw/env_sets"),
    MapPerPage("map_per_page", "Map areas per page", "Parking", FeatureType.SIMPLE_FLAG,
            "The map loads its areas five to a page"),
    Onboarding("onboarding", "Onboarding", "Start", FeatureType.SIMPLE_FLAG,
            "A new user sees the onboarding before the login"),
    JointPaymentForSubscriptionAndSession("joint_payment_for_subscription_and_session",
            "Joint payment for a subscription and a session", "Subscriptions", FeatureType.SIMPLE_FLAG,
            "A subscription is bought with the new payment flow"),
    MyCars("my_cars", "My cars", "Account", FeatureType.SIMPLE_FLAG, "The account lists its cars"),
    DetailedSessionInfo("detailed_session_info", "Detailed session info", "Sessions", FeatureType.SIMPLE_FLAG,
            "A session opens its details"),
    FamilyGroup("family_group", "Family group", "Account", FeatureType.SIMPLE_FLAG, "The account has family groups"),
    DelayedSubscriptions("delayed_subscriptions", "Delayed subscriptions", "Subscriptions", FeatureType.SIMPLE_FLAG,
            "A subscription may start later than today");

    /**
     * The stores save a flag's state under this key, so renaming it leaves the earlier saved state
     * unread.
     */
    private final String key;
    private final String name;
    private final String group;
    private final FeatureType type;
    private final String description;

    FeatureEntry(String key, String name, String group, FeatureType type, String description) {
        this.key = key;
        this.name = name;
        this.group = group;
        this.type = type;
        this.description = description;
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

    public String getDescription() {
        return description;
    }

    /**
     * The choices of a value flag, shown in a list whose position is the value; null for a flag
     * whose value is typed. EnvUrlSet chooses among the captions of the environment URL sets.
     */
    public List<String> getOptions() {
        // Every constant other than EnvUrlSet, simple flags included, gets null.
        if (this != EnvUrlSet) {
            return null;
        }
        List<String> captions = new ArrayList<>();
        // Iteration keeps the registry's order, so caption i belongs to entry i. Each entry is
        // cast to EnvUrlSet, so an entry of another type throws here.
        for (Object set : EnvUrlRegistry.entries) {
            captions.add(((EnvUrlSet) set).caption);
        }
        return captions;
    }
}
