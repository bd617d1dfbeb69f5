/*
 * A FeatureStore singleton whose static block enables four features and disables two when the
 * class loads. Because the entries go into the store's map, a later enable or disable of the same
 * feature replaces this initial state.
 */
package app.featureflags;

import app.env.FeatureEntry;
import app.flags.FeatureStore;

public final class DebugFeatureFlags extends FeatureStore {
   public static final DebugFeatureFlags instance = new DebugFeatureFlags();

   static {
      DebugFeatureFlags flags = instance;
      flags.enable(FeatureEntry.JointPaymentForSubscriptionAndSession);
      flags = instance;
      flags.enable(FeatureEntry.MyCars);
      flags = instance;
      flags.enable(FeatureEntry.DetailedSessionInfo);
      flags = instance;
      flags.enable(FeatureEntry.FamilyGroup);
      flags = instance;
      flags.disable(FeatureEntry.Onboarding);
      flags = instance;
      flags.disable(FeatureEntry.DelayedSubscriptions);
   }
}
