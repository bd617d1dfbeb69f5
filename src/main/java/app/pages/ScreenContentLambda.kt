/*
 * Holds everything one SessionsScreen call needs and replays that call whenever the composer
 * invokes it. This covers the view model, the navigation and edit callbacks, the page list, the
 * selected SessionTab and three flag words.
 */
package app.pages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.parking.ui.SessionsScreen
import nh.v1_2

internal class ScreenContentLambda(
    private val viewModel: SessionsViewModel,
    private val onBack: (String) -> Unit,
    private val onOpen: (String) -> Unit,
    private val onSave: (String) -> Unit,
    private val onShare: () -> Unit,
    private val onDelete: () -> Unit,
    private val onRename: (String) -> Unit,
    private val onMove: (String) -> Unit,
    private val pageList: v1_2<*>,
    private val mode: SessionTab,
    private val onFilter: (String) -> Unit,
    private val onPrev: () -> Unit,
    private val onNext: () -> Unit,
    private val flags: Int,
    private val width: Int,
    private val height: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Of the three flag words, only flags gets its lowest bit set. Flags and width pass through
     * updateChangedFlags, while height is forwarded as is. The incoming changed value is never
     * used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        SessionsScreen(
            viewModel = viewModel,
            onBack = onBack,
            onOpen = onOpen,
            onSave = onSave,
            onShare = onShare,
            onDelete = onDelete,
            onRename = onRename,
            onMove = onMove,
            pageList = pageList,
            mode = mode,
            onFilter = onFilter,
            onPrev = onPrev,
            onNext = onNext,
            composer = composer,
            changed = updateChangedFlags(flags or 1),
            changed1 = updateChangedFlags(width),
            changed2 = height
        )
    }
}
