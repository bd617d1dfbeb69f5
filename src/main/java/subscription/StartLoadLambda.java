/*
 * Resets the BuySubscriptionsViewModel's mutableUiState to JoinUiStateInitial, then hands the
 * loading to a LoadSubscriptionsCoroutine passed with the view model's scope to w.r_2.v3. The body
 * returns right after that call, without suspending. create makes a new instance for each call,
 * and invoke runs the fresh instance with Unit.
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

public final class StartLoadLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final /* synthetic */ BuySubscriptionsViewModel viewModel;

    public StartLoadLambda(BuySubscriptionsViewModel buySubscriptionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = buySubscriptionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new StartLoadLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((StartLoadLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LoadSubscriptionsCoroutine continuationCreate;
        CoroutineScope coroutineScopeViewModelScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BuySubscriptionsViewModel buySubscriptionsViewModel = this.viewModel;
        // Publish the initial state, then start loading in the background
        buySubscriptionsViewModel.mutableUiState.k(JoinUiStateInitial.INSTANCE);
        // The scope is taken from ViewModelKt, so it belongs to this view model.
        coroutineScopeViewModelScope = ViewModelKt.getViewModelScope(buySubscriptionsViewModel);
        continuationCreate = new LoadSubscriptionsCoroutine(buySubscriptionsViewModel, null);
        w.r_2.v3(coroutineScopeViewModelScope, kh.g0_2.b, null, continuationCreate, 2);
        return Unit.INSTANCE;
    }
}
