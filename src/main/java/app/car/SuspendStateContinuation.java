/*
 * Continuation that stores the resumed result and re-enters AddCarNumberViewModel.addCarNumber,
 * passing itself as the continuation.
 */
package app.car;

import me.d_2;

import oe.c_2;

public final class SuspendStateContinuation extends c_2 {
    public Object result;
    public int label;
    public AddCarNumberViewModel savedOwner;
    public final AddCarNumberViewModel owner;

    public SuspendStateContinuation(AddCarNumberViewModel addCarNumberViewModel, d_2 continuation) {
        super(continuation);
        this.owner = addCarNumberViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry, which marks the call as a resume rather than
        // a first call.
        this.label |= Integer.MIN_VALUE;
        return AddCarNumberViewModel.addCarNumber(this.owner, null, this);
    }
}
