/*
 * Plays the signed-in zone through AppHost.Player against a StubBackend, covering the home page's
 * texts, the bar items, help and its onboarding, the first-start onboarding under a fixed flag,
 * and a subscription deep link. Feature flags live in a static list, so each test's flags are
 * cleared after it. signedIn stores a session before the app starts, so the app opens in the zone.
 */
package com.callavo.authorized_zone

import android.content.Intent
import app.env.FeatureEntry
import app.flags.FeatureStore
import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import feature.flags.FeatureFlags
import feature.flags.FixedFeatureFlags
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ZoneJobsTest {
    /** The flags are static: the app's own come back at its next start. */
    @After
    fun forgetFlags() = FeatureFlags.providers.clear()

    private fun signedIn(block: AppHost.Player.() -> Unit) {
        signIn()
        StubBackend().use { AppHost.Player().apply { start(); standInForMissingScreens(); block() } }
    }

    /** Waits up to 15 s for the texts (the network and the loaders are slow on a busy machine). */
    private fun AppHost.Player.see(vararg texts: String) =
        assertTrue(texts().toString(), (1..3).any { until { texts.all { it in texts() } } })

    @Test
    fun theHomePageShowsTheAccountsDataAndEachBarItemOpensItsScreen() = signedIn {
        // see compares whole texts, so each string must be the entire text of a view or node, not
        // just part of one.
        see("A123BC77", "Mall Example", "150.00 ₽", "E456KX199", "My subscriptions")
        for ((item, screen) in listOf("Sessions" to "Closed", "Find parking" to "My location",
                "Subscriptions" to "Passes", "Account" to "Log out")) {
            step("tap $item")
            see(screen)
        }
        step("tap Home")
        see("Mall Example")
    }

    /** Logged in through the code screen, as steps/help.txt does: the login and its code screen stay behind. */
    @Test
    fun helpOpensItsItemsAndTheOnboardingRunsToItsEnd() = StubBackend().use { backend -> AppHost.Player(backend).run {
        start()
        listOf("type 9990001122", "tap I agree", "tap Get code", "wait 500", "sms", "tap Next").forEach { step(it) }
        step("tap Help")
        see("Support", "About the app", "How the app works")
        step("tap Support")
        see("support@callavo.example")
        step("back")
        step("tap How the app works")
        see("Park in the city")
        step("tap Next")
        see("Pay in two taps")
        step("tap Next")
        see("Start")
        step("tap Start")
        see("Mall Example", "Home")
        step("back")
        // Unlike see, this checks for substrings, so no text may even contain those phrases.
        assertTrue(texts().toString(), texts().none { "Enter the code" in it || "Get code" in it })
    } }

    @Test
    fun theFirstStartsOnboardingEndsAtTheLoginAndIsNotShownAgain() {
        // Earlier tests' providers are dropped, so only the fixed flags with Onboarding enabled
        // rule this app.
        FeatureFlags.providers.clear()
        FeatureFlags.providers.add(FixedFeatureFlags(listOf(object : FeatureStore() {}.apply { enable(FeatureEntry.Onboarding) })))
        StubBackend().use {
            AppHost.Player().apply {
                start()
                see("Park in the city")
                step("tap Next")
                step("tap Next")
                see("Start")
                step("tap Start")
                see("Sign in")
                // The app started anew (a new player would forget this application's components).
                step("restart")
                see("Sign in")
                // This is checked once, with no wait, right after Sign in showed.
                assertTrue("Park in the city" !in texts())
            }
        }
    }

    @Test
    fun aLinkToTheSubscriptionRedirectOpensTheSubscriptions() = signedIn {
        see("Mall Example")
        // The link goes to the running StartActivity as a new intent, not as a new launch.
        controller.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("callavo://app/subscription")))
        see("Passes")
        assertTrue(texts().toString(), "Shine Car Wash" !in texts())
    }
}
