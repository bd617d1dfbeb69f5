/*
 * Builds an OldBuySubscriptionsUiState from the user account and the bank cards, and publishes it
 * as Done on the AccountViewModel's accountDataFlow. Cards become (card, isCurrent) pairs with a
 * trailing (null, false) entry. Each car becomes a CarListItem. invoke stores only its first two
 * arguments and runs invokeSuspend directly without suspending. The view model's subscriptionOffer
 * must be set first, or the step throws before anything is published.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.card.BankCard;
import app.flow.SentinelValues;
import app.models.Car;
import app.models.UserAccount;
import app.results.Done;
import carlist.CarListItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import subscription2.SubscriptionOffer;

public final class BuildOldBuySubscriptionsStateLambda extends SuspendLambda implements Function4<UserAccount, List<? extends BankCard>, List<?>, Continuation<? super Unit>, Object> {
    public /* synthetic */ List cards;
    public /* synthetic */ UserAccount carsModel;
    public final /* synthetic */ AccountViewModel viewModel;

    public BuildOldBuySubscriptionsStateLambda(AccountViewModel accountViewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserAccount userAccount = this.carsModel;
        Iterable iterable = this.cards;
        ArrayList uiBankCards = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (BankCard bankCard : (Iterable<BankCard>) iterable) {
            uiBankCards.add(new Pair(bankCard, bankCard.isCurrent));
        }
        // The trailing null-card entry means an empty card list still yields one entry.
        List objPlus = CollectionsKt.plus(uiBankCards, new Pair(null, Boolean.FALSE));
        MutableStateFlow mutableStateFlow = this.viewModel.accountDataFlow;
        AccountViewModel accountViewModel = this.viewModel;
        SubscriptionOffer subscriptionOffer = accountViewModel.subscriptionOffer;
        if (subscriptionOffer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionOffer");
            throw null;
        }
        // For example, three cars give selection flags true, false, false, and an empty car list
        // gives an empty list.
        Iterable carList = userAccount.carList;
        ArrayList listMap = new ArrayList(CollectionsKt.collectionSizeOrDefault(carList, 10));
        int index = 0;
        for (Object car : carList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Only the first car starts out selected
            listMap.add(new CarListItem((Car) car, index == 0));
            index = nextIndex;
        }
        List arrayList = objPlus;
        // This builder tests SentinelValues.EMPTY, where the other builder tests UNSET. When the
        // test returns false, only index 0 keeps a true flag.
        if (!CollectionsKt.any(objPlus, SentinelValues.EMPTY)) {
            // Mark only the first entry as selected
            int i = 0;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(objPlus, 10));
            for (Object obj2 : objPlus) {
                int i2 = i + 1;
                // This is reached only if the counter wraps past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                arrayList2.add(new Pair(((Pair) obj2).getFirst(), Boolean.valueOf(i == 0)));
                i = i2;
            }
            arrayList = arrayList2;
        }
        // Unlike the other builder there is no early return, so every run with a set offer
        // publishes a state.
        mutableStateFlow.setValue(new Done(new OldBuySubscriptionsUiState(subscriptionOffer, listMap, arrayList)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(UserAccount userAccount, List<? extends BankCard> list, List<?> list2, Continuation<? super Unit> continuation) {
        // The third list argument is accepted but never stored.
        BuildOldBuySubscriptionsStateLambda buildOldBuySubscriptionsStateLambda = new BuildOldBuySubscriptionsStateLambda(this.viewModel, continuation);
        buildOldBuySubscriptionsStateLambda.carsModel = userAccount;
        buildOldBuySubscriptionsStateLambda.cards = list;
        Unit unit = Unit.INSTANCE;
        buildOldBuySubscriptionsStateLambda.invokeSuspend(unit);
        return unit;
    }
}
