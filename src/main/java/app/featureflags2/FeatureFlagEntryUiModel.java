/*
 * An immutable row model for one feature flag, built by FeatureFlagListViewModel.updateItems from
 * a feature's state and the screen-wide editable flag. Equality and hash cover all four fields, so
 * two rows built from the same state compare equal. FeatureToggleClickListener reads editable to
 * decide whether the row's value field and spinner can be used.
 */
package app.featureflags2;

import app.flags.Feature;
import app.ui.components.Checks;

import com.callavo.feature_flags.core.entity.FeatureData;

import app.util.HashCodeHelper;

public final class FeatureFlagEntryUiModel extends FeatureListItem {
  public final boolean editable;
  public final Feature feature;
  /**
   * May be null. equals compares it with areEqual, and hashCode counts null as 0.
   */
  public final FeatureData featureData;
  public final boolean isEnabled;

  public FeatureFlagEntryUiModel(Feature feature, boolean isEnabled, FeatureData featureData, boolean editable) {
    Checks.checkNotNullParameter(feature, "feature");
    this.feature = feature;
    this.isEnabled = isEnabled;
    this.featureData = featureData;
    this.editable = editable;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FeatureFlagEntryUiModel)) {
      return false;
    }
    FeatureFlagEntryUiModel featureFlagEntryUiModel = (FeatureFlagEntryUiModel) obj;
    // A row differs if any one of the four fields differs.
    if (!Checks.areEqual(this.feature, featureFlagEntryUiModel.feature) || this.isEnabled != featureFlagEntryUiModel.isEnabled || !Checks.areEqual(this.featureData, featureFlagEntryUiModel.featureData) || this.editable != featureFlagEntryUiModel.editable) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields enter the hash in the same order that equals compares them, each step multiplied by
    // 31.
    int hashCode = this.feature.hashCode() * 31;
    int combineBooleanHash = HashCodeHelper.combineHash(this.isEnabled, hashCode, 31);
    FeatureData featureData = this.featureData;
    return Boolean.hashCode(this.editable) + ((combineBooleanHash + (featureData == null ? 0 : featureData.hashCode())) * 31);
  }

  @Override
  public final String toString() {
    return "FeatureFlagEntryUiModel(feature=" + this.feature + ", isEnabled=" + this.isEnabled + ", featureData=" + this.featureData + ", editable=" + this.editable + ")";
  }
}
