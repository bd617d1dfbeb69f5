package app.navigation;

/**
 * Extra ways to open a screen; None opens it as it is.
 */
public enum NavigationOptions {
    None
}
