/*
 * Maps RedirectScreen ordinals to switch case numbers: Onboard to 1, Subscription to 2, and every
 * other constant to 0. A constant missing at run time is skipped instead of failing class setup.
 */
package app.braririo;

import navigation.screens.RedirectScreen;

public abstract class NavigationTypeMap {
   public static final int[] $SwitchMap$navigation$screens$RedirectScreen;

   static {
      int[] ordinals = new int[RedirectScreen.values().length];
      try {
         ordinals[RedirectScreen.Onboard.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[RedirectScreen.Subscription.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$navigation$screens$RedirectScreen = ordinals;
   }
}
