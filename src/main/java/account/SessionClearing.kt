package account

/**
 * Ends the signed-in session: what logging out does.
 */
interface SessionClearing {
    suspend fun clearSession()
}
