/*
 * Checks two of VersionChecker's functions without Android: the update level chosen from the
 * current, newest and required versions, and the part-by-part version comparison.
 */
package com.callavo.startup

import app.startup.VersionChecker
import app.updateversion.model.ValidationState
import app.version2.AppVersions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VersionCheckerTest {
    private fun type(current: String, max: String, min: String) =
        VersionChecker.resolveUpdateType(current, AppVersions(max, min, "store"))

    @Test
    fun belowTheRequiredVersionIsRequiredBelowTheCurrentIsOptionalElseNone() {
        // A current version below the minimum 1.5.0 gives REQUIRED, one at 1.5.0 but under the
        // maximum 2.0.0 gives OPTIONAL, and one at 2.0.0 gives NONE.
        assertEquals(ValidationState.REQUIRED, type("1.4.9", "2.0.0", "1.5.0"))
        assertEquals(ValidationState.OPTIONAL, type("1.5.0", "2.0.0", "1.5.0"))
        assertEquals(ValidationState.NONE, type("2.0.0", "2.0.0", "1.5.0"))
    }

    @Test
    fun partsCompareAsNumbersAndALongerEqualPrefixIsGreater() {
        // 1.10 is greater than 1.9 because its parts compare as the numbers 10 and 9, although as
        // plain strings it would sort lower.
        assertTrue(VersionChecker.isVersionGreater("1.10", "1.9"))
        assertTrue(VersionChecker.isVersionGreater("1.2.0", "1.2"))
        assertFalse(VersionChecker.isVersionGreater("1.2", "1.2"))
    }
}
