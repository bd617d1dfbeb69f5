package app.ui.events;

/**
 * What the user did on the tariff screen.
 */
public abstract class UiEvent {
}
