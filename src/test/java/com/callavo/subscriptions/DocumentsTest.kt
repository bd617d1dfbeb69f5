/*
 * Drives the whole app under Robolectric against a stub backend to the River Mall resident month
 * questionnaire, and checks where two of its agreement links lead. The personal data policy is
 * downloaded from the backend and shown page by page in a viewer. The parking rules open in a
 * WebView, and Back returns to the questionnaire.
 */
package com.callavo.subscriptions

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.callavo.R
import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import component.registry.ComponentRegistry
import org.junit.After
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
class DocumentsTest {
    private lateinit var player: AppHost.Player

    @After
    fun forgetThisApp() = ComponentRegistry.components.clear()

    /**
     * Walks the view tree depth first, yielding each view before its children, the root included.
     */
    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    /** The questionnaire's agreement links (questionnaire/NavigationCallbackRef): a PDF in the viewer, a page in the link screen. */
    @Test
    fun aPdfOpensInTheViewerAndAnotherDocumentInTheLinkScreen() = StubBackend().use { backend ->
        player = AppHost.Player(backend)
        player.start()
        // Logs in with the seed phone number, answers the permission prompt with deny, opens
        // Subscriptions and searches the areas for riv.
        for (step in listOf("type 9990001122", "tap I agree", "tap Get code", "sms", "tap Next", "deny", "tap Subscriptions", "tap Buy", "type riv")) player.step(step)
        player.until { "River Mall" in player.texts() }
        player.step("tap River Mall")
        player.until { "Resident month at River Mall" in player.texts() }
        for (step in listOf("tap Resident month at River Mall", "tap Buy")) player.step(step)
        player.until { "Period" in player.texts() }
        player.step("tap Extend")
        player.until { "the personal data policy" in player.texts() }
        player.step("tap the personal data policy")
        // Downloaded from the stub, its first of two pages shows.
        assertTrue(player.texts().toString(), player.until { "1/2" in player.texts() && "personal-data.pdf" in player.texts() })
        assertTrue(backend.lines.any { "GET /docs/personal-data.pdf" in it })
        // Clicks the viewer's forward button on the current activity directly, after which the
        // page counter should read 2/2.
        player.controller.get().findViewById<View>(R.id.forwardBtn)!!.performClick()
        assertTrue(player.texts().toString(), "2/2" in player.texts())
        player.step("back")
        player.step("tap the parking rules")
        // single fails unless exactly one shown WebView exists, so a second visible WebView would
        // fail the test as well.
        val web = views(player.controller.get().window.decorView).filterIsInstance<WebView>().single { it.isShown }
        assertEquals("http://localhost:8765/docs/parking-rules", web.url)
        player.step("tap Back")
        assertTrue(player.texts().toString(), "http://localhost:8765/docs/parking-rules" !in player.texts() && "I accept the parking rules:" in player.texts())
    }
}
