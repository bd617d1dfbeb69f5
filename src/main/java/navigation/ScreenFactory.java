package navigation;

/**
 * Gives what opens the app's start screen from outside it, such as a tapped notification.
 */
public interface ScreenFactory {
}
