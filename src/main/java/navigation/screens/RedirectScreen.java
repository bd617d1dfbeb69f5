package navigation.screens;

/**
 * The value carried by BrariRioScreen under its redirect_screen argument.
 */
public enum RedirectScreen {
  None,
  Onboard,
  Subscription,
}
