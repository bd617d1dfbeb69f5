/*
 * A header row model that carries only a group name. Equality and hash depend on that name alone,
 * so two headers for the same group compare equal. updateItems creates one header per group left
 * after filtering.
 */
package app.featureflags2;

import app.ui.components.Checks;

import app.util.HashCodeHelper;

public final class FeatureGroupHeaderUiModel extends FeatureListItem {
  public final String groupName;

  /**
   * The name comes from FeatureEntry.getGroup in updateItems and must not be null.
   */
  public FeatureGroupHeaderUiModel(String str) {
    Checks.checkNotNullParameter(str, "groupName");
    this.groupName = str;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FeatureGroupHeaderUiModel)) {
      return false;
    }
    if (!Checks.areEqual(this.groupName, ((FeatureGroupHeaderUiModel) obj).groupName)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.groupName.hashCode();
  }

  @Override
  public final String toString() {
    return HashCodeHelper.finish(new StringBuilder("FeatureGroupHeaderUiModel(groupName="), this.groupName, ")");
  }
}
