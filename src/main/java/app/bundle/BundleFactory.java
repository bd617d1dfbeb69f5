package app.bundle;

/**
 * The state of the code screen's resend control: ui.controls.ExitTransitionSet (the countdown),
 * TransitionData (a new code may be asked for) or ResendSmsMessage (shown while it is asked for).
 */
public abstract class BundleFactory {
}
