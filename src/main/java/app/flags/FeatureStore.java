/*
 * Keeps the on/off state of each feature in an insertion-ordered map keyed by the feature. A
 * feature has at most one entry, and a later enable or disable replaces it while keeping its
 * original position.
 */
package app.flags;

import kotlin.jvm.internal.Intrinsics;
import app.env.FeatureEntry;

import com.callavo.feature_flags.core.entity.FeatureState;

import java.util.LinkedHashMap;

public abstract class FeatureStore {
   public final LinkedHashMap features = new LinkedHashMap<>();

   public final void disable(FeatureEntry feature) {
      Intrinsics.checkNotNullParameter(feature, "feature");
      features.put(feature, new FeatureState(false, null));
   }

   public final FeatureHandle enable(FeatureEntry feature) {
      Intrinsics.checkNotNullParameter(feature, "feature");
      features.put(feature, new FeatureState(true, null));
      return new FeatureHandle(feature);
   }
}
