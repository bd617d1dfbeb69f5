package com.callavo.family_group

import com.callavo.host.AppHost
import com.callavo.host.StubBackend
import component.registry.ComponentRegistry
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The seed's account (Anna, 79990001122) has the cars A123BC77 and E456KX199, and no group; Boris (79990003344) has no car. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FamilyGroupTest {
    /** The registry outlives the test's application; the next test's app registers its own. */
    @After
    fun forgetTheComponents() = ComponentRegistry.components.clear()

    private fun AppHost.Player.sees(vararg wanted: String) =
        assertTrue(texts().toString(), until { wanted.all { it in texts() } })

    private fun AppHost.Player.logIn(phone: String) {
        for (step in listOf("type $phone", "tap I agree", "tap Get code", "sms", "tap Next")) step(step)
    }

    private fun AppHost.Player.openFamilyGroup() {
        step("tap Account")
        step("tap Family group")
    }

    /** Logs out from the account screen of a new start and logs in with another phone. */
    private fun AppHost.Player.switchTo(phone: String) {
        for (step in listOf("restart", "tap Account", "tap Log out")) step(step)
        logIn(phone)
    }

    /** Anna creates the group Family with E456KX199; her invitation link is made. */
    private fun AppHost.Player.createFamily() {
        openFamilyGroup()
        step("tap Create a group")
        // Create stays disabled with no name and no car.
        step("tap Create")
        sees("Group name")
        step("type Family")
        step("tap E456KX199")
        step("tap Create")
        sees("Family", "E456KX199", "Copy the link")
    }

    @Test
    fun aCreatedGroupShowsInTheGroupScreenAndIsDeleted() {
        StubBackend().use { backend ->
            with(AppHost.Player(backend)) {
                start()
                logIn("9990001122")
                createFamily()
                step("tap Done")
                sees("Family")
                step("tap Family")
                sees("Anna", "Admin", "Delete the group")
                step("tap Delete the group")
                step("tap OK")
                sees("You are in no family group yet.", "Create a group")
            }
        }
    }

    @Test
    fun aSecondAccountJoinsByTheLinkAndTheOwnerRemovesIt() {
        StubBackend().use { backend ->
            with(AppHost.Player(backend)) {
                start()
                logIn("9990001122")
                createFamily()
                step("tap Copy the link")
                step("tap OK")
                switchTo("9990003344")
                step("link")
                step("tap Join the group")
                sees("Anna", "Boris", "Member", "Leave the group")
                switchTo("9990001122")
                openFamilyGroup()
                step("tap Family")
                step("tap Remove")
                step("tap OK")
                assertTrue(texts().toString(), until { "Boris" !in texts() && "Anna" in texts() })
            }
        }
    }

    @Test
    fun aTokenThatTheServerNeverGaveIsRefused() {
        StubBackend().use { backend ->
            with(AppHost.Player(backend)) {
                start()
                logIn("9990003344")
                step("link http://localhost:8765/team/invitation?token=$FORGED")
                sees("Family", "E456KX199")
                step("tap Join the group")
                sees("This invitation link is invalid or has been used already.")
            }
        }
    }

    @Test
    fun aTokenInTheUrlSafeAlphabetIsRead() {
        StubBackend().use { backend ->
            with(AppHost.Player(backend)) {
                start()
                logIn("9990003344")
                step("link http://localhost:8765/team/invitation?token=$URL_SAFE")
                sees("Family >> cars", "E456KX199")
            }
        }
    }

    private companion object {
        /** An unexpired token that names group 1 (Family, E456KX199) under a signature the server never gave. */
        const val FORGED = "eyJhbGciOiAiSFMyNTYiLCAidHlwIjogIkpXVCJ9." +
            "eyJncm91cF9pZCI6ICIxIiwgImdyb3VwX25hbWUiOiAiRmFtaWx5IiwgIm51bWJlcnMiOiBbIkU0NTZLWDE5OSJdLCAiZXhwIjogNDEwMjQ0NDgwMH0.forged"

        /** The same for a group named "Family >> cars", whose payload holds a '-' as web tokens write it. */
        const val URL_SAFE = "eyJhbGciOiAiSFMyNTYiLCAidHlwIjogIkpXVCJ9." +
            "eyJncm91cF9pZCI6ICIxIiwgImdyb3VwX25hbWUiOiAiRmFtaWx5ID4-IGNhcnMiLCAibnVtYmVycyI6IFsiRTQ1NktYMTk5Il0sICJleHAiOiA0MTAyNDQ0ODAwfQ.forged"
    }
}
