package app.featureflags2;

/**
 * A row of the flag list: a group's header or a flag.
 */
public abstract class FeatureListItem {
}
