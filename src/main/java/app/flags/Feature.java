package app.flags;

/**
 * A feature that a FeatureStore or a FeatureFlagProvider holds a state for.
 */
public interface Feature {
    String getKey();
}
