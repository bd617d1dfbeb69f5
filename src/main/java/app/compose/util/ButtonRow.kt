package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.results.UiState
import com.callavo.utils.ServerError
import com.squareup.moshi.JsonAdapter
import familygroup.FamilyGroupCreationScreen
import retrofit2.Response

/**
 * Functions that the family group's calls and screens use under this name.
 */
object ButtonRow {
    /** The message of a refused call's error body, or null when the body holds none. */
    fun parseErrorMessage(response: Response<*>, errorConverter: JsonAdapter<*>): String? =
        response.errorBody()?.string()?.let { runCatching { errorConverter.fromJson(it) }.getOrNull() as ServerError<*>? }?.message

    /** The group's creation screen, for a caller that composes with an explicit composer. */
    fun screen(state: UiState<*>, onEvent: (Any?) -> Any?, isGroupNameValid: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = { FamilyGroupCreationScreen(state, onEvent, isGroupNameValid) }
        composableLambdaInstance(-1020547512, true, content).invoke(composer, 0)
    }
}
