/*
 * A FeatureStore singleton set up at class load, with EnvUrlSet enabled and MapPerPage disabled.
 */
package app.featureflags;

import com.callavo.feature_flags.core.entity.FeatureData;
import com.callavo.feature_flags.core.entity.FeatureState;

import app.env.FeatureEntry;
import app.flags.FeatureHandle;
import app.flags.FeatureStore;
import app.flags.FeatureType;

public final class ReleaseFeatureFlags extends FeatureStore {
   public static final ReleaseFeatureFlags instance = new ReleaseFeatureFlags();

   static {
      ReleaseFeatureFlags flags = instance;
      FeatureHandle handle = flags.enable(FeatureEntry.EnvUrlSet);
      // This replaces the plain entry that enable just stored under the same key with one carrying
      // an integer-typed value, kept as the string "1".
      flags.features.put(handle.key, new FeatureState(true, new FeatureData(FeatureType.INTEGER_VALUE_FLAG, String.valueOf(1))));
      flags = instance;
      flags.disable(FeatureEntry.MapPerPage);
   }
}
