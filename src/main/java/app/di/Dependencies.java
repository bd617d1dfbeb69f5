package app.di;

/**
 * What a feature graph is handed by the screen that builds it (ServiceModule is one).
 */
public interface Dependencies {
}
