package com.callavo.subscriptions

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.payment.PaymentType
import app.subscription.ResponseCache
import com.callavo.CallavoApp
import com.callavo.R
import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import com.callavo.main.di.MainComponentImpl
import component.registry.ComponentRegistry
import feature.flags.FeatureFlags
import obtelio.PassportField
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BuySubscriptionTest {
    private lateinit var player: AppHost.Player

    /** The registry and the flags outlive the test's application; the next test's app registers its own. */
    @After
    fun forgetThisApp() {
        FeatureFlags.providers.clear()
        ComponentRegistry.components.clear()
    }

    private fun navigator() = ComponentRegistry.components.filterIsInstance<MainComponentImpl>().first().navigatorProvider.get()

    /** The destination the zone shows now, and its arguments. */
    private fun shown(): Pair<Int?, Bundle?> =
        navigator().entries.last().navController.currentBackStackEntry.let { it?.destination?.id to it?.arguments }

    /** Logged in as Anna, from the Subscriptions item to River Mall's resident month and through its questionnaire. */
    private fun throughTheQuestionnaire() {
        for (step in listOf("type 9990001122", "tap I agree", "tap Get code", "sms", "tap Next", "deny", "tap Subscriptions", "tap Buy", "type riv")) player.step(step)
        player.until { "River Mall" in player.texts() }
        player.step("tap River Mall")
        player.until { "Resident month at River Mall" in player.texts() }
        for (step in listOf("tap Resident month at River Mall", "tap Buy")) player.step(step)
        player.until { "Period" in player.texts() }
        // Its additional information opens on a tap.
        val description = "For the residents of the quarter; we ask a few questions first."
        assertTrue(description !in player.texts())
        player.step("tap Additional information")
        assertTrue(player.texts().toString(), player.until { description in player.texts() })
        player.step("tap Extend")
        assertTrue(player.texts().toString(), player.until { "ФИО *" in player.texts() })
        // Next stays refused while the required name is empty.
        player.step("tap Женский")
        player.step("tap Next")
        assertTrue(player.texts().toString(), "Fill in the fields marked with *." in player.texts() && "ФИО *" in player.texts())
        for (step in listOf("type Anna Petrova", "icon 1 Женский", "icon 1 the personal data policy")) player.step(step)
        assertTrue("Fill in the fields marked with *." !in player.texts())
        player.step("tap Next")
    }

    private fun assertPaymentAskedFor(type: PaymentType, number: String) {
        val (destination, arguments) = shown()
        assertEquals(R.id.paymentFragment, destination)
        assertEquals(type.ordinal, arguments!!.getInt("PaymentScreen.type"))
        assertEquals(1, arguments.getInt("PaymentScreen.cardId"))
        assertEquals("202", arguments.getString("PaymentScreen.id"))
        assertEquals(number, arguments.getString("PaymentScreen.carNumber"))
        // The questionnaire's answers wait in the store for the payment.
        val cache = ComponentRegistry.components.filterIsInstance<MainComponentImpl>().first().questionnaireAnswers
        @Suppress("UNCHECKED_CAST")
        val answers = (cache.cache.get("202") as List<PassportField>).associate { it.name to it.value }
        assertEquals("Anna Petrova", answers["full_name"])
    }

    @Test
    fun areaOffersInfoQuestionnaireCarAndBuyPayWithTheAnswers() = StubBackend(payingBank()).use { backend ->
        player = AppHost.Player(backend)
        player.start()
        throughTheQuestionnaire()
        assertTrue(player.texts().toString(), player.until { "E456KX199" in player.texts() })
        for (step in listOf("tap A123BC77", "tap Next")) player.step(step)
        assertTrue(player.texts().toString(), player.until { "The open session of car A123BC77 is paid with it." in player.texts() })
        // A new card goes on to add it (Next); the saved card pays the offer and the open session together.
        player.step("tap A new card")
        assertTrue(player.texts().toString(), player.until { "Next" in player.texts() })
        player.step("tap VISA")
        assertTrue(player.texts().toString(), player.until { "Pay 1650.00 ₽" in player.texts() })
        player.step("tap Pay")
        assertPaymentAskedFor(PaymentType.SUBSCRIPTION, "A123BC77")
        assertTrue(backend.lines.any { "POST /api/v6.0.0/subscriptions/202/payment?number=A123BC77" in it })
        assertTrue(player.texts().toString(), player.until { "Paid" in player.texts() })
        assertTrue(backend.lines.any { "POST /api/v2.0.0/subscriptions/202/pay" in it })
    }

    /** The seed with a bank that pays (this test code is the only way to it). */
    private fun payingBank() = File.createTempFile("seed", ".json").apply {
        writeText(File("stubs/backend/seed.json").readText().replaceFirst("{", "{\n  \"bank\": {\"paid\": true},"))
        deleteOnExit()
    }

    @Test
    fun withTheFlagOffTheEarlierBuyScreenOpensThePayment() = StubBackend().use { backend ->
        player = AppHost.Player(backend)
        // The flags that the app reads are its own application's (earlier tests' applications registered theirs).
        FeatureFlags.providers.clear()
        FeatureFlags.providers.add(ApplicationProvider.getApplicationContext<CallavoApp>().appComponent.preferences)
        player.start()
        // Switched off in the login screen's developer settings; Apply restarts the app three seconds later.
        for (step in listOf("tap Developer settings", "type joint", "switch Joint payment for a subscription and a session", "tap Apply", "wait 3500")) player.step(step)
        assertTrue(player.texts().toString(), player.until { "Sign in" in player.texts() })
        throughTheQuestionnaire()
        assertTrue(player.texts().toString(), player.until { "Pay with" in player.texts() && "E456KX199" in player.texts() })
        for (step in listOf("tap E456KX199", "tap Pay")) player.step(step)
        assertPaymentAskedFor(PaymentType.SUBSCRIPTION, "E456KX199")
    }
}
