/*
 * Four stateless event instances with no equals override, so Pending, Accepted, Rejected and
 * Closed are told apart only by identity.
 */
package app.invitation;

public final class InvitationAction extends InvitationEvent {
    public static final InvitationAction Pending = new InvitationAction();
    public static final InvitationAction Accepted = new InvitationAction();
    public static final InvitationAction Rejected = new InvitationAction();
    public static final InvitationAction Closed = new InvitationAction();
}
