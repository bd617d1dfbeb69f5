/*
 * Tests the parking map and an area's tariffs against the stub backend. inTheZone installs the
 * software key store, saves a session for 79990001122 with token-1 straight into preferences, and
 * starts the app. onTheMap then opens Find parking and refuses the location. openTariffs skips the
 * UI and asks the main component's navigator for an area's tariff screen. Tests that need a
 * different area list seed the backend through StubBackend.seedWith.
 */
package com.callavo.parking

import android.content.ClipboardManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.login2.AuthStorage
import app.nav.screens.ParkingTariffScreen
import app.parking.find.FindParkingUiState
import app.results.Done
import app.session3.PreferencesSessionStorage
import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import com.callavo.main.di.MainComponentImpl
import com.callavo.parking.presentation.FindParkingFragment
import com.yandex.mapkit.mapview.MapView
import component.registry.ComponentRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import session.Session
import stubs.keystore.SoftwareKeyStore

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ParkingTest {
    private val player = AppHost.Player()

    /** The registry outlives the test's application; the next test's app registers its own. */
    @After
    fun forgetThisApp() = ComponentRegistry.components.clear()

    /** A signed-in user in the zone, the notifications refused. */
    private fun inTheZone() {
        SoftwareKeyStore.install()
        PreferencesSessionStorage(AuthStorage(ApplicationProvider.getApplicationContext())).saveSession(Session("79990001122", "token-1"))
        player.start()
        player.step("deny")
    }

    /** The map with the location refused: the areas around the fallback position. */
    private fun onTheMap() {
        inTheZone()
        player.step("tap Find parking")
        player.step("deny")
        player.until { "My location" in player.texts() }
    }

    /**
     * Because the registry is cleared after every test, the first MainComponentImpl in it belongs
     * to the running app.
     */
    private fun openTariffs(areaId: Int) = ComponentRegistry.components.filterIsInstance<MainComponentImpl>().first()
        .navigatorProvider.get().navigate(ParkingTariffScreen(areaId, null, true))

    @Test
    fun aMarkerOpensItsAreasCardAndThenItsTariffs() = StubBackend().use {
        onTheMap()
        // The first area stands at the fallback position, on which the map is centred.
        val map = generateSequence(listOf(player.controller.get().window.decorView)) { views ->
            views.flatMap { view -> (view as? android.view.ViewGroup)?.let { g -> List(g.childCount, g::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().filterIsInstance<MapView>().first()
        // tapAt takes dp, so the map's pixel centre in the window is divided by density. For
        // example, a map at x 0 that is 720 px wide at xhdpi (density 2) is tapped at x 180.
        val at = IntArray(2).also(map::getLocationInWindow)
        val density = map.resources.displayMetrics.density
        player.tapAt((at[0] + map.width / 2) / density, (at[1] + map.height / 2) / density)
        player.settle()
        assertTrue(player.texts().toString(), "1 Central Square" in player.texts())
        player.tap("Tariffs")
        assertTrue(player.texts().toString(), player.until { "Zone A" in player.texts() })
    }

    @Test
    fun theMapPagesThroughEveryArea() {
        // 51 areas is one more than a page of 50, so a second page is needed. The postfix keeps
        // the newline and two-space indent that seedWith's regex needs to find the end of the
        // array.
        val areas = (1..51).joinToString(prefix = "[", postfix = "\n  ]") {
            """{"id": $it, "name": "Area $it", "address": null, "latitude": 55.75, "longitude": 37.61, "preview": null, "zones": null}"""
        }
        StubBackend(StubBackend.seedWith("areas" to areas)).use { backend ->
            onTheMap()
            // Walks the fragments level by level through each child fragment manager, stopping at
            // an empty level, to find the single FindParkingFragment.
            val map = generateSequence(player.controller.get().supportFragmentManager.fragments) { fragments ->
                fragments.flatMap { it.childFragmentManager.fragments }.ifEmpty { null }
            }.flatten().filterIsInstance<FindParkingFragment>().single()
            // All 51 areas must be in the view model's Done state, so both pages ended up in it.
            assertEquals(51, ((map.getMapViewModel().uiState.value as Done).data as FindParkingUiState).areas.size)
            // A logged request carrying both page=2& and per_page=50 proves the second page was
            // asked for.
            assertTrue(backend.lines.toString(), backend.lines.any { "page=2&" in it && "per_page=50" in it })
        }
    }

    @Test
    fun anAreasTariffsShowItsZonesRatesAndSubscriptionsAndCopyItsAddress() = StubBackend().use {
        inTheZone()
        openTariffs(1)
        assertTrue(player.texts().toString(), player.until { "Week in Central Square" in player.texts() })
        for (text in listOf("Zone A", "08:00–20:00, now", "Each hour after", "120.00 ₽", "Zone B", "Month in Central Square", "3000.00 ₽")) {
            assertTrue(text, text in player.texts())
        }
        // A fixed-period offer shows only with the DelayedSubscriptions flag.
        assertTrue("Summer season in Central Square" !in player.texts())
        // Tapping the address copies it to the clipboard, which the next lines read.
        player.tap("1 Central Square")
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
        assertEquals("1 Central Square", clipboard!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun aMissingAreaShowsTheErrorAndTryAgainLoadsAgain() = StubBackend().use { backend ->
        inTheZone()
        // The seed has no area 99, so the load fails.
        openTariffs(99)
        assertTrue(player.texts().toString(), player.until { "Technical error. Please try again later." in player.texts() })
        player.tap("Try again")
        // Two requests for area 99: the first load and the retry.
        assertTrue(backend.lines.toString(), player.until { backend.lines.count { "GET /api/areas/99 " in it } == 2 })
    }
}
