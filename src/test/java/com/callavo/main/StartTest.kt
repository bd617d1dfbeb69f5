/*
 * Checks what the app shows at start from the stub's versions record: a required update, an
 * optional one, and a server that cannot be reached. start runs a Player inside a StubBackend made
 * from a given seed. StubBackend.seedWith swaps in a versions object whose version strings choose
 * the case.
 */
package com.callavo.main

import android.content.Intent
import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    private fun start(seed: java.io.File, block: AppHost.Player.() -> Unit) {
        StubBackend(seed).use { AppHost.Player().apply { start(); print("start"); block() } }
    }

    @Test
    fun requiredUpdateShowsTheUpdateScreenAndItsButtonOpensTheStore() = start(
        StubBackend.seedWith("versions" to """{"android_current_version": "2.0.0", "android_required_version": "1.5.0", "android_link": "https://store.example/callavo"}""")
    ) {
        assertTrue(texts().toString(), "This version of the app is no longer supported. Please update it to go on." in texts())
        // With no Later button, a required update cannot be put off.
        assertTrue("Later" !in texts())
        tap("Update")
        // Robolectric records started activities. The Update tap must have started a VIEW intent
        // for the seed's android_link.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://store.example/callavo", opened.dataString)
    }

    @Test
    fun optionalUpdateOffersLater() = start(
        StubBackend.seedWith("versions" to """{"android_current_version": "1.2.0", "android_required_version": "0.9", "android_link": "https://store.example/callavo"}""")
    ) {
        // With 0.9 required and 1.2.0 current, the app must show the optional text and also a
        // Later button.
        assertTrue(texts().toString(), "A new version of the app is out. Update it now or later." in texts())
        assertTrue("Later" in texts())
    }

    @Test
    fun anUnreachableServerShowsTheErrorScreenAndItsRetryGoesOn() {
        // No StubBackend is running yet, so the first version check reaches nothing on the port
        // and the error screen shows.
        val player = AppHost.Player()
        player.start()
        assertTrue(player.texts().toString(), "Technical error. Please try again later." in player.texts())
        // The backend that starts after the error carries the required-update seed. Reaching
        // Update after Try again therefore shows that the retry asked the server anew.
        StubBackend(StubBackend.seedWith("versions" to """{"android_current_version": "2.0.0", "android_required_version": "1.5.0", "android_link": "https://store.example/callavo"}""")).use {
            player.tap("Try again")
            assertTrue(player.texts().toString(), player.until { "Update" in player.texts() })
        }
    }
}
