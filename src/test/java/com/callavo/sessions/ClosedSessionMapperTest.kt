/*
 * Checks ClosedSessionMapper.toClosedSessions on three sessions built by closed, which fixes every
 * field except the id, the reason and the duration in seconds.
 */
package com.callavo.sessions

import app.session.mapping.ClosedSessionMapper
import com.callavo.sessions.data.entity.ClosedSessionApiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import reasons.ReasonType

class ClosedSessionMapperTest {
    private fun closed(id: Int, reason: ReasonType, seconds: Int) = ClosedSessionApiModel(
        id, reason, "Mall Example", null, "A", "A123BC77", 100f, null, seconds,
        "2026-01-25T09:00:00.000000Z", null, emptyList(), emptyList(),
    )

    @Test
    fun reasonsOutsideTheClosedListAreDroppedAndTheLastMinuteIsRoundedUp() {
        val sessions = ClosedSessionMapper.toClosedSessions(
            listOf(closed(1, ReasonType.PAID_STAGE, 5430), closed(2, ReasonType.BLACK_LIST, 60), closed(3, ReasonType.OWED, 3599))
        )
        // Session 2 is dropped because BLACK_LIST is not in the closed list.
        assertEquals(listOf(1, 3), sessions.map { it.sessionId })
        // 5430 s is 90.5 min, which is rounded up to 1 h 31. 3599 s is 59 min 59 s, which is
        // rounded up to 60 min and kept as 0 h 60, not 1 h 0.
        assertEquals(listOf(1 to 31, 0 to 60), sessions.map { it.durationHours to it.durationMinutes })
        // The start 2026-01-25T09:00 formats as 25.01.2026, and the closed date comes out empty.
        assertEquals(listOf("25.01.2026", ""), listOf(sessions[0].startedDateFormatted, sessions[0].closedDateFormatted))
        // The address also comes out as an empty string.
        assertEquals("", sessions[0].placeAddress)
    }
}
