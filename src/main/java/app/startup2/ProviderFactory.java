package app.startup2;

import app.cache2.CacheStore;
import app.data.CatalogUseCase;
import app.data.ItemUseCase;
import app.data.ProfileUseCase;
import app.data.SettingsUseCase;
import app.home.HomeDependencies;
import app.home2.HomeViewModel;
import app.member.ConfigUseCase;
import app.navigation.Navigator;
import sessionusecases.GetOpenSessionsUseCase;
import app.parking.ParkingDataSource;
import app.parking.ParkingRepository;
import app.parking.ParkingService;
import app.payment2.SubscriptionViewModel;
import app.startup.SettingsRepositoryHolder;
import app.startup.StartupRouter;
import app.startup.VersionChecker;
import subscription.BuySubscriptionsViewModel;

// The id selects which view model get() builds from the six providers.
public final class ProviderFactory implements fe.b_2 {
    public final int id;
    public final he.a_2 navigatorProvider;
    public final he.a_2 secondProvider;
    public final he.a_2 thirdProvider;
    public final he.a_2 fourthProvider;
    public final he.a_2 fifthProvider;
    public final he.a_2 sixthProvider;

    public ProviderFactory(he.a_2 provider, he.a_2 provider2, he.a_2 provider3, he.a_2 provider4, he.a_2 provider5, he.a_2 provider6, int i) {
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
        // Each call builds a new view model and calls get() on every provider it uses, so provider
        // scoping decides what is shared.
        switch (this.id) {
            case 0:
                // Arguments are cast by position; a provider passed in the wrong slot fails with
                // ClassCastException here, not at construction.
                return new UpdateViewModel((Navigator) this.navigatorProvider.get(), (SettingsRepositoryHolder) this.secondProvider.get(), (VersionChecker) this.thirdProvider.get(), (StartupRouter) this.fourthProvider.get(), (Boolean) this.fifthProvider.get(), (MessageInterface) this.sixthProvider.get());
            case 1:
                return new HomeViewModel((Navigator) this.navigatorProvider.get(), (ParkingRepository) this.secondProvider.get(), (GetOpenSessionsUseCase) this.thirdProvider.get(), (ParkingService) this.fourthProvider.get(), (ParkingDataSource) this.fifthProvider.get(), (HomeDependencies) this.sixthProvider.get());
            case 2:
                return new SubscriptionViewModel((Navigator) this.navigatorProvider.get(), (SettingsUseCase) this.secondProvider.get(), (ProfileUseCase) this.thirdProvider.get(), (CatalogUseCase) this.fourthProvider.get(), (ItemUseCase) this.fifthProvider.get(), (CacheStore) this.sixthProvider.get());
            // Any id other than 0, 1 or 2 builds BuySubscriptionsViewModel.
            default:
                return new BuySubscriptionsViewModel((Navigator) this.navigatorProvider.get(), (ParkingDataSource) this.secondProvider.get(), (ParkingRepository) this.thirdProvider.get(), (ParkingService) this.fourthProvider.get(), (GetOpenSessionsUseCase) this.fifthProvider.get(), (ConfigUseCase) this.sixthProvider.get());
        }
    }
}
