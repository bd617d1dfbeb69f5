/*
 * Resets the AccountViewModel's accountDataFlow to JoinUiStateInitial, then hands the loading to a
 * ScreenDataLoadContinuation passed with the view model's scope to w.r_2.v3. The body returns
 * right after that call, without suspending. create makes a new instance for each call, and invoke
 * runs the fresh instance with Unit.
 */
package subscription;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import app.results.JoinUiStateInitial;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OldStartLoadLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final /* synthetic */ AccountViewModel viewModel;

    public OldStartLoadLambda(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new OldStartLoadLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((OldStartLoadLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenDataLoadContinuation continuationCreate;
        CoroutineScope coroutineScopeViewModelScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AccountViewModel accountViewModel = this.viewModel;
        // Publish the initial state, then start loading in the background
        accountViewModel.accountDataFlow.k(JoinUiStateInitial.INSTANCE);
        // The scope is taken from ViewModelKt, so it belongs to this view model.
        coroutineScopeViewModelScope = ViewModelKt.getViewModelScope(accountViewModel);
        continuationCreate = new ScreenDataLoadContinuation(accountViewModel, null);
        w.r_2.v3(coroutineScopeViewModelScope, kh.g0_2.b, null, continuationCreate, 2);
        return Unit.INSTANCE;
    }
}
