package app.account2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.editor.AccountEditorViewModel
import app.account.editor.loadAccountData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The action code decides both the ViewModel type the receiver must be and which reload runs. A
 * mismatched pair throws ClassCastException.
 */
class RetryLoadReference(private val receiver: ViewModel, private val action: Int) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> (receiver as AccountViewModel).onTryAgainClick()
            1 -> {
                val accountEditorViewModel = receiver as AccountEditorViewModel
                // This runs on Dispatchers.Default in viewModelScope, so clearing the ViewModel
                // cancels it.
                accountEditorViewModel.viewModelScope.launch(Dispatchers.Default) { accountEditorViewModel.loadAccountData() }
            }
        }
    }
}
