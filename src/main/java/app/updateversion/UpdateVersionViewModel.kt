package app.updateversion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.NavigationOptions
import app.navigation.Navigator
import app.startup.SettingsRepositoryHolder
import app.startup.StartupRouter
import app.startup.VersionChecker
import app.updateversion.model.ValidationState
import app.util.logger
import app.version.versionsEmitter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import screens2.UpdateVersionErrorScreen
import screens2.UpdateVersionScreen

/**
 * Backs the update screen and the update error screen: it asks for the versions again, shows the
 * update that is due, and goes on to the start screen when none is due or the user postpones it.
 * The screens hand it the app's version name.
 */
class UpdateVersionViewModel(
    val navigator: Navigator,
    private val router: StartupRouter,
    private val versions: SettingsRepositoryHolder,
    val versionChecker: VersionChecker,
) : ViewModel() {
    val state = MutableStateFlow<UpdateVersionState?>(null)

    /**
     * For the update screen: shows the update that is due. A failure opens the error screen, once:
     * it is opened single-top.
     */
    fun check(versionName: String) = load(
        versionName,
        onDue = { state.value = it },
        onError = { navigator.navigate(UpdateVersionErrorScreen.INSTANCE, false, NavigationOptions.None, true) },
    )

    /**
     * For the error screen: opens the update screen when an update is due; a failure keeps the
     * error screen.
     */
    fun retry(versionName: String) = load(
        versionName,
        onDue = { navigator.navigate(UpdateVersionScreen(it.validationState, it.storeUrl), false, NavigationOptions.None, false) },
        onError = {},
    )

    /**
     * No update due goes on to the start screen.
     */
    private fun load(versionName: String, onDue: (UpdateVersionState) -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            versionsEmitter(versions.repository)

                .catch {
                    logger(null).error(it)
                    onError()
                }
                .collect {
                    val type = VersionChecker.resolveUpdateType(versionName, it)
                    if (type == ValidationState.NONE) router.route() else onDue(UpdateVersionState(type, it.storeLink))
                }
        }
    }

    fun onLater() = router.route()
}
