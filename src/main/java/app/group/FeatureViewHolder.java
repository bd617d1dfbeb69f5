package app.group;

/**
 * An event of the group's management screen.
 */
public abstract class FeatureViewHolder {
}
