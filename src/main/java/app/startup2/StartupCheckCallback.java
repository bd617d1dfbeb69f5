/*
 * Splash-screen keep-on-screen condition tied to StartActivity's UpdateViewModel. While isLoading
 * is true it only keeps the splash up. On a call where isLoading is false, it either reruns
 * checkForUpdates or, depending on updateType, launches ShowDialogAction or ErrorMessageAction in
 * the view model scope on the main dispatcher, and then lets the splash go.
 */
package app.startup2;

import androidx.lifecycle.ViewModelKt;
import app.updateversion.model.ValidationState;
import com.callavo.main.presentation.StartActivity;
import androidx.core.splashscreen.SplashScreen;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import w.r_2;

public final class StartupCheckCallback implements SplashScreen.KeepOnScreenCondition {
    public final StartActivity activity;
    public final boolean enableSimulation;

    public StartupCheckCallback(StartActivity startActivity, boolean enableSimulation) {
        this.activity = startActivity;
        this.enableSimulation = enableSimulation;
    }

    // Keeps the splash screen while loading; once loaded, routes by the update check result.
    @Override
    public final boolean shouldKeepOnScreen() {
        StartActivity activity = this.activity;
        // A null isLoading value throws NullPointerException when it is unboxed.
        boolean isLoading = (Boolean) activity.getViewModel().isLoading.getValue();
        if (!isLoading) {
            UpdateViewModel viewModel = activity.getViewModel();
            boolean enableSimulation = this.enableSimulation;
            // When skipUpdateCheck is set, checkForUpdates runs and updateType is not consulted.
            if (viewModel.skipUpdateCheck) {
                viewModel.checkForUpdates(enableSimulation);
            } else {
                ValidationState updateType = viewModel.updateType;
                // A null updateType throws NullPointerException here, as Java's switch on an enum
                // does.
                switch (updateType) {
                    case REQUIRED:
                    case OPTIONAL:
                        {
                            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            r_2.v3(scope, Dispatchers.getMain(), null, new ShowDialogAction(viewModel, null), 2);
                            break;
                        }
                    // NONE starts a check, the same as the skipUpdateCheck branch.
                    case NONE:
                        viewModel.checkForUpdates(enableSimulation);
                        break;
                    case ERROR:
                        {
                            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            r_2.v3(scope, Dispatchers.getMain(), null, new ErrorMessageAction(viewModel, null), 2);
                            break;
                        }
                    // Any other constant does nothing on this call.
                    default:
                        break;
                }
            }
        }
        // The value read at the start is returned, so the splash closes on the same call that
        // starts the dialog, the error screen or the check.
        return isLoading;
    }
}
