package app.invitation;

/**
 * An event of the invitation screen.
 */
public abstract class InvitationEvent {
}
