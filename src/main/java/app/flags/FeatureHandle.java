/*
 * Wraps a just-enabled feature so callers can reach its map key.
 */
package app.flags;

import app.env.FeatureEntry;

public final class FeatureHandle {
   public final Feature key;

   public FeatureHandle(FeatureEntry feature) {
      this.key = feature;
   }
}
