package app.braririo;

import app.launch.LaunchScreen;

public abstract class NavigationTypeMap {
   public static final int[] $SwitchMap$app$launch$LaunchScreen;

   static {
      int[] ordinals = new int[LaunchScreen.values().length];
      // Each lookup is guarded, so a constant missing at runtime leaves its slot 0.
      try {
         ordinals[LaunchScreen.Onboard.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[LaunchScreen.Subscription.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$app$launch$LaunchScreen = ordinals;
   }
}
