package com.callavo.sessions

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.callavo.R
import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import com.callavo.main.di.MainComponentImpl
import component.registry.ComponentRegistry
import java.time.Duration
import feature.flags.FeatureFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The seed account's sessions: open ones of A123BC77 at Mall Example (150.00 to pay; a receipt of 500 or more
 * there takes off 60 minutes) and E456KX199 at Central Square; 25 closed ones, one a day back from 25.01.2026.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SessionsTest {
    /** Logs in with the SMS code and opens Sessions from the bottom bar. */
    private fun sessions(block: AppHost.Player.(StubBackend) -> Unit) = StubBackend().use { backend ->
        with(AppHost.Player(backend).also { player = it }) {
            start()
            listOf("type 9990001122", "tap I agree", "tap Get code", "wait 500", "sms", "tap Next", "tap Sessions").forEach { step(it) }
            assertTrue(texts().toString(), until { "Pay 150.00 ₽" in texts() })
            block(backend)
        }
    }

    private fun AppHost.Player.show(text: String) = assertTrue(texts().toString(), until { text in texts() })

    private lateinit var player: AppHost.Player

    /** The app ends as on a device, so that no frame of its screens is left pending for later tests (as in PaymentTest). */
    @After
    fun endTheApp() {
        player.controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ComponentRegistry.components.clear()
        FeatureFlags.providers.clear()
    }

    @Test
    fun theOpenAndClosedSessionsComeFromTheServerAndScrollingLoadsTheNextClosedPage() = sessions {
        assertTrue("E456KX199" in texts() && "Scan a receipt" in texts())
        step("tap Closed")
        show("25.01.2026")
        assertFalse("01.01.2026" in texts())
        // A paid stage's row shows its paid amount an hour as its tariff, and no status.
        assertTrue(texts().toString(), "125.00 ₽/h" in texts() && "Completed" !in texts())
        repeat(2) { step("scroll") }
        show("01.01.2026")
    }

    @Test
    fun aClosedSessionShowsItsDetailsAndItsReceiptLinkIsCopiedAndOpened() = sessions {
        val link = "https://receipts.example/v1?fn=9999078900006369&i=46625&fp=129695955"
        step("tap Closed")
        show("25.01.2026")
        step("tap Mall Example")
        show("Hourly rate: 100 ₽ an hour")
        show("125.00 ₽/h")
        step("icon 1 Receipt 1")
        val clipboard = controller.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text)
        step("tap OK")
        step("tap Receipt 1")
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val page = views(controller.get().window.decorView).filterIsInstance<WebView>().single()
        assertEquals(link, shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aReceiptsQrCodeGivesItsDiscountAndACodeTheServerRefusesShowsTheScannersError() = sessions {
        step("tap Scan a receipt")
        step("camera steps/qr-not-a-receipt.png")
        show("This QR code gives no discount for the session.")
        step("tap Try again")
        step("camera steps/qr-receipt.png")
        show("Discount applied: 60 min")
        show("Pay 50.00 ₽")
    }

    @Test
    fun payingASessionShowsItsSumAndCardsThenPaysWithTheChosenCardAndShowsTheBanksAnswer() = sessions { backend ->
        step("tap Pay 150.00")
        show("To pay: 150.00 ₽")
        assertTrue("MIR 220220******4417" in texts())
        step("tap MIR")
        step("tap Pay")
        val zone = ComponentRegistry.components.filterIsInstance<MainComponentImpl>().first().navigatorProvider.get().entries.last()
        val payment = zone.navController.currentBackStackEntry!!
        assertEquals(R.id.paymentFragment, payment.destination.id)
        assertEquals("101", payment.arguments!!.getString("PaymentScreen.id"))
        assertEquals(2, payment.arguments!!.getInt("PaymentScreen.cardId"))
        assertEquals(0, payment.arguments!!.getInt("PaymentScreen.type"))
        // The seed's bank declines it.
        show("The bank declined the payment.")
        // Support and back again show the answer anew, without a second payment.
        step("tap Support")
        step("back")
        show("The bank declined the payment.")
        assertEquals(1, backend.lines.count { "/pay HTTP" in it })
    }
}
