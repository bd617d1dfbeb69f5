/*
 * Data-free back-click event, used through its single shared instance.
 */
package app.ui.events;

public final class BackClick extends UiEvent
{
    public static final BackClick instance = new BackClick();
}
