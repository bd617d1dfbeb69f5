/*
 * Runs the startup router under Robolectric against real session storage and onboarding
 * preferences, and records in order each screen it asks the navigator to open. Each test first
 * sets up state (a saved session, the onboarding flag, the onboarding_shown preference) and then
 * calls route. route builds a new router over the same application context, so each call sees
 * whatever was stored before it.
 */
package com.callavo.startup

import androidx.test.core.app.ApplicationProvider
import app.env.FeatureEntry
import app.login2.AuthStorage
import app.login2.SessionHolder
import app.navigation.NavigationOptions
import app.navigation.Navigator
import app.onboarding3.OnboardingDestination
import app.session3.PreferencesSessionStorage
import app.session3.SessionMemory
import app.session3.SessionRepository
import app.startup.StartupRouter
import android.content.Context
import feature.flags.FeatureFlags
import mainscreen.MainScreen
import navigation.NavigationScreen
import navigation.screens.BrariRioScreen
import navigation.screens.RedirectScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.onboarding.OnboardingLocalSource
import app.preferences.AppPreferences
import usecase.GetOnboardingPreferenceUseCaseImpl
import session.Session
import stubs.keystore.SoftwareKeyStore

@RunWith(RobolectricTestRunner::class)
class StartupRouterTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val opened = mutableListOf<NavigationScreen>()
    /**
     * Records only the screen and drops the back-stack, options and single-top arguments, so the
     * tests check only which screens open and in what order.
     */
    private val navigator = object : Navigator() {
        override fun navigate(screen: NavigationScreen, clearBackStack: Boolean, options: NavigationOptions?, singleTop: Boolean) {
            opened += screen
        }
    }
    private val prefs = context.getSharedPreferences("portal_prefs", 0)

    /** The flags are static and outlive the test; the next test's app brings its own. */
    @After
    fun forgetTheFlags() = FeatureFlags.providers.clear()

    @Before
    fun setUp() = SoftwareKeyStore.install()

    private fun route() {
        val storage = PreferencesSessionStorage(AuthStorage(context))
        // Every call builds new objects, including a new SessionMemory, so only what is in the
        // app's storage and preferences carries over from one call to the next.
        StartupRouter(navigator, SessionHolder(SessionRepository(SessionMemory(), storage)), GetOnboardingPreferenceUseCaseImpl(OnboardingLocalSource(AppPreferences(context)))).route()

    }

    private fun onboardingFlag(enabled: Boolean) {
        // Cleared first so that the fixed store built here is the only provider the router can
        // consult for Onboarding.
        FeatureFlags.providers.clear()
        FeatureFlags.providers.add(feature.flags.FixedFeatureFlags(listOf(object : app.flags.FeatureStore() {}.apply {
            if (enabled) enable(FeatureEntry.Onboarding) else disable(FeatureEntry.Onboarding)
        })))
    }

    @Test
    fun aStoredSessionLeadsToTheAuthorizedZone() {
        PreferencesSessionStorage(AuthStorage(context)).saveSession(Session("79990001122", "token-1"))
        route()
        assertEquals(listOf<NavigationScreen>(BrariRioScreen(RedirectScreen.None)), opened)
    }

    @Test
    fun withoutASessionOnboardingShowsUntilItWasShownThenTheLoginScreen() {
        onboardingFlag(true)
        route()
        // commit writes synchronously, so the second route already finds the onboarding marked as
        // shown.
        prefs.edit().putBoolean("onboarding_shown", true).commit()
        route()
        assertTrue(opened.toString(), opened[0] is OnboardingDestination)
        assertTrue(opened[1] is MainScreen)
    }

    @Test
    fun withTheOnboardingFlagOffTheLoginScreenComesFirst() {
        onboardingFlag(false)
        route()
        assertTrue(opened.single() is MainScreen)
    }
}
