/*
 * Tests the My cars list of the seed account against the stub backend: deleting, adding and
 * editing plates. One Player field serves each test. openMyCars signs in, starts the app and walks
 * Account then My cars. save types a plate and taps Save. After each test the component registry
 * is cleared, so the next test's app builds its own.
 */
package com.callavo.my_cars

import com.callavo.authorized_zone.signIn
import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import component.registry.ComponentRegistry
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The seed account has A123BC77 (white-listed, fixed) and E456KX199 (editable, deletable). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MyCarsTest {
    private val player = AppHost.Player()

    /** Starts the app with the seed account's session and opens My cars from the bottom bar's account. */
    private fun openMyCars() {
        signIn()
        player.start()
        player.step("tap Account")
        assertTrue(player.texts().toString(), player.until { "My cars" in player.texts() })
        player.step("tap My cars")
        assertTrue(player.texts().toString(), player.until { "E456KX199" in player.texts() })
    }

    /** The session stays in the main component's memory, which later tests in this process would find first. */
    @After
    fun forgetTheComponents() = ComponentRegistry.components.clear()

    private fun save(plate: String) {
        player.step("type $plate")
        player.step("tap Save")
    }

    @Test
    fun theListShowsTheAccountsCarsAndDeleteRemovesOnlyADeletableOne() {
        StubBackend().use {
            openMyCars()
            // The second icon on E456KX199's row is the one that deletes it.
            player.step("icon 2 E456KX199")
            assertTrue(player.texts().toString(), player.until { "E456KX199" !in player.texts() })
            assertTrue("A123BC77" in player.texts())
            // Looking up even the first icon on A123BC77's row throws, which runCatching turns
            // into a failure. So the fixed plate offers no icons.
            assertTrue(runCatching { player.icon(1, "A123BC77") }.isFailure)
        }
    }

    @Test
    fun anAddedPlateIsCleanedSavedAndListedAndARefusedOneShowsTheServersMessage() {
        StubBackend().use {
            openMyCars()
            player.step("tap Add a car")
            // The plate is typed in lower-case Cyrillic with spaces. It must be listed as
            // K777MM77, upper-case Latin with no spaces.
            save("к 777 мм 77")
            assertTrue(player.texts().toString(), player.until { "K777MM77" in player.texts() && "Add a car" in player.texts() })
            player.step("tap Add a car")
            save("AAAA1234")
            // The server refuses AAAA1234, and its message is what the screen must show.
            assertTrue(player.texts().toString(), player.until { "Enter the number as on the plate, e.g. A123BC77." in player.texts() })
        }
    }

    @Test
    fun anEditedPlateIsSavedAndListed() {
        StubBackend().use {
            openMyCars()
            player.step("icon 1 E456KX199")
            // О001ОО99 is typed with Cyrillic О and must be listed as Latin O001OO99, replacing
            // the old plate.
            save("О001ОО99")
            assertTrue(player.texts().toString(), player.until { "O001OO99" in player.texts() && "Add a car" in player.texts() })
            assertFalse("E456KX199" in player.texts())
        }
    }
}
