package app.startup2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.navigation.NavigationOptions
import app.startup.SettingsRepositoryHolder
import app.startup.StartupRouter
import app.startup.VersionChecker
import app.updateversion.model.ValidationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.screens.BrariRioScreen
import navigation.screens.RedirectScreen

class UpdateViewModel(
    val navigator: Navigator,
    val checkForNewVersionUseCase: SettingsRepositoryHolder,
    val defineUpdateTypeUseCase: VersionChecker,
    val navigateToStartScreenUseCase: StartupRouter,
    val isFirstRun: Boolean,
    val messageInterface: MessageInterface
) : ViewModel() {

    var launched = false
    /**
     * Starts as true before any check has run.
     */
    val _updateType = MutableStateFlow<Boolean>(true)
    val updateType = _updateType.asStateFlow()
    var state: ValidationState = ValidationState.NONE
    var route = ""

    fun checkForUpdates(weakIndicator: Boolean) {
        // Only the first call per view model starts a check; later calls return immediately,
        // whatever weakIndicator they pass.
        if (launched) return
        launched = true
        // Runs on the main dispatcher and is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            SubscriptionAction(weakIndicator, this@UpdateViewModel).invoke()
        }
    }

    fun navigateToRedirect(redirectScreen: RedirectScreen) {
        // The redirect target is wrapped in BrariRioScreen before navigating.
        navigator.navigate(BrariRioScreen(redirectScreen), false, NavigationOptions.None, false)
    }
}
