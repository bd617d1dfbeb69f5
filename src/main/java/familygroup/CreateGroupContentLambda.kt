/*
 * Renders the family-group creation screen from a composable lambda that works in one of two
 * modes. Any mode other than 0 wraps the content in AppTheme and passes a new mode-0 instance in
 * as that content. Mode 0 collects the view model's uiStateFlow and hands the state to
 * ButtonRow.screen, together with two CreateGroupEventAdapter callbacks: mode 0 for UI events and
 * mode 1 for the group-name check.
 */
package familygroup

import com.callavo.family_group.presentation.create_group.FamilyGroupCreationFragment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.results.UiState
import coroutines.StateBridge
import theme.AppTheme
import app.compose.util.ButtonRow
import kotlin.jvm.internal.Lambda

class CreateGroupContentLambda(val fragment: FamilyGroupCreationFragment, val mode: Int) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Entry point for the generic two-argument call. The first argument must be a Composer and the
     * second a Number, or the casts throw. Every mode forwards to the typed invoke and returns
     * Unit.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val unit = Unit
        when (mode) {
            0 -> {
                invoke(obj as Composer, (obj2 as Number).toInt())
                return unit
            }
            else -> {
                invoke(obj as Composer, (obj2 as Number).toInt())
                return unit
            }
        }
    }

    fun invoke(composer: Composer, changed: Int) {
        val mode = this.mode
        val fragment = this.fragment
        when (mode) {
            0 -> {
                // Skips the body only when the changed flags match this value and the composer
                // reports that it may skip, so an unchanged recomposition keeps its previous
                // output.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The state is read again on each composition and cast to UiState, so a flow value
                // of any other type throws here.
                val state = StateBridge.collectAsState(
                    fragment.viewModel.uiStateFlow,
                    composer
                ).value as UiState<*>
                ButtonRow.screen(
                    state,
                    CreateGroupEventAdapter(fragment.viewModel, 0),
                    CreateGroupEventAdapter(fragment.viewModel, 1),
                    composer,
                    8,
                    0
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                AppTheme(
                    null,
                    null,
                    composableLambdaInstance(-1385863681, true, CreateGroupContentLambda(fragment, 0)),
                    composer,
                    384,
                    3
                )
                return
            }
        }
    }
}
