package app.pages

import androidx.lifecycle.ViewModel
import app.navigation.Navigator
import app.pages.entity.OpenReceiptClick
import app.session2.ClosedSession
import app.startup2.MessageInterface
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The details of one closed session: its receipts' links can be opened, copied or shared
 * (SessionsEventHandler's kind 0 handles these events).
 */
class ClosedSessionDetailsViewModel(
    val messageInterface: MessageInterface,
    val navigator: Navigator,
) : ViewModel() {

    /** The session that the screen shows, once reported. */
    val activeState = MutableStateFlow<ClosedSession?>(null)

    suspend fun reportEvent(session: ClosedSession) {
        activeState.value = session
    }

    fun getReceipt(url: String) = SessionsEventHandler(this, 0).invoke(OpenReceiptClick(url))
}
