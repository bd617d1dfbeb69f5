/*
 * Keeps a suspended LoginUseCase.login call resumable: invokeSuspend saves the resumed value,
 * flags state and calls login again with this object.
 */
package app.login2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthStepContinuation extends ContinuationImpl {
    public final LoginUseCase source;
    public LoginUseCase owner;
    public Object result;
    public int	state;

    public AuthStepContinuation(LoginUseCase source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower bits, so a state of 2 becomes 0x80000002 before
        // login runs.
        this.state |= Integer.MIN_VALUE;
        return source.login(null, null, this);
    }
}
