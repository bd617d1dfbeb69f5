/*
 * Checks push handling for a signed-in user. A new FCM token must reach the stub, and a pushed
 * notification, once tapped, must open the subscriptions screen. standInForMissingScreens is
 * called right after start.
 */
package com.callavo.notification

import android.app.Notification
import com.callavo.authorized_zone.signIn
import com.callavo.authorized_zone.standInForMissingScreens
import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PushTest {
    @Test
    fun aNewTokenReachesTheStubAndATappedNotificationOpensTheSubscriptions() {
        signIn()
        StubBackend().use { backend ->
            AppHost.Player(backend).apply {
                start()
                standInForMissingScreens()
                // Mall Example on screen marks the signed-in home as loaded before the permission
                // is allowed.
                assertTrue(until { "Mall Example" in texts() })
                step("allow")
                step("token device-token-1")
                // The stub prints the token together with the session's phone, so this line shows
                // it was sent for +79990001122.
                assertTrue(backend.lines.toString(), until { "FCM token of +79990001122: device-token-1" in backend.lines })
                step("push Your parking ends soon|A subscription parks you longer")
                // The push text is title|body. Exactly one notification must be posted, and it
                // must carry the title part.
                assertEquals("Your parking ends soon", notifications().single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
                step("notification Your parking ends soon")
                assertTrue(texts().toString(), until { "Passes" in texts() })
            }
        }
    }
}
