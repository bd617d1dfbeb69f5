/*
 * Builds a chain of dependency factories from the app component, then registers the overview and
 * details view model providers in a map that becomes the view model factory. Single, paired,
 * triple and quadruple factories wrap one to four upstream providers plus a trailing integer. Both
 * view model providers reuse sharedFactory and promotionViewModelProvider. The init block must run
 * before viewModelProvider's initializer, because that initializer reads the two providers that
 * init assigns.
 */
package lorrerio

import dagger.internal.DaggerCollections
import app.details.DetailsViewModel
import app.component.AppComponent
import app.di.paired.PairedDependencyFactory
import app.di.providers.FeatureSpinnerSelectListener
import app.di.quadruple.QuadrupleDependencyFactory
import app.di.single.SingleDependencyFactory
import app.di.triple.TripleDependencyFactory
import app.di.viewmodel.ViewModelFactoryProvider
import app.overview.OverviewViewModel

public class PromotionProviders(appComponent: AppComponent) {
    /**
     * Stays null until init assigns it, and viewModelProvider's initializer reads it once.
     */
    var overviewViewModelProvider: TripleDependencyFactory? = null
    var detailsViewModelProvider: QuadrupleDependencyFactory? = null

    init {
        val promotionViewModelProvider =
            FeatureSpinnerSelectListener(appComponent, providerId = 21)
        val metricsProvider =
            FeatureSpinnerSelectListener(appComponent, providerId = 22)
        val metricsFactory = SingleDependencyFactory(metricsProvider, 20)
        val sharedFactory = SingleDependencyFactory(metricsFactory, 18)
        val overviewSharedFactory = SingleDependencyFactory(sharedFactory, 22)
        val overviewSourceProvider = FeatureSpinnerSelectListener(appComponent, providerId = 19)
        val overviewSourceFactory = SingleDependencyFactory(overviewSourceProvider, 19)
        val staticFactory = kotlin.jvm.internal.j_2.m
        val pairedFactory = PairedDependencyFactory(overviewSourceFactory, staticFactory, 11)
        val overviewPairedFactory = SingleDependencyFactory(pairedFactory, 23)
        overviewViewModelProvider = TripleDependencyFactory(
            promotionViewModelProvider,
            overviewSharedFactory,
            overviewPairedFactory,
            7
        )
        val detailsSourceProvider = FeatureSpinnerSelectListener(appComponent, providerId = 18)
        val detailsSharedFactory = SingleDependencyFactory(sharedFactory, 21)
        val detailsExtraProvider = FeatureSpinnerSelectListener(appComponent, providerId = 20)
        detailsViewModelProvider = QuadrupleDependencyFactory(
            promotionViewModelProvider,
            detailsSourceProvider,
            detailsSharedFactory,
            detailsExtraProvider,
            10
        )
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this runs after init;
     * moving it above init would hit the null checks and throw NullPointerException("provider").
     */
    var viewModelProvider = run {
        // The expected size of 2 matches the two entries put below, so the map never needs to
        // resize.
        val providers: LinkedHashMap<Class<*>, Any> = DaggerCollections.newLinkedHashMapWithExpectedSize(2)
        val overviewProvider = overviewViewModelProvider ?: throw NullPointerException("provider")
        providers.put(OverviewViewModel::class.java, overviewProvider)
        val detailsProvider = detailsViewModelProvider ?: throw NullPointerException("provider")
        providers.put(DetailsViewModel::class.java, detailsProvider)
        fe.a_2.a(ViewModelFactoryProvider.create(zc.c_2(providers)))
    }

}
