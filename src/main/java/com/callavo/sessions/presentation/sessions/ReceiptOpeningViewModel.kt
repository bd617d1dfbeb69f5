package com.callavo.sessions.presentation.sessions

import androidx.lifecycle.ViewModel
import app.navigation.Navigator

/** What the receipt screen reports. */
sealed interface ReceiptOpeningEvent {
    object OnBackClick : ReceiptOpeningEvent
}

/** The receipt of a closed session, opened from its link. */
class ReceiptOpeningViewModel(private val navigator: Navigator) : ViewModel() {
    fun onEvent(event: ReceiptOpeningEvent) {
        when (event) {
            ReceiptOpeningEvent.OnBackClick -> navigator.back()
        }
    }
}
