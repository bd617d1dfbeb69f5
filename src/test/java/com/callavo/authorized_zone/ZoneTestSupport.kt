package com.callavo.authorized_zone

import androidx.test.core.app.ApplicationProvider
import app.login2.AuthStorage
import app.session3.PreferencesSessionStorage
import com.callavo.main.di.MainComponentImpl
import component.registry.ComponentRegistry
import session.Session
import stubs.keystore.SoftwareKeyStore

/**
 * Drops what the applications of earlier tests in this JVM registered (the registry is static), so
 * that lookups find this test's main component.
 */
fun forgetEarlierApps() {
    val current = ComponentRegistry.components.filterIsInstance<MainComponentImpl>().lastOrNull() ?: return
    val first = ComponentRegistry.components.indexOf(current.viewModelFactory)
    if (first > 0) ComponentRegistry.components.subList(0, first).clear()
}

/** Stores the seed's first account's session the way the app does, as after a log-in. */
fun signIn() {
    forgetEarlierApps()
    SoftwareKeyStore.install()
    PreferencesSessionStorage(AuthStorage(ApplicationProvider.getApplicationContext())).saveSession(Session("79990001122", "token-1"))
}
