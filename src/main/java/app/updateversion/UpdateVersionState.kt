package app.updateversion

import app.updateversion.model.ValidationState

/**
 * The update that the update screen offers and where the store has it.
 */
data class UpdateVersionState(val validationState: ValidationState, val storeUrl: String)
