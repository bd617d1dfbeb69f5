/*
 * Keeps feature states across restarts by storing them as JSON in private shared preferences under
 * FEATURES, keyed by each feature's string key. The constructor merges the stores' default maps
 * and loads the saved JSON. It then drops saved keys that have no default, fills in defaults for
 * features not yet saved, and writes the result back. Each setter updates the in-memory map and
 * rewrites the whole map with apply. It reports version 5, so FeatureFlags prefers it over
 * FixedFeatureFlags when both know a feature.
 */
package feature.flags;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;
import android.content.Context;
import android.content.SharedPreferences;

import app.env.FeatureEntry;

import app.flags.Feature;

import app.flags.FeatureStore;

import app.serialization.JsonSerializer;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.callavo.feature_flags.core.entity.FeatureData;
import com.callavo.feature_flags.core.entity.FeatureState;

import okio.Buffer;

import kotlin.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PersistentFeatureFlags implements FeatureFlagProvider {
  /**
   * Live state keyed by feature key string, not by Feature; every write serialises the whole map
   * back to preferences.
   */
  public LinkedHashMap<String, FeatureState> features;
  public final SharedPreferences preferences;
  /**
   * Merged default states from all stores. This is also the only way getAllFeatures maps a string
   * key back to its Feature.
   */
  public final Map<Feature, FeatureState> defaults;
  public final JsonSerializer storage;
  public final int version = 5;

  public PersistentFeatureFlags(Context context, List<FeatureStore> stores) {
    super();
    Iterable iterable = (Iterable<FeatureStore>) stores;
    Collection storeMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    Iterator storeIterator = iterable.iterator();
    while (storeIterator.hasNext()) {
      Object item = storeIterator.next();
      FeatureStore it = (FeatureStore) item;
      storeMaps.add(it.features);
    }
    Iterable maps = (Iterable) storeMaps;
    Iterator mapIterator = maps.iterator();
    // An empty store list throws, so at least one store must be given.
    if (!mapIterator.hasNext()) {
      throw new UnsupportedOperationException("Empty collection can't be reduced.");
    }
    Object accumulator = mapIterator.next();
    while (mapIterator.hasNext()) {
      Object element = mapIterator.next();
      Map map = (Map) element;
      // A later store overrides an earlier one for a repeated feature.
      accumulator = MapsKt.plus((Map) accumulator, map);
    }
    defaults = (Map<Feature, FeatureState>) accumulator;
    this.preferences = context.getSharedPreferences("FEATURE_FLAGS_PREFS", Context.MODE_PRIVATE);
    Moshi moshi = new Moshi.Builder().build();
    JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, FeatureState.class));
    this.storage = new JsonSerializer(adapter);
    this.features = new LinkedHashMap();
    String string = this.preferences.getString("FEATURES", null);
    Map cache = null;
    // When nothing has been saved, cache stays null and is replaced by an empty map below.
    if (string != null) {
      Map map = (Map) this.storage.decode(string);
      cache = map;
    }
    if (cache == null) {
      cache = new LinkedHashMap();
    }
    Iterator keyIterator = defaults.keySet().iterator();
    Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(defaults.keySet(), 10));
    while (keyIterator.hasNext()) {
      Feature item = (Feature) keyIterator.next();
      destination.add(((FeatureEntry) item).getKey());
    }
    List defaultKeys = (List) destination;
    // keep only stored states of features that still exist
    Map compatible = new LinkedHashMap();
    Iterator cacheIterator = cache.entrySet().iterator();
    while (cacheIterator.hasNext()) {
      Map.Entry item = (Map.Entry) cacheIterator.next();
      // Example: saved {a: on, old: off} with defaults a and b keeps only a, because old no longer
      // has a default.
      if (defaultKeys.contains((String) item.getKey())) {
        compatible.put(item.getKey(), item.getValue());
      }
    }
    LinkedHashMap merged = new LinkedHashMap(compatible);
    Iterator defaultIterator = defaults.entrySet().iterator();
    while (defaultIterator.hasNext()) {
      Map.Entry<Feature, FeatureState> entry = (Map.Entry) defaultIterator.next();
      Feature key = entry.getKey();
      FeatureState value = entry.getValue();
      FeatureEntry feature = (FeatureEntry) key;
      // A saved state wins over its default, and only keys that are missing take the default.
      // Continuing the example, merged becomes {a: saved on, b: default}.
      if (!merged.containsKey(feature.getKey())) {
        merged.put(feature.getKey(), value);
      }
    }
    this.features = merged;
    SharedPreferences.Editor editor = this.preferences.edit();
    JsonAdapter jsonAdapter = this.storage.adapter;
    Buffer buffer = new Buffer();
    try {
      // Writing goes into an in-memory okio Buffer, and any checked IOException is rethrown as an
      // unchecked AssertionError.
      jsonAdapter.toJson(JsonWriter.of(buffer), this.features);
    } catch (IOException e) {
      throw new AssertionError(e);
    }
    // commit writes synchronously, so the pruned and filled map is on disk when the constructor
    // returns; the setters use apply instead.
    editor.putString("FEATURES", buffer.readUtf8()).commit();
  }

  @Override
  public int getVersion() {
    return this.version;
  }

  @Override
  public boolean hasFeature(Feature feature) {
    Intrinsics.checkNotNullParameter(feature, "feature");
    // Matches by key string, so any Feature with the same key counts as present.
    return this.features.containsKey(((FeatureEntry) feature).getKey());
  }

  @Override
  public boolean isFeatureEnabled(FeatureEntry feature) {
    Intrinsics.checkNotNullParameter(feature, "feature");
    FeatureState state = this.features.get(feature.getKey());
    return state != null ? state.isEnabled : false;
  }

  @Override
  public FeatureData getFeatureData(FeatureEntry feature) {
    // Data is returned only while the feature is enabled. A disabled or unknown feature gives
    // null, unlike FixedFeatureFlags.
    if (isFeatureEnabled(feature)) {
      FeatureState state = this.features.get(feature.getKey());
      if (state != null) {
        return state.data;
      }
    }
    return null;
  }

  @Override
  public void setFeatureEnabled(String featureKey, boolean status) {
    Intrinsics.checkNotNullParameter(featureKey, "featureKey");
    String key = featureKey;
    FeatureState current = null;
    FeatureState stored = this.features.get(key);
    if (stored != null) {
      current = stored;
    }
    FeatureState featureState = current != null ? current : null;
    // Keeps the current data and replaces only the enabled flag. An unknown key is added with null
    // data and saved even though it has no default; getAllFeatures will skip it.
    this.features.put(key, new FeatureState(status,
        featureState != null ? featureState.data : null));
    SharedPreferences.Editor editor = this.preferences.edit();
    JsonAdapter jsonAdapter = this.storage.adapter;
    Buffer buffer = new Buffer();
    try {
      jsonAdapter.toJson(JsonWriter.of(buffer), this.features);
    } catch (IOException e) {
      throw new AssertionError(e);
    }
    // apply changes the in-memory preferences at once and queues the disk write, so the save
    // finishes later.
    editor.putString("FEATURES", buffer.readUtf8()).apply();
  }

  @Override
  public Map<Feature, FeatureState> getAllFeatures() {
    Iterable iterable = (Iterable) this.features.entrySet();
    Collection pairs = new ArrayList(this.features.size());
    Iterator entryIterator = iterable.iterator();
    while (entryIterator.hasNext()) {
      Object item = entryIterator.next();
      Map.Entry it = (Map.Entry) item;
      Iterable defaultKeys = (Iterable) this.defaults.keySet();
      Iterator iterator = defaultKeys.iterator();
      Object match;
      // Each stored key is mapped back to its Feature by scanning the defaults. A key with no
      // matching default is skipped.
      while (true) {
        if (!iterator.hasNext()) {
          match = null;
          break;
        }
        Object candidate = iterator.next();
        FeatureEntry featureEntry = (FeatureEntry) candidate;
        if (!Intrinsics.areEqual(featureEntry.getKey(), it.getKey())) {
          continue;
        }
        match = candidate;
        break;
      }
      if (match == null) {
        continue;
      }
      Feature feature = (Feature) match;
      Object value = it.getValue();
      pairs.add(new Pair(feature, value));
    }
    Collection featurePairs = (List) pairs;
    // toMap builds a new map in the order of features, so changes to the result do not reach this
    // provider.
    return MapsKt.toMap(featurePairs);
  }

  @Override
  public void setFeatureData(String featureKey, FeatureData data) {
    Intrinsics.checkNotNullParameter(featureKey, "featureKey");
    FeatureState value = this.features.get(featureKey);
    // An unknown key is ignored here and nothing is saved, whereas setFeatureEnabled adds it.
    if (value != null) {
      this.features.put(featureKey, new FeatureState(value.isEnabled, data));
      SharedPreferences.Editor editor = this.preferences.edit();
      JsonAdapter jsonAdapter = this.storage.adapter;
      Buffer buffer = new Buffer();
      try {
        jsonAdapter.toJson(JsonWriter.of(buffer), this.features);
      } catch (IOException e) {
        throw new AssertionError(e);
      }
      editor.putString("FEATURES", buffer.readUtf8()).apply();
    }
  }
}
