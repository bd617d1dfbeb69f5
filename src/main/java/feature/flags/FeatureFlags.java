/*
 * Decides whether a feature is enabled by consulting every provider in a shared static list.
 * isFeatureEnabled first keeps only the providers that report having the feature and returns false
 * if there are none. Otherwise it asks the provider with the highest version. When versions are
 * equal, the earliest provider in list order wins, because only a strictly greater version
 * replaces the current choice.
 */
package feature.flags;

import kotlin.jvm.internal.Intrinsics;
import app.env.FeatureEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class FeatureFlags {

  /**
   * A copy-on-write list, so the loop in isFeatureEnabled walks a snapshot while providers are
   * added or removed concurrently.
   */
  public static final CopyOnWriteArrayList<FeatureFlagProvider> providers;

  public static boolean isFeatureEnabled(FeatureEntry feature) {
    Intrinsics.checkNotNullParameter(feature, "feature");
    CopyOnWriteArrayList<FeatureFlagProvider> list = providers;
    Collection matching = new ArrayList();
    for (Object element : list) {
      FeatureFlagProvider it = (FeatureFlagProvider) element;
      if (it.hasFeature(feature)) {
        matching.add(element);
      }
    }
    Iterable candidates = (Iterable) matching;
    Iterator iterator = candidates.iterator();
    if (!iterator.hasNext()) {
      return false;
    }
    Object first = iterator.next();
    FeatureFlagProvider firstProvider = (FeatureFlagProvider) first;
    if (!iterator.hasNext()) {
      return firstProvider.isFeatureEnabled(feature);
    }
    Object next = iterator.next();
    FeatureFlagProvider maxElem = firstProvider;
    int maxValue = maxElem.getVersion();
    // the provider with the highest version decides
    do {
      Object candidate = next;
      int version = ((FeatureFlagProvider) candidate).getVersion();
      // Strict less-than means a tie keeps the earlier provider. Example: if a version 0 and a
      // version 5 provider both have the feature, the version 5 provider answers.
      if (maxValue < version) {
        maxElem = (FeatureFlagProvider) candidate;
        maxValue = version;
      }
      if (!iterator.hasNext()) {
        FeatureFlagProvider result = maxElem;
        return result.isFeatureEnabled(feature);
      }
      next = iterator.next();
    } while (true);
  }

  static {
    providers = new CopyOnWriteArrayList();
  }
}
