/*
 * Serves one dependency per provider object, picked by the integer kind fixed at construction.
 * Each get() casts the stored component and switches on kind. Kinds 2 to 7 build an object over
 * one of the component's repositories or API holders, kinds 8 and 9 pass on the component's own
 * objects, and every other kind yields its Retrofit instance.
 */
package app.components;

import app.di.HttpComponent;
import app.di.HttpComponentImpl;
import app.domain.GetParkingAreaSubscriptionsApi;
import app.domain.impl.GetSubscriptionQuestionnaireUseCaseImpl;
import app.usecases.GetMySubscriptionsUseCase;

import bankcard.GetCardsFlow;

import domain.LoadAccountDataUseCase;

import javax.inject.Provider;

import sessionusecases.GetOpenSessionsUseCase;

/**
 * The subscriptions' graph (app/injection2/AppComponent) reads the signed-in component through
 * this provider: kind picks what get() yields, a new use case on the component's APIs on each
 * call. The component must be an HttpComponentImpl.
 */
public final class ComponentProvider implements Provider {
    /**
     * Kept as the interface type and cast on each get(), so a component of another class fails
     * with ClassCastException at the first get(), not at construction.
     */
    public final HttpComponent component;
    /**
     * For example, 4 yields GetMySubscriptionsUseCase; kinds 3, 4 and 5 all read
     * subscriptionRepository().
     */
    public final int kind;

    public ComponentProvider(HttpComponent httpComponent, int kind) {
        this.kind = kind;
        this.component = httpComponent;
    }

    @Override
    public final Object get() {
        HttpComponentImpl component = (HttpComponentImpl) this.component;
        switch (kind) {
            case 2:
                return new GetOpenSessionsUseCase(component.parkingSessionRepository());
            case 3:
                return new GetParkingAreaSubscriptionsApi(component.subscriptionRepository());
            case 4:
                return new GetMySubscriptionsUseCase(component.subscriptionRepository());
            case 5:
                return new GetSubscriptionQuestionnaireUseCaseImpl(component.subscriptionRepository());
            case 6:
                return new LoadAccountDataUseCase(component.accountApiHolder());
            case 7:
                return new GetCardsFlow(component.bankCardApiHolder());
            // Kinds 8 and 9 return what the component's accessors return, with nothing built here.
            case 8:
                return component.parkingApiHolder();
            case 9:
                return component.navigator();
            // Any kind outside 2 to 9, such as 0, 1 or a negative number, lands here.
            default:
                return component.retrofit();
        }
    }
}
