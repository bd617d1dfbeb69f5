/*
 * Combines five inputs (bank cards, the user account, subscriptions, parking sessions and the
 * current payment selection) into one BuySubscriptionsUiState and publishes it as a Done result on
 * the view model's mutableUiState. invoke copies the arguments onto a fresh instance and runs
 * invokeSuspend straight away, and that step never suspends. The step also reads the view model's
 * subscriptionOffer, number and isProcessing. When no car in the account matches number, nothing
 * is published and the previous state stays.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.card.BankCard;
import app.flow.SentinelValues;
import app.models.Car;
import app.models.UserAccount;
import app.results.Done;
import app.session2.ParkingSession;
import carlist.CarListItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.threeten.bp.LocalDateTime;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import app.subscription.AdditionalStage;
import app.subscription.SubscriptionPayment;
import subscription2.Subscription;
import subscription2.SubscriptionOffer;

public final class BuildBuySubscriptionsStateLambda extends SuspendLambda implements Function6<List<? extends BankCard>, UserAccount, List<? extends Subscription>, List<? extends ParkingSession>, SubscriptionPayment, Continuation<? super Unit>, Object> {
    /**
     * These fields hold one combination of inputs. invoke sets them on a new instance before
     * invokeSuspend reads them, so values from different emissions never mix.
     */
    public /* synthetic */ List sessions;
    public /* synthetic */ List cards;
    public /* synthetic */ SubscriptionPayment cardSelection;
    public /* synthetic */ UserAccount carsState;
    public /* synthetic */ List subscriptions;
    public final /* synthetic */ BuySubscriptionsViewModel viewModel;

    public BuildBuySubscriptionsStateLambda(BuySubscriptionsViewModel buySubscriptionsViewModel, Continuation continuation) {
        super(6, continuation);
        this.viewModel = buySubscriptionsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Subscription subscription;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object obj2 = null;
        LocalDateTime paidUntil = null;
        Object next = null;
        Iterable iterable = this.cards;
        // Each card becomes a (card, isCurrent) pair, keeping the card's own current flag for now.
        ArrayList uiBankCards = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (BankCard bankCard : (Iterable<BankCard>) iterable) {
            uiBankCards.add(new Pair(bankCard, bankCard.isCurrent));
        }
        // A (null, false) entry is appended, so the list is never empty. For example, two cards
        // give three entries, and the last one has no card.
        List objPlus = CollectionsKt.plus(uiBankCards, new Pair(null, Boolean.FALSE));
        // Takes the first subscription whose offer id equals the view model's offer id. If none
        // matches, subscription ends as null. With an empty list this loop skips the offer check,
        // but the later check still throws when the offer is unset.
        Iterator<?> it = this.subscriptions.iterator();
        while (true) {
            if (!it.hasNext()) {
                subscription = null;
                break;
            }
            subscription = (Subscription) it.next();
            String str = subscription.offer.id;
            BuySubscriptionsViewModel buySubscriptionsViewModel = this.viewModel;
            SubscriptionOffer subscriptionOffer = buySubscriptionsViewModel.subscriptionOffer;
            if (subscriptionOffer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionOffer");
                throw null;
            }
            if (Intrinsics.areEqual(str, subscriptionOffer.id)) {
                break;
            }
        }
        if (subscription != null) {
            paidUntil = subscription.paidUntil;
        }
        // Falls back to the current time when there is no matching subscription or its paidUntil
        // is null.
        if (paidUntil == null) {
            paidUntil = LocalDateTime.now();
        }
        // Takes the first car whose carNumber equals the view model's number. obj2 stays null when
        // there is none.
        Iterator<?> it2 = this.carsState.carList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next2 = it2.next();
            String str2 = ((Car) next2).carNumber;
            BuySubscriptionsViewModel buySubscriptionsViewModel2 = this.viewModel;
            if (Intrinsics.areEqual(str2, buySubscriptionsViewModel2.number)) {
                obj2 = next2;
                break;
            }
        }
        Car car = (Car) obj2;
        if (car == null) {
            return Unit.INSTANCE;
        }
        MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
        SubscriptionOffer subscriptionOffer2 = this.viewModel.subscriptionOffer;
        if (subscriptionOffer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptionOffer");
            throw null;
        }
        // Takes the first session whose id equals the stage id of the payment selection's
        // additional stage. With no additional stage the compared value is null. When nothing
        // matches, next stays null and the state carries no session.
        Iterator<?> it3 = this.sessions.iterator();
        while (it3.hasNext()) {
            Object next3 = it3.next();
            String str3 = ((ParkingSession) next3).id;
            SubscriptionPayment cardSelection = this.cardSelection;
            AdditionalStage selectedCard = cardSelection.getAdditionalStages();
            if (Intrinsics.areEqual(str3, selectedCard != null ? selectedCard.getStageId() : null)) {
                next = next3;
                break;
            }
        }
        List arrayList = objPlus;
        // Only when CollectionsKt.any with SentinelValues.UNSET returns false are the flags
        // rebuilt by position. For example, [(A,false),(B,true),(null,false)] becomes
        // [(A,true),(B,false),(null,false)]. Otherwise the isCurrent flags are kept.
        if (!CollectionsKt.any(objPlus, SentinelValues.UNSET)) {
            // Mark only the first entry as selected
            int i = 0;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(objPlus, 10));
            for (Object obj3 : objPlus) {
                int i2 = i + 1;
                // The counter goes negative only after passing Integer.MAX_VALUE, and in that case
                // this throws instead of marking the wrong entry.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                arrayList2.add(new Pair(((Pair) obj3).getFirst(), Boolean.valueOf(i == 0)));
                i = i2;
            }
            arrayList = arrayList2;
        }
        // The car is wrapped as unselected. isProcessing fills the state's extend flag, and
        // paidUntil is never null here.
        mutableStateFlow.setValue(new Done(new BuySubscriptionsUiState(subscriptionOffer2, (ParkingSession) next, arrayList, new CarListItem(car, false), this.viewModel.isProcessing, paidUntil)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(List<? extends BankCard> list, UserAccount userAccount, List<? extends Subscription> list2, List<? extends ParkingSession> list3, SubscriptionPayment cardSelection, Continuation<? super Unit> continuation) {
        // Each call gets its own instance. The result of invokeSuspend is discarded and Unit is
        // always returned.
        BuildBuySubscriptionsStateLambda buildBuySubscriptionsStateLambda = new BuildBuySubscriptionsStateLambda(this.viewModel, continuation);
        buildBuySubscriptionsStateLambda.cards = list;
        buildBuySubscriptionsStateLambda.carsState = userAccount;
        buildBuySubscriptionsStateLambda.subscriptions = list2;
        buildBuySubscriptionsStateLambda.sessions = list3;
        buildBuySubscriptionsStateLambda.cardSelection = cardSelection;
        Unit unit = Unit.INSTANCE;
        buildBuySubscriptionsStateLambda.invokeSuspend(unit);
        return unit;
    }
}
