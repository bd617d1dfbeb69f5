// A piece of the first commit's app/layout/ReceiptCard.kt: the lines that don't stand in the built ReceiptCard.kt,
// copies of Compose's crossfade item and okio's zip timestamp reader (and the first commit's forms of the lines
// that ReceiptCard.kt mends). Not built.

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.graphicsLayer
import components.ListItemSeparator
import dimens.Dimens
import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource
import theme.AppTheme

/** Shows [stateForContent] fully opaque while it is the transition's state and fades it otherwise. */
fun <T> CrossfadeItem(
    transition: Transition<T>,
    animationSpec: FiniteAnimationSpec<Float>,
    stateForContent: T,
    content: @Composable (T) -> Unit
    // The target alpha is 1 only for the state this item renders. During a change, the outgoing
    // item fades to 0 while the incoming one fades to 1, both on the same spec.
    val alpha by transition.animateFloat(transitionSpec = { animationSpec }) {
        if (it == stateForContent) 1f else 0f
    // Alpha is applied in the graphics layer, so animation frames redraw the box without
    // recomposing the content.
    Box(modifier = Modifier.graphicsLayer { this.alpha = alpha }) {
        content(stateForContent)

@Composable
            color = AppTheme.colors.text,
                    ) {
                ListItemSeparator()
        }
    }
}

/** Reads the zip extended timestamp extra field (header id 0x5455); timestamps are stored in seconds. */
fun extendedTimestampReader(
    source: BufferedSource,
    lastModifiedAtMillis: Ref.ObjectRef<Long?>,
    lastAccessedAtMillis: Ref.ObjectRef<Long?>,
    createdAtMillis: Ref.ObjectRef<Long?>
): (Int, Long) -> Unit = { headerId, dataSize ->
    if (headerId == 0x5455) {
        // At least the flags byte must be present.
        if (dataSize < 1L) {
            throw IOException("bad zip: extended timestamp extra too short")
        }
        // Masked to read the flags byte as unsigned. Bit 0 marks the modified time, bit 1 the
        // accessed time and bit 2 the created time; higher bits are ignored.
        val flags = source.readByte().toInt() and 0xff
        val hasLastModified = (flags and 1) == 1
        val hasLastAccessed = (flags and 2) == 2
        val hasCreated = (flags and 4) == 4
        // The required size is the flags byte plus four bytes per flagged timestamp. For example,
        // flags 0x07 need 13 bytes and 0x05 need 9.
        var requiredSize = 1L
        if (hasLastModified) {
            requiredSize = 5L
        }
        if (hasLastAccessed) {
            requiredSize += 4L
        }
        if (dataSize < (if (hasCreated) requiredSize + 4L else requiredSize)) {
            throw IOException("bad zip: extended timestamp extra too short")
        }
        if (hasLastModified) {
            // Values are signed 32-bit seconds. Multiplying by a Long keeps the milliseconds from
            // overflowing, and negative values give times before 1970.
            lastModifiedAtMillis.element = source.readIntLe() * 1000L
        }
        if (hasLastAccessed) {
            lastAccessedAtMillis.element = source.readIntLe() * 1000L
        }
        if (hasCreated) {
            createdAtMillis.element = source.readIntLe() * 1000L
        }
    }
}
