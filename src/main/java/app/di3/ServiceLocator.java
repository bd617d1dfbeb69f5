/*
 * Builds a graph of providers from a NetworkModule and an HttpComponent and publishes five of them
 * in a map keyed by view-model class. One ProviderFactory, e, sits on an ApiServiceProvider and is
 * the root of most other ProviderFactory instances. Several ComponentProvider instances wrap the
 * same HttpComponent and differ only in their trailing int. The constructor assembles the five
 * public providers first and then registers them. serviceRegistry wraps that map in a DoubleCheck
 * provider, so the map is built on the first get and reused after that.
 */
package app.di3;

import app.account.ProviderFactory;
import app.coroutines.FamilyGroupJoiningViewModel;
import app.di.HttpComponent;
import app.network.NetworkModule;
import auth.verifyphone.ServiceProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import familygroup.FamilyGroupCreationViewModel;
import familygroup2.FamilyGroupViewModel;
import javax.inject.Provider;
import invite.presentation.MemberInvitationViewModel;
import network.di.ApiServiceProvider;
import network.di.ComponentProvider;
import util.BundleFactory;

public final class ServiceLocator {
    public app.about.ProviderFactory dataSource;

    public ServiceProvider parkingApi;

    public ServiceProvider paymentApi;

    /**
     * Map provider from view-model class to provider. Field names do not follow the keys: for
     * example, parkingApi is registered under FamilyGroupCreationViewModel.
     */
    public Provider serviceRegistry;

    public ServiceProvider subscriptionApi;

    public ServiceProvider userApi;

    public ServiceLocator(NetworkModule parkingRetrofitFactory, HttpComponent externalApi2) {
        ComponentProvider authenticatedComponentProvider = new ComponentProvider(externalApi2, 7);
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider(parkingRetrofitFactory, authenticatedComponentProvider, 1);
        // dataSourceDelegate and p through p5 are all derived from e, so they draw on the same
        // apiServiceProvider chain.
        ProviderFactory e = new ProviderFactory(apiServiceProvider, 15);
        ProviderFactory dataSourceDelegate = new ProviderFactory(e, 21);
        // externalApi3 is passed into all five registered providers.
        ComponentProvider externalApi3 = new ComponentProvider(externalApi2, 6);
        this.dataSource = new app.about.ProviderFactory(dataSourceDelegate, externalApi3, 6);
        ProviderFactory p = new ProviderFactory(e, 19);
        ProviderFactory p0 = new ProviderFactory(e, 16);
        // parkingApi, subscriptionApi and paymentApi share this instance.
        ComponentProvider authenticatedComponentProvider1 = new ComponentProvider(externalApi2, 8);
        this.parkingApi = new ServiceProvider(p, p0, authenticatedComponentProvider1, externalApi3, 1);
        ProviderFactory p1 = new ProviderFactory(e, 20);
        ProviderFactory p2 = new ProviderFactory(e, 24);
        ProviderFactory p3 = new ProviderFactory(e, 18);
        this.userApi = new ServiceProvider(p1, externalApi3, p2, p3, 2);
        ProviderFactory p4 = new ProviderFactory(e, 22);
        ComponentProvider externalApi4 = new ComponentProvider(externalApi2, 5);
        this.subscriptionApi = new ServiceProvider(p4, authenticatedComponentProvider1, externalApi3, externalApi4, 3);
        ProviderFactory p5 = new ProviderFactory(e, 23);
        Factory applicationScope = BundleFactory.applicationScope;
        // p6 is the only factory here built on BundleFactory.applicationScope instead of e.
        ProviderFactory p6 = new ProviderFactory(applicationScope, 17);
        this.paymentApi = new ServiceProvider(p5, p6, authenticatedComponentProvider1, externalApi3, 4);
        // A capacity of 5 matches the five puts that follow.
        MapProviderFactory.Builder builder = MapProviderFactory.builder(5);
        // The puts must come after all five fields are assigned, because each put takes the
        // field's current value. This key and app.group.FamilyGroupViewModel at the third put are
        // different classes, so they are separate entries.
        builder.put(
                FamilyGroupViewModel.class,
                this.dataSource);
        builder.put(
                FamilyGroupCreationViewModel.class,
                this.parkingApi);
        builder.put(
                app.group.FamilyGroupViewModel.class,
                this.userApi);
        builder.put(
                MemberInvitationViewModel.class,
                this.subscriptionApi);
        builder.put(
                FamilyGroupJoiningViewModel.class,
                this.paymentApi);

        this.serviceRegistry = DoubleCheck.provider(

                ProviderFactory.create(builder.build()));
    }
}
