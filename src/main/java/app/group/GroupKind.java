/*
 * Provides four shared GroupKind instances, created when the class loads, that have no fields of
 * their own.
 */
package app.group;

public final class GroupKind extends FeatureViewHolder {
    public static final GroupKind first = new GroupKind();
    public static final GroupKind second = new GroupKind();
    public static final GroupKind third = new GroupKind();
    public static final GroupKind fourth = new GroupKind();
}
