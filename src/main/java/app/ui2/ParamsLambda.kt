/*
 * Holds every argument of one ButtonRow call so the call can be repeated as a two-argument
 * function. invoke needs a Composer and a Number. It calls ButtonRow with the held values and that
 * composer. minHeight and maxHeight go through ComposeFlagsKt.updateChangedFlags, and flags is
 * passed as it is.
 */
package app.ui2

import app.base.KeyboardState
import app.compose.util.ButtonRow
import app.callbacks.Composer
import app.text.CursorState
import app.text.SourceState
import app.text.TextLayoutState
import app.ui.compose.ComposeFlagsKt
import app.ui1.Modifier
import app.ui1.ScrollState
import app.ui1.VisualTransform
import kotlin.jvm.internal.Lambda

/**
 * Re-invokes [ButtonRow] with the captured arguments when its group is recomposed.
 */
class ParamsLambda(
    val state: Modifier,
    val style: Owner,
    val source: SourceState,
    val enabled: Boolean,
    val readOnly: Boolean,
    val keyboard: KeyboardState,
    val singleLine: Boolean,
    val maxLines: Int,
    val visualTransform: VisualTransform,
    val textLayout: TextLayoutState,
    val scroll: ScrollState,
    val cursor: CursorState,
    val onChange: ((Any?) -> Any?)?,
    val minHeight: Int,
    val maxHeight: Int,
    val flags: Int
) : Function2<Any?, Any?, Any?>, Lambda<Any?>(2) {
    /**
     * arg0 must be a Composer and arg1 a Number, or the casts throw ClassCastException; the int
     * made from arg1 is not used.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        (arg0 as Composer)
        (arg1 as Number).toInt()
        // minHeight gets its lowest bit set before updateChangedFlags, so 4 becomes 5 and 5 stays
        // 5.
        ButtonRow(
            state,
            style,
            source,
            enabled,
            readOnly,
            keyboard,
            singleLine,
            maxLines,
            visualTransform,
            textLayout,
            scroll,
            cursor,
            onChange,
            arg0,
            ComposeFlagsKt.updateChangedFlags(minHeight or 1),
            ComposeFlagsKt.updateChangedFlags(maxHeight),
            flags
        )
        // Returns Unit so the call always gives a non-null result.
        return Unit
    }
}
