package joiningui

/** The invitation that a link carries: the group, its first car, whether the link is still valid, and a refusal's message. */
data class JoiningUiState(
    val carNumber: String,
    val groupName: String,
    val groupId: String,
    val errorMessage: String,
    val isLinkValid: Boolean,
)
