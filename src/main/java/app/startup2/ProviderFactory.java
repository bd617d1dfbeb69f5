/*
 * Dagger factory for four view models that each start from a navigator plus five more inputs. Each
 * get() makes a new view model, calling get() on all six providers left to right. Each result is
 * cast to the parameter type at its position, so a provider wired to the wrong slot fails with
 * ClassCastException when get() runs, not at construction.
 */
package app.startup2;

import app.subscription.ResponseCache;
import app.data.CatalogUseCase;
import app.data.ItemUseCase;
import app.data.ProfileUseCase;
import app.data.SettingsUseCase;
import app.home2.HomeViewModel;
import app.member.ConfigUseCase;
import app.navigation.Navigator;
import sessionusecases.GetOpenSessionsUseCase;
import app.payment2.SubscriptionViewModel;
import bankcard.GetCardsFlow;
import cards.CardsSource;
import dagger.internal.Factory;
import domain.GetMySubscriptionsUseCase;
import domain.LoadAccountDataUseCase;
import javax.inject.Provider;
import promotions.GetPartnerPromotionsUseCase;
import app.startup.SettingsRepositoryHolder;
import app.startup.StartupRouter;
import app.startup.VersionChecker;
import subscription.BuySubscriptionsViewModel;

// The id selects which view model get() builds from the six providers.
public final class ProviderFactory implements Factory {
    /**
     * 0, 1 and 2 pick UpdateViewModel, HomeViewModel and SubscriptionViewModel. Any other value,
     * negative included, builds BuySubscriptionsViewModel, as AppComponent's id 3 does.
     */
    public final int id;
    /**
     * Always the first constructor argument, in every case.
     */
    public final Provider navigatorProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    public ProviderFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, int i) {
        this.id = i;
        this.navigatorProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Unlike the other cases, the fifth slot supplies a Boolean and the sixth a
                // MessageInterface, such as EventChannelHolder.
                return new UpdateViewModel((Navigator) this.navigatorProvider.get(), (SettingsRepositoryHolder) this.secondProvider.get(), (VersionChecker) this.thirdProvider.get(), (StartupRouter) this.fourthProvider.get(), (Boolean) this.fifthProvider.get(), (MessageInterface) this.sixthProvider.get());
            case 1:
                return new HomeViewModel((Navigator) this.navigatorProvider.get(), (LoadAccountDataUseCase) this.secondProvider.get(), (GetOpenSessionsUseCase) this.thirdProvider.get(), (GetMySubscriptionsUseCase) this.fourthProvider.get(), (CardsSource) this.fifthProvider.get(), (GetPartnerPromotionsUseCase) this.sixthProvider.get());
            case 2:
                // The sixth slot must yield a ResponseCache, the type LazyMapProvider creates for
                // kind 0.
                return new SubscriptionViewModel((Navigator) this.navigatorProvider.get(), (SettingsUseCase) this.secondProvider.get(), (ProfileUseCase) this.thirdProvider.get(), (CatalogUseCase) this.fourthProvider.get(), (ItemUseCase) this.fifthProvider.get(), (ResponseCache) this.sixthProvider.get());
            default:
                // GetMySubscriptionsUseCase here comes from app.usecases, not from the domain
                // package used by case 1.
                return new BuySubscriptionsViewModel((Navigator) this.navigatorProvider.get(), (GetCardsFlow) this.secondProvider.get(), (LoadAccountDataUseCase) this.thirdProvider.get(), (app.usecases.GetMySubscriptionsUseCase) this.fourthProvider.get(), (GetOpenSessionsUseCase) this.fifthProvider.get(), (ConfigUseCase) this.sixthProvider.get());

        }
    }
}
