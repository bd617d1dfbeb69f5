/*
 * One class serves two callbacks for ChooseCarViewModel, selected by kind. Kind 0 takes a
 * UserAccount and turns its cars into a Done ChooseCarUiState. Kind 1 takes a Throwable and passes
 * it on to error handling. In both cases invoke creates a fresh loader, stores the argument in
 * L$0, and runs invokeSuspend immediately.
 */
package app.parking.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.carlist.CarListItem;
import app.models.Car;
import app.models.UserAccount;
import app.results.Done;
import ie.p_2;
import je.r_2;
import nh.x1_2;
import subscription2.SubscriptionOffer;
import ue.o_2;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionCarsLoader extends oe.h_2 implements o_2 {
    /**
     * Carries the UserAccount for kind 0 or the Throwable for kind 1 from invoke into
     * invokeSuspend.
     */
    public Object L$0;
    public final int kind;
    public final ChooseCarViewModel this$0;

    public SubscriptionCarsLoader(ChooseCarViewModel chooseCarViewModel, me.d_2 continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.this$0 = chooseCarViewModel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuationArg) {
        p_2 instance = p_2.a;
        ChooseCarViewModel chooseCarViewModel = this.this$0;
        switch (kind) {
            case 0: {
                UserAccount account = (UserAccount) first;
                List cars = (List) second;
                me.d_2 continuation = (me.d_2) continuationArg;
                SubscriptionCarsLoader loader = new SubscriptionCarsLoader(chooseCarViewModel, continuation, 0);
                loader.L$0 = account;
                loader.invokeSuspend(instance);
                return instance;
            }
            default: {
                // Any kind other than 0 is treated as the error path, and the new loader is always
                // created with kind 1.
                nh.f_2 flowCollector = (nh.f_2) first;
                Throwable error = (Throwable) second;
                me.d_2 continuation = (me.d_2) continuationArg;
                SubscriptionCarsLoader loader = new SubscriptionCarsLoader(chooseCarViewModel, continuation, 1);
                loader.L$0 = error;
                loader.invokeSuspend(instance);
                return instance;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        p_2 instance = p_2.a;
        ChooseCarViewModel chooseCarViewModel = this.this$0;
        switch (kind) {
            case 0: {
                ne.a_2 coroutineSingletons = ne.a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                UserAccount account = (UserAccount) this.L$0;

                x1_2 mutableStateFlow = chooseCarViewModel.carsMutable;
                // selectedOffer must be set before this path runs; if it is null, an
                // UninitializedPropertyAccessException is thrown and no state is written.
                SubscriptionOffer subscriptionOffer = chooseCarViewModel.selectedOffer;
                if (subscriptionOffer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriptionOffer");
                    throw null;
                }

                Iterable carListIterable = (Iterable) account.carList;
                ArrayList arrayList = new ArrayList<>(r_2.z1(carListIterable));
                int itemCounter = 0;
                for (Object item : carListIterable) {
                    int nextCounter = itemCounter + 1;
                    // itemCounter turns negative only after an int overflow, and that case throws
                    // instead of producing a negative position.
                    if (itemCounter < 0) {
                        ParkingScreensKt.throwIndexOverflow();
                        throw null;
                    }

                    // Only the first car is marked
                    arrayList.add(new CarListItem((Car) item, itemCounter == 0));
                    itemCounter = nextCounter;
                }

                ChooseCarUiState uiState = new ChooseCarUiState(subscriptionOffer, arrayList);
                mutableStateFlow.k(new Done(uiState));
                return instance;
            }
            default: {
                ne.a_2 coroutineSingletons = ne.a_2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                Throwable error = (Throwable) this.L$0;
                // The error goes to jd.a_2.x0(null).f, and then together with carsMutable to
                // h.d_2.z. No Done state is built on this path.
                jd.a_2.x0(null).f(error);
                h.d_2.z(error, chooseCarViewModel.carsMutable);
                return instance;
            }
        }
    }
}
