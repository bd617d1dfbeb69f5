/*
 * Tests the SMS code screen: logging in with the code, a wrong code, the resend countdown and a
 * resend that fails. Every test goes through onCodeScreen, which starts a StubBackend and a Player
 * bound to it, asks for a code for the same number and waits for the code screen. A login counts
 * as done by askedForZone, which accepts either the authorized-zone destination in the main nav
 * host or a Navigator log line naming BrariRioScreen. The stored session is read back through a
 * new SessionRepository built on the application's AuthStorage.
 */
package com.callavo.login

import androidx.navigation.findNavController
import app.login2.AuthStorage
import app.session3.PreferencesSessionStorage
import app.session3.SessionMemory
import app.session3.SessionRepository
import com.callavo.R
import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OtpTest {
    /** Starts as a new user and asks for a code for +7 999 000-11-22, which opens the code screen. */
    private fun onCodeScreen(block: AppHost.Player.(StubBackend) -> Unit) = StubBackend().use { backend ->
        with(AppHost.Player(backend)) {
            start()
            // The three steps are handed to step as strings. Block runs only after the next line
            // has seen the code screen.
            listOf("type 9990001122", "tap I agree", "tap Get code").forEach(::step)
            assertTrue(texts().toString(), until { "Enter the code from the SMS" in texts() })
            block(backend)
        }
    }

    /** The navigator was asked for the authorized zone: it opened it, or, while the main graph holds no zone, said so. */
    private fun AppHost.Player.askedForZone() =
        controller.get().findNavController(R.id.nav_host_main).currentDestination?.id == R.id.nav_authorized_zone ||
            ShadowLog.getLogsForTag("Navigator").any { "BrariRioScreen" in it.msg }

    @Test
    fun theSmsCodeLogsInStoresTheSessionAndANewStartGoesStraightToTheAuthorizedZoneWithTheToken() = onCodeScreen { backend ->
        step("sms")
        step("tap Next")
        assertTrue(until { askedForZone() })
        val stored = SessionRepository(SessionMemory(), PreferencesSessionStorage(AuthStorage(RuntimeEnvironment.getApplication())))
        assertEquals("79990001122", stored.session?.phone)
        // The log is cleared so that the Navigator line from the first login cannot satisfy
        // askedForZone after the restart.
        ShadowLog.clear()
        step("restart")
        assertTrue(until { askedForZone() })
        // The zone's calls after the new start's version check carry the stored token.
        assertTrue(backend.lines.toString(), until {
            // takeLastWhile keeps only the lines printed after the last version-check request,
            // that is, those of the restarted app. One of them must start with stub: +79990001122.
            backend.lines.takeLastWhile { "GET /api/versions/mobile" !in it }.any { it.startsWith("stub: +79990001122 ") }
        })

    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndBackReturnsToThePhone() = onCodeScreen { backend ->
        val code = backend.lines.last { it.startsWith("SMS to ") }.substringAfterLast(' ')
        // Each digit is raised by one modulo ten, so every digit differs from the real code. For
        // example, 4819 becomes 5920.
        code.map { ((it - '0' + 1) % 10).toString() }.forEach { step("type $it") }
        step("tap Next")
        assertTrue(texts().toString(), until { "Wrong code. Check the SMS and try again." in texts() })
        // No Navigator line naming BrariRioScreen means the wrong code did not lead on to the
        // zone.
        assertTrue(ShadowLog.getLogsForTag("Navigator").none { "BrariRioScreen" in it.msg })
        step("tap Back")
        assertTrue(texts().toString(), until { "Sign in" in texts() && "9990001122" in texts() })
    }

    @Test
    fun whenTheCountdownEndsResendingAsksForANewCode() = onCodeScreen { backend ->
        assertTrue(texts().toString(), texts().any { it.startsWith("A new code in 1:5") || it == "A new code in 2:00" })
        // Two steps of 60000 ms give 120000 ms in all, matching the 2:00 countdown. The link is
        // checked to be absent after the first step only.
        step("clock 60000")
        assertTrue("Send the code again" !in texts())
        step("clock 60000")
        step("tap Send the code again")
        // Two SMS lines for the number: one for the first request and one for the resend.
        assertTrue(backend.lines.toString(), until { backend.lines.count { it.startsWith("SMS to +79990001122: ") } == 2 })
        assertTrue(texts().toString(), until { texts().any { it.startsWith("A new code in ") } })
    }

    @Test
    fun aNewCodeThatCannotBeAskedForShowsTheErrorAndTheLinkAgain() = onCodeScreen { backend ->
        listOf("clock 60000", "clock 60000").forEach(::step)
        // Closing the backend ends the server process, so the resend fails. The screen must then
        // show the technical error and still keep the link.
        backend.close()
        step("tap Send the code again")
        assertTrue(texts().toString(), until { "Technical error. Please try again later." in texts() && "Send the code again" in texts() })
    }
}
