/*
 * Captures every argument of a remainingTimeLabel call, including kind, size, text, modifier and
 * three Long colors, and repeats that call when invoked with a Composer.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import widgets.remainingTimeLabel

class StyledTextLambda(
    val kind: Int,
    val size: Int,
    val text: String,
    val modifier: Modifier,
    val colorA: Long,
    val colorB: Long,
    val colorC: Long,
    val changedFlags: Int,
    val extraFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Arguments go in their stored order; changedFlags is sent with bit 0 set through
        // updateChangedFlags, so 8 becomes 9, and extraFlags passes unchanged.
        remainingTimeLabel(
            kind,
            size,
            text,
            modifier,
            colorA,
            colorB,
            colorC,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraFlags,
        )
        return Unit
    }
}
