package app.component

/**
 * Marks the application class that builds the app's root component.
 */
interface ApplicationHook
