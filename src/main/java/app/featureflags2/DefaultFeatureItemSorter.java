/*
 * Holds one shared instance of a ComposeUpdater subclass that adds no members.
 */
package app.featureflags2;

import reflection.ComposeUpdater;

public final class DefaultFeatureItemSorter extends ComposeUpdater {
  public static final DefaultFeatureItemSorter INSTANCE = new DefaultFeatureItemSorter();
}
