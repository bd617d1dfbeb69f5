package com.callavo.subscriptions

import androidx.test.core.app.ApplicationProvider
import app.login2.AuthStorage
import app.session3.PreferencesSessionStorage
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
import session.Session
import stubs.keystore.SoftwareKeyStore

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SubscriptionsTest {
    private val player = AppHost.Player()

    /** The registry outlives the test's application; the next test's app registers its own. */
    @After
    fun forgetThisApp() = ComponentRegistry.components.clear()

    /** The seed account signed in, in the zone with the notifications refused, on the Subscriptions item. */
    private fun onSubscriptions() {
        SoftwareKeyStore.install()
        PreferencesSessionStorage(AuthStorage(ApplicationProvider.getApplicationContext())).saveSession(Session("79990001122", "seed-token-79990001122"))
        player.start()
        player.step("deny")
        player.step("tap Subscriptions")
    }

    @Test
    fun mySubscriptionsAndPassesShowAndTheSearchFindsAreasThatSellSubscriptions() = StubBackend().use { backend ->
        onSubscriptions()
        assertTrue(player.texts().toString(), player.until { "Paid until 31.01.2030" in player.texts() })
        assertTrue("Month at River Mall" in player.texts() && "Car A123BC77" in player.texts())
        player.step("tap Passes")
        assertTrue(player.texts().toString(), player.until { "Station Yard" in player.texts() && "Car E456KX199" in player.texts() })
        player.step("tap Buy")
        player.step("type riv")
        assertTrue(player.texts().toString(), player.until { "River Mall" in player.texts() })
        assertTrue(backend.lines.any { "filter%5Bname%5D=riv&filter%5Bhas_available_subscriptions%5D=true" in it })
    }
}
