/*
 * Runs the start-up version check and redirects. checkVersion fills the loading flag, the update
 * type and the pending store link from the version stream. checkForUpdates launches its
 * SubscriptionAction at most once per view model, and every redirect goes to the navigator wrapped
 * in BrariRioScreen.
 */
package app.startup2

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.navigation.NavigationOptions
import app.startup.SettingsRepositoryHolder
import app.startup.StartupRouter
import app.startup.VersionChecker
import app.updateversion.model.ValidationState
import app.util.logger
import app.version.versionsEmitter
import com.callavo.main.presentation.StartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import navigation.screens.BrariRioScreen
import navigation.screens.RedirectScreen

class UpdateViewModel(
    @JvmField val navigator: Navigator,
    val checkForNewVersionUseCase: SettingsRepositoryHolder,
    val defineUpdateTypeUseCase: VersionChecker,
    @JvmField val navigateToStartScreenUseCase: StartupRouter,
    val isFirstRun: Boolean,
    val messageInterface: MessageInterface
) : ViewModel() {

    /**
     * Set by the first checkForUpdates call and never reset here; isColdStart is its negation.
     */
    var launched = false
    /**
     * Starts true, so observers see loading until checkVersion receives a value or an error.
     */
    @JvmField val isLoading = MutableStateFlow<Boolean>(true)
    @JvmField var updateType: ValidationState = ValidationState.NONE
    @JvmField var pendingRoute = ""
    @JvmField var skipUpdateCheck = false
    val isColdStart: Boolean
        get() = !launched
    /**
     * Casts messageInterface to EventChannelHolder on each read, so any other implementation
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    val updateEvents: Flow<Any?>
        get() = (messageInterface as EventChannelHolder).flow as Flow<Any?>

    /**
     * Asks the server for the app versions and resolves the update type for this version. A
     * failure gives ERROR. Loading ends either way.
     */
    suspend fun checkVersion(versionName: String?) {
        versionsEmitter(checkForNewVersionUseCase.repository)
            .catch {
                // The catch operator logs the upstream error and ends the flow without rethrowing,
                // so checkVersion returns normally.
                logger(null).error(it)
                updateType = ValidationState.ERROR
                isLoading.value = false
            }
            .collect {
                // A null versionName is compared as an empty string; each emission overwrites
                // updateType and pendingRoute, so the last one wins.
                updateType = VersionChecker.resolveUpdateType(versionName.orEmpty(), it)
                pendingRoute = it.storeLink
                isLoading.value = false
            }
    }

    fun onAuthResult(result: Bundle) {
        // As ResultAndNavListener's kind 1: a newly registered account is sent to onboarding, and
        // only a result that says logged in navigates.
        val redirect = if (result.getBoolean("AuthResult.REGISTERED")) RedirectScreen.Onboard else RedirectScreen.None
        // getBoolean returns false for a missing key; for example, REGISTERED true with LOGGED_IN
        // true goes to Onboard, while LOGGED_IN absent does nothing.
        if (result.getBoolean("AuthResult.LOGGED_IN")) {
            navigateToRedirect(redirect)
        }
    }

    suspend fun launchNavigationCoroutine(activity: StartActivity) {
        StartActivityLaunchCoroutine(activity).invoke()
    }

    fun checkForUpdates(weakIndicator: Boolean) {
        if (launched) return
        launched = true
        // Runs in viewModelScope on the main dispatcher, so the work is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            SubscriptionAction(weakIndicator, this@UpdateViewModel, null).invoke(this, null)
        }
    }

    fun navigateToRedirect(redirectScreen: RedirectScreen) {
        // The redirect target is wrapped in BrariRioScreen before navigating.
        navigator.navigate(BrariRioScreen(redirectScreen), false, NavigationOptions.None, false)
    }
}
