package com.callavo.account

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import app.about.AboutViewModel
import app.login2.AuthStorage
import app.navigation.NavigationOptions
import app.navigation.Navigator
import app.pdf.PdfViewerScreen
import app.screens.AboutScreen
import app.screens2.OpenLinkScreen
import app.session3.PreferencesSessionStorage
import app.session3.SessionMemory
import app.session3.SessionRepository
import app.support.SupportScreen
import app.viewmodel.ViewModelFactory
import com.callavo.R
import com.callavo.authorized_zone.presentation.BrariRioFragment
import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import com.callavo.main.di.MainComponentImpl
import component.registry.ComponentRegistry
import javax.inject.Provider
import navigation.NavigationScreen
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

    /**
     * Starts with Ivan's session stored as the app stores it, on the account screen. The zone's own start, the home
     * page, comes with another issue, so the zone's nav host gets its graph with the account screen as the start.
     */
    private fun onAccount(block: AppHost.Player.(StubBackend) -> Unit) = StubBackend().use { backend ->
        SoftwareKeyStore.install()
        storage().saveSession(Session("79990001122", "token-of-ivan"))
        app.registerActivityLifecycleCallbacks(ZoneOnAccount)
        with(AppHost.Player(backend)) {
            start()
            assertTrue(texts().toString(), until { "A123BC77" in texts() })
            block(backend)
        }
    }

    private val AppHost.Player.navigator: Navigator
        get() = (ComponentRegistry.findComponent(MainComponentImpl::class.java) as MainComponentImpl).navigatorProvider.get()

    @Test
    fun theOverviewShowsTheProfileAndCarsAndRetriesAfterAFailedLoad() {
        onAccount { backend ->
            assertTrue(texts().containsAll(listOf("Ivan", "+79990001122", "ivan@example.com", "A123BC77", "X777XX99")))
            backend.close()
            step("tap Account")
            assertTrue(texts().toString(), until { "Could not load your account." in texts() })
            StubBackend().use {
                step("tap Try again")
                assertTrue(texts().toString(), until { "X777XX99" in texts() })
            }
        }
    }

    @Test
    fun logoutForgetsThePushTokenAndTheSessionAndANewStartOpensTheLogin() = onAccount { backend ->
        step("tap Log out")
        assertTrue(texts().toString(), until { "Sign in" in texts() })
        assertTrue(backend.lines.any { "DELETE /api/me/fcm-token" in it })
        assertNull(SessionRepository(SessionMemory(), storage()).session)
        step("restart")
        assertTrue(texts().toString(), until { "Sign in" in texts() })
    }

    @Test
    fun theEditorSavesAValidProfileAndRefusesAnInvalidEmail() = onAccount { backend ->
        step("tap Edit profile")
        listOf("tap Ivan", "type Petr", "tap 17.05.1990", "type 01021991", "tap Save").forEach(::step)
        assertTrue(texts().toString(), until { "Log out" in texts() })
        step("tap Edit profile")
        assertTrue(texts().toString(), until { "Petr" in texts() && "01.02.1991" in texts() })
        listOf("tap ivan@example.com", "type ivan@example", "tap Save").forEach(::step)
        assertTrue(texts().toString(), "Check the name, the e-mail and the birthday." in texts())
        assertEquals(1, backend.lines.count { "POST /api/me/profile " in it })
    }

    @Test
    fun aChangedPhoneGetsACodeAWrongOneShowsTheServersErrorAndTheRightOneConfirmsIt() = onAccount { backend ->
        listOf("tap Edit profile", "tap 000-11-22", "type 9990003344", "tap Save").forEach(::step)
        assertTrue(texts().toString(), until { "Confirm your new phone" in texts() })
        val code = backend.lines.last { it.startsWith("SMS to +79990003344: ") }.substringAfterLast(' ')
        step("type " + code.map { (it - '0' + 1) % 10 }.joinToString(""))
        assertTrue(texts().toString(), until { "The code is wrong." in texts() })
        step("sms")
        assertTrue(texts().toString(), until { "Your new phone is confirmed." in texts() })
        step("tap OK")
        assertTrue(texts().toString(), until { "+7 (999) 000-33-44" in texts() })
    }

    @Test
    fun aboutOpensEachDocumentAndSupportItsContacts() = onAccount {
        // The PDF viewer and the link screen come with the subscriptions' issue: their navigations are kept here.
        val opened = mutableListOf<NavigationScreen>()
        val recording = object : Navigator() {
            override fun navigate(screen: NavigationScreen, clear: Boolean, options: NavigationOptions, singleTop: Boolean) {
                if (screen is PdfViewerScreen || screen is OpenLinkScreen) opened += screen else navigator.navigate(screen)
            }
        }
        ComponentRegistry.components.add(0, ViewModelFactory(mapOf<Class<*>, Provider<ViewModel>>(
            AboutViewModel::class.java to Provider { AboutViewModel(recording, app.resources) },
        )))
        navigator.navigate(AboutScreen.instance)
        assertTrue(texts().toString(), until { "About the company" in texts() })
        listOf("Security policy", "User agreement", "Privacy policy", "Add your parking").forEach { step("tap $it") }
        assertEquals(
            listOf(
                PdfViewerScreen("Security policy", "https://app.vendor.example/docs/security_policy.pdf"),
                PdfViewerScreen("User agreement", "https://app.vendor.example/docs/user_agreement.pdf"),
                PdfViewerScreen("Privacy policy", "https://app.vendor.example/docs/conf_agreement.pdf"),
            ),
            opened.take(3),
        )
        assertTrue((opened[3] as OpenLinkScreen).url.startsWith("https://mrqz.me/"))
        navigator.navigate(SupportScreen)
        assertTrue(texts().toString(), until { "support@callavo.example" in texts() })
        step("tap +7 800 000-00-00")
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+78000000000", dial.action to dial.dataString)
    }

    /** Gives the zone's nav host, before the zone sets its own, the zone's graph with the account screen first. */
    private object ZoneOnAccount : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) {
            (activity as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                        if (f !is BrariRioFragment) return
                        val nav = f.requireActivity().findNavController(R.id.navHostContainer)
                        if (runCatching { nav.graph }.isSuccess) return
                        nav.setGraph(nav.navInflater.inflate(R.xml.nav_authorized_zone_internal).apply {
                            setStartDestination(R.id.accountFragment)
                        }, null)
                    }
                },
                true,
            )
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
