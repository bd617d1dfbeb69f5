/*
 * Robolectric tests of the account area, driven through AppHost.Player against a StubBackend: the
 * overview's load and retry, logout, profile editing, changing the phone with an SMS code, and the
 * about and support links. Each test stores a session the way the app stores it, then starts the
 * app so that it opens signed in. Text steps such as "tap X" and "type Y" act on the screen, and
 * until waits for the expected texts. The backend's lines log is read to check which requests were
 * sent.
 */
package com.callavo.account

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.login2.AuthStorage
import app.navigation.Navigator
import app.session3.PreferencesSessionStorage
import app.session3.SessionMemory
import app.session3.SessionRepository
import com.callavo.R
import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import com.callavo.main.di.MainComponentImpl
import component.registry.ComponentRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import session.Session
import stubs.keystore.SoftwareKeyStore

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private fun storage() = PreferencesSessionStorage(AuthStorage(app))

    /** Starts with Anna's session stored as the app stores it, and opens the account from the bottom bar. */
    private fun onAccount(block: AppHost.Player.(StubBackend) -> Unit) = StubBackend().use { backend ->
        SoftwareKeyStore.install()
        // The session is saved before start(), so the app opens in the signed-in zone and not on
        // the login.
        storage().saveSession(Session("79990001122", "seed-token-79990001122"))
        with(AppHost.Player(backend)) {
            start()
            step("tap Account")
            // A car number on screen shows that the account overview has loaded before block runs.
            // On failure, the assertion message lists the texts that were shown.
            assertTrue(texts().toString(), until { "A123BC77" in texts() })
            block(backend)
        }
    }

    /**
     * The navigator comes from the main component found in ComponentRegistry, so the tests can
     * reach the zone's NavController.
     */
    private val AppHost.Player.navigator: Navigator
        get() = (ComponentRegistry.findComponent(MainComponentImpl::class.java) as MainComponentImpl).navigatorProvider.get()

    @Test
    fun theOverviewShowsTheProfileAndCarsAndRetriesAfterAFailedLoad() = StubBackend().use { backend ->
        SoftwareKeyStore.install()
        storage().saveSession(Session("79990001122", "seed-token-79990001122"))
        with(AppHost.Player(backend)) {
            start()
            // Closing the backend before the first tap makes the account load fail. The fresh
            // StubBackend opened below serves the retry.
            backend.close()
            step("tap Account")
            assertTrue(texts().toString(), until { "Could not load your account." in texts() })
            StubBackend().use {
                step("tap Try again")
                assertTrue(texts().toString(), until { "E456KX199" in texts() })
                assertTrue(texts().containsAll(listOf("Anna", "+79990001122", "anna@example.com", "A123BC77")))
            }
        }
    }

    @Test
    fun logoutForgetsThePushTokenAndTheSessionAndANewStartOpensTheLogin() = onAccount { backend ->
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        // One notification is posted here, so that the check after logout proves that logout
        // clears shown notifications.
        notifications.createNotificationChannel(NotificationChannel("CHANNEL_ID", "Push", NotificationManager.IMPORTANCE_DEFAULT))
        notifications.notify(1, NotificationCompat.Builder(app, "CHANNEL_ID").setSmallIcon(android.R.drawable.ic_dialog_info).build())
        assertEquals(1, shadowOf(notifications).allNotifications.size)
        step("tap Log out")
        assertTrue(texts().toString(), until { "Sign in" in texts() })
        assertTrue(backend.lines.any { "DELETE /api/me/fcm-token" in it })
        // A repository built over fresh memory can read only the stored session, so null shows
        // that logout removed the session from storage and not only from memory.
        assertNull(SessionRepository(SessionMemory(), storage()).session)
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        // After a restart the login must appear again, so the signed-out state lasts beyond the
        // running process.
        step("restart")
        assertTrue(texts().toString(), until { "Sign in" in texts() })
    }

    @Test
    fun theEditorSavesAValidProfileAndRefusesAnInvalidEmail() = onAccount { backend ->
        step("tap Edit profile")
        // Typing digits into the birthday fills its mask: "01021991" shows as "01.02.1991", which
        // the reopened editor checks below.
        listOf("tap Anna", "type Petr", "tap 17.05.1990", "type 01021991", "tap Save").forEach(::step)
        assertTrue(texts().toString(), until { "Log out" in texts() })
        step("tap Edit profile")
        assertTrue(texts().toString(), until { "Petr" in texts() && "01.02.1991" in texts() })
        listOf("tap anna@example.com", "type anna@example", "tap Save").forEach(::step)
        assertTrue(texts().toString(), "Check the name, the e-mail and the birthday." in texts())
        // Only one profile POST is logged, so the invalid e-mail was refused before any request
        // was sent.
        assertEquals(1, backend.lines.count { "POST /api/me/profile " in it })
    }

    @Test
    fun aProfileThatTheServerRefusesShowsTheErrorAndTheEditorKeepsTheStoredProfile() = onAccount { backend ->
        listOf("tap Edit profile", "tap 17.05.1990", "type 01012099", "tap Save").forEach(::step)
        assertTrue(texts().toString(), until { "Technical error. Please try again later." in texts() })
        assertTrue(backend.lines.any { "POST /api/me/profile HTTP/1.1\" 422" in it })
        step("tap OK")
        assertTrue(texts().toString(), "17.05.1990" in texts() && "Save" in texts())
    }

    @Test
    fun aChangedPhoneGetsACodeAWrongOneShowsTheServersErrorAndTheRightOneConfirmsIt() = onAccount { backend ->
        listOf("tap Edit profile", "tap 000-11-22", "type 9990005566", "tap Save").forEach(::step)
        assertTrue(texts().toString(), until { "Confirm your new phone" in texts() })
        // The code is read from the backend's log of the SMS it sent: the last word of the latest
        // line for the new phone.
        val code = backend.lines.last { it.startsWith("SMS to +79990005566: ") }.substringAfterLast(' ')
        // Each digit is shifted by one modulo 10, so the typed code always differs from the sent
        // one: "1239" becomes "2340".
        step("type " + code.map { (it - '0' + 1) % 10 }.joinToString(""))
        assertTrue(texts().toString(), until { "The code is wrong." in texts() })
        step("sms")
        assertTrue(texts().toString(), until { "Your new phone is confirmed." in texts() })
        step("tap OK")
        // Once confirmed, the new phone shows on the overview in its formatted form.
        assertTrue(texts().toString(), until { "+7 (999) 000-55-66" in texts() })
    }

    @Test
    fun aboutOpensEachDocumentAndSupportItsContacts() = onAccount {
        // The zone opens the PDF viewer or the link screen, with the document in the arguments. The viewer can't fetch
        // these addresses here: it shows its error and leaves by itself; the link screen stays until Back.
        val zone = navigator.entries.last { it.tag == "Authorized_zone" }.navController
        val pdf = R.id.pdfViewerFragment
        val opened = mutableListOf<List<Any?>>()
        zone.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == pdf || destination.id == R.id.openLinkFragment) {
                // Each entry records the destination id, the title and the URL. The two screens
                // name the URL argument differently, hence the fallback from param_url to arg_url.
                opened += listOf(destination.id, arguments?.getString("param_title"), arguments?.getString("param_url") ?: arguments?.getString("arg_url"))
            }
        }
        listOf("tap Help", "tap About the app").forEach(::step)
        // Each item is tapped only once the about screen is back, so every tap starts from the
        // same list.
        for (item in listOf("Security policy", "User agreement", "Privacy policy", "Add your parking")) {
            assertTrue(texts().toString(), until { "About the company" in texts() })
            step("tap $item")
            if (zone.currentDestination?.id == R.id.openLinkFragment) step("back")
        }
        assertEquals(
            listOf(
                listOf(pdf, "Security policy", "https://app.vendor.example/docs/security_policy.pdf"),
                listOf(pdf, "User agreement", "https://app.vendor.example/docs/user_agreement.pdf"),
                listOf(pdf, "Privacy policy", "https://app.vendor.example/docs/conf_agreement.pdf"),
            ),
            opened.take(3),
        )
        // The fourth item opens the link screen instead of the PDF viewer.
        assertEquals(R.id.openLinkFragment, opened[3][0])
        assertTrue((opened[3][2] as String).startsWith("https://mrqz.me/"))
        listOf("tap Help", "tap Support").forEach(::step)
        assertTrue(texts().toString(), until { "support@callavo.example" in texts() })
        step("tap +7 800 000-00-00")
        // Tapping the phone must start the dialler with only the digits and '+' of the shown
        // number.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+78000000000", dial.action to dial.dataString)
    }
}
