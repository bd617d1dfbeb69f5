package app.account.editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import app.account2.RetryLoadReference
import app.results.Done
import app.theme2.AppTheme
import app.ui.composite.ResultEmitter
import com.callavo.account.presentation.editor.DataEditorFragment
import kotlinx.coroutines.launch

/**
 * The editor's content: the form on the view model's state, its save, retry and back, and the
 * dismissals of its error and success messages.
 */
@Composable
internal fun EditorContent(viewModel: AccountEditorViewModel) {
    AppTheme {
        val state = viewModel.uiState.collectAsState().value
        // Mask 59 keeps all but error; mask 31 all but showSuccessDialog.
        val update = { error: Boolean, mask: Int ->
            (viewModel.dataState.value as? Done<DataEditorUiState>)?.let {
                viewModel.dataState.value = Done(DataEditorUiState.copy(it.data as DataEditorUiState, null, error, null, false, mask))
            }
        }
        AccountEditorContent(
            state = state,
            onSave = { phone, name, email, birthday ->
                viewModel.viewModelScope.launch { viewModel.saveAccountData(phone, name, email, birthday) }
            },
            nameState = RetryLoadReference(viewModel, 1),
            emailState = { viewModel.navigator.navigateBack() },
            onValidate = viewModel::isValid,
            nameValidation = { update(false, 59) },
            emailValidation = { update(false, 59) },
            dateValidation = { update(false, 59) },
            nameSetter = { update(false, 31) },
            dateSetter = { update(false, 59) },
        )
    }
}

/**
 * Hands each save event of the editor on to the screens that show the account, while the fragment
 * is started.
 */
internal suspend fun EditorStateCollector(fragment: DataEditorFragment) {
    fragment.viewModel.uiEvents.collect(ResultEmitter(fragment, 6))
}
