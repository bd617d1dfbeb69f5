/*
 * Reacts to a failed flow by logging the Throwable and updating a VerifyPhoneViewModel's screen
 * state, and classId chooses between two reactions. invoke ignores its first argument and passes
 * the throwable to create. create builds a fresh handler with the same classId and view model,
 * stores the error in it and runs invokeSuspend at once with Unit, so error is set before
 * invokeSuspend reads it.
 */
package auth.verifyphone;

import app.ui.components.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class VerifyPhoneErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Null on a newly built handler until create stores the throwable in it.
     */
    public Throwable error;
    /** Selects which of the two error reactions this instance runs. */
    public final int classId;
    public final VerifyPhoneViewModel viewModel;

    public VerifyPhoneErrorHandler(VerifyPhoneViewModel verifyPhoneViewModel, Continuation continuation, int classId) {
        super(3, continuation);
        this.classId = classId;
        this.viewModel = verifyPhoneViewModel;
    }

    public final Object create(Throwable error, Continuation<?> continuation) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        VerifyPhoneViewModel verifyPhoneViewModel = this.viewModel;
        switch (classId) {
            case 0: {
                VerifyPhoneErrorHandler handler = new VerifyPhoneErrorHandler(verifyPhoneViewModel, continuation, 0);
                handler.error = error;
                // Runs the new handler's body right away instead of returning it, so create itself
                // returns Unit.
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                VerifyPhoneErrorHandler handler = new VerifyPhoneErrorHandler(verifyPhoneViewModel, continuation, 1);
                handler.error = error;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        VerifyPhoneViewModel verifyPhoneViewModel = this.viewModel;
        switch (classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Checks.throwOnFailure(obj);
                Checks.logger(null).error(this.error);
                // Mask 59 clears bit 4 only, so every field is kept except errorMessage, which
                // becomes the empty string.
                verifyPhoneViewModel.get_state().setValue(VerifyPhoneSceneUiState.copy$default(verifyPhoneViewModel.getState().getValue(), null, null, "", null, false, false, 59));
                return unit;
            default:
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                Checks.throwOnFailure(obj);
                Checks.logger(null).error(this.error);
                // Mask 31 leaves only bit 32 clear, so showErrorDialog becomes true and the other
                // five fields come from the current state, whatever values are passed for them.
                verifyPhoneViewModel.get_state().setValue(VerifyPhoneSceneUiState.copy$default(verifyPhoneViewModel.getState().getValue(), null, null, null, null, false, true, 31));
                return unit;
        }
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        switch (this.classId) {
            case 0:
                return create((Throwable) throwable, (Continuation) continuation);
            default:
                return create((Throwable) throwable, (Continuation) continuation);
        }
    }
}
