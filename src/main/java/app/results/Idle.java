/*
 * The stateless idle LoadState, shared through one instance.
 */
package app.results;

public final class Idle extends LoadState {

    public static final Idle INSTANCE = new Idle();
}
