package uistate

/**
 * The resend line of the phone check: ready to send again, counting down, or a message while a
 * code is asked for.
 */
sealed class ResendSmsState {
    object Ready : ResendSmsState()
}

data class CountdownState(val remaining: Int) : ResendSmsState()

data class MessageState(val text: String) : ResendSmsState()
