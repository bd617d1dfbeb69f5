package com.callavo.feature_flags

import androidx.test.core.app.ApplicationProvider
import com.callavo.CallavoApp
import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import feature.flags.FeatureFlags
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
class FeatureFlagsTest {
    /** The next test's application brings its own flags. */
    @After
    fun forgetFlags() = FeatureFlags.providers.clear()

    /** Flags saved on the login screen's developer settings rule the restarted app: the second URL set, five areas a page. */
    @Test
    fun savedFlagsRuleTheRestartedApp() {
        // The flags that the app reads are its own application's (earlier tests' applications registered theirs).
        FeatureFlags.providers.clear()
        FeatureFlags.providers.add(ApplicationProvider.getApplicationContext<CallavoApp>().appComponent.preferences)
        StubBackend().use { backend ->
            AppHost.Player(backend).apply {
                start()
                listOf("tap Developer settings", "select Local stub, second port", "type per page", "switch Map areas per page",
                    "tap Apply", "wait 3500").forEach { step(it) }
                assertTrue(texts().toString(), until { "Sign in" in texts() })
                listOf("type 9990001122", "tap I agree", "tap Get code", "wait 500", "sms", "tap Next", "wait 1000", "deny", "tap Find parking", "deny").forEach { step(it) }
                assertTrue(backend.lines.toString(), until {
                    backend.lines.any { it.startsWith("stub :8766: +79990001122 \"GET /api/areas?") && "per_page=5" in it }
                })
            }
        }
    }
}
