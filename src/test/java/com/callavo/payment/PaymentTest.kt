package com.callavo.payment

import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import component.registry.ComponentRegistry
import feature.flags.FeatureFlags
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
 * The seed account has the cards VISA 514663******9039 (current) and MIR 220220******4417 and the car A123BC77;
 * the bank stand-in declines unless the seed says it pays.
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
        FeatureFlags.providers.clear()
    }

    /** Logs in with the seed account's phone, then goes on by the steps. */
    private fun openAs(seed: File, then: String, block: () -> Unit) = StubBackend(seed).use {
        player = AppHost.Player(it)
        player.start()
        (listOf("type 9990001122", "tap I agree", "tap Get code", "wait 500", "sms", "tap Next", "wait 500") + then.lines())
            .forEach(player::step)
        block()
    }

    private fun shows(vararg texts: String) = player.until { player.texts().containsAll(texts.toList()) }

    private val seed = File("stubs/backend/seed.json")

    /** The seed, with a bank that pays (this test code is the only way to it) or with no cards, which the home page offers to add. */
    private fun seedWith(paying: Boolean = false, cards: Boolean = true) = File.createTempFile("seed", ".json").apply {
        var text = seed.readText()
        if (paying) text = text.replaceFirst("{", "{\n  \"bank\": {\"paid\": true},")
        if (!cards) text = text.replace(Regex("\"cards\": \\[[^\\]]*]"), "\"cards\": []")
        writeText(text)
        deleteOnExit()
    }

    private val cards = "tap Account\ntap Payment options"
    private val fromHome = "tap Add a payment card"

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
    fun aCardTheBankConfirmsIsListed() = openAs(seedWith(paying = true, cards = false), fromHome) {
        assertTrue(player.texts().toString(), shows("No cards yet"))
        player.step("tap Add a card")
        player.step("submit")
        assertTrue(player.texts().toString(), shows("The card is added"))
        player.step("tap Done")
        assertTrue(player.texts().toString(), shows("MIR 220000******0001", "Current card"))
    }

    @Test
    fun aCardTheBankDoesNotConfirmIsNotListed() = openAs(seedWith(cards = false), fromHome) {
        player.step("tap Add a card")
        player.step("submit")
        assertTrue(player.texts().toString(), shows("The bank did not confirm the card."))
        player.step("tap Back")
        assertTrue(player.texts().toString(), shows("No cards yet"))
        assertFalse(player.texts().any { it.startsWith("MIR 220000") })
    }
}
