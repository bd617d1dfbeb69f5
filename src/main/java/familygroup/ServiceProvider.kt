/*
 * Acts as a no-argument factory in which the variant number picks what invoke builds. Most
 * variants go to one of six helper methods, each of which resolves its object from
 * ComposeUpdater.httpComponent(). Variants 9, 10 and 20 instead fetch an ApiClient from
 * ServiceRegistry and wrap it, and variant 23 returns StateBridge.fromFloat(11.0f). The companion
 * holds one shared instance for each variant from 0 to 29.
 */
package familygroup

import adapters.AdapterFactory
import api.ApiClient
import clientdata.ClientRepository
import clientservice.ClientService
import clientsource.MappedClientSource
import components.ComposeComponentProvider
import components.ComposerCompanion
import coroutines.StateBridge
import di.DependencyGraph
import http.HttpComponentExtended
import injection.ServiceRegistry
import app.di3.ServiceLocator
import mapping.ResponseMapper
import app.module.ProviderModule
import lorrerio.PromotionProviders
import providers.ProviderModuleFactory
import registry.ProviderRegistry
import session.SessionScreens
import support.ComposeUpdater
import kotlin.jvm.internal.Lambda

/**
 * The variant is fixed at construction. A value that invoke does not list, such as 29 or any
 * negative number, reaches its else branch and builds a ProviderModule.
 */
class ServiceProvider(val variant: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Reached from invoke for variants 12, 13 and 15. Every branch builds the same
     * ComposeComponentProvider around a new ComposerCompanion, so the variant does not change the
     * result here.
     */
    fun createComponentProvider(): ComposeComponentProvider {
        return when (variant) {
            12 -> {
                val component = ComposeUpdater.httpComponent()
                ComposeComponentProvider(ComposerCompanion(), component)
            }
            13 -> {
                val component = ComposeUpdater.httpComponent()
                ComposeComponentProvider(ComposerCompanion(), component)
            }
            else -> {
                val component = ComposeUpdater.httpComponent()
                ComposeComponentProvider(ComposerCompanion(), component)
            }
        }
    }

    /**
     * Reached for variants 22 and 25. Both branches wrap the HTTP component in a new
     * PromotionProviders.
     */
    fun createPromotionProviders(): PromotionProviders {
        return when (variant) {
            22 -> {
                val component = ComposeUpdater.httpComponent()
                PromotionProviders(component)
            }
            else -> {
                val component = ComposeUpdater.httpComponent()
                PromotionProviders(component)
            }
        }
    }

    /**
     * Reached for variants 0, 2, 4, 6 and 8. Every branch calls AdapterFactory.createAdapter on
     * the HTTP component; variant 8 gets there through else.
     */
    fun createServiceLocator(): ServiceLocator {
        return when (variant) {
            0 -> AdapterFactory.createAdapter(ComposeUpdater.httpComponent())
            2 -> AdapterFactory.createAdapter(ComposeUpdater.httpComponent())
            4 -> AdapterFactory.createAdapter(ComposeUpdater.httpComponent())
            6 -> AdapterFactory.createAdapter(ComposeUpdater.httpComponent())
            else -> AdapterFactory.createAdapter(ComposeUpdater.httpComponent())
        }
    }

    /**
     * Reached for variants 17 and 19. Each call pairs a new ProviderRegistry with the HTTP
     * component.
     */
    fun createDependencyGraph(): DependencyGraph {
        return when (variant) {
            17 -> {
                val component = ComposeUpdater.httpComponent()
                DependencyGraph(ProviderRegistry(), component)
            }
            else -> {
                val component = ComposeUpdater.httpComponent()
                DependencyGraph(ProviderRegistry(), component)
            }
        }
    }

    /**
     * Reached for variant 27 and for every variant that invoke does not list. The result also
     * depends on ComposeUpdater.componentConfig().
     */
    fun createProviderModule(): ProviderModule {
        return when (variant) {
            27 -> ProviderModuleFactory.create(ComposeUpdater.httpComponent(), ComposeUpdater.componentConfig())
            else -> ProviderModuleFactory.create(ComposeUpdater.httpComponent(), ComposeUpdater.componentConfig())
        }
    }

    /**
     * Reached for variants 1, 3, 5, 7, 11, 14, 16, 18, 21, 24, 26 and 28. The HTTP component must
     * be an HttpComponentExtended, or the cast throws.
     */
    fun createSessionScreens(): SessionScreens {
        return when (variant) {
            1 -> (ComposeUpdater.httpComponent() as HttpComponentExtended).sessionScreens()
            3 -> (ComposeUpdater.httpComponent() as HttpComponentExtended).sessionScreens()
            5 -> (ComposeUpdater.httpComponent() as HttpComponentExtended).sessionScreens()
            7 -> (ComposeUpdater.httpComponent() as HttpComponentExtended).sessionScreens()
            11 -> (ComposeUpdater.httpComponent() as HttpComponentExtended).sessionScreens()
            14 -> (ComposeUpdater.httpComponent() as HttpComponentExtended).sessionScreens()
            16 -> (ComposeUpdater.httpComponent() as HttpComponentExtended).sessionScreens()
            18 -> (ComposeUpdater.httpComponent() as HttpComponentExtended).sessionScreens()
            21 -> (ComposeUpdater.httpComponent() as HttpComponentExtended).sessionScreens()
            24 -> (ComposeUpdater.httpComponent() as HttpComponentExtended).sessionScreens()
            26 -> (ComposeUpdater.httpComponent() as HttpComponentExtended).sessionScreens()
            else -> (ComposeUpdater.httpComponent() as HttpComponentExtended).sessionScreens()
        }
    }

    /**
     * Dispatches on the variant. The return type is Any?, so callers cast to the type their
     * variant builds; for example, variant 9 yields a new ClientRepository.
     */
    override fun invoke(): Any? {
        return when (variant) {
            0 -> createServiceLocator()
            1 -> createSessionScreens()
            2 -> createServiceLocator()
            3 -> createSessionScreens()
            4 -> createServiceLocator()
            5 -> createSessionScreens()
            6 -> createServiceLocator()
            7 -> createSessionScreens()
            8 -> createServiceLocator()
            9 -> {
                // Variants 9, 10 and 20 each look up the ApiClient on every call. A missing entry
                // or a result of another type makes the cast throw.
                val client = ServiceRegistry.get(ApiClient::class.java) as ApiClient
                ClientRepository(client)
            }
            10 -> {
                val client = ServiceRegistry.get(ApiClient::class.java) as ApiClient
                ClientService(client)
            }
            11 -> createSessionScreens()
            12 -> createComponentProvider()
            13 -> createComponentProvider()
            14 -> createSessionScreens()
            15 -> createComponentProvider()
            16 -> createSessionScreens()
            17 -> createDependencyGraph()
            18 -> createSessionScreens()
            19 -> createDependencyGraph()
            20 -> {
                val client = ServiceRegistry.get(ApiClient::class.java) as ApiClient
                MappedClientSource(ResponseMapper(), client)
            }
            21 -> createSessionScreens()
            22 -> createPromotionProviders()
            // Nothing from the HTTP component is involved here. The result is whatever
            // StateBridge.fromFloat returns for this fixed argument.
            23 -> StateBridge.fromFloat(11.0f)
            24 -> createSessionScreens()
            25 -> createPromotionProviders()
            26 -> createSessionScreens()
            27 -> createProviderModule()
            28 -> createSessionScreens()
            else -> createProviderModule()
        }
    }

    /**
     * Thirty shared instances, one for each variant from 0 to 29. Each name prefix matches the
     * branch invoke takes, and PROVIDER_MODULE_29 works through invoke's else branch.
     */
    companion object {
        @JvmField val SERVICE_LOCATOR_0 = ServiceProvider(0)
        @JvmField val SESSION_SCREENS_1 = ServiceProvider(1)
        @JvmField val SERVICE_LOCATOR_2 = ServiceProvider(2)
        @JvmField val SESSION_SCREENS_3 = ServiceProvider(3)
        @JvmField val SERVICE_LOCATOR_4 = ServiceProvider(4)
        @JvmField val SESSION_SCREENS_5 = ServiceProvider(5)
        @JvmField val SERVICE_LOCATOR_6 = ServiceProvider(6)
        @JvmField val SESSION_SCREENS_7 = ServiceProvider(7)
        @JvmField val SERVICE_LOCATOR_8 = ServiceProvider(8)
        @JvmField val CLIENT_REPOSITORY = ServiceProvider(9)
        @JvmField val CLIENT_SERVICE = ServiceProvider(10)
        @JvmField val SESSION_SCREENS_11 = ServiceProvider(11)
        @JvmField val COMPONENT_PROVIDER_12 = ServiceProvider(12)
        @JvmField val COMPONENT_PROVIDER_13 = ServiceProvider(13)
        @JvmField val SESSION_SCREENS_14 = ServiceProvider(14)
        @JvmField val COMPONENT_PROVIDER_15 = ServiceProvider(15)
        @JvmField val SESSION_SCREENS_16 = ServiceProvider(16)
        @JvmField val DEPENDENCY_GRAPH_17 = ServiceProvider(17)
        @JvmField val SESSION_SCREENS_18 = ServiceProvider(18)
        @JvmField val DEPENDENCY_GRAPH_19 = ServiceProvider(19)
        @JvmField val CLIENT_SOURCE = ServiceProvider(20)
        @JvmField val SESSION_SCREENS_21 = ServiceProvider(21)
        @JvmField val PROMOTION_PROVIDERS_22 = ServiceProvider(22)
        @JvmField val SCALED_VALUE = ServiceProvider(23)
        @JvmField val SESSION_SCREENS_24 = ServiceProvider(24)
        @JvmField val PROMOTION_PROVIDERS_25 = ServiceProvider(25)
        @JvmField val SESSION_SCREENS_26 = ServiceProvider(26)
        @JvmField val PROVIDER_MODULE_27 = ServiceProvider(27)
        @JvmField val SESSION_SCREENS_28 = ServiceProvider(28)
        @JvmField val PROVIDER_MODULE_29 = ServiceProvider(29)
    }
}
