package com.callavo.payment

import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import component.registry.ComponentRegistry
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The seed account has the cards VISA 514663******9039 (current) and MIR 220220******4417, the open session 101
 * and the car A123BC77; subscription 7 is on sale. The bank stand-in declines unless the seed says it pays.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PaymentTest {
    private lateinit var player: AppHost.Player

    /**
     * The app ends as on a device, so that no frame of its screens is left pending when Robolectric resets the
     * looper (Compose's dispatcher would wait for it in later tests). The session stays in the main component's
     * memory, which later tests in this process would find first.
     */
    @After
    fun endTheApp() {
        player.controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ComponentRegistry.components.clear()
    }

    /** Logs in with the seed account's phone and has the navigator open the screen (no built screen leads there yet). */
    private fun openAs(seed: File, screen: String, then: () -> Unit) = StubBackend(seed).use {
        player = AppHost.Player(it)
        player.start()
        listOf("type 9990001122", "tap I agree", "tap Get code", "wait 500", "sms", "tap Next", "wait 500", "open $screen")
            .forEach(player::step)
        then()
    }

    private fun shows(vararg texts: String) = player.until { player.texts().containsAll(texts.toList()) }

    private val seed = File("stubs/backend/seed.json")

    /** The seed with a bank that pays: this test code is the only way to it. */
    private val payingBank = File.createTempFile("seed", ".json").apply {
        writeText(seed.readText().replaceFirst("{", "{\n  \"bank\": {\"paid\": true},"))
        deleteOnExit()
    }

    private val cards = "app.payment.options.PaymentOptionsScreen"

    @Test
    fun aTappedCardBecomesCurrentAndADeletedOneGoes() = openAs(seed, cards) {
        assertTrue(player.texts().toString(), shows("VISA 514663******9039", "MIR 220220******4417"))
        player.step("tap MIR")
        assertTrue(player.texts().toString(), player.until { player.texts().run { indexOf("Current card") == indexOf("MIR 220220******4417") + 1 } })
        player.step("icon 1 VISA")
        player.step("tap Yes")
        assertTrue(player.texts().toString(), player.until { "VISA 514663******9039" !in player.texts() })
        assertTrue("MIR 220220******4417" in player.texts())
    }

    @Test
    fun aCardTheBankConfirmsIsListed() = openAs(payingBank, cards) {
        player.step("tap Add a card")
        player.step("submit")
        assertTrue(player.texts().toString(), shows("The card is added"))
        player.step("tap Done")
        assertTrue(player.texts().toString(), shows("MIR 220000******0003", "VISA 514663******9039"))
    }

    @Test
    fun aCardTheBankDoesNotConfirmIsNotListed() = openAs(seed, cards) {
        player.step("tap Add a card")
        player.step("submit")
        assertTrue(player.texts().toString(), shows("The bank did not confirm the card."))
        player.step("tap Back")
        assertTrue(player.texts().toString(), shows("VISA 514663******9039", "MIR 220220******4417"))
        assertFalse(player.texts().any { it.startsWith("MIR 220000") })
    }

    @Test
    fun aSubscriptionPaymentTheBankAcceptsIsPaid() = openAs(payingBank, "app.payment.PaymentScreen SUBSCRIPTION 2 7 A123BC77") {
        assertTrue(player.texts().toString(), shows("Paid"))
    }
}
