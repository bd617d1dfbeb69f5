package com.callavo.authorized_zone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.test.core.app.ApplicationProvider
import app.login2.AuthStorage
import app.session3.PreferencesSessionStorage
import com.callavo.host.AppHost
import session.Session
import stubs.keystore.SoftwareKeyStore

/** Stores the seed's first account's session the way the app does, as after a log-in. */
fun signIn() {
    SoftwareKeyStore.install()
    PreferencesSessionStorage(AuthStorage(ApplicationProvider.getApplicationContext())).saveSession(Session("79990001122", "token-1"))
}

/**
 * Screens of other features that this build does not hold yet show their class name instead, so
 * that a test can see that the zone opened them.
 */
fun AppHost.Player.standInForMissingScreens() {
    controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment = try {
            super.instantiate(classLoader, className)
        } catch (e: Fragment.InstantiationException) {
            MissingScreen().also { it.className = className.substringAfterLast('.') }
        }
    }
}

class MissingScreen : Fragment() {
    var className = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = className }
}
