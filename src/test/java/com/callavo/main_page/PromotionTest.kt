/*
 * Follows a promotion from the home page to its partner page and then to its licence page. It also
 * checks that the stub counted the page's opening. signIn runs before the backend and the player
 * start, so the app begins with a session.
 */
package com.callavo.main_page

import com.callavo.authorized_zone.signIn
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
class PromotionTest {
    @Test
    fun aPromotionOpensItsCountedPageAndItsLicencePage() {
        signIn()
        StubBackend().use { backend ->
            AppHost.Player(backend).apply {
                start()
                assertTrue(texts().toString(), until { "Shine Car Wash" in texts() })
                step("tap Shine Car Wash")
                step("tap Open the offer")
                // webPages lists the pages the app opened. Only the offer's URL is expected here.
                assertEquals(listOf("https://partner.example/wash"), webPages())
                // The stub's running count, 1 in all, shows that the opening was reported once.
                assertTrue(backend.lines.toString(), until { "promotion car-wash: its page opened (1 in all)" in backend.lines })
                step("back")
                assertTrue(until { "Shine Car Wash" in texts() })
                step("tap Shine Car Wash")
                step("tap Licence")
                // Again a one-item list, this time holding the licence URL.
                assertEquals(listOf("https://partner.example/licence"), webPages())
            }
        }
    }
}
