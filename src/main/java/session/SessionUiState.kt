package session

/** Whether the zone greets the user by name. */
data class SessionUiState(val showGreetings: Boolean = true)
