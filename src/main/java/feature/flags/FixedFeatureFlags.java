/*
 * Holds feature states fixed at construction and reports version 0, so a provider with a higher
 * version overrides it in FeatureFlags. The constructor merges the stores' maps in list order and
 * then copies each entry into the features map. Lookups read that map, and both setters only check
 * their argument and change nothing.
 */
package feature.flags;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.env.FeatureEntry;

import app.flags.Feature;

import app.flags.FeatureStore;

import com.callavo.feature_flags.core.entity.FeatureData;
import com.callavo.feature_flags.core.entity.FeatureState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FixedFeatureFlags implements FeatureFlagProvider {

  public final LinkedHashMap<Feature, FeatureState> features = new LinkedHashMap();

  public FixedFeatureFlags(List<FeatureStore> stores) {
    super();
    Iterable iterable = (Iterable<FeatureStore>) stores;
    Collection storeMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (Object item : iterable) {
      FeatureStore it = (FeatureStore) item;
      storeMaps.add(it.features);
    }
    Iterable maps = (Iterable) storeMaps;
    Iterator mapIterator = maps.iterator();
    // An empty store list throws here, so at least one store is required.
    if (!mapIterator.hasNext()) {
      throw new UnsupportedOperationException("Empty collection can't be reduced.");
    }
    Object accumulator = mapIterator.next();
    while (mapIterator.hasNext()) {
      Object element = mapIterator.next();
      Map map = (Map) element;
      // MapsKt.plus returns a new map in which a later store's value replaces an earlier one for
      // the same feature, so the last store in the list decides duplicates.
      accumulator = MapsKt.plus((Map) accumulator, map);
    }
    Map<Feature, FeatureState> featureMap = (Map<Feature, FeatureState>) accumulator;
    Iterator iterator = featureMap.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<Feature, FeatureState> entry = (Map.Entry<Feature, FeatureState>) iterator.next();
      Feature feature = entry.getKey();
      FeatureState state = entry.getValue();
      Feature feature2 = feature;
      if (!(!hasFeature(feature2))) {
        throw new IllegalStateException("Feature can be set only once".toString());
      }
      features.put(feature, state);
    }
  }

  @Override
  public int getVersion() {
    return 0;
  }

  @Override
  public boolean hasFeature(Feature feature) {
    Intrinsics.checkNotNullParameter(feature, "feature");
    return this.features.containsKey(feature);
  }

  @Override
  public boolean isFeatureEnabled(FeatureEntry feature) {
    Intrinsics.checkNotNullParameter(feature, "feature");
    // The entry object itself is the map key, so it matches only when it equals a stored Feature
    // key; a feature that is not stored reads as disabled.
    FeatureState state = this.features.get(feature);
    return state != null ? state.isEnabled : false;
  }

  @Override
  public FeatureData getFeatureData(FeatureEntry feature) {
    // Unlike the persistent provider, data is returned whether or not the feature is enabled.
    FeatureState state = this.features.get(feature);
    return state != null ? state.data : null;
  }

  @Override
  public void setFeatureEnabled(String featureKey, boolean status) {
    Intrinsics.checkNotNullParameter(featureKey, "featureKey");
  }

  @Override
  public Map<Feature, FeatureState> getAllFeatures() {
    // Returns the live map and not a copy, so changes made through the result alter this
    // provider's state.
    return this.features;
  }

  @Override
  public void setFeatureData(String featureKey, FeatureData data) {
    Intrinsics.checkNotNullParameter(featureKey, "featureKey");
  }
}
