/*
 * Logs the seed account in through the real screens against a stub backend and checks the
 * Subscriptions item: the paid subscription, the pass list and the area search. The backend's
 * request log shows which filters the search sent.
 */
package com.callavo.subscriptions

import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import component.registry.ComponentRegistry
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
class SubscriptionsTest {
    private lateinit var player: AppHost.Player

    /** The registry outlives the test's application; the next test's app registers its own. */
    @After
    fun forgetThisApp() = ComponentRegistry.components.clear()

    /** The seed account (Anna) logged in, in the zone with the notifications refused, on the Subscriptions item. */
    private fun onSubscriptions() {
        player.start()
        for (step in listOf("type 9990001122", "tap I agree", "tap Get code", "sms", "tap Next", "deny", "tap Subscriptions")) player.step(step)
    }

    @Test
    fun mySubscriptionsAndPassesShowAndTheSearchFindsAreasThatSellSubscriptions() = StubBackend().use { backend ->
        player = AppHost.Player(backend)
        onSubscriptions()
        // until waits for the text to appear, and the current texts become the failure message.
        assertTrue(player.texts().toString(), player.until { "Paid until 31.12.2099" in player.texts() })
        assertTrue("Central Market monthly" in player.texts() && "Car A123BC77" in player.texts())
        player.step("tap Passes")
        assertTrue(player.texts().toString(), player.until { "Station Yard" in player.texts() && "Car E456KX199" in player.texts() })
        player.step("tap Buy")
        player.step("type riv")
        assertTrue(player.texts().toString(), player.until { "River Mall" in player.texts() })
        // This is the URL-encoded form of
        // filter[name]=riv&filter[has_available_subscriptions]=true, so the search asks only for
        // areas that still have subscriptions to sell.
        assertTrue(backend.lines.any { "filter%5Bname%5D=riv&filter%5Bhas_available_subscriptions%5D=true" in it })
    }
}
