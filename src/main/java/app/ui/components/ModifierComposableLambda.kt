/*
 * Keeps a Modifier, two Ints and two flag values, and calls iconWithLabel with them each time it
 * is invoked with a Composer.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import widgets.iconWithLabel

class ModifierComposableLambda(
    val modifier: Modifier,
    val firstValue: Int,
    val secondValue: Int,
    val changedFlags: Int,
    val extraFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // changedFlags gains bit 0 before updateChangedFlags, so 2 becomes 3; extraFlags goes
        // through as stored.
        iconWithLabel(
            modifier,
            firstValue,
            secondValue,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraFlags,
        )
        return Unit
    }
}
