/*
 * Defines one source of feature flags: a version used to rank sources, lookups of a feature's
 * presence, enabled state and data, and setters that take a string feature key.
 */
package feature.flags;

import app.env.FeatureEntry;

import app.flags.Feature;

import com.callavo.feature_flags.core.entity.FeatureData;
import com.callavo.feature_flags.core.entity.FeatureState;

import java.util.Map;

public interface FeatureFlagProvider {

  int getVersion();

  boolean hasFeature(Feature feature);

  boolean isFeatureEnabled(FeatureEntry feature);

  FeatureData getFeatureData(FeatureEntry feature);

  void setFeatureEnabled(String featureKey, boolean status);

  Map<Feature, FeatureState> getAllFeatures();

  void setFeatureData(String featureKey, FeatureData data);
}
