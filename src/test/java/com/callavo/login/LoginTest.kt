/*
 * Drives the login screen under Robolectric against the stub backend, checking that a code request
 * reaches the server only after the agreement is ticked, and that a refused number shows the
 * server's own text. Each test runs its StubBackend inside use, so the server process ends with
 * the test. Requests are seen through the lines the server prints.
 */
package com.callavo.login

import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginTest {
    @Test
    fun aNewUserGetsTheLoginScreenAfterTheSplashAndCanAskForACode() {
        StubBackend().use { backend ->
            val player = AppHost.Player()
            player.start()
            assertTrue(player.texts().toString(), "Sign in" in player.texts())
            player.type("999 000-11-22")
            player.tap("Get code")
            // The stub prints an SMS to line for each code it sends, so having none proves the
            // first Get code sent nothing.
            assertTrue("no agreement, no request", backend.lines.none { it.startsWith("SMS to") })
            player.tap("I agree")
            player.tap("Get code")
            // The number typed with a space and dashes must reach the server as +79990001122,
            // which is why the check matches that exact prefix.
            assertTrue(backend.lines.toString(), player.until { backend.lines.any { it.startsWith("SMS to +79990001122: ") } })
        }
    }

    @Test
    fun aRefusedNumberShowsTheServersMessage() {
        StubBackend().use {
            val player = AppHost.Player()
            player.start()
            player.type("4951234567")
            player.tap("I agree")
            player.tap("Get code")
            assertTrue(player.texts().toString(), player.until { "Enter a mobile number: +7 9XX XXX XX XX." in player.texts() })
        }
    }
}
